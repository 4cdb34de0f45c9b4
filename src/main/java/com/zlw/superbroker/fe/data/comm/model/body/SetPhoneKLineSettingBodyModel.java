/*
 * Carries the request body for phone K-line settings: a user id, an lc string and five int values
 * (upDownColor, lineStyle and three macd fields). The constructor fills every field, and plain
 * getters and setters expose them. Nothing is validated, so zero, negative ints and a null lc pass
 * through unchanged.
 */
package com.zlw.superbroker.fe.data.comm.model.body;

public class SetPhoneKLineSettingBodyModel {
    private int uid;
    private String lc;
    private int upDownColor;
    private int lineStyle;
    private int macdSmall;
    private int macdLarge;
    private int macdM;

    /**
     * Argument order matters: the three macd values come after lineStyle as small, large, then M.
     * Swapping two adjacent ints at a call site still compiles but stores the wrong values.
     */
    public SetPhoneKLineSettingBodyModel(int uid, String lc, int upDownColor, int lineStyle, int macdSmall, int macdLarge,
                                int macdM) {
        this.uid = uid;
        this.lc = lc;
        this.upDownColor = upDownColor;
        this.lineStyle = lineStyle;
        this.macdSmall = macdSmall;
        this.macdLarge = macdLarge;
        this.macdM = macdM;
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
