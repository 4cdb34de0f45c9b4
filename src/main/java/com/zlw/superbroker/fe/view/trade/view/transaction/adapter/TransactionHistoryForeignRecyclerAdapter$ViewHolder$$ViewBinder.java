/*
 * Connects a summary-row ViewHolder to its row views. bind finds each required view by id, casts
 * it to the field's type and assigns it. It also attaches a debounced click listener to
 * parent_layout that forwards to the target's ClickView. unbind sets all nine bound fields back to
 * null. A missing or mistyped view makes the finder fail, and the error names the field through
 * its description.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class TransactionHistoryForeignRecyclerAdapter$ViewHolder$$ViewBinder<T extends TransactionHistoryForeignRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.open_price_text, "field 'openPriceText'");
    target.openPriceText = finder.castView(view, R.id.open_price_text, "field 'openPriceText'");
    view = finder.findRequiredView(source, R.id.close_price_text, "field 'closePriceText'");
    target.closePriceText = finder.castView(view, R.id.close_price_text, "field 'closePriceText'");
    view = finder.findRequiredView(source, R.id.profit_and_loss_text, "field 'profitAndLossText'");
    target.profitAndLossText = finder.castView(view, R.id.profit_and_loss_text, "field 'profitAndLossText'");
    // The whole row is the click target, so a tap anywhere on the summary reaches ClickView; the
    // listener ignores rapid repeat taps.
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'parentLayout' and method 'ClickView'");
    target.parentLayout = finder.castView(view, R.id.parent_layout, "field 'parentLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ClickView(clickedView);
      }
    });
    // lineView is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling each field releases the row's views from the holder once it is unbound.
    target.sideText = null;
    target.nameText = null;
    target.codeText = null;
    target.volumeText = null;
    target.openPriceText = null;
    target.closePriceText = null;
    target.profitAndLossText = null;
    target.parentLayout = null;
    target.lineView = null;
  }
}
