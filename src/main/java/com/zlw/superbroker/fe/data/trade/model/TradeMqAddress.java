/*
 * Extends ServiceResult with a String address, an int heart and an int aid, all stored as given.
 * The address is kept as one string with no parsing or validation.
 */
package com.zlw.superbroker.fe.data.trade.model;

import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

/**
 * <p>Description : 交易地址<p>
 */
public class TradeMqAddress extends ServiceResult{
  /**
   * tradeMqAddr : 203.0.113.10:9787
   * heart : 6002
   * bc : 0
   * aid : 4080001
   */


  private String tradeMqAddr;
  private int heart;
  private int aid;

  public String getTradeMqAddr() {
    return tradeMqAddr;
  }

  public void setTradeMqAddr(String tradeMqAddr) {
    this.tradeMqAddr = tradeMqAddr;
  }

  public int getHeart() {
    return heart;
  }

  public void setHeart(int heart) {
    this.heart = heart;
  }

  public int getAid() {
    return aid;
  }

  public void setAid(int aid) {
    this.aid = aid;
  }

}
