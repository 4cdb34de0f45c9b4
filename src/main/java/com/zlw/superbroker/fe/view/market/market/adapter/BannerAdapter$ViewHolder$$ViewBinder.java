/*
 * Binds each field of a BannerAdapter.ViewHolder to the view with the matching id inside the
 * inflated row, and clears those fields again on unbind. Every lookup goes through
 * findRequiredView, so a row layout without one of these ids fails during bind. The item_layout
 * view also gets a click listener, which forwards to the holder's onClick.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class BannerAdapter$ViewHolder$$ViewBinder<T extends BannerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.float_rate_text, "field 'floatRateText'");
    target.floatRateText = finder.castView(view, R.id.float_rate_text, "field 'floatRateText'");
    view = finder.findRequiredView(source, R.id.float_price_text, "field 'floatPriceText'");
    target.floatPriceText = finder.castView(view, R.id.float_price_text, "field 'floatPriceText'");
    // The description names both the field and the onClick method because this single view backs
    // the itemLayout field and the click handler.
    view = finder.findRequiredView(source, R.id.item_layout, "field 'itemLayout' and method 'onClick'");
    target.itemLayout = finder.castView(view, R.id.item_layout, "field 'itemLayout'");
    // ButterKnife's debouncing listener filters out rapid repeat taps, so a double tap on a tile
    // does not start the chart screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.arrow_img, "field 'arrowImg'");
    target.arrowImg = finder.castView(view, R.id.arrow_img, "field 'arrowImg'");
    view = finder.findRequiredView(source, R.id.end_divider, "field 'endDivider'");
    // The two dividers are declared as plain View, so no cast is needed and the found view is
    // stored directly.
    target.endDivider = view;
    view = finder.findRequiredView(source, R.id.start_divider, "field 'startDivider'");
    target.startDivider = view;
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays attached to the
   * item_layout view.
   */
  @Override public void unbind(T target) {
    target.nameText = null;
    target.priceText = null;
    target.floatRateText = null;
    target.floatPriceText = null;
    target.itemLayout = null;
    target.arrowImg = null;
    target.endDivider = null;
    target.startDivider = null;
  }
}
