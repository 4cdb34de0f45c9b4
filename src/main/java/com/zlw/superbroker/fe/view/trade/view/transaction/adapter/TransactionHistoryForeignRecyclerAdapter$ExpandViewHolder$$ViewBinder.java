/*
 * Connects an ExpandViewHolder to the views of its inflated row. bind looks up each view by
 * resource id through the finder, casts it to the field's type and stores it on the target. It
 * also gives the share_layout view a click listener that calls the target's ClickView. unbind
 * clears the same nine fields. The description string passed with each lookup only names the field
 * or method in the error the finder raises when a required view is missing or has the wrong type.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction.adapter;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;

public class TransactionHistoryForeignRecyclerAdapter$ExpandViewHolder$$ViewBinder<T extends TransactionHistoryForeignRecyclerAdapter.ExpandViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.titles, "field 'titles'");
    target.titles = finder.castView(view, R.id.titles, "field 'titles'");
    view = finder.findRequiredView(source, R.id.trade_bottom_layout, "field 'tradeBottomLayout'");
    target.tradeBottomLayout = finder.castView(view, R.id.trade_bottom_layout, "field 'tradeBottomLayout'");
    view = finder.findRequiredView(source, R.id.modify_bottom_layout, "field 'modifyBottomLayout'");
    target.modifyBottomLayout = finder.castView(view, R.id.modify_bottom_layout, "field 'modifyBottomLayout'");
    view = finder.findRequiredView(source, R.id.buy_layout, "field 'buyLayout'");
    target.buyLayout = finder.castView(view, R.id.buy_layout, "field 'buyLayout'");
    view = finder.findRequiredView(source, R.id.quick_layout, "field 'quickLayout'");
    target.quickLayout = finder.castView(view, R.id.quick_layout, "field 'quickLayout'");
    view = finder.findRequiredView(source, R.id.sell_layout, "field 'sellLayout'");
    target.sellLayout = finder.castView(view, R.id.sell_layout, "field 'sellLayout'");
    // share_layout is the only view here with both a field and a click handler, so its lookup
    // description names both.
    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'ClickView'");
    target.shareLayout = finder.castView(view, R.id.share_layout, "field 'shareLayout'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap on share calls ClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the holder drop its references to the row's views; the share
    // listener stays set on the view itself.
    target.viewPager = null;
    target.tabLayout = null;
    target.titles = null;
    target.tradeBottomLayout = null;
    target.modifyBottomLayout = null;
    target.buyLayout = null;
    target.quickLayout = null;
    target.sellLayout = null;
    target.shareLayout = null;
  }
}
