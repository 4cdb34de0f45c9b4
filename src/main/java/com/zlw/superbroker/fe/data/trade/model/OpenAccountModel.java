/*
 * Holds a String bc and an int aid behind plain accessors that store and return them unchanged; an
 * unset aid reads as 0.
 */
package com.zlw.superbroker.fe.data.trade.model;

/**
 * <p>Description : 开户接口对应实体<p>
 */
public class OpenAccountModel {

  /**
   * bc : 0
   * aid : 2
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
