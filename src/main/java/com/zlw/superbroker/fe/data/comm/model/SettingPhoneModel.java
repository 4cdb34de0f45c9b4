/*
 * Carries a user's phone notification settings as returned by CommDataService.updatePhoneSetting
 * and held in PhoneSettingCache, on top of what ServiceResult adds. The six voice and shake flags
 * and showSpread match the values updatePhoneSetting sends in its body, in the same order. Two int
 * rates sit beside two lists of RateDataEntry values, one pair plain and one for Wi-Fi. Unset
 * booleans read as false and unset ints as 0, so a reply lacking these keys looks the same as one
 * that sends them all false or 0.
 */
package com.zlw.superbroker.fe.data.comm.model;

import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

import java.util.List;

public class SettingPhoneModel extends ServiceResult {
    private String bc;
    private int uid;
    private boolean deputeVoice;
    private boolean deputeShake;
    private boolean dealVoice;
    private boolean dealShake;
    private boolean cancelVoice;
    private boolean cancelShake;
    private int pushRate;
    private int wifiPushRate;
    private boolean showSpread;

    /**
     * Both lists stay null when not set, so callers have to check before iterating; nothing here
     * fills in an empty list.
     */
    private List<RateDataEntry> pushRates;
    private List<RateDataEntry> wifiPushRates;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isDeputeVoice() {
        return deputeVoice;
    }

    public void setDeputeVoice(boolean deputeVoice) {
        this.deputeVoice = deputeVoice;
    }

    public boolean isDeputeShake() {
        return deputeShake;
    }

    public void setDeputeShake(boolean deputeShake) {
        this.deputeShake = deputeShake;
    }

    public boolean isDealVoice() {
        return dealVoice;
    }

    public void setDealVoice(boolean dealVoice) {
        this.dealVoice = dealVoice;
    }

    public boolean isDealShake() {
        return dealShake;
    }

    public void setDealShake(boolean dealShake) {
        this.dealShake = dealShake;
    }

    public boolean isCancelVoice() {
        return cancelVoice;
    }

    public void setCancelVoice(boolean cancelVoice) {
        this.cancelVoice = cancelVoice;
    }

    public boolean isCancelShake() {
        return cancelShake;
    }

    public void setCancelShake(boolean cancelShake) {
        this.cancelShake = cancelShake;
    }

    public int getPushRate() {
        return pushRate;
    }

    public void setPushRate(int pushRate) {
        this.pushRate = pushRate;
    }

    public int getWifiPushRate() {
        return wifiPushRate;
    }

    public void setWifiPushRate(int wifiPushRate) {
        this.wifiPushRate = wifiPushRate;
    }

    public List<RateDataEntry> getPushRates() {
        return pushRates;
    }

    public void setPushRates(List<RateDataEntry> pushRates) {
        this.pushRates = pushRates;
    }

    public List<RateDataEntry> getWifiPushRates() {
        return wifiPushRates;
    }

    public void setWifiPushRates(List<RateDataEntry> wifiPushRates) {
        this.wifiPushRates = wifiPushRates;
    }

    public boolean isShowSpread() {
        return showSpread;
    }

    public void setShowSpread(boolean showSpread) {
        this.showSpread = showSpread;
    }
}
