/*
 * Carries one position entry. The class extends ServiceResult and implements Parcelable.
 * writeToParcel writes the twelve fields declared here, and the Parcel constructor, via CREATOR,
 * reads them back in the same order. The parcel holds only these twelve fields, with no call into
 * ServiceResult, so only they are restored from a parcel. toString lists the same twelve fields.
 */
package com.zlw.superbroker.fe.data.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

public class ForeignPositionModel extends ServiceResult implements Parcelable {
    private String ord;
    private String iid;
    private String side;
    /**
     * vol_d and every price and amount field here are doubles. deputeTime is the only long.
     */
    private double vol_d;
    private double pr;
    private double prot;
    private double prov;
    private double stopv;

    private double curPrice;
    private double holdCost;
    private double poundage;
    private long deputeTime;

    public String getOrd() {
        return ord;
    }

    public void setOrd(String ord) {
        this.ord = ord;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public double getVol_d() {
        return vol_d;
    }

    public void setVol_d(double vol_d) {
        this.vol_d = vol_d;
    }

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    public double getProt() {
        return prot;
    }

    public void setProt(double prot) {
        this.prot = prot;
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

    public double getCurPrice() {
        return curPrice;
    }

    public void setCurPrice(double curPrice) {
        this.curPrice = curPrice;
    }

    public double getHoldCost() {
        return holdCost;
    }

    public void setHoldCost(double holdCost) {
        this.holdCost = holdCost;
    }

    public double getPoundage() {
        return poundage;
    }

    public void setPoundage(double poundage) {
        this.poundage = poundage;
    }

    public long getDeputeTime() {
        return deputeTime;
    }

    public void setDeputeTime(long deputeTime) {
        this.deputeTime = deputeTime;
    }

    @Override
    public String toString() {
        // Prints the fields in parcel order. ord, iid and side are quoted, so a null one shows as
        // 'null'.
        return "ForeignPositionModel{" +
                "ord='" + ord + '\'' +
                ", iid='" + iid + '\'' +
                ", side='" + side + '\'' +
                ", vol_d=" + vol_d +
                ", pr=" + pr +
                ", prot=" + prot +
                ", prov=" + prov +
                ", stopv=" + stopv +
                ", curPrice=" + curPrice +
                ", holdCost=" + holdCost +
                ", poundage=" + poundage +
                ", deputeTime=" + deputeTime +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is three strings, eight doubles, then one long. The Parcel constructor must
        // read the same sequence with the same types.
        dest.writeString(this.ord);
        dest.writeString(this.iid);
        dest.writeString(this.side);
        dest.writeDouble(this.vol_d);
        dest.writeDouble(this.pr);
        dest.writeDouble(this.prot);
        dest.writeDouble(this.prov);
        dest.writeDouble(this.stopv);
        dest.writeDouble(this.curPrice);
        dest.writeDouble(this.holdCost);
        dest.writeDouble(this.poundage);
        dest.writeLong(this.deputeTime);
    }

    /**
     * Required because the Parcel constructor removes the implicit one. It implicitly runs
     * ServiceResult's no-argument constructor, and fields start null or 0.
     */
    public ForeignPositionModel() {
    }

    /**
     * Implicitly runs ServiceResult's no-argument constructor first. It then fills only this
     * class's fields from the parcel, in write order.
     */
    protected ForeignPositionModel(Parcel in) {
        this.ord = in.readString();
        this.iid = in.readString();
        this.side = in.readString();
        this.vol_d = in.readDouble();
        this.pr = in.readDouble();
        this.prot = in.readDouble();
        this.prov = in.readDouble();
        this.stopv = in.readDouble();
        this.curPrice = in.readDouble();
        this.holdCost = in.readDouble();
        this.poundage = in.readDouble();
        this.deputeTime = in.readLong();
    }

    /**
     * Must stay public static and named CREATOR so Android can unmarshal this type.
     */
    public static final Parcelable.Creator<ForeignPositionModel> CREATOR = new Parcelable.Creator<ForeignPositionModel>() {
        @Override
        public ForeignPositionModel createFromParcel(Parcel source) {
            return new ForeignPositionModel(source);
        }

        @Override
        public ForeignPositionModel[] newArray(int size) {
            // Every slot in the returned array starts null.
            return new ForeignPositionModel[size];
        }
    };
}
