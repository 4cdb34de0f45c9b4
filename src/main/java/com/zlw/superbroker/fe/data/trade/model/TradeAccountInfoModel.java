/*
 * Holds a nested account snapshot: a String bc, an int uid, one FfAccountInfoBean and a list of
 * FeAccountInfosBean, each inner bean carrying its own bc, aid, bal, prot and fbal values. All of
 * the classes are plain holders. The outer getters hand back the stored nested object and list
 * themselves, so edits through them change this snapshot. Nothing links the inner aid values to
 * uid or to each other.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

/**
 * <p>Description : 查询交易帐号信息接口<p>
 */
public class TradeAccountInfoModel {

  /**
   * bc : 0
   * uid : 4080001
   * ffAccountInfo : {"bc":"0","bal":1100020,"risk":1000,"prot":0,"aid":4080001,"fbal":1100020}
   * feAccountInfos : [{"bc":"0","pid":2,"bal":200010,"aid":120001,"fbal":1200010,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":4,"bal":20040,"aid":120003,"fbal":20040000,"ratio":0.01,"lever":10,"prot":0},{"bc":"0","pid":6,"bal":30050,"aid":120005,"fbal":5000600000,"ratio":0.001,"lever":10,"prot":0},{"bc":"0","pid":5,"bal":120000,"aid":120004,"fbal":12000000,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":3,"bal":8040,"aid":120002,"fbal":8040000,"ratio":0.01,"lever":10,"prot":0},{"bc":"0","pid":8,"bal":12030,"aid":120007,"fbal":700200000,"ratio":0.001,"lever":10,"prot":0},{"bc":"0","pid":7,"bal":25100,"aid":120006,"fbal":2500000,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":14,"bal":20090,"aid":120013,"fbal":20000000,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":12,"bal":100070,"aid":120011,"fbal":100000000,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":10,"bal":900010,"aid":120009,"fbal":9000000,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":15,"bal":180080,"aid":120014,"fbal":18000000,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":13,"bal":16080,"aid":120012,"fbal":16000000,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":11,"bal":6030,"aid":120010,"fbal":120060000,"ratio":0.01,"lever":10,"prot":0},{"bc":"0","pid":9,"bal":12100,"aid":120008,"fbal":1200000,"ratio":0.1,"lever":10,"prot":0},{"bc":"0","pid":1,"bal":2000010,"aid":120000,"fbal":100040000,"ratio":0.001,"lever":10,"prot":0},{"bc":"0","pid":17,"bal":400000,"aid":120016,"fbal":40000000,"ratio":0.01,"lever":10,"prot":0},{"bc":"0","pid":20,"bal":100000,"aid":120019,"fbal":1000000,"ratio":0.001,"lever":10,"prot":0},{"bc":"0","pid":18,"bal":60070,"aid":120017,"fbal":60000000,"ratio":0.01,"lever":10,"prot":0},{"bc":"0","pid":16,"bal":0,"aid":120015,"fbal":0,"ratio":0.01,"lever":10,"prot":0},{"bc":"0","pid":19,"bal":0,"aid":120018,"fbal":0,"ratio":0.001,"lever":10,"prot":0}]
   */

  private String bc;
  /**
   * uid is a primitive int, so an unset value reads as 0.
   */
  private int uid;
  /**
   * Null until set, so reading its fields without a check throws NullPointerException.
   */
  private FfAccountInfoBean ffAccountInfo;
  /**
   * Also null until set; a null list and an empty list are distinct states here.
   */
  private List<FeAccountInfosBean> feAccountInfos;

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

  public FfAccountInfoBean getFfAccountInfo() {
    return ffAccountInfo;
  }

  public void setFfAccountInfo(FfAccountInfoBean ffAccountInfo) {
    this.ffAccountInfo = ffAccountInfo;
  }

  public List<FeAccountInfosBean> getFeAccountInfos() {
    return feAccountInfos;
  }

  public void setFeAccountInfos(List<FeAccountInfosBean> feAccountInfos) {
    this.feAccountInfos = feAccountInfos;
  }

  /**
   * Static, so its instances exist independently of any outer TradeAccountInfoModel.
   */
  public static class FfAccountInfoBean {

    /**
     * bc : 0
     * bal : 1100020
     * risk : 1000
     * prot : 0
     * aid : 4080001
     * fbal : 1100020
     */

    private String bc;
    /**
     * bal, risk, prot and fbal are doubles, while aid is an int.
     */
    private double bal;
    private double risk;
    private double prot;
    private int aid;
    private double fbal;

    public String getBc() {
      return bc;
    }

    public void setBc(String bc) {
      this.bc = bc;
    }

    public double getBal() {
      return bal;
    }

    public void setBal(double bal) {
      this.bal = bal;
    }

    public double getRisk() {
      return risk;
    }

    public void setRisk(double risk) {
      this.risk = risk;
    }

    public double getProt() {
      return prot;
    }

    public void setProt(double prot) {
      this.prot = prot;
    }

    public int getAid() {
      return aid;
    }

    public void setAid(int aid) {
      this.aid = aid;
    }

    public double getFbal() {
      return fbal;
    }

    public void setFbal(double fbal) {
      this.fbal = fbal;
    }
  }

  /**
   * Also static; one instance stands for each element of feAccountInfos.
   */
  public static class FeAccountInfosBean {

    /**
     * bc : 0
     * pid : 2
     * bal : 200010
     * aid : 120001
     * fbal : 1200010
     * ratio : 0.1
     * lever : 10
     * prot : 0
     */

    private String bc;
    /**
     * pid is an int here, while InstrumentModel and PositionDetailInfoModel hold pid as a String,
     * so matching them needs a conversion such as String.valueOf(pid).
     */
    private int pid;
    private double bal;
    private int aid;
    /**
     * fbal is a double rather than an int; the sample values reach 5000600000, which is past
     * Integer.MAX_VALUE of 2147483647 and would not fit an int.
     */
    private double fbal;
    /**
     * ratio is a double and lever an int; neither is combined with bal or fbal anywhere in this
     * class.
     */
    private double ratio;
    private int lever;
    private double prot;

    public String getBc() {
      return bc;
    }

    public void setBc(String bc) {
      this.bc = bc;
    }

    public int getPid() {
      return pid;
    }

    public void setPid(int pid) {
      this.pid = pid;
    }

    public int getAid() {
      return aid;
    }

    public void setAid(int aid) {
      this.aid = aid;
    }

    public int getLever() {
      return lever;
    }

    public void setLever(int lever) {
      this.lever = lever;
    }

    public double getBal() {
      return bal;
    }

    public void setBal(double bal) {
      this.bal = bal;
    }

    public double getProt() {
      return prot;
    }

    public void setProt(double prot) {
      this.prot = prot;
    }

    public double getFbal() {
      return fbal;
    }

    public void setFbal(double fbal) {
      this.fbal = fbal;
    }

    public double getRatio() {
      return ratio;
    }

    public void setRatio(double ratio) {
      this.ratio = ratio;
    }
  }
}
