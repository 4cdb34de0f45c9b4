/*
 * Wires ResetPwdActivity for ButterKnife after the LoadDataMvpActivity binder has run. It binds
 * the toolbar title field and routes back-button clicks to onClick.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class ResetPwdActivity$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity> extends com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // The back view is bound only for its click, so no field holds it. The debouncing listener
    // drops clicks that arrive too soon after one that was just handled.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbarTitle = null;
  }
}
