/*
 * Wires a collapsed pending-order row to its ViewHolder: bind looks up the six text views, the
 * parent layout and the divider by id and stores each, then routes taps on the parent layout to
 * ClickView, which toggles the row's expansion. unbind nulls every bound field.
 */
package com.zlw.superbroker.fe.view.trade.view.pending.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class PendingForeignRecyclerAdapter$ViewHolder$$ViewBinder<T extends PendingForeignRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.side_text, "field 'sideText'");
    target.sideText = finder.castView(view, R.id.side_text, "field 'sideText'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.volume_text, "field 'volumeText'");
    target.volumeText = finder.castView(view, R.id.volume_text, "field 'volumeText'");
    view = finder.findRequiredView(source, R.id.pending_price_text, "field 'pendingPriceText'");
    target.pendingPriceText = finder.castView(view, R.id.pending_price_text, "field 'pendingPriceText'");
    view = finder.findRequiredView(source, R.id.now_price_text, "field 'nowPriceText'");
    target.nowPriceText = finder.castView(view, R.id.now_price_text, "field 'nowPriceText'");
    // The parent layout is both stored and made the click target, so one lookup serves both, and
    // the description names both uses for the missing-view error.
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'parentLayout' and method 'ClickView'");
    target.parentLayout = finder.castView(view, R.id.parent_layout, "field 'parentLayout'");
    // Debounced, so a burst of taps before the first is handled gives a single toggle.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View clickedView) {
          target.ClickView(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // The divider is kept as a plain View, so no cast is needed.
    target.lineView = view;
  }

  @Override
  public void unbind(T target) {
    target.sideText = null;
    target.nameText = null;
    target.codeText = null;
    target.volumeText = null;
    target.pendingPriceText = null;
    target.nowPriceText = null;
    target.parentLayout = null;
    target.lineView = null;
  }
}
