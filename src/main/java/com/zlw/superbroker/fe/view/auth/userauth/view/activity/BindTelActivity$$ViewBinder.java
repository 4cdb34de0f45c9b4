/*
 * Puts the bind-phone screen's three toolbar views into their annotated fields on the target
 * activity. The parent binder fills its own fields first. Unbind lets the parent clear its fields,
 * then clears the same three.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class BindTelActivity$$ViewBinder<T extends BindTelActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the layout lacks this id, and the quoted field name is used in
    // that error message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<RelativeLayout>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack'");
    target.toolBarBack = finder.<ImageView>castView(view, R.id.toolbar_back, "field 'toolBarBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.toolBarBack = null;
    target.toolbarTitle = null;
  }
}
