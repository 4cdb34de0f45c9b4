/*
 * Handles the real-name query from loadRealNameInfo. Any non-null result marks real-name as done
 * via setIsRealName, without reading the result's contents; a null result leaves the view
 * unchanged.
 */
package com.zlw.superbroker.fe.view.me.view;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;

class RealNameSubscriber extends BasePresenter2<MyFacadeView2>.LoadDataSubscriber2<RealNameAuthInfoResult> {
    final MyFacadePresenter presenter;

    RealNameSubscriber(MyFacadePresenter presenter) {
        // The qualified super call makes the given presenter the enclosing instance of this inner
        // subscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(RealNameAuthInfoResult o) {
        RealNameAuthInfoResult data = (RealNameAuthInfoResult) o;
        handleRealNameResult(data);
    }

    public void handleRealNameResult(RealNameAuthInfoResult data) {
        if (data != null) {
            presenter.view.setIsRealName();
        }
    }
}
