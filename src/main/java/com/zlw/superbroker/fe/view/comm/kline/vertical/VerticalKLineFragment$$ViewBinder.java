/*
 * Wires the tape views of the portrait K-line fragment. bind first lets the parent binder attach
 * its own views, then looks up each of the twelve tape views in source by resource id and casts it
 * into the matching field of target. unbind clears the parent's fields first, then nulls the same
 * twelve fields. The quoted field names are only the descriptions the finder uses when it reports
 * a lookup or cast failure.
 */
package com.zlw.superbroker.fe.view.comm.kline.vertical;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.view.comm.kline.BaseKLineFragment$$ViewBinder;

public class VerticalKLineFragment$$ViewBinder<T extends VerticalKLineFragment> extends BaseKLineFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent bindings run first, so the inherited views are already set before any of this class's
    // fields are filled.
    super.bind(finder, target, source);

    View view;
    // Every view here is required: if the inflated layout lacks the id, the finder fails during
    // binding instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.layout_tape, "field 'layoutTape'");
    target.layoutTape = finder.castView(view, R.id.layout_tape, "field 'layoutTape'");
    view = finder.findRequiredView(source, R.id.tv_tape_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_tape_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_tape_chg, "field 'tvTapeChg'");
    target.tvTapeChg = finder.castView(view, R.id.tv_tape_chg, "field 'tvTapeChg'");
    view = finder.findRequiredView(source, R.id.tv_tape_rate, "field 'tvTapeRate'");
    target.tvTapeRate = finder.castView(view, R.id.tv_tape_rate, "field 'tvTapeRate'");
    view = finder.findRequiredView(source, R.id.tv_tape_sell, "field 'tvTapeSell'");
    target.tvTapeSell = finder.castView(view, R.id.tv_tape_sell, "field 'tvTapeSell'");
    view = finder.findRequiredView(source, R.id.tv_tape_sell_hand_now, "field 'tvTapeSellHandNow'");
    target.tvTapeSellHandNow = finder.castView(view, R.id.tv_tape_sell_hand_now, "field 'tvTapeSellHandNow'");
    view = finder.findRequiredView(source, R.id.tv_tape_buy, "field 'tvTapeBuy'");
    target.tvTapeBuy = finder.castView(view, R.id.tv_tape_buy, "field 'tvTapeBuy'");
    view = finder.findRequiredView(source, R.id.tv_tape_buy_hand_now, "field 'tvTapeBuyHandNow'");
    target.tvTapeBuyHandNow = finder.castView(view, R.id.tv_tape_buy_hand_now, "field 'tvTapeBuyHandNow'");
    // tvSTore is bound to text_store, the caption next to the value, while tvTapeSTore below holds
    // the value itself; the two names differ by one word.
    view = finder.findRequiredView(source, R.id.text_store, "field 'tvSTore'");
    target.tvSTore = finder.castView(view, R.id.text_store, "field 'tvSTore'");
    view = finder.findRequiredView(source, R.id.tv_tape_store, "field 'tvTapeSTore'");
    target.tvTapeSTore = finder.castView(view, R.id.tv_tape_store, "field 'tvTapeSTore'");
    // rlSpread is a RelativeLayout, the only other container here besides layoutTape; the fragment
    // shows or hides it as a whole.
    view = finder.findRequiredView(source, R.id.rl_spread, "field 'rlSpread'");
    target.rlSpread = finder.castView(view, R.id.rl_spread, "field 'rlSpread'");
    view = finder.findRequiredView(source, R.id.tv_tape_store_hand_now, "field 'tvTapeSToreHandNow'");
    target.tvTapeSToreHandNow = finder.castView(view, R.id.tv_tape_store_hand_now, "field 'tvTapeSToreHandNow'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After these nulls the fragment's tape writers do nothing, because each one returns early
    // when layoutTape is null. The spread toggle handler checks rlSpread for null for the same
    // reason.
    target.layoutTape = null;
    target.tvPrice = null;
    target.tvTapeChg = null;
    target.tvTapeRate = null;
    target.tvTapeSell = null;
    target.tvTapeSellHandNow = null;
    target.tvTapeBuy = null;
    target.tvTapeBuyHandNow = null;
    target.tvSTore = null;
    target.tvTapeSTore = null;
    target.rlSpread = null;
    target.tvTapeSToreHandNow = null;
  }
}
