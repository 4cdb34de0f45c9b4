/*
 * Provides date pattern strings plus parse, format and same-month helpers, each building a fresh
 * SimpleDateFormat or Calendar per call in the default time zone and locale.
 */
package com.zlw.superbroker.fe.comm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 标准化日期格式
     */
    public static String dateFormat = "yyyy-MM-dd";

    /**
     * 标准化日期时间格式 (秒级精度:yyyy-MM-dd
     * HH:mm:ss)
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * 标准化日期时间格式 (毫秒级精度:yyyy-MM-dd
     * HH:mm:ss.S))
     */
    public static String dateTimeMsFormat = "yyyy-MM-dd HH:mm:ss.S";

    /**
     * 日期格式 (中文)
     */
    public static String chineseDateFormat = "yyyy年MM月dd";

    /**
     * 日期时间格式 (秒级精度:yyyy年MM月dd日 HH时mm分ss秒)
     */
    public static String chineseDateTimeFormat = "yyyy年MM月dd日  HH时mm分ss秒";

    /**
     * 日期时间格式 (毫秒级精度:yyyy年MM月dd日 HH时mm分ss秒SSS毫秒)
     */
    public static String chineseDateTimeMsFormat = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒";


    public static long parseTimeMillis(String timeDescription, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = dateFormat.parse(timeDescription);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date.getTime();
    }

    /**
     * Formats epoch milliseconds with any pattern, such as the constants above.
     */
    public static String formatTime(long time, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String dateString = simpleDateFormat.format(new Date(time));

        return dateString;
    }

    /**
     * 是否同月
     */
    public static boolean isSameMonth(long reqTime, long curTime) {
        // Two separate calendars keep the instants from overwriting each other.
        Calendar calReq = Calendar.getInstance();
        Calendar calCur = Calendar.getInstance();
        Date reqDate = new Date(reqTime);
        Date curDate = new Date(curTime);

        calReq.setTime(reqDate);
        calCur.setTime(curDate);

        // Only year and month are compared, so different days of one local month match while the
        // same month in another year does not.
        return calReq.get(Calendar.YEAR) == calCur.get(Calendar.YEAR)
                && (calReq.get(Calendar.MONTH) + 1) == (calCur.get(Calendar.MONTH) + 1);
    }
}
