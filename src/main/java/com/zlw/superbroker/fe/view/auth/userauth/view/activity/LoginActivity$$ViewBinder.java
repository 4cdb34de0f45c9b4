/*
 * Binds LoginActivity's views by id. bind first lets the parent binder fill its fields, then finds
 * the toolbar and both input fields and casts them into the target, and routes clicks on five
 * views to target.onClick. findRequiredView throws when an id is absent from the layout, using the
 * given field or method name in the message. unbind runs the parent's unbind, then clears the same
 * four fields so the activity does not keep views after teardown.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack'");
    target.toolBarBack = finder.castView(view, R.id.toolbar_back, "field 'toolBarBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    // One loop serves all five clickable ids. DebouncingOnClickListener ignores further clicks
    // until the main thread has handled the first, so a double tap on login sends one request.
    int[] ids = {R.id.btn_login, R.id.tv_register, R.id.tv_forget_pwd, R.id.tv_visitor_login, R.id.iv_login_history};
    for (int id : ids) {
      view = finder.findRequiredView(source, id, "method 'onClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolBarBack = null;
    target.toolbarTitle = null;
    target.etUsername = null;
    target.etPassword = null;
  }
}
