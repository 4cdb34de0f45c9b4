/*
 * Binds the four views of the code-entry layout into BindTelVerifyFragment fields. The send-SMS
 * button and the reset link both go to the same onClick(View), which gets the tapped view so the
 * fragment can branch on its id. unbind nulls all four fields.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class BindTelVerifyFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelVerifyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = (TextView) finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) finder.castView(view, R.id.et_code, "field 'etCode'");
    // This view is stored as a field and also given a listener, so the description names both uses
    // if the id is missing.
    view = finder.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSms' and method 'onClick'");
    target.btnSendSms = (Button) finder.castView(view, R.id.btn_send_sms, "field 'btnSendSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and the target's switch on its id tells the two buttons apart.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_forget_pwd_reset, "field 'tvToForgetPwdReset' and method 'onClick'");
    target.tvToForgetPwdReset = (TextView) finder.castView(view, R.id.tv_to_forget_pwd_reset, "field 'tvToForgetPwdReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTel = null;
    target.etCode = null;
    target.btnSendSms = null;
    target.tvToForgetPwdReset = null;
  }
}
