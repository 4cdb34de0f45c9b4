/*
 * Fetches the disclaimer and passes it unchanged to a DisclaimerView. Unlike ChannelsPresenter, it
 * is built without a mapper, and it shows no loading state before the request.
 */
package com.zlw.superbroker.fe.live.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.live.LiveApi;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.live.contract.DisclaimerView;

public class DisclaimerPresenter extends BasePresenter2<DisclaimerView> {

    public void loadDisclaimer() {
        addSubscription(LiveApi
                .getDisclaimer2()
                .subscribe(new LoadDataSubscriber2<DisclaimerResult>() {
                    @Override
                    public void onNext(DisclaimerResult disclaimerResult) {
                        // The result object is forwarded as-is, with no mapping or null check.
                        view.setDisclaimer(disclaimerResult);
                    }
                }));
    }
}
