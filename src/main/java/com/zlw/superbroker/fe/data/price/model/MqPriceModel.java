/*
 * Holds one price snapshot decoded from a JSON message whose short keys are bound to fields by
 * Gson's @SerializedName, while bc has no annotation and binds under its own name. It carries five
 * ask and five bid levels as float prices with int volumes, plus session figures such as open,
 * high, low, settle, volume and a code string. Gson writes the fields directly by reflection, so
 * the accessors serve other code, and a key missing from the message leaves its field at 0 or
 * null. The update time is kept as the raw string and turned into a long only when getUpdatetime
 * is called.
 */
package com.zlw.superbroker.fe.data.price.model;

import com.google.gson.annotations.SerializedName;
import com.zlw.superbroker.fe.comm.util.TimeConverter;

import java.text.ParseException;

/**
 * With no declared constructor the implicit no-argument one is used, so every numeric field starts
 * at 0 until a key or a setter overwrites it.
 */
public class MqPriceModel {

    /**
     * Unannotated, so Gson reads it from a key spelled exactly bc; toString does not print it.
     */
    private String bc;

    /**
     * Gson rejects the class if two fields map to the same key, so any new annotation must use a
     * key that differs from every one here, including this bare a as opposed to a1 to a5.
     */
    @SerializedName(value = "a")
    private float Amount;
    /**
     * Ask1 to Ask5 take keys a1 to a5 in level order, and their volumes AskVol1 to AskVol5 take
     * av1 to av5 with the same numbering.
     */
    @SerializedName(value = "a1")
    private float Ask1;
    @SerializedName(value = "a2")
    private float Ask2;
    @SerializedName(value = "a3")
    private float Ask3;
    @SerializedName(value = "a4")
    private float Ask4;
    @SerializedName(value = "a5")
    private float Ask5;
    @SerializedName(value = "ap")
    private float AvgPrice;
    /**
     * Volumes are int, so Gson fails the whole parse when any of these keys carries a fractional
     * number or one beyond the int range, instead of rounding or clipping it.
     */
    @SerializedName(value = "av1")
    private int AskVol1;
    @SerializedName(value = "av2")
    private int AskVol2;
    @SerializedName(value = "av3")
    private int AskVol3;
    @SerializedName(value = "av4")
    private int AskVol4;
    @SerializedName(value = "av5")
    private int AskVol5;


    /**
     * The bid side mirrors the ask side: Bid1 to Bid5 under b1 to b5 and BidVol1 to BidVol5 under
     * bv1 to bv5, with the same level numbering.
     */
    @SerializedName(value = "b1")
    private float Bid1;
    @SerializedName(value = "b2")
    private float Bid2;
    @SerializedName(value = "b3")
    private float Bid3;
    @SerializedName(value = "b4")
    private float Bid4;
    @SerializedName(value = "b5")
    private float Bid5;
    @SerializedName(value = "bv1")
    private int BidVol1;
    @SerializedName(value = "bv2")
    private int BidVol2;
    @SerializedName(value = "bv3")
    private int BidVol3;
    @SerializedName(value = "bv4")
    private int BidVol4;
    @SerializedName(value = "bv5")
    private int BidVol5;

    /**
     * Null when key c is absent, unlike the numeric fields, which fall back to 0.
     */
    @SerializedName(value = "c")
    private String Code;
    /**
     * A float keeps only about seven significant digits, so a large value is rounded on parse; for
     * example 123456789 is stored as 123456792.
     */
    @SerializedName(value = "cjje") // 金额
    private float CJJE;
    @SerializedName(value = "h")
    private float High;
    @SerializedName(value = "l")
    private float Low;
    /**
     * Lastvol under lv is a separate field from Volume under v; neither is derived from the other
     * here.
     */
    @SerializedName(value = "lv")
    private int Lastvol;
    @SerializedName(value = "m")
    private float Markup;
    @SerializedName(value = "n")
    private float New;
    @SerializedName(value = "nc")
    private float NetChg;
    @SerializedName(value = "o")
    private float Open;
    @SerializedName(value = "s")
    private float Settle;
    /**
     * Kept as a plain int with no interpretation of its values here; 0 when st is absent.
     */
    @SerializedName(value = "st")
    private int status;
    @SerializedName(value = "sw")
    private float Swing;
    @SerializedName(value = "tc")
    private float TClose;
    /**
     * Stored exactly as received from ut; getUpdatetime parses it again on every call, since no
     * parsed value is cached.
     */
    @SerializedName(value = "ut")
    private String updatetime;
    @SerializedName(value = "v")
    private int Volume;
    @SerializedName(value = "yc")
    private float YClose;
    @SerializedName(value = "yopi")
    private int YOPI;
    @SerializedName(value = "ys")
    private float YSettle;

