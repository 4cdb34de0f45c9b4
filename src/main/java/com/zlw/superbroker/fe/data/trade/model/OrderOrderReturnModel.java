/*
 * Holds a String bc and an int uid behind plain accessors with no checks; an unset uid reads as 0
 * because it is a primitive int.
 */
package com.zlw.superbroker.fe.data.trade.model;

/**
 * <p>Description : 下单接口委托返回数据<p>
 */
public class OrderOrderReturnModel {

  /**
   * uid : 120001
   * bc : 0
   */

  private String bc;
  private int uid;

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
}
