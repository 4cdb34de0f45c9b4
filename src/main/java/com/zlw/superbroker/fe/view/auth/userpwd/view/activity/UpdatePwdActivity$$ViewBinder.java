/*
 * Binds UpdatePwdActivity's views. After the parent binder runs, it assigns the toolbar layout,
 * the back image, the title and the three password EditTexts. Only the finish button gets a
 * listener here, calling the no-argument onClick. The back button's listener is set by the
 * activity itself in initToolbar. unbind calls the parent's unbind and nulls all six fields.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // toolBarBack is bound as a field only; without the activity's own listener, tapping it would
    // do nothing.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack'");
    target.toolBarBack = finder.castView(view, R.id.toolbar_back, "field 'toolBarBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.et_befor_pwd, "field 'etBeforPwd'");
    target.etBeforPwd = finder.castView(view, R.id.et_befor_pwd, "field 'etBeforPwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_new_pwd, "field 'etConfirmNewPwd'");
    target.etConfirmNewPwd = finder.castView(view, R.id.et_confirm_new_pwd, "field 'etConfirmNewPwd'");
    // tv_forget_pwd_finish is the finish id in activity_update_pwd even though this screen changes
    // the login password.
    view = finder.findRequiredView(source, R.id.tv_forget_pwd_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.toolBarBack = null;
    target.toolbarTitle = null;
    target.etBeforPwd = null;
    target.etNewPwd = null;
    target.etConfirmNewPwd = null;
  }
}
