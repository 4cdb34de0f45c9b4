package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.ReloadablePresenter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

class TradePwdUpdateCallback extends ReloadablePresenter<ForgetPwdView>.LoadDataSubscriber2<Object> {

    final TradePwdPresenter presenter;

    TradePwdUpdateCallback(TradePwdPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        Log.d("superbroker", "updateTradePwd view is null: " + (presenter.view == null));
        presenter.view.onTradePwdUpdated();
    }
}
