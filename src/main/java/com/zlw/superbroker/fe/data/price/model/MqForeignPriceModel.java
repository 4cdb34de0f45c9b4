/*
 * Maps one quote message from the MQ feed onto fields through Gson's @SerializedName keys, and
 * keeps the quote time as the raw string. getUpdatetime turns that string into a long through
 * TimeConverter when called. Callers must read -1 as no usable time.
 */
package com.zlw.superbroker.fe.data.price.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.zlw.superbroker.fe.comm.util.TimeConverter;

import java.text.ParseException;

/**
 * MQ获取外汇最新报价
 */
public class MqForeignPriceModel {

    /**
     * Gson fills each annotated field from the key given here, not from the field name, so
     * changing a key changes which value lands in which field.
     */
    @SerializedName("s")
    private String code;
    @SerializedName("b")
    private double sellPrice;
    @SerializedName("lb")
    private double lowSellPrice;
    @SerializedName("hb")
    private double highSellPrice;
    @SerializedName("la")
    private double lowBuyPrice;
    @SerializedName("ha")
    private double highBuyPrice;
    /**
     * With no annotation, Gson matches bs and as by their own field names.
     */
    private int bs;
    @SerializedName("a")
    private double buyPrice;
    private int as;
    @SerializedName("d")
    private String time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getBs() {
        return bs;
    }

    public void setBs(int bs) {
        this.bs = bs;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public int getAs() {
        return as;
    }

    public void setAs(int as) {
        this.as = as;
    }

    public String getTime() {
        return time;
    }

    /**
     * Parses on each call and caches nothing. A ParseException is logged at warning level under
     * the class name, and -1 is returned.
     */
    public long getUpdatetime() {
        long updatetime = -1;
        try {
            updatetime = TimeConverter.parseTime(time);
        } catch (ParseException e) {
            Log.w(this.getClass().getName(), "parse update time error!", e);
        }
        return updatetime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getLowSellPrice() {
        return lowSellPrice;
    }

    public void setLowSellPrice(double lowSellPrice) {
        this.lowSellPrice = lowSellPrice;
    }

    public double getHighSellPrice() {
        return highSellPrice;
    }

    public void setHighSellPrice(double highSellPrice) {
        this.highSellPrice = highSellPrice;
    }

    public double getLowBuyPrice() {
        return lowBuyPrice;
    }

    public void setLowBuyPrice(double lowBuyPrice) {
        this.lowBuyPrice = lowBuyPrice;
    }

    public double getHighBuyPrice() {
        return highBuyPrice;
    }

    public void setHighBuyPrice(double highBuyPrice) {
        this.highBuyPrice = highBuyPrice;
    }

    @Override
    public String toString() {
        return "MqForeignPriceModel{" +
                "code='" + code + '\'' +
                ", sellPrice=" + sellPrice +
                ", lowSellPrice=" + lowSellPrice +
                ", highSellPrice=" + highSellPrice +
                ", lowBuyPrice=" + lowBuyPrice +
                ", highBuyPrice=" + highBuyPrice +
                ", bs=" + bs +
                ", buyPrice=" + buyPrice +
                ", as=" + as +
                ", time='" + time + '\'' +
                '}';
    }
}
