/*
 * Wraps a String bc and a list of pending-order detail models; the getter returns the stored list
 * itself, so changes through it alter this object, and it is null until set.
 */
package com.zlw.superbroker.fe.data.trade.model;

import java.util.List;

/**
 * <p>Description : 挂单返回数据模型<p>
 */
public class PendingModel {

  /**
   * bc : 0
   */

  private String bc;

  private List<PendingDetailInfoModel> data;

  public String getBc() {
    return bc;
  }

  public void setBc(String bc) {
    this.bc = bc;
  }

  public List<PendingDetailInfoModel> getData() {
    return data;
  }

  public void setData(List<PendingDetailInfoModel> data) {
    this.data = data;
  }
}
