/*
 * Holds one trade entry as thirteen fields and is Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor, reached through CREATOR, handle the
 * thirteen values in one shared order. toString renders tradeTime and openTime as dates through a
 * SimpleDateFormat field. That field is not part of the parcel and is created anew with each
 * instance.
 */
package com.zlw.superbroker.fe.data.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;

public class ForeignTransitionModel implements Parcelable {
    private String instrumentId;
    private String orderId;
    private double prot;
    private double stopv;
    private double prov;
    private double vol_d;
    private String direct;
    private double price;
    private double orderPrice;
    private long tradeTime;
    private long openTime;
    private double holdcost;
    private double commission;

    /**
     * Lets callers build an instance field by field. The format field is still set, because field
     * initializers run for every constructor.
     */
    public ForeignTransitionModel(){

    }

    /**
     * Reads in writeToParcel's order: two strings, four doubles, a string, two doubles, two longs,
     * then two doubles. The format field is initialized before this body runs.
     */
    protected ForeignTransitionModel(Parcel in) {
        this.instrumentId = in.readString();
        this.orderId = in.readString();
        this.prot = in.readDouble();
        this.stopv = in.readDouble();
        this.prov = in.readDouble();
        this.vol_d = in.readDouble();
        this.direct = in.readString();
        this.price = in.readDouble();
        this.orderPrice = in.readDouble();
        this.tradeTime = in.readLong();
        this.openTime = in.readLong();
        this.holdcost = in.readDouble();
        this.commission = in.readDouble();
    }

    public String getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(String instrumentId) {
        this.instrumentId = instrumentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getProt() {
        return prot;
    }

    public void setProt(double prot) {
        this.prot = prot;
    }

    public double getHoldcost() {
        return holdcost;
    }

    public void setHoldcost(double holdcost) {
        this.holdcost = holdcost;
    }

    public double getStopv() {
        return stopv;
    }

    public void setStopv(double stopv) {
        this.stopv = stopv;
    }

    public double getProv() {
        return prov;
    }

    public void setProv(double prov) {
        this.prov = prov;
    }

    public double getVol_d() {
        return vol_d;
    }

    public void setVol_d(double vol_d) {
        this.vol_d = vol_d;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(long tradeTime) {
        this.tradeTime = tradeTime;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Uses the 24-hour HH pattern with the default locale and time zone. A value of 0 prints as
     * 1970-01-01 00:00:00 when that zone is UTC.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public String toString() {
        // DateFormat.format boxes the longs and reads them as milliseconds since the epoch. A
        // value of 1000000000 prints as 1970-01-12 13:46:40 in UTC, so a time given in seconds
        // would show a date in January 1970.
        return "ForeignTransitionModel{" +
                "instrumentId='" + instrumentId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", prot=" + prot +
                ", stopv=" + stopv +
                ", prov=" + prov +
                ", vol_d=" + vol_d +
                ", direct='" + direct + '\'' +
                ", price=" + price +
                ", orderPrice=" + orderPrice +
                ", tradeTime=" + format.format(tradeTime) +
                ", openTime=" + format.format(openTime) +
                ", holdcost=" + holdcost +
                ", commission=" + commission +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field. format is not written and
        // is rebuilt by the field initializer instead.
        dest.writeString(this.instrumentId);
        dest.writeString(this.orderId);
        dest.writeDouble(this.prot);
        dest.writeDouble(this.stopv);
        dest.writeDouble(this.prov);
        dest.writeDouble(this.vol_d);
        dest.writeString(this.direct);
        dest.writeDouble(this.price);
        dest.writeDouble(this.orderPrice);
        dest.writeLong(this.tradeTime);
        dest.writeLong(this.openTime);
        dest.writeDouble(this.holdcost);
        dest.writeDouble(this.commission);
    }

    /**
     * Android finds this field by the exact name CREATOR. createFromParcel delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<ForeignTransitionModel> CREATOR = new Parcelable.Creator<ForeignTransitionModel>() {
        @Override
        public ForeignTransitionModel createFromParcel(Parcel source) {
            return new ForeignTransitionModel(source);
        }

        @Override
        public ForeignTransitionModel[] newArray(int size) {
            // The returned array holds only nulls.
            return new ForeignTransitionModel[size];
        }
    };
}
