/*
 * Binds BrowserActivity's own views after the base binder has bound its fields. It looks up the
 * back button, title and web view by id and fails if any is missing, and it routes back clicks
 * through a debounced listener to onClick. unbind clears the same three fields after the base
 * unbind.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class BrowserActivity$$ViewBinder<T extends BrowserActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.webview = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.webview = null;
  }
}
