/*
 * Binds LiveListActivity's own views after the superclass binder has bound the inherited ones.
 * Three required views are found and cast into the activity's fields. The back button gets a
 * debounced click handler that calls toolBarBack. unbind clears those three fields after the
 * superclass has cleared its own.
 */
package com.zlw.superbroker.fe.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class LiveListActivity$$ViewBinder<T extends LiveListActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is missing from the inflated layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_live_follow, "field 'tvLiveFollow'");
    target.tvLiveFollow = finder.castView(view, R.id.tv_live_follow, "field 'tvLiveFollow'");
    view = finder.findRequiredView(source, R.id.rv_live, "field 'rvLive'");
    target.rvLive = finder.castView(view, R.id.rv_live, "field 'rvLive'");
    // The back view is not stored in a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'toolBarBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.toolBarBack();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbarTitle = null;
    target.tvLiveFollow = null;
    target.rvLive = null;
  }
}
