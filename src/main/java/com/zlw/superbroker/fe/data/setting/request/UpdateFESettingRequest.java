/*
 * Carries the full FE setting sent to updateFESetting, one int per option plus uid and lc. The
 * class has only setters, so any field left unset goes out as 0, or null for lc. No setter checks
 * the range of its value. Each has_maN sits beside the maN with the same number.
 */
package com.zlw.superbroker.fe.data.setting.request;

/**
 * The user's FE K-line and order settings as sent to the server.
 */
public class UpdateFESettingRequest {
    private int uid;
    private String lc;
    /**
     * These four share their names with the FEKlineSettingModel getters that
     * SettingsStore.applyKlineSetting copies into its static fields.
     */
    private int upDownColor;
    private int lineStyle;
    private int tradeLine;
    private int placeCancelConfirm;
    private int ma1;
    private int ma2;
    private int ma3;
    private int ma4;
    private int ma5;
    /**
     * The has_ma flags match the getHas_ma getters whose sum SettingsStore compares with 0 when a
     * model comes back.
     */
    private int has_ma1;
    private int has_ma2;
    private int has_ma3;
    private int has_ma4;
    private int has_ma5;
    /**
     * bollPeriods and bollWidth travel with the request, but nothing in SettingsStore reads them.
     */
    private int bollPeriods;
    private int bollWidth;
    private int chatStyle;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public void setUpDownColor(int upDownColor) {
        this.upDownColor = upDownColor;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setTradeLine(int tradeLine) {
        this.tradeLine = tradeLine;
    }

    public void setPlaceCancelConfirm(int placeCancelConfirm) {
        this.placeCancelConfirm = placeCancelConfirm;
    }

    public void setMa1(int ma1) {
        this.ma1 = ma1;
    }

    public void setMa2(int ma2) {
        this.ma2 = ma2;
    }

    public void setMa3(int ma3) {
        this.ma3 = ma3;
    }

    public void setMa4(int ma4) {
        this.ma4 = ma4;
    }

    public void setMa5(int ma5) {
        this.ma5 = ma5;
    }

    public void setHas_ma1(int has_ma1) {
        this.has_ma1 = has_ma1;
    }

    public void setHas_ma2(int has_ma2) {
        this.has_ma2 = has_ma2;
    }

    public void setHas_ma3(int has_ma3) {
        this.has_ma3 = has_ma3;
    }

    public void setHas_ma4(int has_ma4) {
        this.has_ma4 = has_ma4;
    }

    public void setHas_ma5(int has_ma5) {
        this.has_ma5 = has_ma5;
    }

    public void setBollPeriods(int bollPeriods) {
        this.bollPeriods = bollPeriods;
    }

    public void setBollWidth(int bollWidth) {
        this.bollWidth = bollWidth;
    }

    public void setChatStyle(int chatStyle) {
        this.chatStyle = chatStyle;
    }
}
