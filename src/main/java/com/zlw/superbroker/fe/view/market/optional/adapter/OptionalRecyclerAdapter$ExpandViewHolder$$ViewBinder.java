/*
 * Connects the expanded-row holder of the optional-list adapter to its layout: bind looks up each
 * of nine required ids in the source view and casts it to the type of the matching holder field,
 * and unbind sets every one of those fields back to null.
 */
package com.zlw.superbroker.fe.view.market.optional.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class OptionalRecyclerAdapter$ExpandViewHolder$$ViewBinder<T extends OptionalRecyclerAdapter.ExpandViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is absent from the source, and castView throws
   * when the view is not of the field's type; the quoted string names the field in that error.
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
    view = finder.findRequiredView(source, R.id.sell_layout, "field 'sellLayout'");
    target.sellLayout = finder.castView(view, R.id.sell_layout, "field 'sellLayout'");
    view = finder.findRequiredView(source, R.id.quick_layout, "field 'quickLayout'");
    target.quickLayout = finder.castView(view, R.id.quick_layout, "field 'quickLayout'");
    view = finder.findRequiredView(source, R.id.quick_text, "field 'quickText'");
    target.quickText = finder.castView(view, R.id.quick_text, "field 'quickText'");
    view = finder.findRequiredView(source, R.id.buy_text, "field 'buyText'");
    target.buyText = finder.castView(view, R.id.buy_text, "field 'buyText'");
    view = finder.findRequiredView(source, R.id.sell_text, "field 'sellText'");
    target.sellText = finder.castView(view, R.id.sell_text, "field 'sellText'");
  }

  /**
   * Clearing the fields lets the holder stop referencing views it no longer shows.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
    target.titles = null;
    target.buyLayout = null;
    target.sellLayout = null;
    target.quickLayout = null;
    target.quickText = null;
    target.buyText = null;
    target.sellText = null;
  }
}
