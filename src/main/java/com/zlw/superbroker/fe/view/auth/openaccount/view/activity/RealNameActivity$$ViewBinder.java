/*
 * Binds RealNameActivity's views on top of the LoadDataMvpActivity binder. bind calls the parent
 * first so that base-class views are set, then binds five required views into activity fields. The
 * back button and the submit text both get debounced listeners that call onViewClicked. unbind
 * likewise lets the parent clear its fields first, then nulls the five fields bound here.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class RealNameActivity$$ViewBinder<T extends RealNameActivity>
	extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder must run first; skipping it would leave the base activity's bound fields
    // null.
    super.bind(finder, target, source);

    View view;
    // The description names both the field and the method, so a missing view reports both uses in
    // its failure message.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
    // This view is both stored and clickable; its click starts the name and ID check in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_to_forget_pwd_verify, "field 'tvToForgetPwdVerify' and method 'onViewClicked'");
    target.tvToForgetPwdVerify = finder.castView(view, R.id.tv_to_forget_pwd_verify, "field 'tvToForgetPwdVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Mirrors bind: the parent's fields are cleared first, then this class's five.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etName = null;
    target.etIdCard = null;
    target.tvToForgetPwdVerify = null;
  }
}
