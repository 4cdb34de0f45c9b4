/*
 * Binds a RegisterPwdFragment's six views for ButterKnife and wires their events to the fragment.
 * Text changes in the code and password fields call registerChanged, and the confirm checkbox
 * calls onChekedChange with its new state. The send button, the clause text and the step-two
 * button forward their clicks to onClick. unbind only nulls the six fields.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class RegisterPwdFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterPwdFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only onTextChanged forwards; beforeTextChanged and afterTextChanged are empty. So
    // registerChanged runs once per edit, at a point where the new text is already in place.
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'registerChanged'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.registerChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(android.text.Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSms' and method 'onClick'");
    target.btnSendSms = finder.castView(view, R.id.btn_send_sms, "field 'btnSendSms'");
    // A second tap that arrives before the debouncing listener re-enables itself is dropped, so
    // one tap sends at most one verification code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd' and method 'registerChanged'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.registerChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(android.text.Editable p0) {
      }
    });
    // The new checked flag p1 is passed on, but the fragment's update logic re-reads cbConfirm
    // itself.
    view = finder.findRequiredView(source, R.id.cb_confirm, "field 'cbConfirm' and method 'onChekedChange'");
    target.cbConfirm = finder.castView(view, R.id.cb_confirm, "field 'cbConfirm'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChekedChange(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clause, "field 'tvClause' and method 'onClick'");
    target.tvClause = finder.castView(view, R.id.tv_clause, "field 'tvClause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_step_two_button, "field 'tvRegisterStepTwoButton' and method 'onClick'");
    target.tvRegisterStepTwoButton = finder.castView(view, R.id.tv_register_step_two_button, "field 'tvRegisterStepTwoButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.etCode = null;
    target.btnSendSms = null;
    target.etPwd = null;
    target.cbConfirm = null;
    target.tvClause = null;
    target.tvRegisterStepTwoButton = null;
  }
}
