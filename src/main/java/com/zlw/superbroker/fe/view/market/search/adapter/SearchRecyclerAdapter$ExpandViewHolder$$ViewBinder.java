/*
 * Connects the expanded search row's holder to the views in its layout, then releases them. bind
 * finds each required view by resource id in source, casts it to the field's declared type and
 * stores it on target. unbind sets the same twelve fields back to null. bind must run before the
 * holder touches any of these fields. If the layout lacks one of the ids, ButterKnife's
 * findRequiredView throws, and the quoted description names the missing field.
 */
package com.zlw.superbroker.fe.view.market.search.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class SearchRecyclerAdapter$ExpandViewHolder$$ViewBinder<T extends SearchRecyclerAdapter.ExpandViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the holder's item view, as passed by ButterKnife.bind(this, itemView) in the
   * holder's constructor. Each pair of lines looks up one id and then casts the result. A view of
   * the wrong type fails in castView rather than later in the holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.titles, "field 'titles'");
    target.titles = finder.castView(view, R.id.titles, "field 'titles'");
    view = finder.findRequiredView(source, R.id.buy_layout, "field 'buyLayout'");
    target.buyLayout = finder.castView(view, R.id.buy_layout, "field 'buyLayout'");
    view = finder.findRequiredView(source, R.id.quick_layout, "field 'quickLayout'");
    target.quickLayout = finder.castView(view, R.id.quick_layout, "field 'quickLayout'");
    view = finder.findRequiredView(source, R.id.optional_layout, "field 'optionalLayout'");
    target.optionalLayout = finder.castView(view, R.id.optional_layout, "field 'optionalLayout'");
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout'");
    target.closeLayout = finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view = finder.findRequiredView(source, R.id.sell_layout, "field 'sellLayout'");
    target.sellLayout = finder.castView(view, R.id.sell_layout, "field 'sellLayout'");
    // The stopLayout field is bound to the stop_profit_layout id, so the field name and the id
    // differ here.
    view = finder.findRequiredView(source, R.id.stop_profit_layout, "field 'stopLayout'");
    target.stopLayout = finder.castView(view, R.id.stop_profit_layout, "field 'stopLayout'");
    view = finder.findRequiredView(source, R.id.quick_text, "field 'quickText'");
    target.quickText = finder.castView(view, R.id.quick_text, "field 'quickText'");
    view = finder.findRequiredView(source, R.id.buy_text, "field 'buyText'");
    target.buyText = finder.castView(view, R.id.buy_text, "field 'buyText'");
    view = finder.findRequiredView(source, R.id.sell_text, "field 'sellText'");
    target.sellText = finder.castView(view, R.id.sell_text, "field 'sellText'");
  }

  /**
   * After this runs, the holder keeps no view references, and any use of these fields will find
   * null.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
    target.titles = null;
    target.buyLayout = null;
    target.quickLayout = null;
    target.optionalLayout = null;
    target.closeLayout = null;
    target.sellLayout = null;
    target.stopLayout = null;
    target.quickText = null;
    target.buyText = null;
    target.sellText = null;
  }
}
