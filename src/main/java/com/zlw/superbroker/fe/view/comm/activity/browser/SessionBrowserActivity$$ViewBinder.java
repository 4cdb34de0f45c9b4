/*
 * Binds SessionBrowserActivity's title and web view by id and fails if either is missing. It also
 * attaches a debounced click listener to the back button that calls onClick. The back button is
 * not kept in a field, so unbind clears only the two bound fields.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class SessionBrowserActivity$$ViewBinder<T extends SessionBrowserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.webview = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.webview = null;
  }
}
