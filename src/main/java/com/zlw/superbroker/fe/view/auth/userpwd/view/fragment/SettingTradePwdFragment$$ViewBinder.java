/*
 * Binds SettingTradePwdFragment's two password grids and finish click on top of what the
 * LoadDataMvpFragment binder binds. bind calls super first so the parent's views are set before
 * these. unbind likewise clears the parent's fields first and then the two grids.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder;

public class SettingTradePwdFragment$$ViewBinder<T extends SettingTradePwdFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.gpv_password, "field 'gpvPassword'");
    target.gpvPassword = finder.castView(view, R.id.gpv_password, "field 'gpvPassword'");
    view = finder.findRequiredView(source, R.id.gpv_confrim_password, "field 'gpvConfrimPassword'");
    target.gpvConfrimPassword = finder.castView(view, R.id.gpv_confrim_password, "field 'gpvConfrimPassword'");
    // The finish view is only a click source, so it gets a listener but no field.
    view = finder.findRequiredView(source, R.id.tv_open_account_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.gpvPassword = null;
    target.gpvConfrimPassword = null;
  }
}
