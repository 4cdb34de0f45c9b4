/*
 * Static holder for the screen width and height in pixels; both read 0 until their setters run.
 */
package com.zlw.superbroker.fe.comm.app.display;

/**
 * Screen size in pixels, measured once by DeviceInfo.initScreenSize.
 */
public class ScreenUtil {
    private static int screenWidth;
    private static int screenHeight;

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void setScreenWidth(int screenWidth) {
        ScreenUtil.screenWidth = screenWidth;
    }

    public static void setScreenHeight(int screenHeight) {
        ScreenUtil.screenHeight = screenHeight;
    }
}
