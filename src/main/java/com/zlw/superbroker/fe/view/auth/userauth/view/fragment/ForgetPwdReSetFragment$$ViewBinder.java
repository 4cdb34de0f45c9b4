/*
 * Binds both password inputs and the finish link into ForgetPwdReSetFragment, and sends debounced
 * finish taps to the fragment's no-argument onClick. unbind nulls all three fields.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ForgetPwdReSetFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdReSetFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its description if the id is absent, so both inputs
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = (EditText) finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.et_again_new_pwd, "field 'etAgainNewPwd'");
    target.etAgainNewPwd = (EditText) finder.castView(view, R.id.et_again_new_pwd, "field 'etAgainNewPwd'");
    // The finish link is both stored as a field and given the listener, which is why the
    // description names a field and a method.
    view = finder.findRequiredView(source, R.id.tv_forget_pwd_finish, "field 'tvForgetPwdFinish' and method 'onClick'");
    target.tvForgetPwdFinish = (TextView) finder.castView(view, R.id.tv_forget_pwd_finish, "field 'tvForgetPwdFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etNewPwd = null;
    target.etAgainNewPwd = null;
    target.tvForgetPwdFinish = null;
  }
}
