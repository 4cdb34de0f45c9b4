/*
 * Binds ResetPayPwdVerifyRealNameFragment's name and ID-card inputs and routes clicks on the
 * verify view to target.onViewClicked. It implements ButterKnife.ViewBinder directly with no
 * parent binder call, and unbind nulls both text fields.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ResetPayPwdVerifyRealNameFragment$$ViewBinder <T extends ResetPayPwdVerifyRealNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.etName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    // Both EditTexts are required, so a layout missing either id fails during bind.
    target.etIdCard = finder.castView((View) finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'"), R.id.et_id_card, "field 'etIdCard'");

    View verifyView;
    verifyView = (View) finder.findRequiredView(source, R.id.tv_to_forget_pwd_verify, "method 'onViewClicked'");
    // Debouncing keeps a double tap from sending two verify requests.
    verifyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view
      ) {
      target.onViewClicked();
      }
    });

  }

  @Override
  public void unbind(T target) {

    target.etName = null;
    // The listener on the verify view is not removed; only the field references are cleared.
    target.etIdCard = null;

  }
}
