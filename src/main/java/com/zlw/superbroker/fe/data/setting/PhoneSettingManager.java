/*
 * Keeps phone-level notification settings in static fields, split into small nested holders: voice
 * and vibration flags for depute, deal and cancel events, the push-rate lists, and two tip flags.
 * setPhoneModel stores the model and fans its values out into VoiceShakeSettings and
 * PushRateSettings, so readers go to those holders rather than to phoneModel. resetSettings puts
 * the voice, spread and tip flags back to the same values their field initializers start with.
 * OrderTipSetting also mirrors its flag into the CommCache system setting whenever that setting is
 * present.
 */
package com.zlw.superbroker.fe.data.setting;

import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.RateDataEntry;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneModel;

import java.util.List;

/**
 * @描述 手机设置管理类
 */
public class PhoneSettingManager {
    /**
     * Public and writable; assigning it directly skips the copying that setPhoneModel does, so the
     * nested holders keep their old values.
     */
    public static SettingPhoneModel phoneModel;

    public static SettingPhoneModel getPhoneModel() {
        return phoneModel;
    }

    /**
     * The field is assigned before the copies are made, so a null model is stored and then throws
     * NullPointerException inside applyVoiceShake, leaving the push rates untouched.
     */
    public static void setPhoneModel(SettingPhoneModel phoneModel) {
        PhoneSettingManager.phoneModel = phoneModel;
        applyVoiceShake(phoneModel);
        PushRateSettings.applyPhoneModel(phoneModel);
    }
    /**
     * Only flags are reset: phoneModel and the push-rate lists keep whatever they last held.
     */
    public static void resetSettings(){
        //重置声音震动及价差弹窗设置
        VoiceShakeSettings.applyAll(false,false,false,false,false,false,true);
        //不显示下单提示
        OrderTipSetting.setShowOrderTip2(false);
        //是否显示平仓及委托提示默认显示
        TipFlagSetting.setEnabled(true);
    }
    /**
     * 应用声音震动数据
     *
     */
    public static void applyVoiceShake(SettingPhoneModel settingPhoneModel) {
        // Copies all seven flags one to one, so a model value replaces the true that showSpread
        // starts with.
        VoiceShakeSettings.setDeputeVoice(settingPhoneModel.isDeputeVoice());
        VoiceShakeSettings.setDeputeShake(settingPhoneModel.isDeputeShake());
        VoiceShakeSettings.setDealVoice(settingPhoneModel.isDealVoice());
        VoiceShakeSettings.setDealShake(settingPhoneModel.isDealShake());
        VoiceShakeSettings.setCancelVoice(settingPhoneModel.isCancelVoice());
        VoiceShakeSettings.setCancelShake(settingPhoneModel.isCancelShake());
        VoiceShakeSettings.setShowSpread(settingPhoneModel.isShowSpread());
    }

    /**
     * Static flags shared by the whole process; each starts false except showSpread, which starts
     * true.
     */
    public static class VoiceShakeSettings{
        /**
         * 委托声音
         */
        private static boolean deputeVoice=false;

        /**
         * 委托震动
         */
        private static boolean deputeShake=false;

        /**
         * 成交声音
         */
        private static boolean dealVoice=false;

        /**
         * 成交震动
         */
        private static boolean dealShake=false;

        /**
         * 撤单声音
         */
        private static boolean cancelVoice=false;

        /**
         * 撤单震动
         */
        private static boolean cancelShake=false;

        /**
         * 显示价差弹窗
         */
        private static boolean showSpread=true;

        /**
         * The seven booleans are positional, in the order depute voice, depute shake, deal voice,
         * deal shake, cancel voice, cancel shake, show spread, so they are easy to swap; the order
         * of the setter calls does not matter because each one writes its own field.
         */
        public static void applyAll(boolean deputeVoice, boolean deputeShake, boolean dealVoice, boolean dealShake, boolean cancelVoice, boolean cancelShake, boolean showSpread){
            VoiceShakeSettings.setDeputeVoice(deputeVoice);
            VoiceShakeSettings.setDeputeShake(deputeShake);
            VoiceShakeSettings.setDealVoice(dealVoice);
            VoiceShakeSettings.setDealShake(dealShake);
            VoiceShakeSettings.setCancelShake(cancelShake);
            VoiceShakeSettings.setCancelVoice(cancelVoice);
            VoiceShakeSettings.setShowSpread(showSpread);
        }

