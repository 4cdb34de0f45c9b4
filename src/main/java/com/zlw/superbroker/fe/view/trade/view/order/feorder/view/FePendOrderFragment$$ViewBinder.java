/*
 * Binds the pending-order fragment's direction radio group, its buy and sell radio buttons and the
 * stop-time text view, after the base fragment's binder has bound the shared views. Both radio
 * buttons send clicks to onRadioButtonClicked, with the clicked view cast to RadioButton, and the
 * stop-time view sends clicks to showTimeDialog. unbind clears the three view fields after the
 * base unbind.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class FePendOrderFragment$$ViewBinder<T extends FePendOrderFragment> extends FeOrderBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Base bindings run first, so inherited fields are filled before this subclass adds its
        // own.
        super.bind(finder, target, source);
        target.rgPendDirectionBuy = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_pend_direction, "field 'rgPendDirectionBuy'"), R.id.rg_pend_direction, "field 'rgPendDirectionBuy'");
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so every id here must exist in the inflated view.
        View buyView = (View) finder.findRequiredView(source, R.id.rb_direction_buy, "field 'rbPendDirectionBuy' and method 'onRadioButtonClicked'");
        target.rbPendDirectionBuy = (RadioButton) finder.castView(buyView, R.id.rb_direction_buy, "field 'rbPendDirectionBuy'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onRadioButtonClicked once.
        buyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRadioButtonClicked((RadioButton) finder.castParam(view, "doClick", 0, "onRadioButtonClicked", 0));
            }
        });
        View sellView = (View) finder.findRequiredView(source, R.id.rb_direction_sell, "field 'rbPendDirectionSell' and method 'onRadioButtonClicked'");
        target.rbPendDirectionSell = (RadioButton) finder.castView(sellView, R.id.rb_direction_sell, "field 'rbPendDirectionSell'");
        sellView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRadioButtonClicked((RadioButton) finder.castParam(view, "doClick", 0, "onRadioButtonClicked", 0));
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_stop_time, "method 'showTimeDialog'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showTimeDialog(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.rgPendDirectionBuy = null;
        target.rbPendDirectionBuy = null;
        target.rbPendDirectionSell = null;
    }
}
