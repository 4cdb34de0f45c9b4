/*
 * Handles the current-user result from loadUserInfo. It shows the user when one arrives, then
 * starts the real-name and ID-card loads, so both follow every user-info result, even a null one.
 */
package com.zlw.superbroker.fe.view.me.view;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;

class LoadUserInfoSubscriber extends BasePresenter2<MyFacadeView2>.LoadDataSubscriber2<UserInfo> {
    final MyFacadePresenter presenter;

    LoadUserInfoSubscriber(MyFacadePresenter presenter) {
        // The qualified super call makes the given presenter the enclosing instance of this
        // inner-class subscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserInfo o) {
        UserInfo data = (UserInfo) o;
        handleUserInfo(data);
    }

    public void handleUserInfo(UserInfo data) {
        Log.d("MyFacade", "onNext: ");
        if (data != null) {
            presenter.view.showUserInfo(data);
        }
        presenter.loadRealNameInfo();
        presenter.loadIdCardInfo();
    }
}
