/*
 * Binds SetPayPwdActivity's views. bind first runs the LoadDataMvpActivity binder, then finds the
 * title text view and the two grid password views by id and assigns them to the activity's fields.
 * It then routes the back and finish buttons to the activity's single onViewClicked handler.
 * unbind calls the parent's unbind and then nulls the same three fields, so unbind must mirror any
 * field added to bind.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class SetPayPwdActivity$$ViewBinder<T extends SetPayPwdActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each id used
    // here must exist in activity_set_pay_pwd or in what the parent binder expects.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.gpv_password, "field 'gpvPassword'");
    target.gpvPassword = finder.castView(view, R.id.gpv_password, "field 'gpvPassword'");
    view = finder.findRequiredView(source, R.id.gpv_confrim_password, "field 'gpvConfrimPassword'");
    target.gpvConfrimPassword = finder.castView(view, R.id.gpv_confrim_password, "field 'gpvConfrimPassword'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    // Both listeners call the same onViewClicked, which switches on the clicked view's id.
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on finish does
    // not normally submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_account_finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only field references are cleared here; the click listeners stay attached to their views.
    target.toolbarTitle = null;
    target.gpvPassword = null;
    target.gpvConfrimPassword = null;
  }
}
