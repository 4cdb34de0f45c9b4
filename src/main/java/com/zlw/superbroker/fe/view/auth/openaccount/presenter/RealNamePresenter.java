/*
 * Submits a name and id for real-name verification and queries real-name info, reporting each
 * outcome to a RealNameView. Both methods call showLoading3 before subscribing through a
 * DefaultSubscriber registered with addSubscription.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.RealNameView;

/**
 * 实名认证.
 */

public class RealNamePresenter extends BasePresenter2<RealNameView> {

    public void submitRealName(String name, String id) {
        showLoading3();
        //实名认证
        addSubscription(AuthRepository.realNameAuth2(name, id).subscribe(new DefaultSubscriber<Object>() {
            @Override
            public void onNext(Object objectResult) {
                // Any emitted value, whatever it holds, triggers view.showLoading; the result is
                // not read.
                view.showLoading();
            }
        }));
    }

    //查询实名信息
    public void loadRealNameInfo() {
        showLoading3();
        addSubscription(AuthRepository.getRealNameInfo2().subscribe(new DefaultSubscriber<RealNameAuthInfoResult>() {
            @Override
            public void onNext(final RealNameAuthInfoResult infoResult) {
                onRealNameInfo(infoResult);
            }

            public void onRealNameInfo(final RealNameAuthInfoResult infoResult) {
                // The info result is dropped; setRealName gets no argument, so the view only
                // learns the query returned.
                view.setRealName();
            }
        }));
    }
}
