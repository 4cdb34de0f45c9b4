/*
 * Holds the request body for phone notification and display preferences: a user id, an lc string
 * and seven booleans. Six of the booleans are voice and shake pairs for depute, deal and cancel,
 * and the seventh is showSpread. The constructor fills every field. Getters (with an is prefix for
 * booleans) and setters then read or replace them, and values are stored as given.
 */
package com.zlw.superbroker.fe.data.comm.model.body;

/**
 * 设置-系统设置为接口访问的body
 *
 */

public class SetPhoneSettingBodyModel {
    private int uid;
    private String lc;
    private boolean deputeVoice;
    private boolean deputeShake;
    private boolean dealVoice;
    private boolean dealShake;
    private boolean cancelVoice;
    private boolean cancelShake;
    private boolean showSpread;

    /**
     * The nine parameters are positional and seven booleans sit in a row, so a call that swaps two
     * flags still compiles. Keep this order: deputeVoice, deputeShake, dealVoice, dealShake,
     * cancelVoice, cancelShake, showSpread.
     */
    public SetPhoneSettingBodyModel(int uid, String lc, boolean deputeVoice, boolean deputeShake, boolean dealVoice,
                                    boolean dealShake, boolean cancelVoice, boolean cancelShake, boolean showSpread) {
        this.uid = uid;
        this.lc = lc;
        this.deputeVoice = deputeVoice;
        this.deputeShake = deputeShake;
        this.dealVoice = dealVoice;
        this.dealShake = dealShake;
        this.cancelVoice = cancelVoice;
        this.cancelShake = cancelShake;
        this.showSpread = showSpread;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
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

    public boolean isShowSpread() {
        return showSpread;
    }

    public void setShowSpread(boolean showSpread) {
        this.showSpread = showSpread;
    }
}
