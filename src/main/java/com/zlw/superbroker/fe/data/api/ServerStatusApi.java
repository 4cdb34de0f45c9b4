/*
 * Builds a query with serviceId "mobile-fe" and sends it through ServiceFactory's status-host
 * service. The resulting Observable is passed through RxSchedulers.applyDefaultSchedulers.
 */
package com.zlw.superbroker.fe.data.api;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.api.model.ServerStatus;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 服务器状态
 */
public class ServerStatusApi {

    /**
     * 加载服务器状态
     *
     * @return 服务器状态
     */
    public static Observable<ServerStatus> loadServerStatus() {
        // ServiceFactory must have been constructed first, since getServerService returns a static
        // field that is null until then.
        Map<String, Object> map = new HashMap<>();
        map.put("serviceId", "mobile-fe");
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getServerService().getServerStatus(AppConfig.apiVersion, map));
    }

}
