/*
 * Handles the trade-password check that VerifyCodePresenter starts. On success it clears
 * IdleTimer's refresh-due state, marks the trade password verified in AuthManager, hides the
 * loading indicator and calls showProgress(true). On error it runs the base handling, then calls
 * showProgress(false).
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.IdleTimer;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.view.auth.userpwd.view.ProgressView;

class VerifyCodeCallback extends BasePresenter2<ProgressView>.DefaultSubscriber<Object> {

    final VerifyCodePresenter presenter;

    VerifyCodeCallback(VerifyCodePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.showProgress(false);
    }

    @Override
    public void onNext(Object o) {
        IdleTimer.clearRefreshDue();
        // The flag is set before the view is told, so anything the view runs in showProgress(true)
        // already sees it.
        AuthManager.setTradePwdVerified(true);
        presenter.hideLoadingIndicator();
        presenter.view.showProgress(true);

    }
}
