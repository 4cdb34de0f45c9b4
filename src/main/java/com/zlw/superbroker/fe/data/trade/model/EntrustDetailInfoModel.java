/*
 * Holds one order record as plain fields with getters and setters, and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel writes the sixteen fields in one
 * fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence. Those two lists together are the whole format, so a field added, removed or
 * retyped must change in both at the same position.
 */
package com.zlw.superbroker.fe.data.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EntrustDetailInfoModel implements Parcelable {
    private String orderId;
    private String productId;
    private String productName;
    private String instrumentId;
    private String direct;
    private String orderType;
    private String orderState;
    private int volume;
    private double price;
    private long deadLine;
    private int canCancelVolume;
    private long deputeTime;
    private long cancelTime;
    private double tradeAvgPrice;
    private int tradeVolume;
    private String rmk;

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

    public double getTradeAvgPrice() {
        return tradeAvgPrice;
    }

    public void setTradeAvgPrice(double tradeAvgPrice) {
        this.tradeAvgPrice = tradeAvgPrice;
    }

    public int getTradeVolume() {
        return tradeVolume;
    }

    public void setTradeVolume(int tradeVolume) {
        this.tradeVolume = tradeVolume;
    }

    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }

    /**
     * The Parcel constructor below removes the implicit default constructor, so this one has to be
     * written out. Strings start null and numbers start at 0.
     */
    public EntrustDetailInfoModel() {
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors, and none of these fields is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString then returns null. Unset strings therefore come
        // back as null, not as empty strings.
        dest.writeString(this.orderId);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.instrumentId);
        dest.writeString(this.direct);
        dest.writeString(this.orderType);
        dest.writeString(this.orderState);
        // Each primitive uses a writer of matching width: int for volume, double for price and
        // long for the times. If the constructor reads a value with a different width, that value
        // and every value after it are misread.
        dest.writeInt(this.volume);
        dest.writeDouble(this.price);
        // deadLine, deputeTime and cancelTime are longs, so writeLong keeps their full 64-bit
        // value.
        dest.writeLong(this.deadLine);
        dest.writeInt(this.canCancelVolume);
        dest.writeLong(this.deputeTime);
        dest.writeLong(this.cancelTime);
        dest.writeDouble(this.tradeAvgPrice);
        dest.writeInt(this.tradeVolume);
        dest.writeString(this.rmk);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. The
     * parcel must be positioned at the start of this object's data.
     */
    protected EntrustDetailInfoModel(Parcel in) {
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
        this.tradeAvgPrice = in.readDouble();
        this.tradeVolume = in.readInt();
        this.rmk = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR, and it must be public static, when
     * unmarshalling this type from a Parcel such as a Bundle's contents. createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<EntrustDetailInfoModel> CREATOR = new Parcelable.Creator<EntrustDetailInfoModel>() {
        @Override
        public EntrustDetailInfoModel createFromParcel(Parcel source) {
            return new EntrustDetailInfoModel(source);
        }

        @Override
        public EntrustDetailInfoModel[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new EntrustDetailInfoModel[size];
        }
    };
}
