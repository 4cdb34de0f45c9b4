/*
 * Wraps a String bc and a list of TransitionDetailModel entries from the same package; the getter
 * returns the stored list itself, which is null until set.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

/**
 * <p>Description : 历史成交返回数据模型<p>
 */
public class TransitionModel {

  /**
   * bc : 0
   */

  private String bc;

  private List<TransitionDetailModel> data;

  public String getBc() {
    return bc;
  }

  public void setBc(String bc) {
    this.bc = bc;
  }

  public List<TransitionDetailModel> getData() {
    return data;
  }

  public void setData(List<TransitionDetailModel> data) {
    this.data = data;
  }
}
