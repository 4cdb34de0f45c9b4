/*
 * One GET for server status. Its path starts with a slash, so it resolves from the host root of
 * whatever base url the service is built with.
 */
package com.zlw.superbroker.fe.data.service;

import com.zlw.superbroker.fe.data.api.model.ServerStatus;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Server status, on the status host.
 */
public interface ServerService {
    @GET("/mobile-fe/fe/{version}/server/status")
    Observable<ServerStatus> getServerStatus(@Path("version") String version, @QueryMap Map<String, Object> query);
}
