/*
 * Binds the eight TextViews of the position detail fragment to its package-visible fields by
 * layout id. unbind sets the same eight fields back to null.
 */
package com.zlw.superbroker.fe.view.trade.view.position;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class PositionForeignDetailFragment$$ViewBinder<T extends PositionForeignDetailFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.now_price_text, "field 'nowPriceText'");
    target.nowPriceText = finder.castView(view, R.id.now_price_text, "field 'nowPriceText'");
    view = finder.findRequiredView(source, R.id.fee_text, "field 'feeText'");
    target.feeText = finder.castView(view, R.id.fee_text, "field 'feeText'");
    view = finder.findRequiredView(source, R.id.stop_profit_price_text, "field 'stopProfitPriceText'");
    target.stopProfitPriceText = finder.castView(view, R.id.stop_profit_price_text, "field 'stopProfitPriceText'");
    view = finder.findRequiredView(source, R.id.stop_loss_price_text, "field 'stopLossPriceText'");
    target.stopLossPriceText = finder.castView(view, R.id.stop_loss_price_text, "field 'stopLossPriceText'");
    view = finder.findRequiredView(source, R.id.order_no_text, "field 'orderNoText'");
    target.orderNoText = finder.castView(view, R.id.order_no_text, "field 'orderNoText'");
    view = finder.findRequiredView(source, R.id.inventory_text, "field 'inventoryText'");
    target.inventoryText = finder.castView(view, R.id.inventory_text, "field 'inventoryText'");
    view = finder.findRequiredView(source, R.id.open_time_text, "field 'openTimeText'");
    target.openTimeText = finder.castView(view, R.id.open_time_text, "field 'openTimeText'");
    view = finder.findRequiredView(source, R.id.tv_avol, "field 'avolText'");
    target.avolText = finder.castView(view, R.id.tv_avol, "field 'avolText'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference bound above, so the fragment holds no views after unbinding.
    target.nowPriceText = null;
    target.feeText = null;
    target.stopProfitPriceText = null;
    target.stopLossPriceText = null;
    target.orderNoText = null;
    target.inventoryText = null;
    target.openTimeText = null;
    target.avolText = null;
  }
}
