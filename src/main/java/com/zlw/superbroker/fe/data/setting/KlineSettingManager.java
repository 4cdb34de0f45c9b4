/*
 * Holds the most recently applied K-line setting in static state and answers chart queries from
 * it, falling back to fixed defaults until applySetting has run once. applySetting passes the
 * model to SettingsStore, keeps it in setting, and rebuilds lastRequest from it, so the three stay
 * in step only when changes go through that method. Display, MACD and trade-line queries go to
 * SettingsStore, the MACD signal to CommCache, and the two tip flags to PhoneSettingManager, so
 * those answers never depend on setting.
 */
package com.zlw.superbroker.fe.data.setting;

import android.util.Log;

import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneKLineModel;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;
import com.zlw.superbroker.fe.data.setting.request.UpdateFESettingRequest;

/**
 * @描述 K线设置管理类
 */
public class KlineSettingManager {
    /**
     * Rebuilt as a new object by each fillRequest call; null until the first one.
     */
    private static UpdateFESettingRequest lastRequest;

    /**
     * The setting last applied; the chart reads its MA and BOLL periods (defaults until one is applied).
     */
    private static FEKlineSettingModel setting;

    /**
     * A null model is ignored, leaving setting, lastRequest and SettingsStore unchanged; otherwise
     * all three are updated from the same model.
     */
    public static void applySetting(FEKlineSettingModel feKlineSettingModel) {
        if (feKlineSettingModel != null) {
            Log.d("KlineSettingManager","feKlineSettingModel : "+feKlineSettingModel.toString());
            SettingsStore.applyKlineSetting(feKlineSettingModel);
            setting = feKlineSettingModel;
            fillRequest(feKlineSettingModel);
        }
    }

    /**
     * Only line style 0 counts as the default; any other value, negative ones included, does not.
     */
    public static boolean isDefaultLineStyle(){
        return SettingsStore.KlineDisplaySettings.getLineStyle() == 0;
    }

    public static boolean isVolumeShown(){
        return SettingsStore.isVolumeShown();
    }

    public static boolean isMaShown(){
        return SettingsStore.isMaShown();
    }

    /**
     * Whether orders and cancels ask for confirmation first; the order forms read it here.
     */
    public static boolean isOrderConfirmShown(){
        return PhoneSettingManager.TipFlagSetting.isEnabled();
    }

    public static boolean isMacdShown(){
        return SettingsStore.isMacdShown();
    }

    /**
     * Returns 0 whatever has been applied, unlike getMa1, which falls back to 5 before any setting
     * exists; getDefaultMa2 and getDefaultMa3 do the same.
     */
    public static int getDefaultMa1() {
        return 0;
    }

    public static int getDefaultMa2() {
        return 0;
    }

    public static int getDefaultMa3() {
        return 0;
    }

    /**
     * An MA whose has flag is 0 gives period 0.
     */
    public static int getMa1() {
        // Example: before any applySetting this gives 5; with has_ma1 = 0 and ma1 = 7 it gives 0;
        // with has_ma1 = 1, or any other nonzero flag, and ma1 = 7 it gives 7.
        return setting == null ? 5 : setting.getHas_ma1() == 0 ? 0 : setting.getMa1();
    }

    /**
     * Same rule as getMa1; the defaults before any setting run 10, 20, 30 and 60 for getMa2 to
     * getMa5.
     */
    public static int getMa2() {
        return setting == null ? 10 : setting.getHas_ma2() == 0 ? 0 : setting.getMa2();
    }

    public static int getMa3() {
        return setting == null ? 20 : setting.getHas_ma3() == 0 ? 0 : setting.getMa3();
    }

    public static int getMa4() {
        return setting == null ? 30 : setting.getHas_ma4() == 0 ? 0 : setting.getMa4();
    }

    public static int getMa5() {
        return setting == null ? 60 : setting.getHas_ma5() == 0 ? 0 : setting.getMa5();
    }

    /**
     * No enable flag applies to BOLL values: once a setting exists, its bollPeriods and bollWidth
     * are returned as stored, even 0.
     */
    public static int getBollPeriod() {
        return setting == null ? 20 : setting.getBollPeriods();
    }

    public static int getBollWidth() {
        return setting == null ? 2 : setting.getBollWidth();
    }

