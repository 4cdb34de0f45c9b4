/*
 * Models one open position as a mutable bean that is also Parcelable, so it can be passed between
 * Android components. Twenty-seven fields are flattened by writeToParcel and rebuilt by the
 * protected Parcel constructor reached through CREATOR. Both walk the fields in the same sequence,
 * which differs from the declaration order because aid is written and read last. The two methods
 * therefore define one wire format and must change together. The setters and the public no-arg
 * constructor serve code that fills the object field by field, and toString prints every field in
 * parcel order.
 */
package com.zlw.superbroker.fe.data.trade.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Description : 持仓详情数据实体<p>
 */
public class PositionDetailInfoModel implements Parcelable {

  /**
   * pid : 2
   * pname : 阿里巴巴
   * iid : BABA
   * side : sell
   * vol : 5000
   * avai : 5000
   * pr : 2333
   * spr : 2333
   * prot : 666
   * sprot : 666
   * deposit : 3000
   * balance : 6000
   * currency : 美元
   * uprot : 665
   * usprot : 665
   * udeposit : 50
   * ubalance : 2999
   */

  private int aid;
  private String pid;
  private String pname;
  private String iid;
  /**
   * side is free text; no set of allowed values is enforced, and null is stored and parcelled as
   * null.
   */
  private String side;
  /**
   * vol and avai are independent ints; no relation between them is enforced, so changing one
   * leaves the other as it was.
   */
  private int vol;
  private int avai;
  /**
   * The price and amount fields are doubles, so a whole-number value such as 2333 is held and
   * printed as 2333.0.
   */
  private double pr;
  private double spr;
  private double prot;
  private double sprot;
  private double deposit;
  private double balance;
  private String currency;
  /**
   * The u-prefixed amounts are separate stored fields, not computed from prot, sprot, deposit or
   * balance, so they hold only what the last setter call or parcel read put there.
   */
  private double uprot;
  private double usprot;
  private double udeposit;
  private double ubalance;

  /**
   * prov, stopv, prosign, stopsign and cvol share their names and types with
   * StopLossAndStopProfitModel, so values can be copied across one to one without conversion.
   */
  private double prov;
  private double stopv;
  /**
   * prosign, stopsign, protp and stoptp are ints with no enforced range; whatever value is set is
   * kept.
   */
  private int prosign;
  private int stopsign;
  private int cvol;
  private int protp;
  private double lprov;
  private int stoptp;
  private double lstopv;

  public String getPid() {
    return pid;
  }

  public void setPid(String pid) {
    this.pid = pid;
  }

  public String getPname() {
    return pname;
  }

