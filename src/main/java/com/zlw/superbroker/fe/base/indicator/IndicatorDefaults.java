/*
 * Keeps chart indicator settings in static fields of nested classes and mirrors each change into
 * settings objects held by CommCache. Up/down color, line style and MACD periods go to the cached
 * K-line setting, and MA and BOLL values go to the system setting's indicator section. The option
 * and visibility flags stay local. Each mirrored write is skipped while its target cache object is
 * null, so changes made before the caches load exist only in the static fields, and nothing here
 * copies them over later.
 */
package com.zlw.superbroker.fe.base.indicator;

import com.zlw.superbroker.fe.data.comm.h5.CommCache;

public class IndicatorDefaults {
    /**
     * Resets every group. When this runs after the caches are loaded, it also pushes the defaults
     * into them: for example, up/down color and line style both become 0, and MA becomes 5, 10,
     * 15. Keep these arguments equal to the field initializers so a reset and a fresh start agree.
     */
    public static void applyDefaults() {
        UpDownColor.setEnabled(true);
        OptionFlag.setEnabled(false);
        LineStyleDefaults.applyLineStyle(true);
        VisibilityFlag.setVisible(true);
        MaParams.setPeriods(5, 10, 15);
        BollParams.setParams(20, 2);
        MacdParams.setPeriods(12, 26, 9);
    }

    public static class UpDownColor {
        static boolean enabled = true;

        public static boolean isEnabled() {
            return enabled;
        }

        /**
         * Stores the flag and maps it to the K-line setting's integer code: true writes 0 and
         * false writes 1. If no K-line setting is cached, only the static flag changes.
         */
        public static void setEnabled(boolean enabled) {
            UpDownColor.enabled = enabled;

            if (enabled) {
                if (CommCache.KLineSettingCache.getKLineSetting() != null) {
                    CommCache.KLineSettingCache.getKLineSetting().setUpDownColor(0);
                }
            } else {
                if (CommCache.KLineSettingCache.getKLineSetting() != null) {
                    CommCache.KLineSettingCache.getKLineSetting().setUpDownColor(1);
                }
            }
        }
    }

    /**
     * Only stores the flag; no cache object is updated.
     */
    public static class OptionFlag {
        static boolean enabled = false;

        public static void setEnabled(boolean enabled) {
            OptionFlag.enabled = enabled;
        }
    }

    public static class LineStyleDefaults {
        static boolean enabled = true;

        /**
         * Uses the same mapping as UpDownColor but for line style: true gives setLineStyle(0) and
         * false gives setLineStyle(1), each only while a K-line setting is cached.
         */
        public static void applyLineStyle(boolean enabled) {
            LineStyleDefaults.enabled = enabled;
            if (enabled) {
                if (CommCache.KLineSettingCache.getKLineSetting() != null) {
                    CommCache.KLineSettingCache.getKLineSetting().setLineStyle(0);
                }
            } else {
                if (CommCache.KLineSettingCache.getKLineSetting() != null) {
                    CommCache.KLineSettingCache.getKLineSetting().setLineStyle(1);
                }
            }
        }
    }

    /**
     * Stores visibility locally only; nothing is mirrored into a cache.
     */
    public static class VisibilityFlag {
        static boolean visible = true;

        public static void setVisible(boolean visible) {
            VisibilityFlag.visible = visible;
        }
    }

    public static class MaParams {
        static int periodShort = 5;
        static int periodMid = 10;
        static int periodLong = 15;

        /**
         * Routes through the single-period setters so that each value is mirrored as well. The
         * arguments land in MA V1, V2 and V3 in order, so (5, 10, 15) gives V1=5, V2=10 and V3=15.
         */
        public static void setPeriods(int periodShort, int periodMid, int periodLong) {
            MaParams.setShortPeriod(periodShort);
            MaParams.setMidPeriod(periodMid);
            MaParams.setLongPeriod(periodLong);
        }

