/*
 * Binds and releases ForgetPwdActivity's three toolbar views for ButterKnife. It sits on top of
 * the LoadDataMvpActivity binder, so the parent's fields are handled first.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class ForgetPwdActivity$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivity> extends com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, and castView converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack'");
    target.toolBarBack = finder.castView(view, R.id.toolbar_back, "field 'toolBarBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields after the parent's unbind stops the activity from keeping references to
    // its views.
    target.toolbar = null;
    target.toolBarBack = null;
    target.toolbarTitle = null;
  }
}
