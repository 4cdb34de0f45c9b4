/*
 * Declares four Retrofit calls for the FE K-line and quick-order settings. Each returns an RxJava
 * 1 Observable that sends its request only when subscribed, and the {version} segment comes from
 * the version argument. Update and reset both answer with the FEKlineSettingModel that
 * SettingsStore.applyKlineSetting takes.
 */
package com.zlw.superbroker.fe.data.setting;

import com.zlw.superbroker.fe.data.auth.model.FeFTResult;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;
import com.zlw.superbroker.fe.data.setting.request.UpdateFESettingRequest;
import com.zlw.superbroker.fe.data.setting.request.UpdateFeLightRequest;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The user's FE K-line / order settings and quick-order settings.
 */
public interface KlineSettingService {
    /**
     * The leading slash makes Retrofit resolve the path from the host of the base URL, so any path
     * part of the base URL is dropped.
     */
    @PUT("/mobile-fe/fe/{version}/setting/update-fe-setting")
    Observable<FEKlineSettingModel> updateFESetting(@Path("version") String version, @Body UpdateFESettingRequest body);

    @PUT("/mobile-fe/fe/{version}/setting/reset-fe-setting")
    Observable<FEKlineSettingModel> resetFESetting(@Path("version") String version, @QueryMap Map<String, Object> query);

    @GET("/mobile-fe/fe/{version}/setting/fe-light")
    Observable<FeFTResult> queryFeLight(@Path("version") String version, @QueryMap Map<String, Object> query);

    @PUT("/mobile-fe/fe/{version}/setting/update-fe-light")
    Observable<FeFTResult> updateFeLight(@Path("version") String version, @Body UpdateFeLightRequest body);
}
