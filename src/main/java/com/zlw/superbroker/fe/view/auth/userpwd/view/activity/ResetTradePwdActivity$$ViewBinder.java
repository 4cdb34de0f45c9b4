/*
 * Binds ResetTradePwdActivity's toolbar back button, title and content frame for ButterKnife after
 * the LoadDataMvpActivity binder, and clears those fields again on unbind.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class ResetTradePwdActivity$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetTradePwdActivity> extends com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // One lookup serves both the toolBarBack field and the click listener, so the field and the
    // handler refer to the same view. Rapid repeat clicks are filtered by the debouncing listener.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack' and method 'onClick'");
    target.toolBarBack = finder.castView(view, R.id.toolbar_back, "field 'toolBarBack'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.fl_reset_trade_pwd_content, "field 'flResetTradePwdContent'");
    target.flResetTradePwdContent = finder.castView(view, R.id.fl_reset_trade_pwd_content, "field 'flResetTradePwdContent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // The fields are nulled after the parent's unbind; the click listener stays attached to the
    // view.
    target.toolBarBack = null;
    target.toolbarTitle = null;
    target.flResetTradePwdContent = null;
  }
}
