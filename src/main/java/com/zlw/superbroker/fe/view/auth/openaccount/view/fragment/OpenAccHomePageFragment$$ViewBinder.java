/*
 * Wires the tv_just_open_account view of an OpenAccHomePageFragment to its onClick method through
 * a debouncing listener; no field is bound, so unbind has nothing to clear.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class OpenAccHomePageFragment$$ViewBinder<T extends OpenAccHomePageFragment>
    implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout lacks this id, since the view is required.
    view = finder.findRequiredView(source, R.id.tv_just_open_account, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
