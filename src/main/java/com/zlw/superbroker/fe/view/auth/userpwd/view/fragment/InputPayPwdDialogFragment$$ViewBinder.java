/*
 * Binds InputPayPwdDialogFragment's views after the parent binder has run. It looks up the
 * GridPasswordView field and attaches click handlers to three required views, the cancel button,
 * the confirm button and the forget-password text. Each handler forwards to target.onClick, so the
 * fragment's switch on the view id picks the action. unbind clears the password field after the
 * parent unbind.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.jungly.gridpasswordview.GridPasswordView;
import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment$$ViewBinder;

public class InputPayPwdDialogFragment$$ViewBinder <T extends InputPayPwdDialogFragment> extends LoadDataMvpDialogFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so the inherited fields are in place before this subclass's
    // views are bound.
    super.bind(finder, target, source);

    // findRequiredView throws if the id is missing from the inflated layout, and the description
    // string names the member in that error.
    target.gpvPassword = finder.castView((View) finder.findRequiredView(source, R.id.gpv_password, "field 'gpvPassword'"), R.id.gpv_password, "field 'gpvPassword'");

    View cancelButton;
    cancelButton = (View) finder.findRequiredView(source, R.id.cancel_button, "method 'onClick'");
    // DebouncingOnClickListener drops repeat clicks until the current one has been handled, so a
    // double tap does not run onClick twice.
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view
      ) {
      target.onClick(view);
      }
    });

    View confirmButton;
    confirmButton = (View) finder.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view
      ) {
      target.onClick(view);
      }
    });

    View forgetPwdView;
    forgetPwdView = (View) finder.findRequiredView(source, R.id.tv_forget_pay_pwd, "method 'onClick'");
    forgetPwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view
      ) {
      target.onClick(view);
      }
    });

  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only the field reference is cleared here; the click listeners set in bind stay attached to
    // their views.
    target.gpvPassword = null;

  }
}
