/*
 * Connects an item row's views to its ViewHolder: item_layout is stored and also given a click
 * listener that calls the holder's OnClick, and tv_username is stored; unbind drops both
 * references.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LoginHistoryPopupWindowAdapter$ViewHolder$$ViewBinder<T extends LoginHistoryPopupWindowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout' and method 'OnClick'");
    target.itemLayout = (RelativeLayout) finder.castView(view, R.id.item_layout, "field 'itemLayout'");
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.userNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'userNameTextView'"), R.id.tv_username, "field 'userNameTextView'");
  }

  @Override
  public void unbind(T target) {
    // The click listener stays set on the view; only the holder's fields are cleared.
    target.itemLayout = null;
    target.userNameTextView = null;
  }
}
