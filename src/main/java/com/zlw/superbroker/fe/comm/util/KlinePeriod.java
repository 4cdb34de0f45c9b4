/*
 * Enumerates chart periods and converts them to milliseconds, seconds, seconds as text, and a
 * per-market position. toIndex takes seconds, as from toSeconds, and fromIndex turns the position
 * back into a constant, so the pair round-trips for each period a market lists: "ff" uses
 * positions 0 to 10 for all eleven constants, "fe" uses 0 to 8 and lacks Ten_Min and Fen_SHi. Week
 * and Month are fixed lengths of 5 and 20 days, not calendar spans.
 */
package com.zlw.superbroker.fe.comm.util;

import android.text.TextUtils;

/**
 * Kline/Indicator Period Enum
 */
public enum KlinePeriod {

    One_Min,
    Five_Min,
    Ten_Min,
    Fifteen_Min,
    Half_Hour,
    One_Hour,
    Four_Hour,
    Day,
    Week,
    Month,

    Fen_SHi,     //分时图

    ;

    /**
     * to milliseconds
     */
    public long toMillis() {
        // One_Min and Fen_SHi keep this 60,000 ms default. The products are int arithmetic; the
        // largest, Month at 1,728,000,000, still fits under Integer.MAX_VALUE, so a longer period
        // would need long literals.
        long duration = 60 * 1000;

        switch (this) {
            case Five_Min:
                duration = 5 * 60 * 1000;
                break;

            case Ten_Min:
                duration = 10 * 60 * 1000;
                break;

            case Fifteen_Min:
                duration = 15 * 60 * 1000;
                break;

            case Half_Hour:
                duration = 30 * 60 * 1000;
                break;

            case One_Hour:
                duration = 60 * 60 * 1000;
                break;

            case Four_Hour:
                duration = 4 * 60 * 60 * 1000;
                break;

            case Day:
                duration = 24 * 60 * 60 * 1000;
                break;

            case Week:
                duration = 5 * 24 * 60 * 60 * 1000;
                break;

            case Month:
                duration = 20 * 24 * 60 * 60 * 1000;
                break;

            default:
                break;
        }

        return duration;
    }

    /**
     * to seconds
     */
    public static long toSeconds(KlinePeriod period) {
        // One_Min keeps the 60 default; Fen_SHi maps to 1, the value toIndex turns into position
        // 10 for "ff". A null period throws NullPointerException at the switch.
        long seconds = 60;

        switch (period) {
            case Five_Min:
                seconds = 5 * 60;
                break;

            case Ten_Min:
                seconds = 10 * 60;
                break;

            case Fifteen_Min:
                seconds = 15 * 60;
                break;

            case Half_Hour:
                seconds = 30 * 60;
                break;

            case One_Hour:
                seconds = 60 * 60;
                break;

            case Four_Hour:
                seconds = 4 * 60 * 60;
                break;

            case Day:
                seconds = 24 * 60 * 60;
                break;

            case Week:
                seconds = 5 * 24 * 60 * 60;
                break;

            case Month:
                seconds = 20 * 24 * 60 * 60;
                break;

            case Fen_SHi:     //分时图
                seconds = 1;
                break;

            default:
                break;
        }

        return seconds;
    }

    /**
     * String form of toSeconds with One_Min spelled out as "60"; every constant has a case, so the
     * empty default is reached only by a constant added without one.
     */
    public static String toSecondsText(KlinePeriod period) {
        String seconds = "";

        switch (period) {
            case One_Min:
                seconds = "60";
                break;

            case Five_Min:
                seconds = "" + (5 * 60);
                break;

            case Ten_Min:
                seconds = "" + (10 * 60);
                break;

            case Fifteen_Min:
                seconds = "" + (15 * 60);
                break;

            case Half_Hour:
                seconds = "" + (30 * 60);
                break;

            case One_Hour:
                seconds = "" + (60 * 60);
                break;

            case Four_Hour:
                seconds = "" + (4 * 60 * 60);
                break;

            case Day:
                seconds = "" + (24 * 60 * 60);
                break;

            case Week:
                seconds = "" + (5 * 24 * 60 * 60);
                break;

            case Month:
                seconds = "" + (20 * 24 * 60 * 60);
                break;

            case Fen_SHi:     //分时图
                seconds = "1";
                break;

            default:
                break;
        }

        return seconds;
    }

    /**
     * Matches on the int-cast seconds; a value not listed for the market, or a market other than
     * "ff" or "fe", gives 0, the One_Min position. For example 600 gives 2 for "ff" but 0 for
     * "fe".
     */
    public static int toIndex(String market, long seconds) {
        int index = 0;

        // TextUtils.equals accepts a null market, which then falls through to 0.
        if(TextUtils.equals("ff", market)) {
            switch ((int) seconds) {
                case 300:
                    index = 1;
                    break;

                case 600:
                    index = 2;
                    break;

                case 900:
                    index = 3;
                    break;

                case 1800:
                    index = 4;
                    break;

                case 3600:
                    index = 5;
                    break;

                case 14400:
                    index = 6;
                    break;

                case 86400:
                    index = 7;
                    break;

                case 432000:
                    index = 8;
                    break;

                case 1728000:
                    index = 9;
                    break;
                case 1:     //分时图
                    index = 10;
                    break;

                default:
                    break;

            }
        } else if (TextUtils.equals("fe", market)) {
            // Positions after 300 sit one lower than in "ff" because 600 is absent: 900 is 2 here
            // versus 3 there.
            switch ((int) seconds) {
                case 300:
                    index = 1;
                    break;

                case 900:
                    index = 2;
                    break;

                case 1800:
                    index = 3;
                    break;

                case 3600:
                    index = 4;
                    break;

                case 14400:
                    index = 5;
                    break;

                case 86400:
                    index = 6;
                    break;

                case 432000:
                    index = 7;
                    break;

                case 1728000:
                    index = 8;
                    break;

                default:
                    break;
            }
        }

        return index;
    }


    /**
     * Inverse of toIndex; an out-of-range index or unknown market returns null, so results need a
     * null check before toMillis or toSeconds.
     */
    public static KlinePeriod fromIndex(String market, int index) {
        KlinePeriod period = null;

        if(TextUtils.equals("ff", market)) {
            switch (index) {
                case 0:
                    period = One_Min;
                    break;

                case 1:
                    period = Five_Min;
                    break;

                case 2:
                    period = Ten_Min;
                    break;

                case 3:
                    period = Fifteen_Min;
                    break;

                case 4:
                    period = Half_Hour;
                    break;

                case 5:
                    period = One_Hour;
                    break;

                case 6:
                    period = Four_Hour;
                    break;

                case 7:
                    period = Day;
                    break;

                case 8:
                    period = Week;
                    break;

                case 9:
                    period = Month;
                    break;

                case 10:    //分时图
                    period = Fen_SHi;
                    break;

                default:
                    break;
            }
        } else if (TextUtils.equals("fe", market)) {
            // Same order as the "fe" branch of toIndex: 2 is Fifteen_Min, 8 is Month.
            switch (index) {
                case 0:
                    period = One_Min;
                    break;

                case 1:
                    period = Five_Min;
                    break;

                case 2:
                    period = Fifteen_Min;
                    break;

                case 3:
                    period = Half_Hour;
                    break;

                case 4:
                    period = One_Hour;
                    break;

                case 5:
                    period = Four_Hour;
                    break;

                case 6:
                    period = Day;
                    break;

                case 7:
                    period = Week;
                    break;

                case 8:
                    period = Month;
                    break;

                default:
                    break;
            }
        }

        return period;
    }
}
