/*
 * Retrofit declarations for the general app calls. Each returns an Observable that sends its
 * request when subscribed, with the version argument filling the path. Paths start with a slash,
 * so they resolve from the host root of the base url.
 */
package com.zlw.superbroker.fe.data.service;

import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.data.comm.model.SetRelationModel;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneModel;
import com.zlw.superbroker.fe.data.comm.model.ShareWordModel;
import com.zlw.superbroker.fe.data.comm.model.VersionModel;
import com.zlw.superbroker.fe.data.comm.model.body.SetPhoneSettingBodyModel;
import com.zlw.superbroker.fe.data.comm.model.body.SetRelationPostBodyModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Version check, H5 addresses, share texts, the push registration and the phone settings.
 */
public interface CommService {
    /**
     * Each map entry becomes one query parameter; Retrofit rejects null keys or values in the map.
     */
    @GET("/mobile-fe/fe/{version}/comm/version")
    Observable<VersionModel> getVersion(@Path("version") String version, @QueryMap Map<String, Object> query);

    /**
     * Needs nothing beyond version, so the answer does not depend on any caller parameter.
     */
    @GET("/mobile-fe/fe/{version}/comm/h5-paths")
    Observable<H5ApiModel> getH5ServerPath(@Path("version") String version);

    @GET("/mobile-fe/fe/{version}/comm/share-words")
    Observable<ShareWordModel> getShareWord(@Path("version") String version, @QueryMap Map<String, Object> query);

    /**
     * Sends the push registration as the POST body and answers with a SetRelationModel.
     */
    @POST("/mobile-fe/fe/{version}/comm/push-relation")
    Observable<SetRelationModel> postJPushInfo(@Path("version") String version, @Body SetRelationPostBodyModel body);

    /**
     * Lives under /setting rather than /comm, unlike the other calls here, and uses PUT because it
     * changes stored settings.
     */
    @PUT("/mobile-fe/fe/{version}/setting/update-phone-setting")
    Observable<SettingPhoneModel> updatePhoneSetting(@Path("version") String version, @Body SetPhoneSettingBodyModel body);
}
