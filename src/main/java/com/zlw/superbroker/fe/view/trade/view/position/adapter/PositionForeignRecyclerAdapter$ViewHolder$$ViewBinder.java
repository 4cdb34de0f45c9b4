/*
 * Fills the eight view fields of a position row holder from its row layout, and unbind clears them
 * again. The six text views and the divider are only stored. parentLayout also receives a
 * debounced click listener that calls the holder's ClickView, which toggles the row's expansion.
 * Each lookup is required, so a missing id stops the bind with an exception.
 */
package com.zlw.superbroker.fe.view.trade.view.position.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class PositionForeignRecyclerAdapter$ViewHolder$$ViewBinder<T extends PositionForeignRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.side_text, "field 'sideText'");
    target.sideText = (TextView) finder.castView(view, R.id.side_text, "field 'sideText'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = (TextView) finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = (TextView) finder.castView(view, R.id.code_text, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.volume_text, "field 'volumeText'");
    target.volumeText = (TextView) finder.castView(view, R.id.volume_text, "field 'volumeText'");
    view = finder.findRequiredView(source, R.id.open_price_text, "field 'openPriceText'");
    target.openPriceText = (TextView) finder.castView(view, R.id.open_price_text, "field 'openPriceText'");
    view = finder.findRequiredView(source, R.id.profit_and_loss_text, "field 'profitAndLossText'");
    target.profitAndLossText = (TextView) finder.castView(view, R.id.profit_and_loss_text, "field 'profitAndLossText'");
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'parentLayout' and method 'ClickView'");
    target.parentLayout = (LinearLayout) finder.castView(view, R.id.parent_layout, "field 'parentLayout'");
    // Any tap on the row's parent layout goes through this listener, and repeated taps are ignored
    // until the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // lineView is kept as a plain View, so no cast is needed, and updateLineVisibility only
    // changes its visibility.
    target.lineView = view;
  }

  @Override public void unbind(T target) {
    target.sideText = null;
    target.nameText = null;
    target.codeText = null;
    target.volumeText = null;
    target.openPriceText = null;
    target.profitAndLossText = null;
    target.parentLayout = null;
    target.lineView = null;
  }
}
