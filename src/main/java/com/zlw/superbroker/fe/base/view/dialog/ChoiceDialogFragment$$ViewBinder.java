/*
 * ButterKnife binder for ChoiceDialogFragment: bind looks up each annotated view in the inflated
 * layout, stores it in the fragment's fields and wires the check row's clicks to onClick; unbind
 * clears the fields so they no longer hold the views.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import com.zlw.superbroker.fe.R;

public class ChoiceDialogFragment$$ViewBinder<T extends com.zlw.superbroker.fe.base.view.dialog.ChoiceDialogFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // findRequiredView throws with the given description if the layout lacks the id, so a layout
    // change that drops one of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.message_text, "field 'messageText'");
    target.messageText = finder.castView(view, R.id.message_text, "field 'messageText'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.check_layout, "field 'checkLayout' and method 'onClick'");
    target.checkLayout = finder.castView(view, R.id.check_layout, "field 'checkLayout'");
    // The debouncing listener ignores a click that comes too soon after another one, so one tap
    // toggles the check once.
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
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.cancelButton = finder.castView(view, R.id.cancel_button, "field 'cancelButton'");
  }

  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.messageText = null;
    target.checkbox = null;
    target.checkLayout = null;
    target.confirmButton = null;
    target.cancelButton = null;
  }
}
