/*
 * Exposes one call that fetches a list of ImageModel from the news service for the current api
 * version. The call is wrapped by RxSchedulers.applyDefaultSchedulers and sends no user
 * parameters.
 */
package com.zlw.superbroker.fe.data.news;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.news.model.ImageModel;

import java.util.List;

import rx.Observable;

public class NewsApi {

    public static Observable<List<ImageModel>> getImages() {
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getNewsService().getImageInfo(AppConfig.apiVersion));
    }
}
