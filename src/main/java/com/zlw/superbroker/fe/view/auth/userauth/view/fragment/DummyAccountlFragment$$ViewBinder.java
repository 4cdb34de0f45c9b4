/*
 * Binds the hint view into DummyAccountlFragment.tvHint and sends debounced taps on the
 * empty-state link to the fragment's no-argument onClick. unbind clears tvHint.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class DummyAccountlFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.auth.userauth.view.fragment.DummyAccountlFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = (TextView) finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    // The link is looked up only to attach the listener, so it gets no field and unbind leaves it
    // alone.
    view = finder.findRequiredView(source, R.id.tv_empty_link, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvHint = null;
  }
}
