/*
 * Wraps a String bc and a list of position detail models; the list getter returns the stored
 * reference, not a copy, and the list stays null until set.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

/**
 * <p>Description : 持仓返回数据模型<p>
 */
public class PositionInfoModel {

  /**
   * bc : 0
   */

  private String bc;

  private List<PositionDetailInfoModel> data;

  public String getBc() {
    return bc;
  }

  public void setBc(String bc) {
    this.bc = bc;
  }

  public List<PositionDetailInfoModel> getData() {
    return data;
  }

  public void setData(List<PositionDetailInfoModel> data) {
    this.data = data;
  }
}