  public void setPname(String pname) {
    this.pname = pname;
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

  public int getVol() {
    return vol;
  }

  public void setVol(int vol) {
    this.vol = vol;
  }

  public int getAvai() {
    return avai;
  }

  public void setAvai(int avai) {
    this.avai = avai;
  }

  public double getPr() {
    return pr;
  }

  public void setPr(double pr) {
    this.pr = pr;
  }

  public double getSpr() {
    return spr;
  }

  public void setSpr(double spr) {
    this.spr = spr;
  }

  public double getProt() {
    return prot;
  }

  public void setProt(double prot) {
    this.prot = prot;
  }

  public double getSprot() {
    return sprot;
  }

  public void setSprot(double sprot) {
    this.sprot = sprot;
  }

  public double getDeposit() {
    return deposit;
  }

  public void setDeposit(double deposit) {
    this.deposit = deposit;
  }

  public double getBalance() {
    return balance;
  }

  public void setBalance(double balance) {
    this.balance = balance;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public double getUprot() {
    return uprot;
  }

  public void setUprot(double uprot) {
    this.uprot = uprot;
  }

  public double getUsprot() {
    return usprot;
  }

  public void setUsprot(double usprot) {
    this.usprot = usprot;
  }

  public double getUdeposit() {
    return udeposit;
  }

  public void setUdeposit(double udeposit) {
    this.udeposit = udeposit;
  }

  public double getUbalance() {
    return ubalance;
  }

  public void setUbalance(double ubalance) {
    this.ubalance = ubalance;
  }

  /**
   * Needed because declaring the Parcel constructor suppresses the implicit default one; fields
   * start at null, 0 or 0.0 until set.
   */
  public PositionDetailInfoModel() {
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

  public int getProsign() {
    return prosign;
  }

  public void setProsign(int prosign) {
    this.prosign = prosign;
  }

  public int getStopsign() {
    return stopsign;
  }

  public void setStopsign(int stopsign) {
    this.stopsign = stopsign;
  }

  public int getCvol() {
    return cvol;
  }

  public void setCvol(int cvol) {
    this.cvol = cvol;
  }

  public int getProtp() {
    return protp;
  }

  public void setProtp(int protp) {
    this.protp = protp;
  }

  public double getLprov() {
    return lprov;
  }

  public void setLprov(double lprov) {
    this.lprov = lprov;
  }

  public int getStoptp() {
    return stoptp;
  }

  public void setStoptp(int stoptp) {
    this.stoptp = stoptp;
  }

  public double getLstopv() {
    return lstopv;
  }

  public void setLstopv(double lstopv) {
    this.lstopv = lstopv;
  }

  public int getAid() {
    return aid;
  }

  public void setAid(int aid) {
    this.aid = aid;
  }

  @Override
  public int describeContents() {
    // 0 means the parcelled contents include no file descriptors, which holds here because only
    // Strings and primitives are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is the format. For example, currency is the 13th value written, so a write
    // inserted before it without a matching read would make the constructor read the wrong bytes
    // as currency, and every field after it would shift.
    dest.writeString(this.pid);
    dest.writeString(this.pname);
    dest.writeString(this.iid);
    dest.writeString(this.side);
    dest.writeInt(this.vol);
    dest.writeInt(this.avai);
    dest.writeDouble(this.pr);
    dest.writeDouble(this.spr);
    dest.writeDouble(this.prot);
    dest.writeDouble(this.sprot);
    dest.writeDouble(this.deposit);
    dest.writeDouble(this.balance);
    dest.writeString(this.currency);
    dest.writeDouble(this.uprot);
    dest.writeDouble(this.usprot);
    dest.writeDouble(this.udeposit);
    dest.writeDouble(this.ubalance);
    dest.writeDouble(this.prov);
    dest.writeDouble(this.stopv);
    dest.writeInt(this.prosign);
    dest.writeInt(this.stopsign);
    dest.writeInt(this.cvol);
    dest.writeInt(this.protp);
    dest.writeDouble(this.lprov);
    dest.writeInt(this.stoptp);
    dest.writeDouble(this.lstopv);
    // aid goes last, after lstopv, even though it is declared first; the Parcel constructor reads
    // it last to match, and moving it in only one of the two methods corrupts every value after
    // the change.
    dest.writeInt(this.aid);
  }

  /**
   * Mirrors writeToParcel read for read; since a Parcel carries no field names, only the shared
   * order and matching read types (readString, readInt, readDouble) put each value back into the
   * right field.
   */
  protected PositionDetailInfoModel(Parcel in) {
    this.pid = in.readString();
    this.pname = in.readString();
    this.iid = in.readString();
    this.side = in.readString();
    this.vol = in.readInt();
    this.avai = in.readInt();
    this.pr = in.readDouble();
    this.spr = in.readDouble();
    this.prot = in.readDouble();
    this.sprot = in.readDouble();
    this.deposit = in.readDouble();
    this.balance = in.readDouble();
    this.currency = in.readString();
    this.uprot = in.readDouble();
    this.usprot = in.readDouble();
    this.udeposit = in.readDouble();
    this.ubalance = in.readDouble();
    this.prov = in.readDouble();
    this.stopv = in.readDouble();
    this.prosign = in.readInt();
    this.stopsign = in.readInt();
    this.cvol = in.readInt();
    this.protp = in.readInt();
    this.lprov = in.readDouble();
    this.stoptp = in.readInt();
    this.lstopv = in.readDouble();
    this.aid = in.readInt();
  }

  /**
   * Must stay public, static and named CREATOR for Android's unparcelling to find it;
   * createFromParcel delegates to the Parcel constructor and newArray returns an array whose slots
   * are null.
   */
  public static final Parcelable.Creator<PositionDetailInfoModel> CREATOR =
      new Parcelable.Creator<PositionDetailInfoModel>() {
        @Override
        public PositionDetailInfoModel createFromParcel(Parcel source) {
          return new PositionDetailInfoModel(source);
        }

        @Override
        public PositionDetailInfoModel[] newArray(int size) {
          return new PositionDetailInfoModel[size];
        }
      };

  @Override
  public String toString() {
    // Prints fields in the same order as the parcel, with aid last; Strings are quoted and a null
    // one prints as 'null'.
    return "PositionDetailInfoModel{" +
        "pid='" + pid + '\'' +
        ", pname='" + pname + '\'' +
        ", iid='" + iid + '\'' +
        ", side='" + side + '\'' +
        ", vol=" + vol +
        ", avai=" + avai +
        ", pr=" + pr +
        ", spr=" + spr +
        ", prot=" + prot +
        ", sprot=" + sprot +
        ", deposit=" + deposit +
        ", balance=" + balance +
        ", currency='" + currency + '\'' +
        ", uprot=" + uprot +
        ", usprot=" + usprot +
        ", udeposit=" + udeposit +
        ", ubalance=" + ubalance +
        ", prov=" + prov +
        ", stopv=" + stopv +
        ", prosign=" + prosign +
        ", stopsign=" + stopsign +
        ", cvol=" + cvol +
        ", protp=" + protp +
        ", lprov=" + lprov +
        ", stoptp=" + stoptp +
        ", lstopv=" + lstopv +
        ", aid=" + aid +
        '}';
  }
}
