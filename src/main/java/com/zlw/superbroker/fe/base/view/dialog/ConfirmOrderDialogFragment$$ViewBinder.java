/*
 * Binds each required view of a ConfirmOrderDialogFragment from the source into the target's
 * fields by id, and unbind sets those fields back to null. The check row is not stored in a field.
 * It is looked up only so that a debouncing click listener can forward taps to the target's
 * onClick. A missing id makes findRequiredView throw, with a message naming the field or method
 * that needed it.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ConfirmOrderDialogFragment$$ViewBinder<T extends com.zlw.superbroker.fe.base.view.dialog.ConfirmOrderDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleText = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.nameText = finder.castView((View) finder.findRequiredView(source, R.id.name_text, "field 'nameText'"), R.id.name_text, "field 'nameText'");
    target.directionText = finder.castView((View) finder.findRequiredView(source, R.id.direction_text, "field 'directionText'"), R.id.direction_text, "field 'directionText'");
    target.priceText = finder.castView((View) finder.findRequiredView(source, R.id.price_text, "field 'priceText'"), R.id.price_text, "field 'priceText'");
    target.volText = finder.castView((View) finder.findRequiredView(source, R.id.vol_text, "field 'volText'"), R.id.vol_text, "field 'volText'");
    target.checkbox = finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
    // confirmButton is declared as a TextView in the target, so castView yields that type here.
    target.confirmButton = finder.castView((View) finder.findRequiredView(source, R.id.confirm_button, "field 'confirmButton'"), R.id.confirm_button, "field 'confirmButton'");
    target.cancelButton = finder.castView((View) finder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton'"), R.id.cancel_button, "field 'cancelButton'");
    View view;
    // This view is required even though no field holds it, because the onClick binding depends on
    // it.
    view = finder.findRequiredView(source, R.id.check_layout, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * The listener on the check row is left in place; only the eight view fields are nulled.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.nameText = null;
    target.directionText = null;
    target.priceText = null;
    target.volText = null;
    target.checkbox = null;
    target.confirmButton = null;
    target.cancelButton = null;
  }
}
