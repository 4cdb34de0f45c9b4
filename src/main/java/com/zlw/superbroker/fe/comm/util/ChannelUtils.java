/*
 * Looks up the app's own ApplicationInfo with its meta-data and returns the channel entry as text.
 */
package com.zlw.superbroker.fe.comm.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The market channel the app was built for, from the manifest meta-data "UMENG_CHANNEL"; "" if none.
 */
public class ChannelUtils {
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                // String.valueOf also handles a numeric meta-data value, which the manifest stores
                // as a number rather than as a string.
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
