/*
 * Binds the StopProfitDialog layout's title, name, stop-profit, stop-loss, volume, checkbox and
 * the two button views to the dialog's fields by resource id. It also sends taps on the check row
 * to the dialog's onClick, and unbind clears the eight bound fields.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import com.zlw.superbroker.fe.R;

public class StopProfitDialog$$ViewBinder<T extends com.zlw.superbroker.fe.base.view.dialog.StopProfitDialog> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // Each findRequiredView throws if its id is missing from the layout, with the quoted text
    // naming the field in the error. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.stop_profit_text, "field 'stopProfitText'");
    target.stopProfitText = finder.castView(view, R.id.stop_profit_text, "field 'stopProfitText'");
    view = finder.findRequiredView(source, R.id.stop_loss_text, "field 'stopLossText'");
    target.stopLossText = finder.castView(view, R.id.stop_loss_text, "field 'stopLossText'");
    view = finder.findRequiredView(source, R.id.vol_text, "field 'volText'");
    target.volText = finder.castView(view, R.id.vol_text, "field 'volText'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton'");
    target.confirmButton = finder.castView(view, R.id.confirm_button, "field 'confirmButton'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'");
    target.cancelButton = finder.castView(view, R.id.cancel_button, "field 'cancelButton'");
    // check_layout is bound only as a click target, not as a field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.check_layout, "method 'onClick'");
    // Debouncing ignores repeat clicks until the listener re-enables itself, so one fast double
    // tap flips the checkbox only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // The check row's click listener is left on its view; only these eight field references are
    // nulled.
    target.titleText = null;
    target.nameText = null;
    target.stopProfitText = null;
    target.stopLossText = null;
    target.volText = null;
    target.checkbox = null;
    target.confirmButton = null;
    target.cancelButton = null;
  }
}