        public static void setShortPeriod(int periodShort) {
            MaParams.periodShort = periodShort;
            // Only the system setting and its inner setting are null-checked, so the indicator and
            // MA objects beneath them must exist whenever those two do.
            if (CommCache.SystemSettingCache.getSystemSetting() != null && CommCache.SystemSettingCache.getSystemSetting().getSetting() != null)
                CommCache.SystemSettingCache.getSystemSetting().getSetting().getIndicator().getMA().setV1(periodShort);
        }

        public static void setMidPeriod(int periodMid) {
            MaParams.periodMid = periodMid;
            if (CommCache.SystemSettingCache.getSystemSetting() != null && CommCache.SystemSettingCache.getSystemSetting().getSetting() != null)
                CommCache.SystemSettingCache.getSystemSetting().getSetting().getIndicator().getMA().setV2(periodMid);
        }

        public static void setLongPeriod(int periodLong) {
            MaParams.periodLong = periodLong;
            if (CommCache.SystemSettingCache.getSystemSetting() != null && CommCache.SystemSettingCache.getSystemSetting().getSetting() != null)
                CommCache.SystemSettingCache.getSystemSetting().getSetting().getIndicator().getMA().setV3(periodLong);
        }
    }

    public static class BollParams {
        static int bollPeriod = 20;
        static int bollDeviation = 2;

        /**
         * Delegates so that both values also reach the cache: the period goes to BOLL V1 and the
         * deviation to V2, so (20, 2) gives V1=20 and V2=2.
         */
        public static void setParams(int bollPeriod, int bollDeviation) {
            BollParams.setBollPeriod(bollPeriod);
            BollParams.setBollDeviation(bollDeviation);
        }

        public static void setBollPeriod(int bollPeriod) {
            BollParams.bollPeriod = bollPeriod;
            if (CommCache.SystemSettingCache.getSystemSetting() != null && CommCache.SystemSettingCache.getSystemSetting().getSetting() != null)
                CommCache.SystemSettingCache.getSystemSetting().getSetting().getIndicator().getBOLL().setV1(bollPeriod);
        }

        public static void setBollDeviation(int bollDeviation) {
            BollParams.bollDeviation = bollDeviation;
            if (CommCache.SystemSettingCache.getSystemSetting() != null && CommCache.SystemSettingCache.getSystemSetting().getSetting() != null)
                CommCache.SystemSettingCache.getSystemSetting().getSetting().getIndicator().getBOLL().setV2(bollDeviation);
        }
    }

    public static class MacdParams {
        static int smallPeriod = 12;
        static int largePeriod = 26;
        static int mPeriod = 9;

        /**
         * Unlike MA and BOLL, the MACD periods are mirrored into the K-line setting, not the
         * system setting. Each of the three setters writes its own field there.
         */
        public static void setPeriods(int smallPeriod, int largePeriod, int mPeriod) {
            MacdParams.setSmallPeriod(smallPeriod);
            MacdParams.setLargePeriod(largePeriod);
            MacdParams.setMPeriod(mPeriod);
        }

        public static void setSmallPeriod(int smallPeriod) {
            MacdParams.smallPeriod = smallPeriod;
            if (CommCache.KLineSettingCache.getKLineSetting() != null)
                CommCache.KLineSettingCache.getKLineSetting().setMacdSmall(smallPeriod);
        }

        public static void setLargePeriod(int largePeriod) {
            MacdParams.largePeriod = largePeriod;
            if (CommCache.KLineSettingCache.getKLineSetting() != null)
                CommCache.KLineSettingCache.getKLineSetting().setMacdLarge(largePeriod);
        }

        public static void setMPeriod(int mPeriod) {
            MacdParams.mPeriod = mPeriod;
            if (CommCache.KLineSettingCache.getKLineSetting() != null)
                CommCache.KLineSettingCache.getKLineSetting().setMacdM(mPeriod);
        }
    }
}
