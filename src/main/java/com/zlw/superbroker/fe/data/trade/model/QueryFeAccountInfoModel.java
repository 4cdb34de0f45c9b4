/*
 * Extends ServiceResult and adds its own String bc plus a list of AidResult entries, both kept
 * exactly as set. The getter returns the stored list reference, so edits made through it change
 * this object, and an unset list reads as null.
 */
package com.zlw.superbroker.fe.data.trade.model;

import com.zlw.superbroker.fe.data.auth.model.AidResult;
import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

import java.util.List;

/**
 * <p>Description : 查询用户所有交易帐号实体类<p>
 */
public class QueryFeAccountInfoModel extends ServiceResult{

  /**
   * bc : 0
   * data : [{"tsid":"","dn":"","aid":5588,"bc":"0","atp":"md"},{"tsid":"","dn":"","bc":"0","atp":"md","aid":455000},{"tsid":"","dn":"","aid":3589,"bc":"0","atp":"sim"},{"tsid":"","dn":"","bc":"0","atp":"sim"}]
   */

  private String bc;
  private List<AidResult> data;

  public List<AidResult> getData() {
    return data;
  }

  public void setData(List<AidResult> data) {
    this.data = data;
  }

  public String getBc() {
    return bc;
  }

  public void setBc(String bc) {
    this.bc = bc;
  }
}
