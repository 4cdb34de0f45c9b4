/*
 * Binds the four views of a PlatesPopupWindowAdapter row holder by resource id and releases them
 * again.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class PlatesPopupWindowAdapter$ViewHolder$$ViewBinder<T extends PlatesPopupWindowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row layout; the quoted text only names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout' and method 'OnClick'");
    target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
    // Clicks on the row layout are debounced before reaching the holder's OnClick, which toggles
    // that row's check state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.dividerLine = view;
  }

  /**
   * Clears every bound field so the holder stops referencing the row views.
   */
  @Override public void unbind(T target) {
    target.checkBox = null;
    target.nameText = null;
    target.itemLayout = null;
    target.dividerLine = null;
  }
}