    /**
     * lowPrice and highPirce are bound to lp and hp, apart from Low and High under l and h, so the
     * two pairs can hold different values; because the annotation fixes the key, renaming
     * highPirce would not change which JSON key it reads.
     */
    @SerializedName(value = "lp")
    private float lowPrice;
    @SerializedName(value = "hp")
    private float highPirce;


    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public float getAmount() {
        return Amount;
    }

    public void setAmount(float amount) {
        Amount = amount;
    }

    public float getAsk1() {
        return Ask1;
    }

    public void setAsk1(float ask1) {
        Ask1 = ask1;
    }

    public float getAsk2() {
        return Ask2;
    }

    public void setAsk2(float ask2) {
        Ask2 = ask2;
    }

    public float getAsk3() {
        return Ask3;
    }

    public void setAsk3(float ask3) {
        Ask3 = ask3;
    }

    public float getAsk4() {
        return Ask4;
    }

    public void setAsk4(float ask4) {
        Ask4 = ask4;
    }

    public float getAsk5() {
        return Ask5;
    }

    public void setAsk5(float ask5) {
        Ask5 = ask5;
    }

    public float getAvgPrice() {
        return AvgPrice;
    }

    public void setAvgPrice(float avgPrice) {
        AvgPrice = avgPrice;
    }

    public int getAskVol1() {
        return AskVol1;
    }

    public void setAskVol1(int askVol1) {
        AskVol1 = askVol1;
    }

    public int getAskVol2() {
        return AskVol2;
    }

    public void setAskVol2(int askVol2) {
        AskVol2 = askVol2;
    }

    public int getAskVol3() {
        return AskVol3;
    }

    public void setAskVol3(int askVol3) {
        AskVol3 = askVol3;
    }

    public int getAskVol4() {
        return AskVol4;
    }

    public void setAskVol4(int askVol4) {
        AskVol4 = askVol4;
    }

    public int getAskVol5() {
        return AskVol5;
    }

    public void setAskVol5(int askVol5) {
        AskVol5 = askVol5;
    }

    public float getBid1() {
        return Bid1;
    }

    public void setBid1(float bid1) {
        Bid1 = bid1;
    }

    public float getBid2() {
        return Bid2;
    }

    public void setBid2(float bid2) {
        Bid2 = bid2;
    }

    public float getBid3() {
        return Bid3;
    }

    public void setBid3(float bid3) {
        Bid3 = bid3;
    }

    public float getBid4() {
        return Bid4;
    }

    public void setBid4(float bid4) {
        Bid4 = bid4;
    }

    public float getBid5() {
        return Bid5;
    }

    public void setBid5(float bid5) {
        Bid5 = bid5;
    }

    public int getBidVol1() {
        return BidVol1;
    }

    public void setBidVol1(int bidVol1) {
        BidVol1 = bidVol1;
    }

    public int getBidVol2() {
        return BidVol2;
    }

    public void setBidVol2(int bidVol2) {
        BidVol2 = bidVol2;
    }

    public int getBidVol3() {
        return BidVol3;
    }

    public void setBidVol3(int bidVol3) {
        BidVol3 = bidVol3;
    }

    public int getBidVol4() {
        return BidVol4;
    }

    public void setBidVol4(int bidVol4) {
        BidVol4 = bidVol4;
    }

    public int getBidVol5() {
        return BidVol5;
    }

