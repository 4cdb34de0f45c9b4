/*
 * Looks up each required view of a ConfirmConditionDialogFragment by id in the given source, casts
 * it to the matching target field's type and stores it there; unbind sets those fields back to
 * null. The check row is the only view that also gets a click listener, and that listener forwards
 * taps to the target's onClick through a debouncing wrapper. bind must run after the layout is
 * inflated, because findRequiredView throws when an id is absent from the source.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ConfirmConditionDialogFragment$$ViewBinder<T extends com.zlw.superbroker.fe.base.view.dialog.ConfirmConditionDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleText = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.messageText = finder.castView((View) finder.findRequiredView(source, R.id.message_text, "field 'messageText'"), R.id.message_text, "field 'messageText'");
    target.checkbox = finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
    // The check layout is fetched once and used both for the field and for the listener, so the
    // listener sits on the same instance the field holds.
    view = finder.findRequiredView(source, R.id.check_layout, "field 'checkLayout' and method 'onClick'");
    target.checkLayout = finder.castView(view, R.id.check_layout, "field 'checkLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    target.cancelButton = finder.castView((View) finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'"), R.id.cancel_button, "field 'cancelButton'");
    target.confirmButton = finder.castView((View) finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton'"), R.id.confirm_button, "field 'confirmButton'");
  }

  /**
   * Only the view fields are nulled; the click listener set on the check layout stays on the view
   * itself.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.messageText = null;
    target.checkbox = null;
    target.checkLayout = null;
    target.cancelButton = null;
    target.confirmButton = null;
  }
}
