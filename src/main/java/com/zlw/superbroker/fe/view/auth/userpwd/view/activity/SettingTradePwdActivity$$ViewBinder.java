/*
 * Binds SettingTradePwdActivity directly, with no parent binder. The back image is stored in
 * toolBarBack and is also given a click listener that calls the no-argument onClick. The title
 * view goes to toolbarTitle. unbind nulls both fields.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class SettingTradePwdActivity$$ViewBinder<T extends SettingTradePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, which is why the failure description
    // names both.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack' and method 'onClick'");
    target.toolBarBack = finder.castView(view, R.id.toolbar_back, "field 'toolBarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
  }

  @Override public void unbind(T target) {
    target.toolBarBack = null;
    target.toolbarTitle = null;
  }
}
