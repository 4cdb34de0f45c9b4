/*
 * Wires an expanded pending-order row to its ExpandViewHolder: bind finds each required view in
 * the inflated layout, casts it to the field's type and stores it, then attaches click handlers
 * that send taps on the modify and cancel areas to the holder's ClickView. unbind clears the five
 * view fields, while the click listeners stay on the views.
 */
package com.zlw.superbroker.fe.view.trade.view.pending.adapter;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;

public class PendingForeignRecyclerAdapter$ExpandViewHolder$$ViewBinder<T extends PendingForeignRecyclerAdapter.ExpandViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id, so
    // each bound id must exist in the row layout.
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
    view = finder.findRequiredView(source, R.id.modify_layout, "method 'ClickView'");
    // Both buttons share ClickView, which tells them apart by the clicked view's id; the
    // debouncing listener drops a repeat tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.ClickView(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_layout, "method 'ClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View clickedView) {
        target.ClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
    target.titles = null;
    target.tradeBottomLayout = null;
    target.modifyBottomLayout = null;
  }
}
