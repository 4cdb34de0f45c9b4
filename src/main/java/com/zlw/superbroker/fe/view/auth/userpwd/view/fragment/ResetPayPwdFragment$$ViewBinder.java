/*
 * Binds ResetPayPwdFragment's two password grids and routes clicks on the finish view to
 * target.onClick, which takes no arguments. Unlike the dialog binders, it implements
 * ButterKnife.ViewBinder directly and calls no parent bind or unbind. unbind nulls the two grid
 * fields.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ResetPayPwdFragment$$ViewBinder <T extends ResetPayPwdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.gpvPassword = finder.castView((View) finder.findRequiredView(source, R.id.gpv_password, "field 'gpvPassword'"), R.id.gpv_password, "field 'gpvPassword'");
    // Both grids are required, and a missing id in the layout fails binding with the quoted field
    // name.
    target.gpvConfrimPassword = finder.castView((View) finder.findRequiredView(source, R.id.gpv_confrim_password, "field 'gpvConfrimPassword'"), R.id.gpv_confrim_password, "field 'gpvConfrimPassword'");

    View finishView;
    finishView = (View) finder.findRequiredView(source, R.id.tv_open_account_finish, "method 'onClick'");
    // The debounced listener stops a quick double tap on finish from submitting twice.
    finishView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View view
      ) {
      target.onClick();
      }
    });

  }

  @Override
  public void unbind(T target) {

    target.gpvPassword = null;
    // Only the fields are cleared; the finish view's listener is left in place.
    target.gpvConfrimPassword = null;

  }
}
