/*
 * Gathers stateless helpers for order keys, card text, trade labels, chart colours, date
 * formatting and parsing, K-line period bucketing and tick arithmetic. Date helpers use the
 * device's default time zone. getPeriodStartMillis builds date text and hands it to
 * parseTimeMillis, which turns any parse failure into 0 after printing the stack trace. Tick
 * helpers take one tick as 10 to the power of minus precision.
 */
package com.zlw.superbroker.fe.comm.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.crypto.DigestUtil;

/**
 * misc utilities
 */
public class CommonUtils {

    /**
     * Concatenates device id, System.nanoTime() and order type before DigestUtil.digest, so
     * repeated calls for the same device and type still give different input.
     */
    public static String buildUniqueKey(Context context, String orderType) {
        StringBuilder sb = new StringBuilder();
        sb.append(DeviceInfo.getDeviceId(context)).append(System.nanoTime()).append(orderType);

        return DigestUtil.digest(sb.toString());
    }

    /**
     * Input shorter than four characters throws StringIndexOutOfBoundsException.
     */
    public static String stripLastFour(String cardInfo) {
        return cardInfo.substring(0, cardInfo.length() - 4);
    }

    /**
     * Appends only the last four characters of suffix, e.g. ("acc", "12345678") gives "acc5678";
     * suffix needs at least four characters.
     */
    public static String appendSuffix(String orig, String suffix) {
        return orig + suffix.substring(suffix.length() - 4, suffix.length());
    }

    public static String getTradeLabel(Context context, String code) {
        String label = "";

        // A String switch throws NullPointerException on null; codes other than "B" and "S" keep
        // the empty label.
        switch (code) {
            case "B": {
                label = context.getString(R.string.buy2);
            }
            break;

            case "S": {
                label = context.getString(R.string.sell2);
            }
            break;
        }

        return label;
    }

    /**
     * Maps slice index 0 to 3 onto pie_color0 to pie_color3; any other index keeps the pie_color0
     * value set before the switch.
     */
    public static int getPieColor(Context context, int index) {
        int color = ContextCompat.getColor(context, R.color.pie_color0);

        switch (index) {
            case 0: {
                color = ContextCompat.getColor(context, R.color.pie_color0);
            }
            break;

            case 1: {
                color = ContextCompat.getColor(context, R.color.pie_color1);
            }
            break;

            case 2: {
                color = ContextCompat.getColor(context, R.color.pie_color2);
            }
            break;

            case 3: {
                color = ContextCompat.getColor(context, R.color.pie_color3);
            }
            break;
        }

        return color;
    }

    /**
     * format to: yyyy-MM-dd HH:mm:ss
     */
    public static String formatDateTime(long millis) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatedTime = df.format(new Date(millis));

