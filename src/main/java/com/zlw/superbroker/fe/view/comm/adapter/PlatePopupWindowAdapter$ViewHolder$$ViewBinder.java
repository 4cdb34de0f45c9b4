/*
 * ButterKnife binder for PlatePopupWindowAdapter.ViewHolder. bind finds the name text and item
 * layout in the row, stores both on the holder, and gives each its own debounced listener that
 * calls the holder's onClick, so a tap on either view is handled the same way. unbind clears both
 * fields.
 */
package com.zlw.superbroker.fe.view.comm.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class PlatePopupWindowAdapter$ViewHolder$$ViewBinder<T extends PlatePopupWindowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText' and method 'onClick'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This second listener forwards to the same onClick, and that method treats the two ids alike.
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout' and method 'onClick'");
    target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.nameText = null;
    target.itemLayout = null;
  }
}
