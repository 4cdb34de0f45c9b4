/*
 * Connects FeOrderBaseFragment's view fields, click handlers and text handler to a layout, and
 * copes with any of these views being absent from the layout. bind looks up each id with
 * findOptionalView, so a missing view leaves its field null and gets no listener. Each view that
 * is found is cast to its field's type and, if the fragment has a handler for it, gets a listener
 * that forwards to that handler. unbind clears the same fields afterwards.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class FeOrderBaseFragment$$ViewBinder<T extends FeOrderBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView returns null instead of failing when the id is absent, which matches the
    // @Nullable fields; castView then casts the view to the field's declared type.
    view = finder.findOptionalView(source, R.id.et_pend_price, null);
    target.etPendPrice = finder.castView(view, R.id.et_pend_price, "field 'etPendPrice'");
    view = finder.findOptionalView(source, R.id.et_stop_profit, null);
    target.etStopProfit = finder.castView(view, R.id.et_stop_profit, "field 'etStopProfit'");
    view = finder.findOptionalView(source, R.id.et_stop_loss, null);
    target.etStopLoss = finder.castView(view, R.id.et_stop_loss, "field 'etStopLoss'");
    view = finder.findOptionalView(source, R.id.volume_edit, null);
    target.volumeEdit = finder.castView(view, R.id.volume_edit, "field 'volumeEdit'");
    // The watcher is only attached when the volume box exists. onTextChanged fires on every edit,
    // including text written by the volume +/- buttons, so onTextChange re-reads the volume each
    // time; the before and after callbacks stay empty.
    if (view != null) {
      ((TextView) view).addTextChangedListener(new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChange();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

        }

        @Override
        public void afterTextChanged(Editable p0) {

        }
      });
    }
    view = finder.findOptionalView(source, R.id.iv_stop_time, null);
    target.ivStopTime = finder.castView(view, R.id.iv_stop_time, "field 'ivStopTime'");
    if (view != null) {
      // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
      // quick double tap on the stop-time toggle flips it only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.stopProfitAndLossOnClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.iv_stop_profit, null);
    target.ivStopProfit = finder.castView(view, R.id.iv_stop_profit, "field 'ivStopProfit'");
    if (view != null) {
      // iv_stop_profit is listed in both @OnClick sets, so a tap first toggles stop-profit and
      // then runs onAddReduceClick. No case there matches this id, so that call only refreshes the
      // predictions, and it reads the state the toggle has just set.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.stopProfitAndLossOnClick(p0);
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.iv_stop_loss, null);
    target.ivStopLoss = finder.castView(view, R.id.iv_stop_loss, "field 'ivStopLoss'");
    if (view != null) {
      // Same two-step dispatch as the stop-profit toggle: toggle first, then a prediction refresh
      // through onAddReduceClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.stopProfitAndLossOnClick(p0);
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.add_volume_button, null);
    target.addVolumeButton = finder.castView(view, R.id.add_volume_button, "field 'addVolumeButton'");
    if (view != null) {
      // All eight +/- buttons forward to the single onAddReduceClick, which tells them apart by
      // view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.reduce_volume_button, null);
    target.reduceVolumeButton = finder.castView(view, R.id.reduce_volume_button, "field 'reduceVolumeButton'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.add_stop_profit_button, null);
    target.addStopProfitButton = finder.castView(view, R.id.add_stop_profit_button, "field 'addStopProfitButton'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.reduce_stop_profit_button, null);
    target.reduceStopProfitButton = finder.castView(view, R.id.reduce_stop_profit_button, "field 'reduceStopProfitButton'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.add_stop_loss_button, null);
    target.addStopLossButton = finder.castView(view, R.id.add_stop_loss_button, "field 'addStopLossButton'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.reduce_stop_loss_button, null);
    target.reduceStopLossButton = finder.castView(view, R.id.reduce_stop_loss_button, "field 'reduceStopLossButton'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.add_pend_button, null);
    target.addPendButton = finder.castView(view, R.id.add_pend_button, "field 'addPendButton'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddReduceClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.reduce_pend_button, null);
    target.reducePendButton = finder.castView(view, R.id.reduce_pend_button, "field 'reducePendButton'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddReduceClick(p0);
        }
      });
    }
    // These views only display values, so no listeners are attached to them.
    view = finder.findOptionalView(source, R.id.stp_view_stop_profit, null);
    target.stpViewStopProfit = finder.castView(view, R.id.stp_view_stop_profit, "field 'stpViewStopProfit'");
    view = finder.findOptionalView(source, R.id.stp_view_stop_loss, null);
    target.stpViewStopLoss = finder.castView(view, R.id.stp_view_stop_loss, "field 'stpViewStopLoss'");
    view = finder.findOptionalView(source, R.id.tv_predict_profit, null);
    target.tvPredictProfit = finder.castView(view, R.id.tv_predict_profit, "field 'tvPredictProfit'");
    view = finder.findOptionalView(source, R.id.tv_predict_loss, null);
    target.tvPredictLoss = finder.castView(view, R.id.tv_predict_loss, "field 'tvPredictLoss'");
    view = finder.findOptionalView(source, R.id.tv_stop_time, null);
    target.tvStopTime = finder.castView(view, R.id.tv_stop_time, "field 'tvStopTime'");
    view = finder.findOptionalView(source, R.id.tv_max_to_order, null);
    target.tvMaxToOrder = finder.castView(view, R.id.tv_max_to_order, "field 'tvMaxToOrder'");
    view = finder.findOptionalView(source, R.id.tv_deposit, null);
    target.tvDeposit = finder.castView(view, R.id.tv_deposit, "field 'tvDeposit'");
  }

  /**
   * Only the field references set in bind are cleared here; the listeners added in bind stay on
   * the views.
   */
  @Override public void unbind(T target) {
    target.etPendPrice = null;
    target.etStopProfit = null;
    target.etStopLoss = null;
    target.volumeEdit = null;
    target.ivStopTime = null;
    target.ivStopProfit = null;
    target.ivStopLoss = null;
    target.addVolumeButton = null;
    target.reduceVolumeButton = null;
    target.addStopProfitButton = null;
    target.reduceStopProfitButton = null;
    target.addStopLossButton = null;
    target.reduceStopLossButton = null;
    target.addPendButton = null;
    target.reducePendButton = null;
    target.stpViewStopProfit = null;
    target.stpViewStopLoss = null;
    target.tvPredictProfit = null;
    target.tvPredictLoss = null;
    target.tvStopTime = null;
    target.tvMaxToOrder = null;
    target.tvDeposit = null;
  }
}