    public void setBidVol5(int bidVol5) {
        BidVol5 = bidVol5;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public float getCJJE() {
        return CJJE;
    }

    public void setCJJE(float cjje) {
        CJJE = cjje;
    }

    public float getHigh() {
        return High;
    }

    public void setHigh(float high) {
        High = high;
    }

    public float getLow() {
        return Low;
    }

    public void setLow(float low) {
        Low = low;
    }

    public int getLastvol() {
        return Lastvol;
    }

    public void setLastvol(int lastvol) {
        Lastvol = lastvol;
    }

    public float getMarkup() {
        return Markup;
    }

    public void setMarkup(float markup) {
        Markup = markup;
    }

    public float getNew() {
        return New;
    }

    /**
     * The parameter is named newValue because new is a reserved word, while the field New is legal
     * since Java keywords are case-sensitive.
     */
    public void setNew(float newValue) {
        New = newValue;
    }

    public float getNetChg() {
        return NetChg;
    }

    public void setNetChg(float netChg) {
        NetChg = netChg;
    }

    public float getOpen() {
        return Open;
    }

    public void setOpen(float open) {
        Open = open;
    }

    public float getSettle() {
        return Settle;
    }

    public void setSettle(float settle) {
        Settle = settle;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getSwing() {
        return Swing;
    }

    public void setSwing(float swing) {
        Swing = swing;
    }

    public float getTClose() {
        return TClose;
    }

    public void setTClose(float tClose) {
        TClose = tClose;
    }

    /**
     * Returns a long although setUpdatetime takes a string, so a value only round-trips if its
     * text is one that TimeConverter.parseTime accepts.
     */
    public long getUpdatetime() {
        // Left at -1 when parseTime throws, because the catch below does nothing with the
        // ParseException; callers get -1 for any unparseable time rather than an exception.
        long parse = -1;
        try {
            // The result depends on TimeConverter.parseTime; what it does on a null string is not
            // handled here.
            parse = TimeConverter.parseTime(updatetime);//将时间转成long
        } catch (ParseException e) {
        }
        return parse;

    }

    /**
     * No format check here; a malformed string shows up only later, as -1 from getUpdatetime.
     */
    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int volume) {
        Volume = volume;
    }

    public float getYClose() {
        return YClose;
    }

    public void setYClose(float yClose) {
        YClose = yClose;
    }

    public int getYOPI() {
        return YOPI;
    }

    public void setYOPI(int yopi) {
        YOPI = yopi;
    }

    public float getYSettle() {
        return YSettle;
    }

    public void setYSettle(float ySettle) {
        YSettle = ySettle;
    }


    public float getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(float lowPrice) {
        this.lowPrice = lowPrice;
    }

    public float getHighPirce() {
        return highPirce;
    }

    public void setHighPirce(float highPirce) {
        this.highPirce = highPirce;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order from Amount through YSettle, leaving out bc, lowPrice
        // and highPirce; quoting follows no type rule, as Amount prints bare while the int YOPI is
        // quoted, and updatetime shows the raw string, not the parsed long.
        return "MqPriceModel{" +
                "Amount=" + Amount +
                ", Ask1='" + Ask1 + '\'' +
                ", Ask2='" + Ask2 + '\'' +
                ", Ask3='" + Ask3 + '\'' +
                ", Ask4='" + Ask4 + '\'' +
                ", Ask5='" + Ask5 + '\'' +
                ", AvgPrice='" + AvgPrice + '\'' +
                ", AskVol1=" + AskVol1 +
                ", AskVol2=" + AskVol2 +
                ", AskVol3=" + AskVol3 +
                ", AskVol4=" + AskVol4 +
                ", AskVol5=" + AskVol5 +
                ", Bid1='" + Bid1 + '\'' +
                ", Bid2='" + Bid2 + '\'' +
                ", Bid3='" + Bid3 + '\'' +
                ", Bid4='" + Bid4 + '\'' +
                ", Bid5='" + Bid5 + '\'' +
                ", BidVol1=" + BidVol1 +
                ", BidVol2=" + BidVol2 +
                ", BidVol3=" + BidVol3 +
                ", BidVol4=" + BidVol4 +
                ", BidVol5=" + BidVol5 +
                ", Code='" + Code + '\'' +
                ", CJJE='" + CJJE + '\'' +
                ", High='" + High + '\'' +
                ", Low='" + Low + '\'' +
                ", Lastvol=" + Lastvol +
                ", Markup='" + Markup + '\'' +
                ", New='" + New + '\'' +
                ", NetChg='" + NetChg + '\'' +
                ", Open='" + Open + '\'' +
                ", Settle='" + Settle + '\'' +
                ", status=" + status +
                ", Swing='" + Swing + '\'' +
                ", TClose='" + TClose + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", Volume=" + Volume +
                ", YClose='" + YClose + '\'' +
                ", YOPI='" + YOPI + '\'' +
                ", YSettle='" + YSettle + '\'' +
                '}';
    }
}
