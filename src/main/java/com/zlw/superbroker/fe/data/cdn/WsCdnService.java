/*
 * Retrofit call: GET on the host root path, map entries sent as query parameters, wrapped in an rx
 * Observable.
 */
package com.zlw.superbroker.fe.data.cdn;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 专门用来请求cdn的服务
 */

public interface WsCdnService {


  @GET("/")
  Observable<Object> getWSCdn(@QueryMap Map<String, Object> requestParams);

}
