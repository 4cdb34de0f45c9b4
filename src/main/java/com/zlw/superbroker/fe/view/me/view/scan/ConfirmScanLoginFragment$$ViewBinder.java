/*
 * Connects ConfirmScanLoginFragment to its layout through ButterKnife. bind finds the title text
 * view and stores it in the fragment. It also puts debounced click listeners on the back and
 * confirm views, and both forward to the fragment's single onClick, which tells them apart by view
 * id. unbind clears only the title field; the listeners stay on the views.
 */
package com.zlw.superbroker.fe.view.me.view.scan;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ConfirmScanLoginFragment$$ViewBinder<T extends ConfirmScanLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
  }
}
