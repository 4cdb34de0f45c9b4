/*
 * Binds the disclaimer dialog's views after the superclass binding. The text view, the button and
 * the hint icon are found as required views and cast into fields. The button and the icon both
 * send debounced clicks to the fragment's onClick, which tells them apart by view id. unbind nulls
 * the three fields after the superclass.
 */
package com.zlw.superbroker.fe.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment$$ViewBinder;

public class LiveReliefDialogFragment$$ViewBinder<T extends LiveReliefDialogFragment> extends LoadDataMvpDialogFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id throws during bind, with the description naming the field in the message.
    view = finder.findRequiredView(source, R.id.tv_relief, "field 'tvRelief'");
    target.tvRelief = finder.castView(view, R.id.tv_relief, "field 'tvRelief'");
    view = finder.findRequiredView(source, R.id.bt_know, "field 'btKnow' and method 'onClick'");
    target.btKnow = finder.castView(view, R.id.bt_know, "field 'btKnow'");
    // DebouncingOnClickListener ignores clicks that arrive close behind another debounced click,
    // so rapid taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hint_state, "field 'ivHintState' and method 'onClick'");
    target.ivHintState = finder.castView(view, R.id.iv_hint_state, "field 'ivHintState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvRelief = null;
    target.btKnow = null;
    target.ivHintState = null;
  }
}
