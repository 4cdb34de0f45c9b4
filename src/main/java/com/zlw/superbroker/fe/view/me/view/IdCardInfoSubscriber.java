/*
 * Receives the result of the ID-card image query started by loadIdCardInfo and forwards its rc
 * code to the view's setIsIdCardInfo. A null result leaves the view unchanged.
 */
package com.zlw.superbroker.fe.view.me.view;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.GetIdCardImgInfoResult;

class IdCardInfoSubscriber extends BasePresenter2<MyFacadeView2>.LoadDataSubscriber2<GetIdCardImgInfoResult> {

    final MyFacadePresenter presenter;

    IdCardInfoSubscriber(MyFacadePresenter myFacadePresenter) {
        // The qualified super call makes the given presenter the enclosing instance of this
        // inner-class subscriber.
        myFacadePresenter.super();
        this.presenter = myFacadePresenter;
    }

    @Override
    public void onNext(GetIdCardImgInfoResult o) {
        GetIdCardImgInfoResult data = (GetIdCardImgInfoResult) o;
        handleIdCardInfo(data);
    }

    public void handleIdCardInfo(GetIdCardImgInfoResult data) {
        if (data != null) {
            presenter.view.setIsIdCardInfo(data.getData().getRc());
        }
    }
}