    /**
     * Reads the phone K-line cache rather than setting, so it can disagree with the applied FE
     * model; 9 is returned when that cache holds nothing.
     */
    public static int getMacdSignal() {
        SettingPhoneKLineModel phoneSetting = CommCache.KLineSettingCache.getKLineSetting();
        return phoneSetting != null ? phoneSetting.getMacdM() : 9;
    }

    /**
     * Any nonzero trade line value, such as 2, counts as shown.
     */
    public static boolean isTradeLineShown() {
        return getTradeLine() != 0;
    }

    /**
     * The MACD periods come from SettingsStore because FEKlineSettingModel carries no MACD fields.
     */
    public static int getMacdSmall() {
        return SettingsStore.MacdSettings.getSmall();
    }

    public static int getMacdLarge() {
        return SettingsStore.MacdSettings.getLarge();
    }

    public static int getUpDownColor() {
        return SettingsStore.KlineDisplaySettings.getUpDownColor();
    }

    public static int getLineStyle() {
        return SettingsStore.KlineDisplaySettings.getLineStyle();
    }

    public static int getTradeLine() {
        return SettingsStore.KlineDisplaySettings.getTradeLine();
    }

    public static int getPlaceCancelConfirm() {
        return SettingsStore.KlineDisplaySettings.getPlaceCancelConfirm();
    }

    public static int getChatStyle(){ return SettingsStore.KlineDisplaySettings.getChatStyle();}

    public static boolean isOrderTipShown(){ return PhoneSettingManager.OrderTipSetting.isShowOrderTip();}

    public static void setShowOrderTip(boolean flag) { PhoneSettingManager.OrderTipSetting.setShowOrderTip2(flag);}

    /**
     * Copies the display fields, MA periods, enable flags, BOLL values and chatStyle into a fresh
     * request; bc, uid and accparam are not copied. A null model throws NullPointerException at
     * the first getter, which is why applySetting checks for null before calling this.
     */
    public static void fillRequest(FEKlineSettingModel fEKlineSettingModel) {
        lastRequest = new UpdateFESettingRequest();
        lastRequest.setUpDownColor(fEKlineSettingModel.getUpDownColor());
        lastRequest.setLineStyle(fEKlineSettingModel.getLineStyle());
        lastRequest.setTradeLine(fEKlineSettingModel.getTradeLine());
        lastRequest.setPlaceCancelConfirm(fEKlineSettingModel.getPlaceCancelConfirm());
        // An MA period is sent as 0 when its flag is 0, the same rule getMa1 to getMa5 apply, so
        // the request matches the values the chart reads.
        lastRequest.setMa1(fEKlineSettingModel.getHas_ma1() == 0 ? 0 : fEKlineSettingModel.getMa1());
        lastRequest.setMa2(fEKlineSettingModel.getHas_ma2() == 0 ? 0 : fEKlineSettingModel.getMa2());
        lastRequest.setMa3(fEKlineSettingModel.getHas_ma3() == 0 ? 0 : fEKlineSettingModel.getMa3());
        lastRequest.setMa4(fEKlineSettingModel.getHas_ma4() == 0 ? 0 : fEKlineSettingModel.getMa4());
        lastRequest.setMa5(fEKlineSettingModel.getHas_ma5() == 0 ? 0 : fEKlineSettingModel.getMa5());
        lastRequest.setHas_ma1(fEKlineSettingModel.getHas_ma1());
        lastRequest.setHas_ma2(fEKlineSettingModel.getHas_ma2());
        lastRequest.setHas_ma3(fEKlineSettingModel.getHas_ma3());
        lastRequest.setHas_ma4(fEKlineSettingModel.getHas_ma4());
        lastRequest.setHas_ma5(fEKlineSettingModel.getHas_ma5());
        lastRequest.setBollPeriods(fEKlineSettingModel.getBollPeriods());
        lastRequest.setBollWidth(fEKlineSettingModel.getBollWidth());
        lastRequest.setChatStyle(fEKlineSettingModel.getChatStyle());
    }

    /**
     * Null until a setting has been applied. The same object comes back on every call, so changes
     * a caller makes to it show up in later calls until fillRequest replaces it.
     */
    public static UpdateFESettingRequest getLastRequest() {
        return lastRequest;
    }
}
