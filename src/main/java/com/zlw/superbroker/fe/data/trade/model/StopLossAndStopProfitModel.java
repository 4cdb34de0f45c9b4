/*
 * Holds eight values behind plain getters and setters: String bc and iid, ints aid, prosign,
 * stopsign and cvol, and doubles prov and stopv. Nothing is checked or derived.
 */
package com.zlw.superbroker.fe.data.trade.model;

/**
 * <p>Description : 止损止盈实体<p>
 */
public class StopLossAndStopProfitModel {

  /**
   * bc : 0
   * aid : 2
   * iid : BABA
   * prosign : 0
   * prov : 2
   * stopsign : 0
   * stopv : 2
   * cvol : 100
   */

  private String bc;
  private int aid;
  private String iid;
  /**
   * prosign and prov, and likewise stopsign and stopv, are separate fields, so setting one does
   * not change its companion; the same four names and types appear in PositionDetailInfoModel.
   */
  private int prosign;
  private double prov;
  private int stopsign;
  private double stopv;
  private int cvol;

  public String getBc() {
    return bc;
  }

  public void setBc(String bc) {
    this.bc = bc;
  }

  public int getAid() {
    return aid;
  }

  public void setAid(int aid) {
    this.aid = aid;
  }

  public String getIid() {
    return iid;
  }

  public void setIid(String iid) {
    this.iid = iid;
  }

  public int getProsign() {
    return prosign;
  }

  public void setProsign(int prosign) {
    this.prosign = prosign;
  }

  public double getProv() {
    return prov;
  }

  public void setProv(double prov) {
    this.prov = prov;
  }

  public int getStopsign() {
    return stopsign;
  }

  public void setStopsign(int stopsign) {
    this.stopsign = stopsign;
  }

  public double getStopv() {
    return stopv;
  }

  public void setStopv(double stopv) {
    this.stopv = stopv;
  }

  public int getCvol() {
    return cvol;
  }

  public void setCvol(int cvol) {
    this.cvol = cvol;
  }
}
