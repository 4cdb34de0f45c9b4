/*
 * Connects the light order fragment to its layout through Butter Knife's binder contract. bind
 * looks up each required view by resource id and casts it into the matching field of the target
 * fragment. For the clickable controls it also installs a listener that forwards to the fragment's
 * handler. The superclass binder runs first in both bind and unbind, so the base fragment's fields
 * are handled before these. unbind nulls every field set here, so the fragment keeps no references
 * to its views afterwards.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;

import com.zlw.superbroker.fe.R;

public class FeLightOrderFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeLightOrderFragment> extends com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder<T> {
  /**
   * The finder and source locate views in the fragment's root. The quoted description strings are
   * only used in the exception message when a required id is not found, so a layout missing any of
   * these ids fails here rather than later with a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The close icon is the only view wired to onActionClick. DebouncingOnClickListener drops
    // clicks that follow too closely on the one just handled, so a fast double tap produces a
    // single call.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onActionClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onActionClick(p0);
        }
      });
    // From here, eight controls share one handler, onChangeEidtClick, which tells them apart by
    // the id of the clicked view passed in as p0. They are the add and reduce buttons for volume,
    // stop profit and stop loss, plus the two stop toggle icons.
    view = finder.findRequiredView(source, R.id.add_volume_button, "field 'addVolumeButton' and method 'onChangeEidtClick'");
    target.addVolumeButton = finder.castView(view, R.id.add_volume_button, "field 'addVolumeButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeEidtClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reduce_volume_button, "field 'reduceVolumeButton' and method 'onChangeEidtClick'");
    target.reduceVolumeButton = finder.castView(view, R.id.reduce_volume_button, "field 'reduceVolumeButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeEidtClick(p0);
        }
      });
    // Edit texts and labels are only bound, with no listener. The fragment reads the edit texts
    // directly and writes the labels itself.
    target.etVolume = finder.castView((View) finder.findRequiredView(source, R.id.et_volume, "field 'etVolume'"), R.id.et_volume, "field 'etVolume'");
    view = finder.findRequiredView(source, R.id.iv_stop_profit_point, "field 'ivStopProfitPoint' and method 'onChangeEidtClick'");
    target.ivStopProfitPoint = finder.castView(view, R.id.iv_stop_profit_point, "field 'ivStopProfitPoint'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeEidtClick(p0);
        }
      });
    // The stop-profit edit text is bound between its toggle icon and its step buttons, while the
    // stop-loss one follows its buttons. Each lookup is independent, so this order has no effect
    // on behavior.
    target.etStopProfitPoint = finder.castView((View) finder.findRequiredView(source, R.id.et_stop_profit_point, "field 'etStopProfitPoint'"), R.id.et_stop_profit_point, "field 'etStopProfitPoint'");
    view = finder.findRequiredView(source, R.id.add_stop_profit_button, "field 'addStopProfitButton' and method 'onChangeEidtClick'");
    target.addStopProfitButton = finder.castView(view, R.id.add_stop_profit_button, "field 'addStopProfitButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeEidtClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reduce_stop_profit_button, "field 'reduceStopProfitButton' and method 'onChangeEidtClick'");
    target.reduceStopProfitButton = finder.castView(view, R.id.reduce_stop_profit_button, "field 'reduceStopProfitButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeEidtClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_stop_loss_point, "field 'ivStopLossPoint' and method 'onChangeEidtClick'");
    target.ivStopLossPoint = finder.castView(view, R.id.iv_stop_loss_point, "field 'ivStopLossPoint'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeEidtClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_stop_loss_button, "field 'addStopLossButton' and method 'onChangeEidtClick'");
    target.addStopLossButton = finder.castView(view, R.id.add_stop_loss_button, "field 'addStopLossButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeEidtClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reduce_stop_loss_button, "field 'reduceStopLossButton' and method 'onChangeEidtClick'");
    target.reduceStopLossButton = finder.castView(view, R.id.reduce_stop_loss_button, "field 'reduceStopLossButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onChangeEidtClick(p0);
        }
      });
    target.etStopLossPoint = finder.castView((View) finder.findRequiredView(source, R.id.et_stop_loss_point, "field 'etStopLossPoint'"), R.id.et_stop_loss_point, "field 'etStopLossPoint'");
    target.tvPredictProfit = finder.castView((View) finder.findRequiredView(source, R.id.tv_predict_profit, "field 'tvPredictProfit'"), R.id.tv_predict_profit, "field 'tvPredictProfit'");
    target.tvPredictLoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_predict_loss, "field 'tvPredictLoss'"), R.id.tv_predict_loss, "field 'tvPredictLoss'");
    // btOpen, tvClose and tvReset get no listener here. The fragment subscribes to their clicks
    // itself through RxView, with throttling.
    target.btOpen = finder.castView((View) finder.findRequiredView(source, R.id.bt_open, "field 'btOpen'"), R.id.bt_open, "field 'btOpen'");
    target.tvClose = finder.castView((View) finder.findRequiredView(source, R.id.tv_close, "field 'tvClose'"), R.id.tv_close, "field 'tvClose'");
    target.tvReset = finder.castView((View) finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset'"), R.id.tv_reset, "field 'tvReset'");
    target.closeUpdateLL = finder.castView((View) finder.findRequiredView(source, R.id.ll_close_update, "field 'closeUpdateLL'"), R.id.ll_close_update, "field 'closeUpdateLL'");
    // closeUpdateLL and hintTextView are the views whose visibility and text the fragment switches
    // by page mode in setupView.
    target.hintTextView = finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'hintTextView'"), R.id.tv_hint, "field 'hintTextView'");
  }

  /**
   * Clears the 19 view fields after the superclass clears its own. The listeners already set on
   * the views are not removed here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivClose = null;
    target.addVolumeButton = null;
    target.reduceVolumeButton = null;
    target.etVolume = null;
    target.ivStopProfitPoint = null;
    target.etStopProfitPoint = null;
    target.addStopProfitButton = null;
    target.reduceStopProfitButton = null;
    target.ivStopLossPoint = null;
    target.addStopLossButton = null;
    target.reduceStopLossButton = null;
    target.etStopLossPoint = null;
    target.tvPredictProfit = null;
    target.tvPredictLoss = null;
    target.btOpen = null;
    target.tvClose = null;
    target.tvReset = null;
    target.closeUpdateLL = null;
    target.hintTextView = null;
  }
}
