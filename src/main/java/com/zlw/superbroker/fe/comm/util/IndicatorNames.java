/*
 * Builds indicator caption strings from their parameters.
 */
package com.zlw.superbroker.fe.comm.util;

/**
 * 柱状图名称组合
 */
public class IndicatorNames {

    /**
     * E.g. (20, 2) gives "BOLL(20,2)", with no spaces.
     */
    public static String bollLabel(int mid, int widthArg) {
        StringBuilder sb = new StringBuilder();
        sb.append("BOLL").append("(")
                .append(mid).append(",")
                .append(widthArg).append(")");

        return sb.toString();
    }

    /**
     * E.g. (12, 26, 9) gives "MACD(12,26,9)".
     */
    public static String macdLabel(int shortTerm, int longTerm, int period) {
        StringBuilder sb = new StringBuilder();
        sb.append("MACD")
                .append("(").append(shortTerm)
                .append(",").append(longTerm)
                .append(",").append(period)
                .append(")");

        return sb.toString();
    }

    /**
     * Joins with one space; a null name appears as "null".
     */
    public static String joinLabel(String nameA, String nameB) {
        StringBuilder sb = new StringBuilder();
        sb.append(nameA).append(" ").append(nameB);

        return sb.toString();
    }
}
