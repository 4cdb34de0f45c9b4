/*
 * Binds UpdatePayPwdActivity's views. After the parent binder runs, it assigns the title and three
 * EditText fields (old, new and confirm) by id. It then sends clicks on both the back button and
 * the finish button to onClick(View), which tells them apart by id. unbind calls the parent's
 * unbind and nulls the four fields it set.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class UpdatePayPwdActivity$$ViewBinder<T extends UpdatePayPwdActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // The three EditTexts are read only at submit time, so their ids must match
    // activity_update_pay_pwd or binding fails when the screen opens.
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
    // The finish id tv_update_pay_pwd_finish is specific to this screen; the login and trade
    // password screens use tv_forget_pwd_finish.
    view = finder.findRequiredView(source, R.id.tv_update_pay_pwd_finish, "method 'onClick'");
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

    // The parent's fields are cleared by super.unbind; only this screen's four fields are cleared
    // here.
    target.toolbarTitle = null;
    target.etBeforPwd = null;
    target.etNewPwd = null;
    target.etConfirmNewPwd = null;
  }
}
