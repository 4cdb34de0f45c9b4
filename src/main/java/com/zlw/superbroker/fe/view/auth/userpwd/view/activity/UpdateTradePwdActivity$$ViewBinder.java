/*
 * Binds UpdateTradePwdActivity's views. After the parent binder runs, it assigns the title and the
 * old, new and confirm EditTexts by id. It then points both the back button and the finish button
 * at onClick(View), which branches on the view's id. unbind calls the parent's unbind and nulls
 * the four fields it assigned.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class UpdateTradePwdActivity$$ViewBinder<T extends UpdateTradePwdActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // The three password boxes must exist in activity_update_trade_pwd; a missing id makes
    // findRequiredView fail when the screen is bound.
    view = finder.findRequiredView(source, R.id.et_befor_pwd, "field 'etBeforPwd'");
    target.etBeforPwd = finder.castView(view, R.id.et_befor_pwd, "field 'etBeforPwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_new_pwd, "field 'etConfirmNewPwd'");
    target.etConfirmNewPwd = finder.castView(view, R.id.et_confirm_new_pwd, "field 'etConfirmNewPwd'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // The finish id is tv_forget_pwd_finish, the same id UpdatePwdActivity uses, so both layouts
    // declare it.
    view = finder.findRequiredView(source, R.id.tv_forget_pwd_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Listeners remain on their views; only the activity's field references are released.
    target.toolbarTitle = null;
    target.etBeforPwd = null;
    target.etNewPwd = null;
    target.etConfirmNewPwd = null;
  }
}
