/*
 * Holds one pending entry and makes it Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor, reached through CREATOR, process the same twelve
 * fields in the same order. That shared order is the whole format: changing one side without the
 * other shifts every later value. toString gives a one-line dump of those twelve fields.
 */
package com.zlw.superbroker.fe.data.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ForeignPendingModel implements Parcelable {
    private String orderId;
    private int accountId;
    private double price;
    private double curPrice;
    private long exp;
    private double deposit;
    private double prov;
    private double stopv;
    private String instrumentId;
    private String direct;
    private long deputeTime;
    /**
     * volume_d is a double and travels through writeDouble and readDouble as the last value in the
     * parcel.
     */
    private double volume_d;

    private int tvol;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getCurPrice() {
        return curPrice;
    }

    public void setCurPrice(double curPrice) {
        this.curPrice = curPrice;
    }

    public long getExp() {
        return exp;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getProv() {
        return prov;
    }

    public void setProv(double prov) {
        this.prov = prov;
    }

    public double getStopv() {
        return stopv;
    }

    public void setStopv(double stopv) {
        this.stopv = stopv;
    }

    public String getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(String instrumentId) {
        this.instrumentId = instrumentId;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public long getDeputeTime() {
        return deputeTime;
    }

    public void setDeputeTime(long deputeTime) {
        this.deputeTime = deputeTime;
    }

    public double getVolume_d() {
        return volume_d;
    }

    public void setVolume_d(double volume_d) {
        this.volume_d = volume_d;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are printed bare. A null string prints
        // inside the quotes, e.g. orderId='null'.
        return "ForeignPendingModel{" +
                "orderId='" + orderId + '\'' +
                ", accountId=" + accountId +
                ", price=" + price +
                ", curPrice=" + curPrice +
                ", exp=" + exp +
                ", deposit=" + deposit +
                ", prov=" + prov +
                ", stopv=" + stopv +
                ", instrumentId='" + instrumentId + '\'' +
                ", direct='" + direct + '\'' +
                ", deputeTime=" + deputeTime +
                ", volume_d=" + volume_d +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the flattened data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here are string, int, double, double, long, double, double, double,
        // string, string, long, double. The Parcel constructor must read exactly this sequence.
        dest.writeString(this.orderId);
        dest.writeInt(this.accountId);
        dest.writeDouble(this.price);
        dest.writeDouble(this.curPrice);
        // exp and deputeTime are longs and use writeLong, so the full 64-bit value is kept.
        dest.writeLong(this.exp);
        dest.writeDouble(this.deposit);
        dest.writeDouble(this.prov);
        dest.writeDouble(this.stopv);
        dest.writeString(this.instrumentId);
        dest.writeString(this.direct);
        dest.writeLong(this.deputeTime);
        dest.writeDouble(this.volume_d);
    }

    /**
     * Written out because the Parcel constructor removes the implicit default one. Fields start
     * null or 0.
     */
    public ForeignPendingModel() {
    }

    /**
     * Reads values back in writeToParcel's order. Reading exp with readDouble instead of readLong,
     * for example, would misread exp and every value after it.
     */
    protected ForeignPendingModel(Parcel in) {
        this.orderId = in.readString();
        this.accountId = in.readInt();
        this.price = in.readDouble();
        this.curPrice = in.readDouble();
        this.exp = in.readLong();
        this.deposit = in.readDouble();
        this.prov = in.readDouble();
        this.stopv = in.readDouble();
        this.instrumentId = in.readString();
        this.direct = in.readString();
        this.deputeTime = in.readLong();
        this.volume_d = in.readDouble();
    }

    /**
     * Android looks up this field by the exact name CREATOR when unmarshalling. createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Parcelable.Creator<ForeignPendingModel> CREATOR = new Parcelable.Creator<ForeignPendingModel>() {
        @Override
        public ForeignPendingModel createFromParcel(Parcel source) {
            return new ForeignPendingModel(source);
        }

        @Override
        public ForeignPendingModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ForeignPendingModel[size];
        }
    };

    public void setTvol(int tvol) {
        this.tvol = tvol;
    }

    public int getTvol() {
        return tvol;
    }
}
