/*
 * Uploads an avatar as a multipart POST to a url the caller supplies. Each entry of the parts map
 * becomes one form part named by its key.
 */
package com.zlw.superbroker.fe.data.service;

import com.zlw.superbroker.fe.data.auth.model.UploadAvatarResult;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Avatar upload; the base url is the "main-upload-head-picture" H5 address, the url relative to it.
 */
public interface AvatarService {
    @Multipart
    @POST
    Observable<UploadAvatarResult> updateAvatar(@Url String url, @PartMap Map<String, RequestBody> parts);
}
