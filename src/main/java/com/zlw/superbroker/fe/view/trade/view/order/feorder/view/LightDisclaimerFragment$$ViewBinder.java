/*
 * Hooks the disclaimer screen's views to its fragment. The text view is stored in
 * disclaimerTextView, and both the close icon and the open button get listeners that call the same
 * onClick, which tells them apart by view id.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LightDisclaimerFragment$$ViewBinder<T extends LightDisclaimerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_disclaimer, "field 'disclaimerTextView'");
    target.disclaimerTextView = finder.castView(view, R.id.tv_disclaimer, "field 'disclaimerTextView'");
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_open, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the field drops the text view reference; the two click listeners stay on their
    // views.
    target.disclaimerTextView = null;
  }
}
