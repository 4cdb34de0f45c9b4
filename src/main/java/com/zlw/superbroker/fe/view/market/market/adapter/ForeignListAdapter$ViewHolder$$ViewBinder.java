/*
 * Binds the nine views of a collapsed quote row to a ViewHolder's fields and wires the row's tap
 * to the holder's ClickView method. bind finds each id under source, casts it to the field type
 * and stores it. unbind nulls the same fields. Only parent_layout gets a listener, so a tap
 * anywhere on the row reaches ClickView, which toggles the detail row shown beneath it.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.view.widget.FlagView;
import com.zlw.superbroker.fe.view.widget.QuoteView;

public class ForeignListAdapter$ViewHolder$$ViewBinder<T extends ForeignListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name_text, "field 'nameText'");
        target.nameText = finder.castView(view, R.id.name_text, "field 'nameText'");
        view = finder.findRequiredView(source, R.id.code_text, "field 'codeText'");
        target.codeText = finder.castView(view, R.id.code_text, "field 'codeText'");
        // The description names both the field and the method because this one lookup serves the
        // field assignment and the click wiring that follows.
        view = finder.findRequiredView(source, R.id.parent_layout, "field 'parentLayout' and method 'ClickView'");
        target.parentLayout = finder.castView(view, R.id.parent_layout, "field 'parentLayout'");
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // runs its re-enable step. A fast double tap therefore toggles the row once, instead of
        // expanding it and collapsing it again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.ClickView(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.flag_view, "field 'flagView'");
        target.flagView = finder.castView(view, R.id.flag_view, "field 'flagView'");
        view = finder.findRequiredView(source, R.id.quote_view, "field 'quoteView'");
        target.quoteView = finder.castView(view, R.id.quote_view, "field 'quoteView'");
        view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
        // lineView is declared as a plain View, so the found view is stored without a cast.
        target.lineView = view;
        view = finder.findRequiredView(source, R.id.error_text_layout, "field 'errorTextLayout'");
        target.errorTextLayout = finder.castView(view, R.id.error_text_layout, "field 'errorTextLayout'");
        view = finder.findRequiredView(source, R.id.buy_price_text, "field 'buyPriceText'");
        target.buyPriceText = finder.castView(view, R.id.buy_price_text, "field 'buyPriceText'");
        view = finder.findRequiredView(source, R.id.sell_price_text, "field 'sellPriceText'");
        target.sellPriceText = finder.castView(view, R.id.sell_price_text, "field 'sellPriceText'");
    }

    @Override
    public void unbind(T target) {
        target.nameText = null;
        target.codeText = null;
        target.parentLayout = null;
        target.flagView = null;
        target.quoteView = null;
        target.lineView = null;
        target.errorTextLayout = null;
        target.buyPriceText = null;
        target.sellPriceText = null;
    }
}
