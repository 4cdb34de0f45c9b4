/*
 * Converts between server wall-clock times and epoch milliseconds. Texts are parsed and formatted
 * in UTC so the digits stay exactly as the server wrote them, then SERVER_OFFSET of 8 hours
 * (28800000 ms) is subtracted to reach the real instant.
 */
package com.zlw.superbroker.fe.comm.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The server keeps Beijing time (GMT+8): its times are "yyyy-MM-dd HH:mm:ss" texts or millisecond
 * counts of that wall clock. These turn them into device time (epoch milliseconds) and back.
 */
public class TimeConverter {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long SERVER_OFFSET = 8 * 60 * 60 * 1000L;

    /**
     * Offset of the device's time zone from UTC, in whole hours.
     */
    public static int getZoneOffset() {
        // Integer division truncates: a zone 5.5 hours ahead gives 5, and one 3.5 hours behind
        // gives -3.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    /**
     * A server time text to epoch milliseconds.
     */
    public static long parseTime(String text) throws ParseException {
        return toLocalTime(wallClockFormat().parse(text).getTime());
    }

    /**
     * Server wall-clock milliseconds to epoch milliseconds.
     */
    public static long toLocalTime(long serverTime) {
        return serverTime - SERVER_OFFSET;
    }

    /**
     * Server wall-clock milliseconds as the server's time text.
     */
    public static String formatTime(long serverTime) {
        // No offset is applied here, so parseTime of this text returns serverTime minus 28800000.
        return wallClockFormat().format(new Date(serverTime));
    }

    private static SimpleDateFormat wallClockFormat() {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
