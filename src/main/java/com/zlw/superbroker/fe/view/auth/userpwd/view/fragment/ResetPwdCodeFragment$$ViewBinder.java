/*
 * Binds a ResetPwdCodeFragment to its layout. bind looks up each required view in the source,
 * casts it into the matching field, and sends taps on both the send-SMS button and the next view
 * to the one onClick(View), which tells them apart by id. unbind clears the three fields so the
 * fragment keeps no views after teardown.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ResetPwdCodeFragment$$ViewBinder<T extends ResetPwdCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // The same view first fills btnSendSms and then gets the listener, so the button just cast is
    // the one that reports its clicks.
    view = finder.findRequiredView(source, R.id.btn_send_sms, "field 'btnSendSms' and method 'onClick'");
    target.btnSendSms = finder.castView(view, R.id.btn_send_sms, "field 'btnSendSms'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTel = null;
    target.etCode = null;
    target.btnSendSms = null;
  }
}
