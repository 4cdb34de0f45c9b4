/*
 * Declares one injection entry point for each of six screens, three activities and three
 * fragments. DaggerCommViewComponent implements every method by forwarding to a members injector
 * built in its initialize step, so adding a screen here needs a matching field and wiring there.
 */
package com.zlw.superbroker.fe.view.comm.component;

import com.zlw.superbroker.fe.view.comm.activity.browser.BrowserActivity;
import com.zlw.superbroker.fe.view.comm.activity.horizontal.HorizontalLineActivity;
import com.zlw.superbroker.fe.view.comm.activity.vertical.VerticalLineActivity;
import com.zlw.superbroker.fe.view.comm.kline.card.KLineCardFragment;
import com.zlw.superbroker.fe.view.comm.kline.horizontal.HorizontalKLineFragment;
import com.zlw.superbroker.fe.view.comm.kline.vertical.VerticalKLineFragment;

/**
 * 公共view层注入dagger组件.
 */
public interface CommViewComponent {
  /**
   * Each method takes an already created screen instance and fills its injectable fields; the
   * method name, not overloading, picks which screen type is handled.
   */
  void injectBrowserActivity(BrowserActivity activity);

  void injectHorizontalLineActivity(HorizontalLineActivity activity);

  void injectVerticalLineActivity(VerticalLineActivity activity);

  void injectKLineCardFragment(KLineCardFragment fragment);

  void injectHorizontalKLineFragment(HorizontalKLineFragment fragment);

  void injectVerticalKLineFragment(VerticalKLineFragment fragment);
}
