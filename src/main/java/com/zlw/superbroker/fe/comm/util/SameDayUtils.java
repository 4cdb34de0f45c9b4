/*
 * Reports whether two epoch-millisecond instants share a calendar day in the default time zone,
 * comparing year, month and day of month.
 */
package com.zlw.superbroker.fe.comm.util;

import java.util.Calendar;

public class SameDayUtils {
    public static boolean isSameDay(long curTime,long reqTime){
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(curTime);
        int year1 = cal1.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH);
        int day1 = cal1.get(Calendar.DAY_OF_MONTH);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(reqTime);
        int year2 = cal2.get(Calendar.YEAR);
        int month2 = cal2.get(Calendar.MONTH);
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);

        return year1 == year2 && month1 == month2 && day1 == day2;
    }
}
