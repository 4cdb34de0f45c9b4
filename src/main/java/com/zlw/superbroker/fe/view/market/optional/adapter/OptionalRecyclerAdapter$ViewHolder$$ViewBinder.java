/*
 * Binds the nine views of a quote-row holder to its fields, wires the row's parent layout to the
 * holder's ClickView method, and nulls every field on unbind. Lookups throw when an id is missing
 * or a view has the wrong type.
 */
package com.zlw.superbroker.fe.view.market.optional.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class OptionalRecyclerAdapter$ViewHolder$$ViewBinder<T extends OptionalRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flag_view, "field 'flagView'");
    target.flagView = finder.castView(view, R.id.flag_view, "field 'flagView'");
    view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
    // The parent layout is both a field and the click source, so its error string names the field
    // and the method.
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'parentLayout' and method 'ClickView'");
    target.parentLayout = finder.castView(view, R.id.parent_layout, "field 'parentLayout'");
    // DebouncingOnClickListener drops further clicks until the re-enable it posts to the view's
    // queue has run, so a rapid double tap reaches ClickView once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.ClickView(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.quote_view, "field 'quoteView'");
    target.quoteView = finder.castView(view, R.id.quote_view, "field 'quoteView'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // The line view field is a plain View, so it is stored without a cast.
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.error_text_layout, "field 'errorTextLayout'");
    target.errorTextLayout = finder.castView(view, R.id.error_text_layout, "field 'errorTextLayout'");
    view = finder.findRequiredView(source, R.id.buy_price_text, "field 'buyPriceText'");
    target.buyPriceText = finder.castView(view, R.id.buy_price_text, "field 'buyPriceText'");
    view = finder.findRequiredView(source, R.id.sell_price_text, "field 'sellPriceText'");
    target.sellPriceText = finder.castView(view, R.id.sell_price_text, "field 'sellPriceText'");
  }

  /**
   * Only the fields are cleared; the click listener set on the parent layout stays on the view.
   */
  @Override public void unbind(T target) {
    target.flagView = null;
    target.nameText = null;
    target.codeText = null;
    target.parentLayout = null;
    target.quoteView = null;
    target.lineView = null;
    target.errorTextLayout = null;
    target.buyPriceText = null;
    target.sellPriceText = null;
  }
}