        public static boolean isDeputeVoice() {
            return deputeVoice;
        }

        public static void setDeputeVoice(boolean deputeVoice) {
            VoiceShakeSettings.deputeVoice = deputeVoice;
        }

        public static boolean isDeputeShake() {
            return deputeShake;
        }

        public static void setDeputeShake(boolean deputeShake) {
            VoiceShakeSettings.deputeShake = deputeShake;
        }

        public static boolean isDealVoice() {
            return dealVoice;
        }

        public static void setDealVoice(boolean dealVoice) {
            VoiceShakeSettings.dealVoice = dealVoice;
        }

        public static boolean isDealShake() {
            return dealShake;
        }

        public static void setDealShake(boolean dealShake) {
            VoiceShakeSettings.dealShake = dealShake;
        }

        public static boolean isCancelVoice() {
            return cancelVoice;
        }

        public static void setCancelVoice(boolean cancelVoice) {
            VoiceShakeSettings.cancelVoice = cancelVoice;
        }

        public static boolean isCancelShake() {
            return cancelShake;
        }

        public static void setCancelShake(boolean cancelShake) {
            VoiceShakeSettings.cancelShake = cancelShake;
        }

        public static boolean isShowSpread() {
            return showSpread;
        }

        public static void setShowSpread(boolean showSpread) {
            VoiceShakeSettings.showSpread = showSpread;
        }
    }

    /**
     * Both lists start null and stay null until applyPhoneModel runs; the setters keep the list
     * reference they are given without copying it.
     */
    public static class PushRateSettings{
        /**
         * 推送速率
         */
        private static List<RateDataEntry> pushRates;
        /**
         * Wifi下推送速率
         */
        private static List<RateDataEntry> wifiPushRates;

        /**
         * A null model throws NullPointerException at its first getter; a null list coming from
         * the model simply replaces the stored one with null.
         */
        public static void applyPhoneModel(SettingPhoneModel settingPhoneModel){
            setPushRates(settingPhoneModel.getPushRates());
            setWifiPushRates(settingPhoneModel.getWifiPushRates());
        }

        public static List<RateDataEntry> getPushRates() {
            return pushRates;
        }

        public static void setPushRates(List<RateDataEntry> pushRates) {
            PushRateSettings.pushRates = pushRates;
        }

        public static List<RateDataEntry> getWifiPushRates() {
            return wifiPushRates;
        }

        public static void setWifiPushRates(List<RateDataEntry> wifiPushRates) {
            PushRateSettings.wifiPushRates = wifiPushRates;
        }
    }

    /**
     * Defaults to true; KlineSettingManager.isOrderConfirmShown returns this flag, and
     * resetSettings sets it back to true.
     */
    public static class TipFlagSetting{
        /**
         * 是否展示平仓及委托提示
         */
        static boolean enabled = true;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            TipFlagSetting.enabled = enabled;
        }
    }

    /**
     * Defaults to false; KlineSettingManager.setShowOrderTip writes it through setShowOrderTip2,
     * and resetSettings sets it back to false.
     */
    public static class OrderTipSetting{
        /**
         * 是否展示下单提示
         */
        static boolean showOrderTip = false;

        public static boolean isShowOrderTip() {
            return showOrderTip;
        }

        /**
         * The local flag always changes. The cached system setting is updated only when both it
         * and its inner setting are non-null; otherwise the cache keeps its old value and no error
         * is raised.
         */
        public static void setShowOrderTip2(boolean showOrderTip) {
            OrderTipSetting.showOrderTip = showOrderTip;
            if(CommCache.SystemSettingCache.getSystemSetting()!=null&&CommCache.SystemSettingCache.getSystemSetting().getSetting()!=null){
                CommCache.SystemSettingCache.getSystemSetting().getSetting().setShowOrderTip(showOrderTip);
            }
        }
    }
}
