/*
 * Models one pending order as a mutable bean that can also be passed between Android components
 * through Parcelable. writeToParcel flattens the fourteen fields in a fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that exact sequence,
 * so the two methods form one wire format that must change together. The public no-arg constructor
 * and the setters serve code that builds the object field by field, and toString renders every
 * field as text.
 */
package com.zlw.superbroker.fe.data.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Description : 挂单详情数据模型<p>
 */
public class PendingDetailInfoModel implements Parcelable {

    /**
     * orderId : 88897223
     * productId : 粉拾论12
     * productName : DDDDD
     * instrumentId : aaa123
     * direct : 0
     * orderType : timeOrder
     * orderState : all
     * volume : 100
     * price : 1
     * deadLine : 1533220987000
     * canCancelVolume : 95
     * deputeTime : 1533306063000
     * cancelTime : 1533290234000
     * tradeVolume : 5
     */

    private String orderId;
    private String productId;
    private String productName;
    private String instrumentId;
    /**
     * direct, orderType and orderState are Strings, so no set of allowed values is checked here;
     * any text, including null, is stored and parcelled as given.
     */
    private String direct;
    private String orderType;
    private String orderState;
    /**
     * volume, canCancelVolume and tradeVolume are independent ints; no relation among them is
     * enforced, so updating one leaves the others untouched.
     */
    private int volume;
    private double price;
    /**
     * deadLine, deputeTime and cancelTime are longs because the sample values have thirteen
     * digits, beyond Integer.MAX_VALUE of 2147483647, and would overflow an int.
     */
    private long deadLine;
    private int canCancelVolume;
    private long deputeTime;
    private long cancelTime;
    private int tradeVolume;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public int getCanCancelVolume() {
        return canCancelVolume;
    }

    public void setCanCancelVolume(int canCancelVolume) {
        this.canCancelVolume = canCancelVolume;
    }

    public long getDeputeTime() {
        return deputeTime;
    }

    public void setDeputeTime(long deputeTime) {
        this.deputeTime = deputeTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this empty
     * one keeps plain construction available; every field then starts at null or 0 until a setter
     * runs.
     */
    public PendingDetailInfoModel() {
    }

    public int getTradeVolume() {
        return tradeVolume;
    }

    public void setTradeVolume(int tradeVolume) {
        this.tradeVolume = tradeVolume;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptor is written, which is the only thing this bitmask
        // would report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: Parcel stores no field names, so the Parcel constructor
        // must read the same fourteen values with the same types in the same sequence. Inserting,
        // removing or reordering a write without the matching read shifts every later value into
        // the wrong field. flags is not consulted since only Strings and primitives are written.
        dest.writeString(this.orderId);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.instrumentId);
        dest.writeString(this.direct);
        dest.writeString(this.orderType);
        dest.writeString(this.orderState);
        dest.writeInt(this.volume);
        dest.writeDouble(this.price);
        dest.writeLong(this.deadLine);
        dest.writeInt(this.canCancelVolume);
        dest.writeLong(this.deputeTime);
        dest.writeLong(this.cancelTime);
        dest.writeInt(this.tradeVolume);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, with matching typed reads, e.g.
     * price uses readDouble because it was written with writeDouble. Being protected, it is
     * reached from outside the package through CREATOR.
     */
    protected PendingDetailInfoModel(Parcel in) {
        this.orderId = in.readString();
        this.productId = in.readString();
        this.productName = in.readString();
        this.instrumentId = in.readString();
        this.direct = in.readString();
        this.orderType = in.readString();
        this.orderState = in.readString();
        this.volume = in.readInt();
        this.price = in.readDouble();
        this.deadLine = in.readLong();
        this.canCancelVolume = in.readInt();
        this.deputeTime = in.readLong();
        this.cancelTime = in.readLong();
        this.tradeVolume = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so it must
     * keep that name; createFromParcel delegates to the Parcel constructor and newArray only
     * allocates an array whose slots are null.
     */
    public static final Parcelable.Creator<PendingDetailInfoModel> CREATOR =
        new Parcelable.Creator<PendingDetailInfoModel>() {
            @Override
            public PendingDetailInfoModel createFromParcel(Parcel source) {
                return new PendingDetailInfoModel(source);
            }

            @Override
            public PendingDetailInfoModel[] newArray(int size) {
                return new PendingDetailInfoModel[size];
            }
        };

    @Override
    public String toString() {
        // Prints every field; Strings are quoted and a null one appears as 'null', while the long
        // times and the double price print as raw numbers without formatting.
        return "PendingDetailInfoModel{" +
            "orderId='" + orderId + '\'' +
            ", productId='" + productId + '\'' +
            ", productName='" + productName + '\'' +
            ", instrumentId='" + instrumentId + '\'' +
            ", direct='" + direct + '\'' +
            ", orderType='" + orderType + '\'' +
            ", orderState='" + orderState + '\'' +
            ", volume=" + volume +
            ", price=" + price +
            ", deadLine=" + deadLine +
            ", canCancelVolume=" + canCancelVolume +
            ", deputeTime=" + deputeTime +
            ", cancelTime=" + cancelTime +
            ", tradeVolume=" + tradeVolume +
            '}';
    }
}
