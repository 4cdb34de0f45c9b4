/*
 * Presenter that sends K-line chart setting changes and resets to the remote settings service and
 * reports the outcome to a KLineSettingView. Each call builds an observable from FESettingRemote,
 * subscribes with a LoadDataSubscriber2, and registers the subscription through addSubscription so
 * the base presenter holds it. Results reach the screen only through the view field inherited from
 * BasePresenter2, so a view must be attached before either call's callbacks run.
 */
package com.zlw.superbroker.fe.view.me.view.setting.presenter;

import android.util.Log;

import javax.inject.Inject;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.setting.FESettingRemote;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;
import com.zlw.superbroker.fe.data.setting.request.UpdateFESettingRequest;
import com.zlw.superbroker.fe.view.me.view.setting.view.KLineSettingView;

public class KLineSettingPresenter extends BasePresenter2<KLineSettingView> {


    @Inject
    public KLineSettingPresenter() {
    }

    /**
     * k线图设置更新
     */
    public void updateKLineSetting(UpdateFESettingRequest request) {
        // The returned model is not read; success and failure each map to a single view callback.
        addSubscription(FESettingRemote
                .updateFESetting(request)
                .subscribe(new LoadDataSubscriber2<FEKlineSettingModel>() {
                    @Override
                    public void onNext(FEKlineSettingModel feKlineSettingModel) {
                        onUpdateSuccess(feKlineSettingModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the failure is
                        // logged and the view is told to show the failure state.
                        super.onError(e);
                        Log.d("superbroker", "updateKLineSetting fail ! ");
                        view.setUpdateKLineSettingFail();
                    }

                    // The updated model is passed in but ignored; only the success callback on the
                    // view is fired.
                    public void onUpdateSuccess(FEKlineSettingModel feKlineSettingModel) {
                        Log.d("superbroker", "updateKLineSetting success ! ");
                        view.setUpdateKLineSettingSuccess();
                    }
                }));
    }

    /**
     * 重置k线
     */
    public void resetKLineSetting() {
        // Only the success path is handled here; an error goes to the default onError of
        // LoadDataSubscriber2 and no reset-specific view callback is made.
        addSubscription(FESettingRemote
                .resetKLineSetting()
                .subscribe(new LoadDataSubscriber2<FEKlineSettingModel>() {
                    @Override
                    public void onNext(FEKlineSettingModel feKlineSettingModel) {
                        onResetSuccess(feKlineSettingModel);
                    }

                    public void onResetSuccess(FEKlineSettingModel feKlineSettingModel) {
                        view.setResetKLineSettingSuccess();
                    }

                }));
    }

}
