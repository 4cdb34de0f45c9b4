/*
 * Static helpers for device identity, screen size, input validation, a random four-digit code and
 * chart colors. The class has no fields of its own. initScreenSize writes the display size into
 * ScreenUtil, but only when ScreenUtil still reports a width of 0.
 */
package com.zlw.superbroker.fe.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.zlw.superbroker.fe.comm.app.display.ScreenUtil;

import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.Enumeration;

public class DeviceInfo {

    /**
     * 获取手机设备信息
     */
    public static String getDeviceId(Context c) {
        TelephonyManager tM = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string when the telephony service is unavailable.
        return (tM != null) ? tM.getDeviceId() : "";
    }

    /**
     * 获取mac地址
     */
    public static String getMacAddress() {
        // Walks every network interface and formats each non-empty hardware address. It returns
        // only the wlan0 address; if there is no wlan0, or if enumeration throws, it returns an
        // empty string.
        String macStr = "";
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                /*
                 * getHardwareAddress() 获取的是设备的物理地址,返回的是字节数组。
                 * NetworkInterface 有好几个网络接口，找到那个类型为wlan的接口。
                 * 得到wlan的mac地址。因为要打印出来，因此把字节数组转换为字符串
                 */
                NetworkInterface ni = nis.nextElement();
                byte[] macB = ni.getHardwareAddress();
                if (macB != null && macB.length != 0) {
                    StringBuilder macSB = new StringBuilder();
                    for (byte b : macB) {
                        // Each byte becomes two uppercase hex digits plus a colon. For example,
                        // bytes 10 and 27 give "0A:1B:" before the trailing colon is removed.
                        macSB.append(String.format("%02X:", b));
                    }
                    if (macSB.length() > 0) {
                        macSB.deleteCharAt(macSB.length() - 1);
                    }
                    macStr = macSB.toString();

                    // Only the wlan0 interface ends the search. Addresses of other interfaces
                    // overwrite macStr and are then discarded by the return after the loop.
                    if (TextUtils.equals(ni.getName(), "wlan0")) {
                        return macStr;
                    }
                }
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            macStr = "";
        }
        return macStr;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 判断手机格式是否正确
     */
    public static boolean isPhoneNumber(String phone) {
        // Accepts exactly 11 digits starting with 1, where the second digit is one of 3, 4, 5, 7,
        // 8 or 9. "12345678901" fails on its second digit. A null phone throws.
        return phone.matches("^1[345789]\\d{9}$");
    }

    /**
     * 判断是否是ASCII码
     */
    public static boolean isAsciiText(String name) {
        // Matches one or more characters drawn from letters, digits and the listed punctuation.
        // Whitespace, non-ASCII characters and the empty string all fail.
        return name.matches("^[a-zA-Z0-9\\/\\~\\!\\@\\#\\\\$\\%\\^\\&\\*\\(|\\)\\_\\+\\{|\\}\\:\\\"\\<\\>" +
                "\\?\\[\\]\\,\\.\\/\\;\\'\\`\\-\\=\\\\\\\\|]+$");
    }

    /**
     * 登录密码：6-16位ASCII字符
     */
    public static boolean isValidPassword(String pwd) {
        // Length is checked first, so a 5- or 17-character string is rejected without running the
        // regex. A null pwd throws.
        return pwd.length() >= 6 && pwd.length() <= 16 && isAsciiText(pwd);
    }

    /**
     * 随机生成四位随机验证码
     */
    public static String randomCode() {
        // nextInt(9999) gives 0 to 9998, % 8999 gives 0 to 8998, and + 1000 gives 1000 to 9998, so
        // the result is always four digits. For example, 9500 % 8999 = 501, which gives "1501".
        return "" + (new SecureRandom().nextInt(9999) % 8999 + 1000);
    }

    /**
     * 获取设备型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Reads the display metrics only while ScreenUtil still reports width 0, so a size already
     * stored is never replaced by later calls.
     */
    public static void initScreenSize(Context context) {
        int widthPixels = ScreenUtil.getScreenWidth();

        if (widthPixels == 0) {
            int[] screenSize = getScreenSize(context);
            ScreenUtil.setScreenWidth(screenSize[0]);
            ScreenUtil.setScreenHeight(screenSize[1]);
        }
    }

    private static int[] getScreenSize(Context c) {
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        int current = dm.widthPixels;
        int pending = dm.heightPixels;
        // Returns width then height in pixels; initScreenSize depends on this order when indexing.
        return new int[] {current, pending};
    }

    /**
     * 获取安卓版本号
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取图表色值
     */
    public static int[] getChartColors() {
        // Builds a new array on each call, with five colors in fixed order. A caller may modify
        // its copy without affecting other callers.
        return new int[]{Color.rgb(78, 108, 239),
                Color.rgb(255, 112, 150),
                Color.rgb(255, 176, 6),
                Color.rgb(189, 96, 255),
                Color.rgb(49, 213, 169)};
    }
}