        return formatedTime;
    }


    /**
     * format to: HH:mm:ss
     */
    public static String formatTimeOfDay(long millis) {
        DateFormat df = new SimpleDateFormat("HH:mm:ss");
        String formatedTime = df.format(new Date(millis));

        return formatedTime;
    }

    /**
     * parse to milliseconds
     */
    public static long parseTimeMillis(String timeStr, String format) {
        // 0 doubles as the failure result, so a failed parse cannot be told apart from the epoch
        // instant.
        long timeMillis = 0;

        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            Date dateObj = dateFormat.parse(timeStr);

            timeMillis = dateObj.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeMillis;
    }

    /**
     * parse to: yyyy-MM-dd HH:mm:ss
     */
    public static long parseDateTime(String timeStr) {
        long timeMillis = 0;

        try {
            String FORMAT = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT);
            Date dateObj = dateFormat.parse(timeStr);

            timeMillis = dateObj.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeMillis;
    }


    /**
     * The minutes argument is compared with second counts 86400, 432000 and 1728000, the values
     * KlinePeriod.toSeconds gives for Day, Week and Month. The result sums calendar fields: year +
     * 1-based month + day for days, year + week of year for weeks, year + month for months; any
     * other value returns 0.
     */
    public static int getPeriodIndex(long minutes, long time) {
        int index = 0;

        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;   //0-11
        int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);    //每周的起始日期根据语言环境而定
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        if(minutes == 24*60*60) { //日线
            index = year+month+day;
        }else if(minutes == 24*60*60*5){  //周线
            index = year+weekOfYear;
        }else if(minutes == 24*60*60*20){  //月线
            index = year+month;
        }

        return index;
    }

    /**
     * Returns the local-midnight start of the day, Monday-based week or month holding time, using
     * the same second counts as getPeriodIndex; other values leave the text unparseable and return
     * 0.
     */
    public static long getPeriodStartMillis(long minutes, long time) {
        long millis = 0;
        String formatData = "";

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(time);
        calendar.setTime(date);   //毫秒

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;   //0-11
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setFirstDayOfWeek(Calendar.MONDAY);  //中国周一
        int mDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        if(minutes == 24*60*60) { //日线
            // Month and day are not zero-padded here; the numeric "yyyy-MM-dd" parse still accepts
            // single digits.
            formatData = year+"-"+month+"-"+day;
        }else if(minutes == 24*60*60*5){  //周线
            // Adds Monday (2) minus the day-of-week number: a Wednesday (4) moves back two days,
            // while a Sunday (1) moves forward one day.
            calendar.add(Calendar.DAY_OF_MONTH,calendar.getFirstDayOfWeek()-mDayOfWeek);
            Date startDate = calendar.getTime();
            formatData = df.format(startDate);
        }else if(minutes == 24*60*60*20){  //月线
            formatData = year+"-"+month+"-01";
        }

        millis = parseTimeMillis(formatData,"yyyy-MM-dd");

        return millis;
    }


    /**
     * @return 1 : first value less than second value ;
     *        2 : first value greater than second value ;
     *        3 : first value equal to second value ;
     */
    public static int compareValues(double firstVal, double secondVal) {
        // NaN on either side fails both comparisons and yields 3.
        int result = 3;

        if (firstVal > secondVal) {
            result = 2;
        } else if (firstVal < secondVal) {
            result = 1;
        }

        return result;
    }

    /**
     * count ticks span between two values
     */
    public static int countTicks(double firstVal, double secondVal, int precision) {
        // Rounding each quotient half up absorbs floating error, so a quotient such as
        // 119.99999999999999 counts as 120 rather than 119; the absolute difference makes argument
        // order irrelevant.
        double tickVal = Math.pow(10, precision * -1);

        // 四舍五入
        int tickCnt1 = (new BigDecimal(firstVal / tickVal)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        int tickCnt2 = (new BigDecimal(secondVal / tickVal)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();

        int abs = Math.abs(tickCnt2 - tickCnt1);
        return abs;
    }

    /**
     * E.g. (1.10, 3, 2) adds 0.03 for about 1.13; the raw double is returned unrounded, so it may
     * carry floating error.
     */
    public static double addTick(double value, int ticks, int precision) {
        double tickVal = Math.pow(10, precision * -1);

        double nextVal = value + tickVal * ticks;

        return nextVal;
    }

    public static double addTickAlt(double value, int ticks, int precision) {
        double tickVal = Math.pow(10, precision * -1);
        double nextVal = value + tickVal * ticks;

        return nextVal;
    }


    /**
     * subtract ticks from a value
     */
    public static double subtractTick(double value, int ticks, int precision) {
        // Mirror of addTick; negative ticks move the value up.
        double tickVal = Math.pow(10, precision * -1);

        double nextVal = value - tickVal * ticks;

        return nextVal;
    }

    /**
     * 从倒数第三位起的两位显示为小字体
     */
    public static SpannableString buildSpan(String num, int size1) {
        // Shrinks the two characters before the last to size1 dip, e.g. "1.2345" shows "34" small
        // and "5" normal; strings shorter than three characters make setSpan throw.
        String fewDecimal = String.valueOf(num);
        int strLen = fewDecimal.length();
        SpannableString msp = new SpannableString(fewDecimal);
        msp.setSpan(new AbsoluteSizeSpan(size1, true), strLen - 3, strLen - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return msp;
    }

    /**
     * string split
     */
    public static String[] splitString (String s, String regex) {
        // regex is a regular expression, so "." or "|" must be escaped; String.split drops
        // trailing empty pieces.
        return s.split(regex);
    }

}
