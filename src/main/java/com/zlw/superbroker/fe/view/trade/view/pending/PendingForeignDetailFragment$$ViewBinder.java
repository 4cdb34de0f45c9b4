/*
 * Binds the five text fields of the pending-order detail screen to their views by resource id, and
 * clears them again on unbind. bind does a lookup followed by a cast for each field, and unbind
 * nulls exactly the fields that bind set. This leaves no stale view references in a fragment whose
 * views were destroyed.
 */
package com.zlw.superbroker.fe.view.trade.view.pending;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

/**
 * ================================================
 * Describe：自动生成代码
 * ================================================
 */
public class PendingForeignDetailFragment$$ViewBinder<T extends PendingForeignDetailFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so the layout and the fragment's fields must stay in step.
    view = finder.findRequiredView(source, R.id.stop_profit_price_text, "field 'stopProfitPriceText'");
    target.stopProfitPriceText = finder.castView(view, R.id.stop_profit_price_text, "field 'stopProfitPriceText'");
    view = finder.findRequiredView(source, R.id.stop_loss_price_text, "field 'stopLossPriceText'");
    target.stopLossPriceText = finder.castView(view, R.id.stop_loss_price_text, "field 'stopLossPriceText'");
    view = finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'");
    target.orderNoText = finder.castView(view, R.id.order_no_text, "field 'orderNoText'");
    view = finder.findRequiredView(source, R.id.order_form_time_text, "field 'orderFormTimeText'");
    target.orderFormTimeText = finder.castView(view, R.id.order_form_time_text, "field 'orderFormTimeText'");
    view = finder.findRequiredView(source, R.id.dead_line_time_text, "field 'deadLineTimeText'");
    target.deadLineTimeText = finder.castView(view, R.id.dead_line_time_text, "field 'deadLineTimeText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the destroyed views be collected while the fragment object itself
    // lives on.
    target.stopProfitPriceText = null;
    target.stopLossPriceText = null;
    target.orderNoText = null;
    target.orderFormTimeText = null;
    target.deadLineTimeText = null;
  }
}
