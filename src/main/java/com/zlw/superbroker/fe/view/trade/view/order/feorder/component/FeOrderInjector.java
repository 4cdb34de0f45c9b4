/*
 * Declares one inject overload per order screen, covering the activity and seven fragments, so
 * each screen asks a single object to fill its dependencies.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.component;

import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeClosePositionFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeLightOrderFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeMarketPriceFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActionFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActivity;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FePendOrderFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.UpdateFePendingFragment;
import com.zlw.superbroker.fe.view.trade.view.order.feorder.view.UpdateStopLossProfitFragment;

/**
 * Java picks the overload from the argument's static type, so a screen must pass itself as its own
 * class for the matching injector to run.
 */
public interface FeOrderInjector {
	void inject(FeOrderActivity orderActivity);

	void inject(FePendOrderFragment pendOrderFragment);

	void inject(UpdateFePendingFragment updateFePendingFragment);

	void inject(FeMarketPriceFragment marketPriceFragment);

	void inject(FeOrderActionFragment orderActionFragment);

	void inject(FeClosePositionFragment closePositionFragment);

	/**
	 * The only overload whose target is served by the light-order presenter in FeOrderComponent.
	 */
	void inject(FeLightOrderFragment lightOrderFragment);

	void inject(UpdateStopLossProfitFragment updateStopLossProfitFragment);
}
