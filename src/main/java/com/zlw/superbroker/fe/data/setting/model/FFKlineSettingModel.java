/*
 * Has the same service-result shape as FEKlineSettingModel: upDownColor, lineStyle, tradeLine,
 * placeCancelConfirm, five MA periods with has_ma flags and BOLL values, plus three MACD values,
 * macdSmall, macdLarge and macdM. It has no chatStyle and no OffsetBean list. Plain getters and
 * setters hold the values with no checks; unset ints read as 0 and bc as null. KlineSettingManager
 * does not read this type and takes its MACD values from SettingsStore and CommCache instead.
 */
package com.zlw.superbroker.fe.data.setting.model;

import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

public class FFKlineSettingModel extends ServiceResult {
    private String bc;
    private int uid;
    private int upDownColor;
    private int lineStyle;
    private int tradeLine;
    private int placeCancelConfirm;
    /**
     * Among the classes here, only this model and ResetFFSettingResult hold MACD values;
     * getMacdSmall, getMacdLarge and getMacdSignal in KlineSettingManager do not read them.
     */
    private int macdSmall;
    private int macdLarge;
    private int macdM;
    private int ma1;
    private int ma2;
    private int ma3;
    private int ma4;
    private int ma5;
    /**
     * Stored as int flags. The FE side treats 0 as off and any other value as on, but this class
     * applies no such rule itself.
     */
    private int has_ma1;
    private int has_ma2;
    private int has_ma3;
    private int has_ma4;
    private int has_ma5;
    /**
     * Kept as plain ints with no range check, so a bollWidth of 0 is stored as given.
     */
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

    public int getMa4() {
        return ma4;
    }

    public void setMa4(int ma4) {
        this.ma4 = ma4;
    }

    public int getMa5() {
        return ma5;
    }

    public void setMa5(int ma5) {
        this.ma5 = ma5;
    }

    /**
     * The ma3 setter sits after the ma5 accessors rather than next to getMa3, and it writes the
     * same ma3 field.
     */
    public void setMa3(int ma3) {
        this.ma3 = ma3;
    }

    public int getHas_ma1() {
        return has_ma1;
    }

    public void setHas_ma1(int has_ma1) {
        this.has_ma1 = has_ma1;
    }

    public int getHas_ma2() {
        return has_ma2;
    }

    public void setHas_ma2(int has_ma2) {
        this.has_ma2 = has_ma2;
    }

    public int getHas_ma3() {
        return has_ma3;
    }

    public void setHas_ma3(int has_ma3) {
        this.has_ma3 = has_ma3;
    }

    public int getHas_ma4() {
        return has_ma4;
    }

    public void setHas_ma4(int has_ma4) {
        this.has_ma4 = has_ma4;
    }

    public int getHas_ma5() {
        return has_ma5;
    }

    public void setHas_ma5(int has_ma5) {
        this.has_ma5 = has_ma5;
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
