/*
 * Uploads three ID-card images, with the user's uid and lc, in one multipart POST to a url the
 * caller supplies.
 */
package com.zlw.superbroker.fe.data.service;

import com.zlw.superbroker.fe.data.auth.model.IdCardResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

import rx.Observable;

/**
 * ID-card photo upload; the base url is the "trader-upload-picture" H5 address, the url relative to it.
 */
public interface IdCardService {
    @Multipart
    @POST
    Observable<IdCardResult> uploadIdCard(@Url String url, @Part("uid") RequestBody uid, @Part("lc") RequestBody lc,
                                          @Part MultipartBody.Part front, @Part MultipartBody.Part back, @Part MultipartBody.Part inHand);
}
