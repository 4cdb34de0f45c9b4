/*
 * Connects BindTelFragment to its inflated layout. bind stores the phone input in etTel and sends
 * taps on the verify link to the fragment's no-argument onClick, and unbind clears etTel.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class BindTelFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks et_tel, so a missing id
    // shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = (EditText) finder.castView(view, R.id.et_tel, "field 'etTel'");
    // The link only gets a debounced listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_to_tel_verify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etTel = null;
  }
}
