/*
 * Binds the three widgets of a RegisterVerTelFragment by resource id and routes clicks on the two
 * text views to the fragment's single onClick. unbind clears the same three fields. bind must run
 * once the layout exists and before the fragment touches these fields.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

// CHECKSTYLE:OFF
public class RegisterVerTelFragment$$ViewBinder<T extends RegisterVerTelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, and each listener is attached to the view found just
    // before it.
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_please_login, "field 'tvPleaseLogin' and method 'onClick'");
    target.tvPleaseLogin = finder.castView(view, R.id.tv_please_login, "field 'tvPleaseLogin'");
    // The debouncing listener collapses rapid repeated clicks. It passes the clicked view on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_step_one_button, "field 'tvRegisterStepOneButton' and method 'onClick'");
    target.tvRegisterStepOneButton = finder.castView(view, R.id.tv_register_step_one_button, "field 'tvRegisterStepOneButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etTel gets no listener because only the two text views are listed in the fragment's click
    // binding.
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be collected. The listeners set in bind stay on the
    // views themselves.
    target.tvPleaseLogin = null;
    target.tvRegisterStepOneButton = null;
    target.etTel = null;
  }
}
