/*
 * ButterKnife view binder for AboutActivity. bind looks up the back button, the title and the name
 * text by id and stores them in the activity's fields. It also gives each of the three clause rows
 * a debouncing click listener that forwards to the activity's onClick. unbind clears only the
 * three fields; the click listeners stay on their views.
 */
package com.zlw.superbroker.fe.view.me.view.about;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the description
    // string names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack'");
    target.toolBarBack = finder.castView(view, R.id.toolbar_back, "field 'toolBarBack'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_setting_about_name, "field 'tvAboutName'");
    target.tvAboutName = finder.castView(view, R.id.tv_setting_about_name, "field 'tvAboutName'");
    view = finder.findRequiredView(source, R.id.rl_zlw_service_clause, "method 'onClick'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zlw_risk_explain, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_exeception_clause, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views, so the activity must not
    // use them after unbind.
    target.toolBarBack = null;
    target.toolbarTitle = null;
    target.tvAboutName = null;
  }
}
