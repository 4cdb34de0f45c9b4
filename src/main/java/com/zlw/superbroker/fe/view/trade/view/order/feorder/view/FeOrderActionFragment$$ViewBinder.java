/*
 * ButterKnife view binder for FeOrderActionFragment. bind looks up the two tab buttons and the
 * view pager, fails if any is missing, and stores each in the fragment's fields. It routes clicks
 * on both buttons to the fragment's onClick through a debouncing listener that ignores rapid
 * repeat taps. unbind clears the three fields so the fragment no longer holds the views.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class FeOrderActionFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderActionFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pending_trade_button, "field 'pendingTradeButton' and method 'onClick'");
        target.pendingTradeButton = finder.castView(view, R.id.pending_trade_button, "field 'pendingTradeButton'");
        // Both buttons share one onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.market_order_button, "field 'marketOrderButton' and method 'onClick'");
        target.marketOrderButton = finder.castView(view, R.id.market_order_button, "field 'marketOrderButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'");
    }

    @Override public void unbind(T target) {
        target.pendingTradeButton = null;
        target.marketOrderButton = null;
        target.viewPager = null;
    }
}
