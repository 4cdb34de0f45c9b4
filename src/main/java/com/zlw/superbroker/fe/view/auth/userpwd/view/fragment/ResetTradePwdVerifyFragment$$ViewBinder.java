/*
 * Binds the username field of a ResetTradePwdVerifyFragment and sends taps on the
 * tv_to_forget_pwd_verify view to its no-argument onClick. unbind clears only etUsername, because
 * the clicked view is never stored.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ResetTradePwdVerifyFragment$$ViewBinder<T extends ResetTradePwdVerifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    // The lookup message names only the method, since this view fills no field.
    view = finder.findRequiredView(source, R.id.tv_to_forget_pwd_verify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etUsername = null;
  }
}
