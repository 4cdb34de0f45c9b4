/*
 * First step of the mobile-binding check. Once the number for a username has been looked up, the
 * result is handed to MobileBindPresenter.loadUserInfo, which fetches the current user's info so
 * MobileBindUserInfoCallback can compare the two.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.view.auth.userpwd.view.SendMessageView;

class MobileBindMobileCallback extends BasePresenter2<SendMessageView>.LoadDataSubscriber2<GetMobileResult> {

    final MobileBindPresenter presenter;

    MobileBindMobileCallback(MobileBindPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(GetMobileResult getMobileResult) {
        onMobileResult(getMobileResult);
    }

    public void onMobileResult(GetMobileResult result) {
        presenter.loadUserInfo(result);
    }
}
