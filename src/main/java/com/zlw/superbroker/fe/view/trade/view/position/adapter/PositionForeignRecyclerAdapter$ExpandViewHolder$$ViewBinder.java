/*
 * Wires an ExpandViewHolder to its row layout. bind looks up each of ten views by id, casts it to
 * its field's type and stores it on the holder, and unbind clears the same ten fields. Five of the
 * layouts also get a click listener that forwards to the holder's ClickView, which picks the
 * action by view id, while optionalLayout and quickLayout are stored without one. bind has to run
 * before any field is read, and the holder's constructor arranges this by calling
 * ButterKnife.bind.
 */
package com.zlw.superbroker.fe.view.trade.view.position.adapter;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;

public class PositionForeignRecyclerAdapter$ExpandViewHolder$$ViewBinder<T extends PositionForeignRecyclerAdapter.ExpandViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the row, so
    // a layout missing any of these ids fails when the holder is created instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.titles, "field 'titles'");
    target.titles = (CirclePageIndicator) finder.castView(view, R.id.titles, "field 'titles'");
    view = finder.findRequiredView(source, R.id.buy_layout, "field 'buyLayout' and method 'ClickView'");
    target.buyLayout = (RelativeLayout) finder.castView(view, R.id.buy_layout, "field 'buyLayout'");
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap runs ClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.optional_layout, "field 'optionalLayout'");
    target.optionalLayout = (RelativeLayout) finder.castView(view, R.id.optional_layout, "field 'optionalLayout'");
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'ClickView'");
    target.closeLayout = (RelativeLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sell_layout, "field 'sellLayout' and method 'ClickView'");
    target.sellLayout = (RelativeLayout) finder.castView(view, R.id.sell_layout, "field 'sellLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stop_profit_layout, "field 'stopLayout' and method 'ClickView'");
    target.stopLayout = (RelativeLayout) finder.castView(view, R.id.stop_profit_layout, "field 'stopLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'ClickView'");
    target.shareLayout = (RelativeLayout) finder.castView(view, R.id.share_layout, "field 'shareLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    // quickLayout is only stored: the holder hides it at construction and no click handler is
    // attached to it.
    view = finder.findRequiredView(source, R.id.quick_layout, "field 'quickLayout'");
    target.quickLayout = (RelativeLayout) finder.castView(view, R.id.quick_layout, "field 'quickLayout'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields that bind set, so no view found by bind stays reachable through
    // the holder.
    target.viewPager = null;
    target.tabLayout = null;
    target.titles = null;
    target.buyLayout = null;
    target.optionalLayout = null;
    target.closeLayout = null;
    target.sellLayout = null;
    target.stopLayout = null;
    target.shareLayout = null;
    target.quickLayout = null;
  }
}
