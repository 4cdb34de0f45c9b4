/*
 * Builds and sends the app's account and identity requests. Most methods turn their arguments,
 * often with the user id and lc read from AuthManager, into a request object, call the matching
 * service and wrap the call with RxSchedulers.applyDefaultSchedulers. They return the Observable
 * for the caller to subscribe to. Several requests carry a millisecond timestamp and a
 * RequestSigner signature computed from values the request also carries. The session-creating
 * calls (register2, thirdPartyLogin, login2, visitorLogin2) store the returned login in
 * AuthManager in a map step, then chain further loads with flatMap, so each later step sees the
 * stored state. Image uploads build their multipart bodies lazily inside Observable.create and
 * then pass them to a separate upload service.
 */
package com.zlw.superbroker.fe.data.auth;

import android.content.Context;
import android.util.Log;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.google.gson.Gson;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.auth.model.CheckPhoneResult;
import com.zlw.superbroker.fe.data.auth.model.GetCodeScanResult;
import com.zlw.superbroker.fe.data.auth.model.GetIdCardImgInfoResult;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.data.auth.model.IdCardResult;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.auth.model.PayTypeResult;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.RegisterResult;
import com.zlw.superbroker.fe.data.auth.model.ScanLoginResult;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.SetAccountManagerLoginResult;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.data.auth.model.UpdateUserInfoResult;
import com.zlw.superbroker.fe.data.auth.model.UploadAvatarResult;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;
import com.zlw.superbroker.fe.data.auth.model.UserInfoResult;
import com.zlw.superbroker.fe.data.auth.model.VerifyPwdResult;
import com.zlw.superbroker.fe.data.auth.request.AddTradePwdRequest;
import com.zlw.superbroker.fe.data.auth.request.AuthRequest;
import com.zlw.superbroker.fe.data.auth.request.BindPhoneRequest;
import com.zlw.superbroker.fe.data.auth.request.CheckPwdRequest;
import com.zlw.superbroker.fe.data.auth.request.CheckTradePwdRequest;
import com.zlw.superbroker.fe.data.auth.request.GetCodeScanRequest;
import com.zlw.superbroker.fe.data.auth.request.GetIdCardImgInfoRequest;
import com.zlw.superbroker.fe.data.auth.request.GetMobileRequest;
import com.zlw.superbroker.fe.data.auth.request.GetRealUserInfoRequest;
import com.zlw.superbroker.fe.data.auth.request.LoadUserInfoRequest;
import com.zlw.superbroker.fe.data.auth.request.LoginRequestV3;
import com.zlw.superbroker.fe.data.auth.request.RealNameAuthRequest;
import com.zlw.superbroker.fe.data.auth.request.RegisterRequest;
import com.zlw.superbroker.fe.data.auth.request.ResetTradePwdRequest;
import com.zlw.superbroker.fe.data.auth.request.SaveIdCardImageInfoRequest;
import com.zlw.superbroker.fe.data.auth.request.ScanLoginRequest;
import com.zlw.superbroker.fe.data.auth.request.SendMessageRequest;
import com.zlw.superbroker.fe.data.auth.request.ThridLoginRequest;
import com.zlw.superbroker.fe.data.auth.request.UpdatePayTypeRequest;
import com.zlw.superbroker.fe.data.auth.request.UpdatePwdRequest;
import com.zlw.superbroker.fe.data.auth.request.UpdateTradePwdReuqest;
import com.zlw.superbroker.fe.data.auth.request.UpdateUserInfoRequest;
import com.zlw.superbroker.fe.data.auth.request.VisitorLoginRequest;
import com.zlw.superbroker.fe.data.base.ParamKeys;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.cache.AppIdParams;
import com.zlw.superbroker.fe.data.comm.CommDataService;
import com.zlw.superbroker.fe.data.trade.TradeRequests;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class AuthRepository extends ParamKeys {
    /**
     * PLATFORM is sent as the platform of the real-name request in realNameAuth2, and PHONE_KEY is
     * the parameter key under which checkPhoneNumber2 puts the number.
     */
    private static String PLATFORM = "BROKER_AUTH_MOBILE_ANDROID", PHONE_KEY = "tel";

    /**
     * Starts from the shared app id parameters and adds the phone number under PHONE_KEY, so the
     * query carries both; the service result is passed through unchanged.
     */
    public static Observable<CheckPhoneResult> checkPhoneNumber2(String phoneNumber) {
        Map<String, Object> params = AppIdParams.createJrAppIdParams();
        params.put(PHONE_KEY, phoneNumber);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().checkPhoneNumber(AppConfig.apiVersion, params));
    }

    public static Observable<SendMessageResult> sendVerifyCode(String phoneNumber, String code) {
        // The caller supplies the code, and it is only formatted into a fixed message template
        // here; this method neither generates nor stores it.
        SendMessageRequest request = new SendMessageRequest(phoneNumber, String.format("【示例平台】验证码：%1$s,该验证码10分钟内有效,官方热线4000000000", code));
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().sendMessage(AppConfig.apiVersion, request));
    }

    public static Observable<RegisterResult> register2(final Context context, final String tel, final String password) {
        // Millisecond time as a decimal string; this one value goes into both the signature and
        // the request, so the two cannot disagree.
        String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis());
        // Signed over tel, password and timestamp, the same three values placed in the request
        // below.
        String sign = RequestSigner.signWithPrefix(tel, password, timestamp);
        RegisterRequest registerRequest = new RegisterRequest(tel, password, "wp.broker.example", timestamp, sign, 1);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().register(AppConfig.apiVersion, registerRequest)
                .map(new Func1<RegisterResult, RegisterResult>() {
                    @Override
                    public RegisterResult call(RegisterResult registerResult) {
                        // A null result skips the account update but is still passed on; otherwise
                        // the new account is stored with type 1, the server's lc and user id and
                        // the entered password, before any subscriber sees the result.
                        if (registerResult != null) {
                            SetAccountManagerLoginResult result = SetAccountManagerLoginResult.register(context, 1, tel, registerResult.getLc(),
                                    registerResult.getUserid(), password);
                            AuthManager.handleLoginResult(result);
                        }
                        return registerResult;
                    }
                }));
    }

    /**
     * Logs in with a third-party identity, then runs three chained steps: store the login in
     * AuthManager, load account info through TradeRequests.loadFeAccountInfo, and finally load
     * trade info either for a user without accounts or for the account this user last selected.
     */
    public static Observable<LoginResult> thirdPartyLogin(final Context context, String tpKey, String openId, String unionid, String tpHeaderImg) {
        String clientLoginKey = AuthManager.getDeviceId(context);
        String deviceType = DeviceInfo.getModel();
        String clientInfo = DeviceInfo.getMacAddress();
        int accountType;
        // Maps the provider key to an account type: "qq" gives 3, "sina" 4, "weixin" 5 and any
        // other key 0; a null tpKey throws NullPointerException from the string switch before any
        // request is made.
        switch (tpKey) {
            case "qq":
                accountType = 3;
                break;
            case "sina":
                accountType = 4;
                break;
            case "weixin":
                accountType = 5;
                break;
            default:
                accountType = 0;
                break;
        }
        // accountType is assigned in several branches and so is not effectively final; copying it
        // into a final local lets the anonymous map function use it.
        final int tks = accountType;
        // Only the provider key and open id are signed; this request carries no timestamp.
        String sign = RequestSigner.signShort(tpKey, openId);
        ThridLoginRequest request = new ThridLoginRequest(tpKey, openId, sign, "wp.broker.example", 2,
                deviceType, clientLoginKey, clientInfo, unionid, tpHeaderImg);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().thirdogin(AppConfig.apiVersion, request)
                .map(new Func1<LoginResult, LoginResult>() {
                    @Override
                    public LoginResult call(LoginResult result) {
                        if (result != null) {
                            SetAccountManagerLoginResult realResult = SetAccountManagerLoginResult.thirdLogin(context, tks, result.getUname(),
                                    result.getLc(), result.getUid(), null, result.getTardeAuth(), result.getRealName(), result.getNname());
                            AuthManager.handleLoginResult(realResult);
                        }
                        return result;
                    }
                }).flatMap(new Func1<LoginResult, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> call(LoginResult params) {
                        return TradeRequests.loadFeAccountInfo(params);
                    }
                }).flatMap(new Func1<LoginResult, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> call(LoginResult params) {
                        // Without an aid list the no-account trade info is loaded. With one, the
                        // stored selection decides: a stored aid is made current and its trade
                        // info is loaded, while a stored 0 leaves no selection and emits the login
                        // unchanged.
                        if (!AuthManager.hasAidList()) {
                            return TradeRequests.loadNoAccTradeInfo(params);
                        } else {
                            // restore the trade account last selected by this user, if any
                            int tempAid = PreferenceUtils.getInt(context, "currert_trade_aid" + params.getUid());
                            if (tempAid != 0) {
                                AuthManager.setSelectedAid(tempAid);
                                // setCachedLogin records whether a stored selection was restored:
                                // true here, false in the else branch.
                                AuthManager.setCachedLogin(true);
                                return TradeRequests.loadTradeInfo(params, tempAid);
                            } else {
                                AuthManager.setCachedLogin(false);
                                return Observable.just(params);
                            }
                        }
                    }
                }));
    }

    /**
     * Checks a password for the account name currently held by AuthManager; the signature covers
     * account, password and timestamp, and the request also sends all three.
     */
    public static Observable<VerifyPwdResult> verifyPassword(Context context, String password) {
        String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis());
        String account = AuthManager.getAccountName();
        CheckPwdRequest request = new CheckPwdRequest(account, password, "app.broker.example", timestamp,
                RequestSigner.signWithAppKey(account, password, timestamp));
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().verifyPwd(AppConfig.apiVersion, request));
    }

    public static Observable<UpdatePwdResult> updatePassword(Context context, final String oldPassword, final String newPassword) {
        // Old password, new password and this timestamp are both signed and sent.
        String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis());
        UpdatePwdRequest request = new UpdatePwdRequest(oldPassword, newPassword, "app.broker.example", timestamp,
                RequestSigner.signWithAppKey(oldPassword, newPassword, timestamp));
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().updatePwd(AppConfig.apiVersion, request)
                .map(new Func1<UpdatePwdResult, UpdatePwdResult>() {
                    @Override
                    public UpdatePwdResult call(UpdatePwdResult updatePwdResult) {
                        // The new password is saved locally only after the server emits a result;
                        // if the call fails, map is skipped and the saved password stays as it
                        // was.
                        AuthManager.saveAccountPassword(context, newPassword);
                        return updatePwdResult;
                    }
                }));
    }

    public static Observable<GetMobileResult> getMobile2(final Context context, String account) {
        String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis());
        // Signed from the account and timestamp only, while the request also names a fixed client
        // id.
        String sign = RequestSigner.signSwapped(account, timestamp);
        GetMobileRequest request = new GetMobileRequest(account, "wp.broker.example", timestamp, sign);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().getMobile(AppConfig.apiVersion, request));
    }

    /**
     * Reads the user id from AuthManager, so it depends on a session already being stored there.
     */
    public static Observable<UserInfo> getCurrentUserInfo() {
        long uid = AuthManager.getUserId();
        return getUserInfo(uid);
    }

    /**
     * Fetches through loadUserInfo2 and keeps only the first entry of the returned list, also
     * caching it in UserInfoCache; a null or empty list emits null and leaves the cache as it was.
     */
    public static Observable<UserInfo> getUserInfo(long uid) {
        return loadUserInfo2(uid).map(new Func1<UserInfoResult, UserInfo>() {
            @Override
            public UserInfo call(UserInfoResult userInfoResult) {
                UserInfo userInfo = null;
                List<UserInfo> userInfoList = userInfoResult.getUlist();
                if (userInfoList != null && !userInfoList.isEmpty()) {
                    userInfo = userInfoList.get(0);
                    UserInfoCache.put(userInfo);
                }
                return userInfo;
            }
        });
    }

    public static Observable<UserInfoResult> loadUserInfo2(long uid) {
        // The uid is used both as the requesting user and as the single id in the list to load,
        // along with the session lc from AuthManager.
        LoadUserInfoRequest request = new LoadUserInfoRequest(uid, AuthManager.getLc(), Arrays.asList(Long.valueOf(uid)));
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().loadUserInfo(AppConfig.apiVersion, request));
    }

    public static Observable<UpdateUserInfoResult> updateUserInfo2(UpdateUserInfoRequest params) {
        Gson gson = new Gson();
        // The user id is set before serializing, so the signed JSON includes it; setting it after
        // toJson would sign content different from what is sent.
        params.setUserid(AuthManager.getUserId());
        AuthRequest<UpdateUserInfoRequest> request = new AuthRequest<>("wp.broker.example", RequestSigner.signSingle(gson.toJson(params)));
        request.setData(params);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().updateUserInfo(AppConfig.apiVersion, request)
                .doOnNext(new Action1<UpdateUserInfoResult>() {
                    @Override
                    public void call(UpdateUserInfoResult result) {
                        onUpdated(result);
                    }

                    public void onUpdated(UpdateUserInfoResult result) {

                        // The id is read again when the result arrives rather than taken from
                        // params, so it is whatever AuthManager holds at that moment.
                        long uid = AuthManager.getUserId();
                        UserInfoCache.remove(uid);
                    }
                }));
    }

    public static Observable<HashMap<String, String>> addTradePwd2(final String tradePassword) {
        AddTradePwdRequest request = new AddTradePwdRequest(AuthManager.getUserId(), tradePassword, AuthManager.getLc());
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().addTradePwd(AppConfig.apiVersion, request)
                .map(new Func1<HashMap<String, String>, HashMap<String, String>>() {
                    @Override
                    public HashMap<String, String> call(HashMap<String, String> stringHashMap) {
                        // Marks the login ready once the server has answered the new trade
                        // password; the response map itself is passed on unchanged.
                        AuthManager.setLoginReady(true);
                        return stringHashMap;
                    }
                }));
    }

    /**
     * The trade-password and bind calls below each send the current user id (with the lc, except
     * in bindPhone2) straight to the service and pass its result through without any mapping.
     */
    public static Observable<Object> updateTradePwd2(String oldPassword, String newPassword) {
        UpdateTradePwdReuqest request = new UpdateTradePwdReuqest(AuthManager.getUserId(), AuthManager.getLc(), oldPassword, newPassword);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().updateTradePwd(AppConfig.apiVersion, request));
    }

    public static Observable<Object> checkTradePwd2(String tradePwd) {
        CheckTradePwdRequest request = new CheckTradePwdRequest(AuthManager.getUserId(), AuthManager.getLc(), tradePwd);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().checkTradePwd(AppConfig.apiVersion, request));
    }

    public static Observable<Object> resetTradePwd2(String newPassword) {
        ResetTradePwdRequest request = new ResetTradePwdRequest(AuthManager.getUserId(), AuthManager.getLc(), newPassword);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().resetTradePwd(AppConfig.apiVersion, request));
    }

    public static Observable<Object> bindPhone2(String verifiedNumber) {
        BindPhoneRequest request = new BindPhoneRequest(AuthManager.getUserId(), verifiedNumber);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().bindPhone(AppConfig.apiVersion, request));
    }

    /**
     * Guest login identifies the device rather than a user. It stores the result with account type
     * 2 and no password, then always loads trade info for a user without accounts, skipping the
     * saved-aid lookup that the other logins use.
     */
    public static Observable<LoginResult> visitorLogin2(final Context context) {
        String deviceId = AuthManager.getDeviceId(context);
        String deviceType = DeviceInfo.getModel();
        String clientInfo = DeviceInfo.getMacAddress();
        VisitorLoginRequest params = new VisitorLoginRequest(clientInfo, deviceType, deviceId, 1);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().visitorLogin(AppConfig.apiVersion, params)
                .map(new Func1<LoginResult, LoginResult>() {
                    @Override
                    public LoginResult call(LoginResult loginResult) {
                        if (loginResult != null) {
                            SetAccountManagerLoginResult result = SetAccountManagerLoginResult.visitorLogin(context, 2,
                                    loginResult.getUname(), loginResult.getLc(), loginResult.getUid(), null, loginResult.getTardeAuth(),
                                    0, loginResult.getRealName(), loginResult.getNname());
                            AuthManager.handleLoginResult(result);
                        }
                        return loginResult;
                    }
                }).flatMap(new Func1<LoginResult, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> call(LoginResult params) {
                        return TradeRequests.loadNoAccTradeInfo(params);
                    }
                }));
    }

    /**
     * The device key is generated first so that getDeviceId on the next line can read it.
     * Swapping these two lines would change what is sent.
     */
    public static Observable<LoginResult> login2(final Context context, final String account, final String password) {
        AuthManager.generateDeviceKey(context);
        String clientLoginKey = AuthManager.getDeviceId(context);
        String deviceType = DeviceInfo.getModel();
        String timestamp = Long.toString(Calendar.getInstance().getTimeInMillis());
        // The signature uses account, password and timestamp, the same values placed in the
        // request.
        String sign = RequestSigner.signReordered(account, password, timestamp);
        String clientInfo = DeviceInfo.getMacAddress();
        LoginRequestV3 request = new LoginRequestV3(account, password, "wp.broker.example", timestamp, sign, deviceType, clientLoginKey, clientInfo, 3);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().login(AppConfig.apiVersion, request)
                .map(new Func1<LoginResult, LoginResult>() {
                    @Override
                    public LoginResult call(LoginResult result) {
                        if (result != null) {
                            // Stores the login with account type 1 and the entered password, so
                            // later calls that read the user id, lc or account name from
                            // AuthManager see this account.
                            SetAccountManagerLoginResult returnValue = SetAccountManagerLoginResult.login(context, 1, result.getUname(),
                                    result.getLc(), result.getUid(), password, result.getTardeAuth(), result.getRealName(), result.getNname());
                            AuthManager.handleLoginResult(returnValue);
                        }
                        return result;
                    }
                }).flatMap(new Func1<LoginResult, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> call(LoginResult params) {
                        return TradeRequests.loadFeAccountInfo(params);
                    }
                }).flatMap(new Func1<LoginResult, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> call(LoginResult params) {
                        // Same saved-aid restore as in thirdPartyLogin; this chain differs only by
                        // the final loadH5Server step.
                        if (!AuthManager.hasAidList()) {
                            return TradeRequests.loadNoAccTradeInfo(params);
                        } else {
                            // restore the trade account last selected by this user, if any
                            int tempAid = PreferenceUtils.getInt(context, "currert_trade_aid" + params.getUid());
                            if (tempAid != 0) {
                                AuthManager.setSelectedAid(tempAid);
                                AuthManager.setCachedLogin(true);
                                return TradeRequests.loadTradeInfo(params, tempAid);
                            } else {
                                AuthManager.setCachedLogin(false);
                                return Observable.just(params);
                            }
                        }
                    }
                }).flatMap(new Func1<LoginResult, Observable<LoginResult>>() {
                    @Override
                    public Observable<LoginResult> call(LoginResult params) {
                        // Runs last, after trade info has been loaded or skipped, and its emission
                        // is what the caller receives.
                        return CommDataService.loadH5Server(params);
                    }
                }));
    }

    public static Observable<GetCodeScanResult> getCodeScan2(String scanKey) {
        // The timestamp stays a long in the request and becomes a decimal string only for signing,
        // so both come from the same instant.
        long timestamp = Calendar.getInstance().getTimeInMillis();
        String sign = RequestSigner.signPair(scanKey, String.valueOf(timestamp));
        GetCodeScanRequest request = new GetCodeScanRequest(scanKey, "wp.broker.example", timestamp, sign);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().getCodeScan(AppConfig.apiVersion, request));
    }

    public static Observable<ScanLoginResult> scanLogin2(String scanKey, String wxOpenId) {
        long timestamp = Calendar.getInstance().getTimeInMillis();
        // Signed over scan key, open id and timestamp.
        String sign = RequestSigner.signTriple(scanKey, wxOpenId, String.valueOf(timestamp));
        // The login details sent with the scan come from the current session in AuthManager, so a
        // stored login is needed; the user id goes out as a string here.
        ScanLoginRequest.LoginInfoBean infoBean = new ScanLoginRequest.LoginInfoBean();
        infoBean.setUserid(String.valueOf(AuthManager.getUserId()));
        infoBean.setUsername(AuthManager.getAccountName());
        infoBean.setNickname(AuthManager.getNickName());
        infoBean.setLc(AuthManager.getLc());
        ScanLoginRequest loginRequest = new ScanLoginRequest(scanKey, "wp.broker.example", wxOpenId, infoBean, timestamp, sign);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().scanLogin(AppConfig.apiVersion, loginRequest));
    }

    public static Observable<RealNameAuthInfoResult> getRealNameInfo2() {
        GetRealUserInfoRequest params = new GetRealUserInfoRequest();
        // The (int) cast keeps only the low 32 bits of the user id, so an id above
        // Integer.MAX_VALUE would be sent as a different number; the same cast appears in the
        // identity and pay-type requests below.
        params.setUid((int) AuthManager.getUserId());
        params.setLc(AuthManager.getLc());
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().getRealNameInfo(AppConfig.apiVersion, params)
                .map(new Func1<RealNameAuthInfoResult, RealNameAuthInfoResult>() {
                    @Override
                    public RealNameAuthInfoResult call(RealNameAuthInfoResult result) {
                        // Updates the real-name state held by AuthManager before the caller
                        // receives the result.
                        AuthManager.updateRealNameInfo(result);
                        return result;
                    }
                }));
    }

    public static Observable<Object> realNameAuth2(String realName, String idcard) {
        RealNameAuthRequest params = new RealNameAuthRequest();
        params.setUid((int) AuthManager.getUserId());
        params.setLc(AuthManager.getLc());
        params.setRealname(realName);
        params.setIdcard(idcard);
        params.setPlatform(PLATFORM);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().realNameAuth(AppConfig.apiVersion, params));
    }

    public static Observable<GetIdCardImgInfoResult> getIdCardImgInfo2() {
        GetIdCardImgInfoRequest params = new GetIdCardImgInfoRequest();
        params.setUid((int) AuthManager.getUserId());
        params.setLc(AuthManager.getLc());
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().getIdCardImgInfo(AppConfig.apiVersion, params));
    }

    public static Observable<Object> saveIdCardImageInfo2(String identity1, String identity2, String identityzs) {
        SaveIdCardImageInfoRequest request = new SaveIdCardImageInfoRequest((int)
                AuthManager.getUserId(), AuthManager.getLc(), identity1, identity2, identityzs);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().saveIdCardImageInfo(AppConfig.apiVersion, request));
    }

    public static Observable<PayTypeResult> updatePayType2(int payType) {
        UpdatePayTypeRequest params = new UpdatePayTypeRequest((int) AuthManager.getUserId(), AuthManager.getLc(), payType);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getAuthService().updatePayType(AppConfig.apiVersion, params));
    }

    /**
     * Builds the image parts first, then sends the user id and lc as plain-text parts together
     * with the first three image parts. Missing files are dropped while building, so three
     * existing files are needed; with fewer, parts.get throws inside flatMap and the subscriber
     * gets an error.
     */
    public static Observable<IdCardResult> uploadIdCard2(final List<File> files) {
        return RxSchedulers.applyDefaultSchedulers(buildIdCardParts(files)
                .flatMap(new Func1<List<MultipartBody.Part>, Observable<IdCardResult>>() {
                    @Override
                    public Observable<IdCardResult> call(List<MultipartBody.Part> parts) {
                        return ServiceFactory.getIdCardService().uploadIdCard("",
                                RequestBody.create(MediaType.parse("text/plain"), String.valueOf(AuthManager.getUserId())),
                                RequestBody.create(MediaType.parse("text/plain"), AuthManager.getLc()), parts.get(0),
                                parts.get(1), parts.get(2));
                    }
                }));
    }

    /**
     * Builds the form fields lazily, then sends them to the avatar service in a single call.
     */
    public static Observable<UploadAvatarResult> uploadAvatar(final File file) {
        return RxSchedulers.applyDefaultSchedulers(buildAvatarParts(file)
                .flatMap(new Func1<Map<String, RequestBody>, Observable<UploadAvatarResult>>() {
                    @Override
                    public Observable<UploadAvatarResult> call(Map<String, RequestBody> params) {
                        return ServiceFactory.getAvatarService().updateAvatar("", params);
                    }
                }));
    }

    private static Observable<Map<String, RequestBody>> buildAvatarParts(final File file) {
        // Observable.create defers the file check and body building until subscription, then emits
        // exactly one value and completes.
        return Observable.create(new Observable.OnSubscribe<Map<String, RequestBody>>() {
            @Override
            public void call(Subscriber<? super Map<String, RequestBody>> subscriber) {
                // Stays null when the file is missing, and that null map is still emitted below.
                Map<String, RequestBody> params = null;
                if (file.exists()) {
                    // Sized for the at most four fields added: picture, time, client_id and sign.
                    params = new HashMap<>(4);
                    RequestBody picRequestBody;
                    String fileName = file.getName();
                    String clientId = "app.broker.example";
                    String key = "<SIGN_KEY>";
                    String time = String.valueOf(System.currentTimeMillis());
                    // Whole kilobytes by integer division, so a 2,500-byte file gives 2; this
                    // rounded value goes into the signature, not the exact length.
                    long fileSize = file.length() / 1000;
                    // The type is chosen by substring, not by extension: any name containing "jpg"
                    // is sent as JPEG, otherwise one containing "png" as PNG, so "a.jpg.png" goes
                    // out as JPEG.
                    if (fileName.contains("jpg")) {
                        picRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // The quotes inside the key splice a filename attribute into the part's
                        // form-data header when the key is written as a quoted part name.
                        params.put("picurl\"; filename=\"" + fileName, picRequestBody);
                    } else if (fileName.contains("png")) {
                        picRequestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        params.put("picurl\"; filename=\"" + fileName, picRequestBody);
                    }
                    RequestBody timeReqBody = RequestBody.create(MediaType.parse("text/plain"), time);
                    params.put("time", timeReqBody);
                    RequestBody clientIdReqBody = RequestBody.create(MediaType.parse("text/plain"), clientId);
                    params.put("client_id", clientIdReqBody);
                    // The signature covers client id, time, key, kilobyte size and file name; the
                    // signed time string is the same one sent in the time field.
                    String sign = RequestSigner.signWithTime(clientId, time, key, fileSize, fileName);
                    RequestBody signReqBody = RequestBody.create(MediaType.parse("text/plain"), sign);
                    params.put("sign", signReqBody);
                } else {
                    Log.w("AuthCloudDs", "avatar file not exist, maybe something is wrong!");
                }
                // Emits whatever was built, null included, and completes, so the upload step runs
                // exactly once.
                subscriber.onNext(params);
                subscriber.onCompleted();
            }
        });
    }

    private static Observable<List<MultipartBody.Part>> buildIdCardParts(final List<File> files) {
        return Observable.create(new Observable.OnSubscribe<List<MultipartBody.Part>>() {
            @Override
            public void call(Subscriber<? super List<MultipartBody.Part>> subscriber) {
                // Missing files are skipped, so the list can be shorter than the input; it keeps
                // the input order.
                List<MultipartBody.Part> params = new ArrayList<>();
                if (files != null && files.size() > 0) {
                    for (int i = 0; i < files.size(); i++) {
                        if (files.get(i).exists()) {
                            // Any existing file whose name lacks "jpg" is sent as PNG, whatever
                            // its actual format.
                            if (files.get(i).getName().contains("jpg")) {
                                RequestBody requestFile =
                                        RequestBody.create(MediaType.parse("image/jpeg"), files.get(i));
                                // Every part shares the field name upload_file[], so the parts are
                                // told apart only by their order.
                                params.add(MultipartBody.Part.createFormData("upload_file[]", files.get(i).getName(), requestFile));
                            } else {
                                RequestBody requestFile =
                                        RequestBody.create(MediaType.parse("image/png"), files.get(i));
                                params.add(MultipartBody.Part.createFormData("upload_file[]", files.get(i).getName(), requestFile));
                            }
                        }
                    }
                } else {
                    // A null or empty list logs the same warning as the avatar path and emits an
                    // empty list.
                    Log.w("AuthCloudDs", "avatar file not exist, maybe something is wrong!");
                }
                subscriber.onNext(params);
                subscriber.onCompleted();
            }
        });
    }
}
