/*
 * Static helpers that put the signed-in user on each settings call, send it through the
 * kline-setting service and act on the answer as a side effect. The side effects run in doOnNext.
 * They happen only when a caller subscribes, once per emitted item, before the caller's own onNext
 * sees it. Each returned Observable is passed through RxSchedulers.applyDefaultSchedulers before
 * it is handed back.
 */
package com.zlw.superbroker.fe.data.setting;

import android.content.Context;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.base.ParamKeys;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;
import com.zlw.superbroker.fe.data.setting.request.UpdateFESettingRequest;
import com.zlw.superbroker.fe.data.setting.request.UpdateFeLightRequest;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * Reads and writes the user's FE settings on the server; a returned K-line setting is applied
 * locally, a returned quick-order setting replaces the cached one.
 */
public class FESettingRemote extends ParamKeys {
    /**
     * Query key for the selected account id, added only to the light-settings query.
     */
    private static String AID_KEY = "aid";

    /**
     * Shared by update and reset, so both apply a returned K-line setting through the same
     * KlineSettingManager call.
     */
    private static final Action1<FEKlineSettingModel> APPLY_SETTING = new Action1<FEKlineSettingModel>() {
        @Override
        public void call(FEKlineSettingModel model) {
            KlineSettingManager.applySetting(model);
        }
    };

    private static final Action1<FeFTResult> CACHE_LIGHT = new Action1<FeFTResult>() {
        @Override
        public void call(FeFTResult result) {
            // A null item skips the write, so the result cached before stays in place.
            if (result != null) {
                TradeCaches.FeLightCache.setFtResult(result);
            }
        }
    };

    public static Observable<FEKlineSettingModel> updateFESetting(UpdateFESettingRequest request) {
        // Writes uid and lc into the caller's own request object, so the sent body always carries
        // the current user; the user id is cast to int.
        request.setUid((int) AuthManager.getUserId());
        request.setLc(AuthManager.getLc());
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getKlineSettingService()
                .updateFESetting(AppConfig.apiVersion, request).doOnNext(APPLY_SETTING));
    }

    /**
     * Reset sends only the uid and lc query pair from userParams and applies whatever setting
     * comes back.
     */
    public static Observable<FEKlineSettingModel> resetKLineSetting() {
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getKlineSettingService()
                .resetFESetting(AppConfig.apiVersion, userParams()).doOnNext(APPLY_SETTING));
    }

    public static Observable<FeFTResult> queryFeLightSettings() {
        Map<String, Object> params = userParams();
        // Adds the selected aid to the user pair. userParams returns a new map on each call, so
        // this entry does not carry over into other requests.
        params.put(AID_KEY, AuthManager.getSelectedAidId());
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getKlineSettingService()
                .queryFeLight(AppConfig.apiVersion, params).doOnNext(CACHE_LIGHT));
    }

    /**
     * Stamps uid and lc into the request just like updateFESetting. The answer goes through
     * CACHE_LIGHT, so a successful update replaces the cached result.
     */
    public static Observable<FeFTResult> updateFeLight(Context context, UpdateFeLightRequest request) {
        request.setUid((int) AuthManager.getUserId());
        request.setLc(AuthManager.getLc());
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getKlineSettingService()
                .updateFeLight(AppConfig.apiVersion, request).doOnNext(CACHE_LIGHT));
    }

    /**
     * Builds a new map on each call with the uidKey and lcKey names inherited from ParamKeys, so
     * callers may add entries freely.
     */
    private static Map<String, Object> userParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(uidKey, AuthManager.getUserId());
        params.put(lcKey, AuthManager.getLc());
        return params;
    }
}
