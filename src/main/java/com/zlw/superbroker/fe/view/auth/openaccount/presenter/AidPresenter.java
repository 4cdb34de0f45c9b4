/*
 * Queries account info and hands its data list to an AidView.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.QueryFeAccountInfoModel;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.AidView;

public class AidPresenter extends BasePresenter2<AidView> {

    /**
     * Calls showLoading3 first, then registers the TradeRequests.queryFeAccountInfo2 subscription
     * with addSubscription.
     */
    public void loadAids(){
        showLoading3();
        //查询账户信息
        addSubscription(TradeRequests.queryFeAccountInfo2().subscribe(new LoadDataSubscriber2<QueryFeAccountInfoModel>() {

            @Override
            public void onNext(QueryFeAccountInfoModel result) {
                onAccountInfo(result);
            }

            // Passes getData() unchanged to view.setAids, so the view receives whatever list the
            // model holds.
            public void onAccountInfo(QueryFeAccountInfoModel result) {
                view.setAids(result.getData());
            }
        }));
    }
}
