/*
 * Declares the market screens' injection entry points; each method fills the injectable members of
 * one search activity, market fragment, product-list fragment or watch-list fragment instance.
 */
package com.zlw.superbroker.fe.view.market.component;

import com.zlw.superbroker.fe.view.market.market.MarketFragment;
import com.zlw.superbroker.fe.view.market.market.ProductListFragment;
import com.zlw.superbroker.fe.view.market.optional.OptionalFragment;
import com.zlw.superbroker.fe.view.market.search.SearchActivity;

public interface MarketComponent {
    void injectSearchActivity(SearchActivity searchActivity);

    void injectMarketFragment(MarketFragment marketFragment);

    void injectProductListFragment(ProductListFragment fragment);

    void injectOptionalFragment(OptionalFragment fragment);
}
