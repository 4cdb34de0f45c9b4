/*
 * Wires a position row's views to its holder. Three TextViews are looked up by id and stored in
 * the holder's fields, and the row container gets a click listener that forwards to OnClick;
 * unbind clears the three fields.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class FePositionInfoAdapter$ViewHolder$$ViewBinder<T extends FePositionInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the row layout, and the quoted string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_position_direction, "field 'tvDir'");
    target.tvDir = finder.castView(view, R.id.tv_position_direction, "field 'tvDir'");
    view = finder.findRequiredView(source, R.id.tv_position_volume, "field 'tvVolume'");
    target.tvVolume = finder.castView(view, R.id.tv_position_volume, "field 'tvVolume'");
    view = finder.findRequiredView(source, R.id.tv_position_profit, "field 'tvProfit'");
    target.tvProfit = finder.castView(view, R.id.tv_position_profit, "field 'tvProfit'");
    view = finder.findRequiredView(source, R.id.ll_position_info, "method 'OnClick'");
    // The debouncing listener ignores clicks that arrive too close together, so one tap reaches
    // OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the click listener stays on the row view.
    target.tvDir = null;
    target.tvVolume = null;
    target.tvProfit = null;
  }
}
