/*
 * ButterKnife binder for UpdateStopLossProfitFragment. bind runs the parent FeOrderBaseFragment
 * binder first, then looks up the now-price TextView and stores it in tvNowPrice. unbind lets the
 * parent unbind and then clears the field.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class UpdateStopLossProfitFragment$$ViewBinder<T extends com.zlw.superbroker.fe.view.trade.view.order.feorder.view.UpdateStopLossProfitFragment> extends com.zlw.superbroker.fe.view.trade.view.order.feorder.view.FeOrderBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails if tv_now_price is absent from the bound layout, and the error names
    // the field.
    view = finder.findRequiredView(source, R.id.tv_now_price, "field 'tvNowPrice'");
    target.tvNowPrice = finder.castView(view, R.id.tv_now_price, "field 'tvNowPrice'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tvNowPrice = null;
  }
}
