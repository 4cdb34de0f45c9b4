/*
 * Handles the ID-card image query started by reloadIdCardInfo. It reads rc from the result and
 * sends it to setReloadIdCardInfo, so the view receives reload results through a callback separate
 * from the first load's. A null result is ignored.
 */
package com.zlw.superbroker.fe.view.me.view;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.GetIdCardImgInfoResult;

class ReloadIdCardSubscriber extends BasePresenter2<MyFacadeView2>.LoadDataSubscriber2<GetIdCardImgInfoResult> {
    final MyFacadePresenter presenter;

    ReloadIdCardSubscriber(MyFacadePresenter myFacadePresenter) {
        // The qualified super call makes the given presenter the enclosing instance of this inner
        // subscriber.
        myFacadePresenter.super();
        this.presenter = myFacadePresenter;
    }

    @Override
    public void onNext(GetIdCardImgInfoResult o) {
        GetIdCardImgInfoResult data = (GetIdCardImgInfoResult) o;
        handleReloadIdCardInfo(data);
    }

    public void handleReloadIdCardInfo(GetIdCardImgInfoResult data) {
        if (data != null) {
            presenter.view.setReloadIdCardInfo(data.getData().getRc());
        }
    }
}
