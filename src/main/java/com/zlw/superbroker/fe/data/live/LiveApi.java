/*
 * Builds observables for three live-stream service calls: channel list, disclaimer content and
 * pull-stream addresses. Each method assembles its parameters and calls the matching method on the
 * live service from ServiceFactory with AppConfig.apiVersion. The result then passes through
 * RxSchedulers.applyDefaultSchedulers. User id and lc come from AuthManager under keys inherited
 * from ParamKeys.
 */
package com.zlw.superbroker.fe.data.live;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.ParamKeys;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.cache.AppIdParams;
import com.zlw.superbroker.fe.data.live.model.ChannelsResult;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.data.live.model.PullStreamsResult;

import java.util.Map;

import rx.Observable;

public class LiveApi extends ParamKeys {
    private static String BID_KEY = "bid";   //拉流请求参数bid
    private static String SIZE_KEY = "size"; //拉流请求参数size
    private static String SUFFIX_KEY = "suffix";  //拉流请求参数suffix

    /**
     * 直播初始化
     **/
    public static Observable<ChannelsResult> getChannels2() {
        // User id and lc are read when this method runs, not when the returned observable is
        // subscribed. A user change in between is therefore not reflected in the request.
        Map<String, Object> params = AppIdParams.createZbAppIdParams();
        params.put(uidKey, AuthManager.getUserId());
        params.put(lcKey, AuthManager.getLc());
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getLiveService().getChannels(AppConfig.apiVersion, params));
    }


    /**
     * 获取直播免责页面内容
     **/
    public static Observable<DisclaimerResult> getDisclaimer2() {
        // Sends only the api version, with no user parameters.
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getLiveService().getDisclaimer(AppConfig.apiVersion));
    }

    /**
     * 获取拉流的地址
     *
     * @param bid 房间id
     */
    public static Observable<PullStreamsResult> getPullStreams(int bid) {
        Map<String, Object> params = AppIdParams.createZbAppIdParams();
        params.put(uidKey, AuthManager.getUserId());
        params.put(lcKey, AuthManager.getLc());
        params.put(BID_KEY, bid);
        // Size and suffix are fixed here, so callers choose only the room bid.
        params.put(SIZE_KEY, 2);
        params.put(SUFFIX_KEY, ".flv");
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getLiveService().pullStreams(AppConfig.apiVersion, params));
    }
}
