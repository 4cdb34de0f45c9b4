/*
 * Loads and updates the light-order settings for one screen and pushes each result into the
 * attached FeLightOrderView. initialize starts a chain in which the balance query runs first, and
 * only a non-null balance triggers the light-settings query, so setBalance reaches the view before
 * setLight. updateLight and loadPointValue are separate requests that the screen starts itself.
 * Every request is registered through addSubscription on the base presenter, and each callback
 * writes to the shared view field.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view.light;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.setting.FESettingRemote;
import com.zlw.superbroker.fe.data.setting.request.UpdateFeLightRequest;
import com.zlw.superbroker.fe.data.trade.TradeRequests;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.GetPointValResultModel;

public class FeLightOrderPresenter extends BasePresenter2<FeLightOrderView> {
    public final String tag = "LightOrder";
    
    public void initialize() {
        // Logs whether a view is attached, because every callback below writes to view.
        Log.d(tag, "initialize: view is null ?" + (view == null));
        int aid = AuthManager.getSelectedAidId();
        loadBalance(aid);
    }
    
    final void loadLightSetting() {
        addSubscription(FESettingRemote.queryFeLightSettings().subscribe(new LoadDataSubscriber2<FeFTResult>() {
            @Override
            public void onNext(FeFTResult data) {
                // A null settings result is dropped, so the view keeps whatever light settings it
                // already showed.
                if (data != null) {
                    Log.d(tag, "loadFELightn: " + data.toString());
                    view.setLight(data);
                }
            }
            
            @Override
            public void onError(Throwable throwable) {
                // Keeps the base subscriber's error handling and only adds a log line.
                super.onError(throwable);
                Log.d(tag, "onError: " + throwable.getMessage());
            }
        }));
    }
    
    public void loadBalance(int aid) {
        addSubscription(TradeRequests.queryBalance().subscribe(new LoadDataSubscriber2<ForeignBalanceModel>() {
            @Override
            public void onNext(ForeignBalanceModel data) {
                if (data != null) {
                    view.setBalance(data);
                    // Settings are requested only after a non-null balance arrives, so if the
                    // balance query fails or returns null, setLight is never called.
                    loadLightSetting();
                }
            }
        }));
    }
    
    public void updateLight(UpdateFeLightRequest request) {
        // Needs an attached view, because its context is read while the request is built.
        addSubscription(FESettingRemote.updateFeLight(view.getContext(), request)
                .subscribe(new LoadDataSubscriber2<FeFTResult>() {
                    @Override
                    public void onNext(FeFTResult data) {
                        // The result is passed on unchecked, so the view has to cope with a null.
                        view.setUpdateLightSuccess(data);
                    }
                }));
    }
    
    public void loadPointValue(int aid, String code) {
        addSubscription(TradeRequests.queryPointValue(aid, code).subscribe(new LoadDataSubscriber2<GetPointValResultModel>
                () {
            @Override
            public void onNext(GetPointValResultModel data) {
                // Also passed on unchecked; the aid and code go to the query as given.
                view.setPointVal(data);
            }
        }));
    }
}
