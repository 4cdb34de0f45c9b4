/*
 * Binds the views of a SingleDialogFragment layout to the fragment's fields by resource id and
 * routes taps on the check row to the fragment's onClick. unbind clears the same five fields.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import com.zlw.superbroker.fe.R;

public class SingleDialogFragment$$ViewBinder<T extends com.zlw.superbroker.fe.base.view.dialog.SingleDialogFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.message_text, "field 'messageText'");
    target.messageText = finder.castView(view, R.id.message_text, "field 'messageText'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    // check_layout is both a field and a click target, which is why its description mentions both.
    view = finder.findRequiredView(source, R.id.check_layout, "field 'checkLayout' and method 'onClick'");
    target.checkLayout = finder.castView(view, R.id.check_layout, "field 'checkLayout'");
    // The debouncing listener ignores further clicks until it re-enables itself, so a rapid double
    // tap toggles the checkbox once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton'");
    target.confirmButton = finder.castView(view, R.id.confirm_button, "field 'confirmButton'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays on the check row view.
    target.titleText = null;
    target.messageText = null;
    target.checkbox = null;
    target.checkLayout = null;
    target.confirmButton = null;
  }
}
