/*
 * Formats numbers to fixed decimals and masks phone, card, email and name strings for display.
 * Decimal helpers pass through String.valueOf before BigDecimal, so the shortest decimal text is
 * rounded, not the binary expansion: 0.1f becomes "0.1", then "0.10" at two places.
 */
package com.zlw.superbroker.fe.comm.util;

import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    /**
     * Half-up, e.g. 2.345 at 2 places gives "2.35"; NaN or infinity makes the BigDecimal
     * constructor throw NumberFormatException.
     */
    public static String formatFloat(float value, int bit) {
        String walletStr = String.valueOf(value);

        BigDecimal bigWallet = new BigDecimal(walletStr);

        return bigWallet.setScale(bit, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String formatDouble(double value, int bit) {
        String valueStr = "0.00";
        try {
            valueStr = String.valueOf(value);

            BigDecimal bigWallet = new BigDecimal(valueStr);

            valueStr = bigWallet.setScale(bit, BigDecimal.ROUND_HALF_UP).toString();
        } catch (Exception e) {
            // Any failure, such as NaN or infinity, is logged and becomes "0.00" whatever bit was
            // requested.
            Log.e("superbroker","FormatUtils formatChange error !!! : "+e.toString());
            e.printStackTrace();
            valueStr = "0.00";
        }

        return valueStr;
    }
    public static String formatTwoDecimals(double value) {

        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        df.setGroupingSize(0);
        // FLOOR rounds toward negative infinity: 2.349 gives "2.34", -2.341 gives "-2.35".
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(value);
    }
    public static double roundDouble(double value,int bit){
        String valueStr = String.valueOf(value);

        BigDecimal b = new BigDecimal(valueStr);

        return Double.valueOf(b.setScale(bit, BigDecimal.ROUND_HALF_UP).toString());
    }

    public static String maskMobile(String mobile) {

        if (DeviceInfo.isPhoneNumber(mobile)) {
            StringBuffer sb = new StringBuffer(mobile);
            // Keeps the first three characters and everything from index 7, masking indices 3 to
            // 6.
            sb = sb.replace(3, 7, "****");

            return sb.toString();
        }

        return mobile;
    }

    public static String maskCardGroups(String cardNumber) {
        StringBuffer sb = new StringBuffer(cardNumber);
        // Seven characters become nine, so the result is two longer; input needs at least 7
        // characters.
        sb = sb.replace(7, 14, "**** ****");

        return sb.toString();
    }

    public static String maskAllButLastFour(String cardNumber) {
        StringBuffer sb = new StringBuffer(cardNumber);
        // Whatever the length, only the last four characters survive behind the fixed prefix;
        // inputs under four characters throw.
        sb = sb.replace(0, cardNumber.length() - 4, "**** **** ****");

        return sb.toString();

    }

    public static String maskEmail(String email) {
        StringBuffer sb = new StringBuffer(email);
        // Keeps the first character and everything from '@'; without an '@' at index 1 or later,
        // replace throws StringIndexOutOfBoundsException.
        sb = sb.replace(1, sb.indexOf("@"), "*****");

        return sb.toString();
    }

    public static String maskName(String userName) {
        String retStr = null;

        if (userName == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer(userName);

        // Lengths 2 and 3 keep one character, length 4 keeps two, and any other length, including
        // 1, keeps one and adds "**".
        switch (userName.length()) {
            case 2:
                sb = sb.replace(1, userName.length(), "*");
                break;
            case 3:
                sb = sb.replace(1, userName.length(), "**");
                break;
            case 4:
                sb = sb.replace(2, userName.length(), "**");
                break;
            default:
                sb = sb.replace(1, userName.length(), "**");
                break;
        }

        retStr = sb.toString();

        return retStr;
    }
}
