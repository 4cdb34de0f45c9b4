/*
 * Carries one condition record, with string ids, int type and status codes, double prices, a
 * volume, a long ctime and int flags, and can travel between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must handle the thirteen fields in the same
 * order and with the same types, because a Parcel is read back sequentially with no field names.
 * CREATOR uses that constructor to rebuild instances and builds arrays for the framework. A
 * no-argument constructor plus setters serves ordinary creation, and toString prints every field.
 */
package com.zlw.superbroker.fe.data.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConditionDetailModel implements Parcelable {

    private String cord;
    private int type;
    private int status;
    private int con;
    private double cpr;
    private String iid;
    private String pid;
    private String side;
    private double pr;
    private int vol;
    private long ctime;
    private int valid;
    private int ordtp;

    public String getCord() {
        return cord;
    }

    public void setCord(String cord) {
        this.cord = cord;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCon() {
        return con;
    }

    public void setCon(int con) {
        this.con = con;
    }

    public double getCpr() {
        return cpr;
    }

    public void setCpr(double cpr) {
        this.cpr = cpr;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public double getPr() {
        return pr;
    }

    public void setPr(double pr) {
        this.pr = pr;
    }

    public int getVol() {
        return vol;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public int getValid() {
        return valid;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public int getOrdtp() {
        return ordtp;
    }

    public void setOrdtp(int ordtp) {
        this.ordtp = ordtp;
    }

    /**
     * 0 reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in declaration order; adding a field means adding a write here and a matching
     * read at the same position in the Parcel constructor, or every later field is read back with
     * the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so null ids survive the
        // round trip.
        dest.writeString(this.cord);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeInt(this.con);
        dest.writeDouble(this.cpr);
        dest.writeString(this.iid);
        dest.writeString(this.pid);
        dest.writeString(this.side);
        dest.writeDouble(this.pr);
        dest.writeInt(this.vol);
        dest.writeLong(this.ctime);
        dest.writeInt(this.valid);
        dest.writeInt(this.ordtp);
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes the default one; fields
     * start as null or zero.
     */
    public ConditionDetailModel() {
    }

    /**
     * Reads each field in exactly the order and type writeToParcel wrote it, e.g. ctime as a long
     * between vol and valid.
     */
    protected ConditionDetailModel(Parcel in) {
        this.cord = in.readString();
        this.type = in.readInt();
        this.status = in.readInt();
        this.con = in.readInt();
        this.cpr = in.readDouble();
        this.iid = in.readString();
        this.pid = in.readString();
        this.side = in.readString();
        this.pr = in.readDouble();
        this.vol = in.readInt();
        this.ctime = in.readLong();
        this.valid = in.readInt();
        this.ordtp = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ConditionDetailModel> CREATOR = new Parcelable.Creator<ConditionDetailModel>() {
        @Override
        public ConditionDetailModel createFromParcel(Parcel source) {
            return new ConditionDetailModel(source);
        }

        // Allocates an array of the requested size with every slot null.
        @Override
        public ConditionDetailModel[] newArray(int size) {
            return new ConditionDetailModel[size];
        }
    };

    @Override
    public String toString() {
        return "ConditionDetailModel{" +
                "cord='" + cord + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", con=" + con +
                ", cpr=" + cpr +
                ", iid='" + iid + '\'' +
                ", pid='" + pid + '\'' +
                ", side='" + side + '\'' +
                ", pr=" + pr +
                ", vol=" + vol +
                ", ctime=" + ctime +
                ", valid=" + valid +
                ", ordtp=" + ordtp +
                '}';
    }
}
