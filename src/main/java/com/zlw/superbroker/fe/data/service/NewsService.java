/*
 * A single GET that returns the news-tab images as a bare List of ImageModel, not wrapped in a
 * result model.
 */
package com.zlw.superbroker.fe.data.service;

import com.zlw.superbroker.fe.data.news.model.ImageModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Advertise images of the news tab.
 */
public interface NewsService {
    @GET("/mobile-fe/fe/{version}/news/images")
    Observable<List<ImageModel>> getImageInfo(@Path("version") String version);
}
