/*
 * Holds a String bc and an int aid with plain accessors; an unset aid reads as 0, which cannot be
 * told apart from an explicit 0.
 */
package com.zlw.superbroker.fe.data.trade.model;

/**
 * <p>Description : 查询ff帐号信息接口<p>
 */
public class QueryFfAccountInfoModel {

  /**
   * bc : 0
   * aid : 4080001
   */

  private String bc;
  private int aid;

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
}
