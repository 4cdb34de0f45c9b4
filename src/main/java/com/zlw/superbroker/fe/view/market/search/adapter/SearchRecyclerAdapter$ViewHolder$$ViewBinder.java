/*
 * Connects the search result row's holder to its seven views. It also routes clicks on the heart
 * button and the parent layout to the holder's ClickView method. Both listeners are ButterKnife
 * debouncing listeners, which suppress rapid repeat clicks. lineView and maskTag are declared as
 * plain View, so they are stored without a cast. unbind clears all seven fields.
 */
package com.zlw.superbroker.fe.view.market.search.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class SearchRecyclerAdapter$ViewHolder$$ViewBinder<T extends SearchRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flag_view, "field 'flagView'");
    target.flagView = finder.castView(view, R.id.flag_view, "field 'flagView'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
    // The heart button and the parent layout share one handler, and ClickView tells them apart by
    // the clicked view's id.
    view = finder.findRequiredView(source, R.id.heart_button, "field 'heartButton' and method 'ClickView'");
    target.heartButton = finder.castView(view, R.id.heart_button, "field 'heartButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'parentLayout' and method 'ClickView'");
    target.parentLayout = finder.castView(view, R.id.parent_layout, "field 'parentLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    // No cast is needed because the target fields have type View.
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.mask_tag, "field 'maskTag'");
    target.maskTag = view;
  }

  /**
   * Listeners set in bind stay on the views; only the holder's field references are cleared.
   */
  @Override public void unbind(T target) {
    target.flagView = null;
    target.nameText = null;
    target.codeText = null;
    target.heartButton = null;
    target.parentLayout = null;
    target.lineView = null;
    target.maskTag = null;
  }
}
