/*
 * Defines the four bottom tabs of the main screen. Each tab pairs a title string, an icon drawable
 * and the fragment class shown for it.
 */
package com.zlw.superbroker.fe.view.main;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.view.market.PriceFacadeFragment;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;
import com.zlw.superbroker.fe.view.news.view.NewsFacadeFragment;
import com.zlw.superbroker.fe.view.trade.view.TradeFacadeFragment;

public enum MainTab {
	PRICE(0, R.string.main_tab_name_price, R.drawable.price_tab_icon, PriceFacadeFragment.class),
	TRADE(1, R.string.main_tab_name_trade, R.drawable.trade_tab_icon, TradeFacadeFragment.class),
	NEWS(2, R.string.main_tab_name_news, R.drawable.news_tab_icon, NewsFacadeFragment.class),
	ME(3, R.string.main_tab_name_my, R.drawable.me_tab_icon, MyFacadeFragment.class);

	private int index;
	private int titleRes;
	private int iconRes;
	private Class<?> fragmentClass;

	MainTab(int index, int titleRes, int iconRes, Class<?> fragmentClass) {
		this.index = index;
		this.titleRes = titleRes;
		this.iconRes = iconRes;
		this.fragmentClass = fragmentClass;
	}

	/**
	 * Looks the tab up by declaration position via values(), not by the index field.
	 * getTitleResAt(1) returns TRADE's title, and any index outside 0 to 3 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int getTitleResAt(int index) {
		return values()[index].getTitleRes();
	}

	public int getTitleRes() {
		return titleRes;
	}

	public int getIconRes() {
		return iconRes;
	}

	public Class<?> getFragmentClass() {
		return fragmentClass;
	}
}
