/*
 * Declares the two injection targets of one per-screen graph: MainActivity and the
 * TradeFacadeFragment it hosts.
 */
package com.zlw.superbroker.fe.di.component;

import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment;

/**
 * Component of the main screen and of the tab fragments it hosts.
 */
public interface ReloadablePresenterComponent {
  void inject(MainActivity activity);

  void inject(TradeFacadeFragment fragment);
}
