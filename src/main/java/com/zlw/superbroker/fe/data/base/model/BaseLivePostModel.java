/*
 * POST request models extend this to inherit an appid with a fixed default that setAppid can
 * replace.
 */
package com.zlw.superbroker.fe.data.base.model;

/**
 * 创建post请求的module的父类,主要是包含了 appid 属性
 */
public class BaseLivePostModel {
  private String appid = "YOUR_LIVE_APP_ID";

  public String getAppid() {
    return appid;
  }

  public void setAppid(String appid) {
    this.appid = appid;
  }
}
