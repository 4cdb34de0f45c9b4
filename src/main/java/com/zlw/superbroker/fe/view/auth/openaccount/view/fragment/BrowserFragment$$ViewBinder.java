/*
 * Binds a BrowserFragment's webview field to the R.id.webview view found in source, and clears it
 * on unbind so the fragment keeps no view reference after teardown.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zlw.superbroker.fe.R;

public class BrowserFragment$$ViewBinder<T extends BrowserFragment> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webview = null;
  }
}
