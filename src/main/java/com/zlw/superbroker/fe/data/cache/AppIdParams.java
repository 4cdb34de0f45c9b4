/*
 * Each call returns a fresh mutable HashMap holding just the appid entry, so callers can add
 * parameters freely; the two methods differ only in that value.
 */
package com.zlw.superbroker.fe.data.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * 创建带 appid 的请求参数
 */
public class AppIdParams {

  public static Map<String,Object> createJrAppIdParams(){
    Map<String,Object> map = new HashMap<>();
    map.put("appid","YOUR_APP_ID");
    return map;
  }


  public static Map<String,Object> createZbAppIdParams(){
    Map<String,Object> map = new HashMap<>();
    map.put("appid","YOUR_LIVE_APP_ID");
    return map;
  }
}
