/*
 * Binds the username input into ForgetPwdTelFragment.etUsername and sends debounced taps on the
 * verify link to the fragment's no-argument onClick. unbind clears etUsername.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ForgetPwdTelFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdTelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with this description if et_username is missing from the layout.
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = (EditText) finder.castView(view, R.id.et_username, "field 'etUsername'");
    // The link only gets a listener and has no field to null later.
    view = finder.findRequiredView(source, R.id.tv_to_forget_pwd_verify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etUsername = null;
  }
}
