/*
 * Forwards the result of TradePwdPresenter.updatePwd, which is tied to the stored mobile, to the
 * view's showUpdateResult without changing it. Errors are left to the inherited handling.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ForgetPwdView;

class TradePwdUpdateResultCallback extends BasePresenter2<ForgetPwdView>.LoadDataSubscriber2<UpdatePwdResult> {

    final TradePwdPresenter presenter;

    TradePwdUpdateResultCallback(TradePwdPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(UpdatePwdResult updatePwdResult) {
        onUpdatePwdResult(updatePwdResult);
    }

    /**
     * Nothing is checked here; the view decides how to treat the result.
     */
    public void onUpdatePwdResult(UpdatePwdResult updatePwdResult) {
        presenter.view.showUpdateResult(updatePwdResult);
    }
}
