/*
 * Wires OpenAccountStateActivity to its layout through ButterKnife. bind looks up three required
 * views, casts each into the matching activity field, and attaches debounced click listeners to
 * the back button and the finish button. Both listeners route to the single onViewClicked method,
 * which tells the two apart by view id. unbind clears only the three fields and leaves the
 * listeners attached to their views.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class OpenAccountStateActivity$$ViewBinder<T extends OpenAccountStateActivity>
	implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // id surfaces at bind time.
    view = finder.findRequiredView(source, R.id.iv_open_account_state, "field 'openStateImageView'");
    target.openStateImageView = finder.castView(view, R.id.iv_open_account_state, "field 'openStateImageView'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    // The back button gets a listener but no field, because the activity declares none for it.
    view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on finish does not post
    // two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open_acc_finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Listeners are not cleared here; they go away with the views themselves.
   */
  @Override public void unbind(T target) {
    target.openStateImageView = null;
    target.toolbarTitle = null;
    target.tvHint = null;
  }
}
