/*
 * Reacts to the trade-password reset that TradePwdPresenter.updateTradePwd starts. The response
 * value is ignored, and its arrival alone triggers the view's showLoading().
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

class TradePwdUpdateCallback extends BasePresenter2<ForgetPwdView>.LoadDataSubscriber2<Object> {

    final TradePwdPresenter presenter;

    TradePwdUpdateCallback(TradePwdPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // Logs whether the view is still attached before the next line dereferences it.
        Log.d("superbroker", "updateTradePwd view is null: " + (presenter.view == null));
        presenter.view.showLoading();
    }
}
