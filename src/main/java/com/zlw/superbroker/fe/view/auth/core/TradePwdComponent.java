/*
 * Declares the injection targets for the trade-password screens and TradeAccountActivity.
 * DaggerTradePwdComponent implements each method by passing the screen to its member injector,
 * which fills its presenter fields.
 */
package com.zlw.superbroker.fe.view.auth.core;

import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdateTradePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdCodeFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.SettingTradePwdFragment;
import com.zlw.superbroker.fe.view.me.view.tradeaccount.TradeAccountActivity;

/**
 * 交易密码组件
 */
public interface TradePwdComponent {
  void inject(ResetTradePwdActivity activity);

  void inject(UpdateTradePwdActivity activity);

  void inject(SettingTradePwdFragment fragment);

  void inject(ResetTradePwdCodeFragment fragment);

  void inject(ResetTradePwdVerifyFragment fragment);

  /**
   * ResetTradePwdFragment can also be injected through AuthViewInjector, which supplies its
   * presenter from a different provider.
   */
  void inject(ResetTradePwdFragment fragment);

  void inject(TradeAccountActivity activity);
}
