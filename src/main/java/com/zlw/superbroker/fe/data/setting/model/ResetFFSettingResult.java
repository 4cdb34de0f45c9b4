/*
 * Holds the values returned after an FF reset and is the FF counterpart of ResetFESettingResult:
 * upDownColor, lineStyle, tradeLine and placeCancelConfirm, three MACD values, ma1 to ma3, and
 * BOLL period and width. It has no chatStyle, no ma4 or ma5 and no has_ma flags, and it does not
 * extend ServiceResult. It is a plain getter-and-setter holder with no checks; unset ints read as
 * 0 and bc as null.
 */
package com.zlw.superbroker.fe.data.setting.model;

/**
 * @描述 重置FF参数设置结果
 */
public class ResetFFSettingResult {
    private String bc;
    private int uid;
    private int upDownColor;
    private int lineStyle;
    private int tradeLine;
    private int placeCancelConfirm;
    /**
     * These fields match FFKlineSettingModel's MACD fields by name; KlineSettingManager reads
     * neither class.
     */
    private int macdSmall;
    private int macdLarge;
    private int macdM;
    /**
     * Three MA periods only; a model filled from this result alone keeps ma4, ma5 and every has_ma
     * flag at 0.
     */
    private int ma1;
    private int ma2;
    private int ma3;
    private int bollPeriods;
    private int bollWidth;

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

    public int getUpDownColor() {
        return upDownColor;
    }

    public void setUpDownColor(int upDownColor) {
        this.upDownColor = upDownColor;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public int getTradeLine() {
        return tradeLine;
    }

    public void setTradeLine(int tradeLine) {
        this.tradeLine = tradeLine;
    }

    public int getPlaceCancelConfirm() {
        return placeCancelConfirm;
    }

    public void setPlaceCancelConfirm(int placeCancelConfirm) {
        this.placeCancelConfirm = placeCancelConfirm;
    }

    public int getMacdSmall() {
        return macdSmall;
    }

    public void setMacdSmall(int macdSmall) {
        this.macdSmall = macdSmall;
    }

    public int getMacdLarge() {
        return macdLarge;
    }

    public void setMacdLarge(int macdLarge) {
        this.macdLarge = macdLarge;
    }

    public int getMacdM() {
        return macdM;
    }

    public void setMacdM(int macdM) {
        this.macdM = macdM;
    }

    public int getMa1() {
        return ma1;
    }

    public void setMa1(int ma1) {
        this.ma1 = ma1;
    }

    public int getMa2() {
        return ma2;
    }

    public void setMa2(int ma2) {
        this.ma2 = ma2;
    }

    public int getMa3() {
        return ma3;
    }

    public void setMa3(int ma3) {
        this.ma3 = ma3;
    }

    public int getBollPeriods() {
        return bollPeriods;
    }

    public void setBollPeriods(int bollPeriods) {
        this.bollPeriods = bollPeriods;
    }

    public int getBollWidth() {
        return bollWidth;
    }

    public void setBollWidth(int bollWidth) {
        this.bollWidth = bollWidth;
    }
}
