/*
 * Binds and releases the eight text views of the closed-trade detail fragment, keeping each field
 * matched to its view id in the layout. bind looks up each id in source and casts the view to the
 * field's type, and findRequiredView fails with the quoted field description when an id is absent
 * from the inflated layout. unbind sets the same fields back to null, so a field added to one
 * method needs a matching entry in the other.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class TransactionForeignDetailFragment$$ViewBinder<T extends TransactionForeignDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each view is assigned to its field straight after
    // it is found.
    View view;
    view = finder.findRequiredView(source, R.id.income_text, "field 'incomeText'");
    target.incomeText = finder.castView(view, R.id.income_text, "field 'incomeText'");
    view = finder.findRequiredView(source, R.id.stop_profit_price_text, "field 'stopProfitPriceText'");
    target.stopProfitPriceText = finder.castView(view, R.id.stop_profit_price_text, "field 'stopProfitPriceText'");
    view = finder.findRequiredView(source, R.id.stop_loss_price_text, "field 'stopLossPriceText'");
    target.stopLossPriceText = finder.castView(view, R.id.stop_loss_price_text, "field 'stopLossPriceText'");
    view = finder.findRequiredView(source, R.id.inventory_text, "field 'inventoryText'");
    target.inventoryText = finder.castView(view, R.id.inventory_text, "field 'inventoryText'");
    view = finder.findRequiredView(source, R.id.fee_text, "field 'feeText'");
    target.feeText = finder.castView(view, R.id.fee_text, "field 'feeText'");
    view = finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'");
    target.orderNoText = finder.castView(view, R.id.order_no_text, "field 'orderNoText'");
    view = finder.findRequiredView(source, R.id.open_time_text, "field 'openTimeText'");
    target.openTimeText = finder.castView(view, R.id.open_time_text, "field 'openTimeText'");
    view = finder.findRequiredView(source, R.id.close_time_text, "field 'closeTimeText'");
    target.closeTimeText = finder.castView(view, R.id.close_time_text, "field 'closeTimeText'");
  }

  /**
   * Clearing the fields drops the fragment's references to views from a layout that is being torn
   * down.
   */
  @Override public void unbind(T target) {
    target.incomeText = null;
    target.stopProfitPriceText = null;
    target.stopLossPriceText = null;
    target.inventoryText = null;
    target.feeText = null;
    target.orderNoText = null;
    target.openTimeText = null;
    target.closeTimeText = null;
  }
}
