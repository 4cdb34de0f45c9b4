/*
 * Keeps the last applied FE K-line setting in static fields, so chart and trade-list code can read
 * it without holding the model. applyKlineSetting copies the display values into
 * KlineDisplaySettings and ColorSettings and folds the five MA flags into one boolean. The is* and
 * getter methods only read that shared state, so until the first apply they report the defaults:
 * MA shown, chart style 0 (volume) and colour mode 0. MACD periods are not stored here; they are
 * read from CommCache on every call.
 */
package com.zlw.superbroker.fe.data.setting;

import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneKLineModel;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;

/**
 * The FE K-line setting last applied, read by KlineSettingManager and the trade lists.
 */
public class SettingsStore {
    private static boolean maShown = true;

    public static void applyKlineSetting(FEKlineSettingModel model) {
        ColorSettings.colorMode = model.getUpDownColor();
        KlineDisplaySettings.lineStyle = model.getLineStyle();
        KlineDisplaySettings.tradeLine = model.getTradeLine();
        KlineDisplaySettings.placeCancelConfirm = model.getPlaceCancelConfirm();
        KlineDisplaySettings.chatStyle = model.getChatStyle();
        // Any positive flag turns MA on. Flags 0,1,0,0,0 sum to 1, giving true, and all zeros give
        // false. A null model throws at the first getter, before any field has changed.
        maShown = model.getHas_ma1() + model.getHas_ma2() + model.getHas_ma3() + model.getHas_ma4() + model.getHas_ma5() > 0;
    }

    /**
     * Chart style 0 puts the volume chart under the K-lines, 1 the MACD chart.
     */
    public static boolean isVolumeShown() {
        // A chart style other than 0 or 1 shows neither the volume nor the MACD chart.
        return KlineDisplaySettings.chatStyle == 0;
    }

    public static boolean isMacdShown() {
        return KlineDisplaySettings.chatStyle == 1;
    }

    public static boolean isMaShown() {
        return maShown;
    }

    public static class ColorSettings {
        /**
         * Up/down colours: 0 red up and green down, 1 the other way round.
         */
        public static int colorMode;
    }

    public static class KlineDisplaySettings {
        static int lineStyle;
        static int tradeLine;
        static int placeCancelConfirm;
        static int chatStyle;

        public static int getUpDownColor() {
            return ColorSettings.colorMode;
        }

        public static int getLineStyle() {
            return lineStyle;
        }

        public static int getTradeLine() {
            return tradeLine;
        }

        public static int getPlaceCancelConfirm() {
            return placeCancelConfirm;
        }

        public static int getChatStyle() {
            return chatStyle;
        }
    }

    /**
     * MACD periods come with the phone K-line setting; 12 and 26 until it is loaded.
     */
    public static class MacdSettings {
        public static int getSmall() {
            SettingPhoneKLineModel setting = CommCache.KLineSettingCache.getKLineSetting();
            // The cache is read on every call, so a setting loaded later takes effect without
            // re-applying anything here.
            return setting != null ? setting.getMacdSmall() : 12;
        }

        public static int getLarge() {
            SettingPhoneKLineModel setting = CommCache.KLineSettingCache.getKLineSetting();
            return setting != null ? setting.getMacdLarge() : 26;
        }
    }
}
