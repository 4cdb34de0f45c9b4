/*
 * Carries one set of K-line settings as a service result: upDownColor, lineStyle, tradeLine,
 * placeCancelConfirm, five MA periods with has_ma flags, BOLL period and width, chatStyle, and a
 * list of OffsetBean entries. KlineSettingManager.applySetting consumes it, reading the MA and
 * BOLL values through its getters and copying most fields into an UpdateFESettingRequest. Plain
 * getters and setters hold the values with no checks; unset ints read as 0, and bc and accparam
 * read as null.
 */
package com.zlw.superbroker.fe.data.setting.model;

import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

import java.util.List;

public class FEKlineSettingModel extends ServiceResult {
    private String bc;
    private int uid;
    private int upDownColor;
    private int lineStyle;
    private int tradeLine;
    private int placeCancelConfirm;
    /**
     * An MA period stays stored even when its has_ma flag is 0; the readers in KlineSettingManager
     * are what turn such a period into 0.
     */
    private int ma1;
    private int ma2;
    private int ma3;
    private int ma4;
    private int ma5;
    /**
     * Read as on when nonzero and off when 0, so a model with these left unset makes
     * KlineSettingManager return 0 for every MA period.
     */
    private int has_ma1;
    private int has_ma2;
    private int has_ma3;
    private int has_ma4;
    private int has_ma5;
    /**
     * Unlike the MA periods, the BOLL values have no on/off flag; KlineSettingManager returns
     * bollPeriods as stored, 0 included.
     */
    private int bollPeriods;
    private int bollWidth;
    /**
     * fillRequest copies it into the update request; this model and the FE result classes carry
     * it, while FFKlineSettingModel does not.
     */
    private int chatStyle;
    /**
     * Neither read nor copied by KlineSettingManager; fillRequest leaves it out of the update
     * request.
     */
    private List<OffsetBean> accparam;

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

    public int getChatStyle() { return chatStyle; }

    public void setChatStyle(int chatStyle) { this.chatStyle = chatStyle; }

    public List<OffsetBean> getAccparam() {
        return accparam;
    }

    public void setAccparam(List<OffsetBean> accparam) {
        this.accparam = accparam;
    }

}
