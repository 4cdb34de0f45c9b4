package com.zlw.superbroker.fe.data.cache;

/**
 * 图标链接
 */
public class IconConstants {
  /**
   * Public and mutable; any code can reassign it at runtime.
   */
  public static String iconUrl = "https://cdn.example/all/icon/app_icon_white_side.png";
}
