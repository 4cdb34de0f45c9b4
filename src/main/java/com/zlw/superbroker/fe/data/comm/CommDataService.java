/*
 * Builds requests to the common service and hands each back as an Observable passed through
 * RxSchedulers.applyDefaultSchedulers, with AppConfig.apiVersion as the first argument of every
 * call. Two calls send a parameter map, two send body models, and loadH5Server sends only the
 * version. fetchShareWord and updatePhoneSetting take the user id and lc from AuthManager at call
 * time, so they describe whoever is signed in then. loadH5Server is the only call here that writes
 * shared state, storing the H5 API details in CommCache.H5ApiCache.
 */
package com.zlw.superbroker.fe.data.comm;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.base.ParamKeys;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.comm.h5.CommCache.H5ApiCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.data.comm.model.SetRelationModel;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneModel;
import com.zlw.superbroker.fe.data.comm.model.ShareWordModel;
import com.zlw.superbroker.fe.data.comm.model.VersionModel;
import com.zlw.superbroker.fe.data.comm.model.body.SetPhoneSettingBodyModel;
import com.zlw.superbroker.fe.data.comm.model.body.SetRelationPostBodyModel;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager.VoiceShakeSettings;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Func1;
import rx.Observable;

public class CommDataService extends ParamKeys {

    /**
     * Sends the installed version number under "version" and fatherType under "market"; the
     * VersionModel reply is passed on as it arrives.
     */
    public static Observable<VersionModel> fetchVersion(int current, String fatherType) {
        Map<String, Object> params = new HashMap<>();
        params.put("version", current);
        params.put("market", fatherType);

        return RxSchedulers.applyDefaultSchedulers(
                ServiceFactory.getCommService().getVersion(AppConfig.apiVersion, params));
    }

    public static Observable<LoginResult> loadH5Server(final LoginResult loginResult) {
        return RxSchedulers.applyDefaultSchedulers(
                ServiceFactory.getCommService().getH5ServerPath(AppConfig.apiVersion)
                        .map(new Func1() {
                            @Override
                            public LoginResult call(Object o) {
                                // The emitted value is always the loginResult argument, not the
                                // server reply; the reply reaches callers only through H5ApiCache,
                                // and a null reply leaves that cache as it was.
                                return applyH5Model((H5ApiModel) o);
                            }

                            public LoginResult applyH5Model(H5ApiModel apiModel) {
                                if (apiModel != null) {
                                    // A reply whose data map is null still overwrites the cache,
                                    // so getApiDetails() then returns null.
                                    H5ApiCache.setApiDetails(apiModel.getData());
                                }
                                return loginResult;
                            }
                        })
        );
    }

    public static Observable<ShareWordModel> fetchShareWord() {
        Map<String, Object> params = new HashMap<>();
        params.put(uidKey, AuthManager.getUserId());
        params.put(lcKey, AuthManager.getLc());

        return RxSchedulers.applyDefaultSchedulers(
                ServiceFactory.getCommService().getShareWord(AppConfig.apiVersion, params));
    }

    public static Observable<SetRelationModel> uploadPushInfo(int uid, String deviceId, String clientId) {
        // Only these three values are sent, and the reply is a SetRelationModel carrying its rc
        // string.
        SetRelationPostBodyModel postBodyModel = new SetRelationPostBodyModel(uid, deviceId, clientId);

        return RxSchedulers.applyDefaultSchedulers(
                ServiceFactory.getCommService().postJPushInfo(AppConfig.apiVersion, postBodyModel));
    }

    /**
     * Sends the current voice, shake and spread flags for the current user; the server keeps them
     * and returns them in the login's system setting.
     */
    public static Observable<SettingPhoneModel> updatePhoneSetting() {
        // The constructor takes its flags by position: depute voice and shake, deal voice and
        // shake, cancel voice and shake, then spread. Swapping two booleans would still compile
        // but would send the wrong flags.
        SetPhoneSettingBodyModel body = new SetPhoneSettingBodyModel((int) AuthManager.getUserId(), AuthManager.getLc(),
                VoiceShakeSettings.isDeputeVoice(), VoiceShakeSettings.isDeputeShake(), VoiceShakeSettings.isDealVoice(),
                VoiceShakeSettings.isDealShake(), VoiceShakeSettings.isCancelVoice(), VoiceShakeSettings.isCancelShake(),
                VoiceShakeSettings.isShowSpread());

        return RxSchedulers.applyDefaultSchedulers(
                ServiceFactory.getCommService().updatePhoneSetting(AppConfig.apiVersion, body));
    }
}
