/*
 * Binds the trade-account chooser's views and clicks after the base class has bound its own. Each
 * required view is looked up by id, cast into the matching activity field, and, for the three
 * account rows and the toolbar back button, given a listener that forwards to one shared
 * onViewClicked. unbind reverses only the field assignments.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class ChooseTradeAcountActivity$$ViewBinder<T extends ChooseTradeAcountActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the inherited base-activity fields are bound before this subclass's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so every id named
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'titleToolBar'");
    target.titleToolBar = finder.castView(view, R.id.toolbar_title, "field 'titleToolBar'");
    view = finder.findRequiredView(source, R.id.iv_mini, "field 'ivMini'");
    target.ivMini = finder.castView(view, R.id.iv_mini, "field 'ivMini'");
    view = finder.findRequiredView(source, R.id.rl_fe_mini, "field 'rlFeMini' and method 'onViewClicked'");
    target.rlFeMini = finder.castView(view, R.id.rl_fe_mini, "field 'rlFeMini'");
    // ButterKnife's debouncing listener drops a second click arriving before the first is handled,
    // so one tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_normal, "field 'ivNormal'");
    target.ivNormal = finder.castView(view, R.id.iv_normal, "field 'ivNormal'");
    view = finder.findRequiredView(source, R.id.rl_normal, "field 'rlNormal' and method 'onViewClicked'");
    target.rlNormal = finder.castView(view, R.id.rl_normal, "field 'rlNormal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'");
    target.ivVip = finder.castView(view, R.id.iv_vip, "field 'ivVip'");
    view = finder.findRequiredView(source, R.id.rl_fe_vip, "field 'rlFeVip' and method 'onViewClicked'");
    target.rlFeVip = finder.castView(view, R.id.rl_fe_vip, "field 'rlFeVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a listener; no field holds it, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the base fields first, then this class's views; the click listeners stay attached to
    // the views.
    super.unbind(target);

    target.titleToolBar = null;
    target.ivMini = null;
    target.rlFeMini = null;
    target.ivNormal = null;
    target.rlNormal = null;
    target.ivVip = null;
    target.rlFeVip = null;
  }
}
