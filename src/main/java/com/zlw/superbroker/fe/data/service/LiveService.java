/*
 * Read-only live endpoints for the channel list, the disclaimer and stream addresses. Each is a
 * GET that returns an Observable and sends the call when subscribed.
 */
package com.zlw.superbroker.fe.data.service;

import com.zlw.superbroker.fe.data.live.model.ChannelsResult;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.data.live.model.PullStreamsResult;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Live channels, the live disclaimer and stream addresses.
 */
public interface LiveService {
    /**
     * Each map entry becomes one query parameter; Retrofit rejects null keys or values in the map.
     */
    @GET("/mobile-fe/fe/{version}/live/channels")
    Observable<ChannelsResult> getChannels(@Path("version") String version, @QueryMap Map<String, Object> query);

    /**
     * Takes only version, so the disclaimer does not depend on any caller parameter.
     */
    @GET("/mobile-fe/fe/{version}/live/disclaimer")
    Observable<DisclaimerResult> getDisclaimer(@Path("version") String version);

    @GET("/mobile-fe/fe/{version}/live/pull-streams")
    Observable<PullStreamsResult> pullStreams(@Path("version") String version, @QueryMap Map<String, Object> query);
}
