/*
 * Holds K-line display settings for one uid: the bc string plus int values for up/down color, line
 * style and three macd values. KLineSettingCache keeps one instance, and CommCache.clearAll resets
 * it to null. Numeric fields read 0 until set. There is no toString override, so logging shows
 * only the default Object form.
 */
package com.zlw.superbroker.fe.data.comm.model;

public class SettingPhoneKLineModel {
    private String bc;
    private int uid;
    private int upDownColor;
    private int lineStyle;
    private int macdSmall;
    private int macdLarge;
    private int macdM;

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
}
