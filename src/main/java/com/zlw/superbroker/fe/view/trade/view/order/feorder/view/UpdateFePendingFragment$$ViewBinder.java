/*
 * Binds the predicted-loss label of the pending-order edit screen on top of the bindings of
 * FeOrderBaseFragment$$ViewBinder. bind looks up tv_predict_loss as a required view after the base
 * bindings, and unbind clears the field after the base unbinds.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class UpdateFePendingFragment$$ViewBinder<T extends UpdateFePendingFragment> extends FeOrderBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_predict_loss, "field 'tvPredictLoss'");
    target.tvPredictLoss = finder.castView(view, R.id.tv_predict_loss, "field 'tvPredictLoss'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tvPredictLoss = null;
  }
}
