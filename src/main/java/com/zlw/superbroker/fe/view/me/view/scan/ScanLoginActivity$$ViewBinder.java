/*
 * Binds ScanLoginActivity's hint text view after the parent binder has bound LoadDataMvpActivity's
 * fields. On unbind it lets the parent clear its fields first, then nulls the hint.
 */
package com.zlw.superbroker.fe.view.me.view.scan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class ScanLoginActivity$$ViewBinder<T extends ScanLoginActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tvHint = null;
  }
}
