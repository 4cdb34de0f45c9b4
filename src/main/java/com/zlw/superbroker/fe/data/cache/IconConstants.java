/*
 * Icon URL built once, at class load, from the CDN host in AppConfig.
 */
package com.zlw.superbroker.fe.data.cache;

import com.zlw.superbroker.fe.comm.util.AppConfig;

/**
 * 图标链接
 */
public class IconConstants {
  public static String iconUrl = AppConfig.ServerHosts.cdnUrl + "/all/icon/app_icon_white_side.png";
}
