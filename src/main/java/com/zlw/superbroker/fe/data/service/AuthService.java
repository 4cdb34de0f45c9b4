/*
 * Declares the authentication and account endpoints as a Retrofit interface; each method maps to
 * one HTTP call and returns an RxJava Observable that runs it. No request goes out until the
 * Observable is subscribed, and every new subscription sends it again. The version argument fills
 * the path segment. Each path starts with a slash, so it resolves from the host root rather than
 * after any path in the base url. Reads without a body use GET with a query map; the other calls
 * send a request object as the body through POST or PUT.
 */
package com.zlw.superbroker.fe.data.service;

import com.zlw.superbroker.fe.data.auth.model.CheckPhoneResult;
import com.zlw.superbroker.fe.data.auth.model.GetCodeScanResult;
import com.zlw.superbroker.fe.data.auth.model.GetIdCardImgInfoResult;
import com.zlw.superbroker.fe.data.auth.model.GetMobileResult;
import com.zlw.superbroker.fe.data.auth.model.LoginResult;
import com.zlw.superbroker.fe.data.auth.model.PayTypeResult;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.RegisterResult;
import com.zlw.superbroker.fe.data.auth.model.ScanLoginResult;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;
import com.zlw.superbroker.fe.data.auth.model.UpdateUserInfoResult;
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

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Login, registration, passwords, profile, real name and ID-card calls.
 */
public interface AuthService {
    /**
     * Each map entry becomes one query parameter. Retrofit throws on a null key or value in the
     * map, so absent values must be left out.
     */
    @GET("/mobile-fe/fe/{version}/auth/check-phone")
    Observable<CheckPhoneResult> checkPhoneNumber(@Path("version") String version, @QueryMap Map<String, Object> query);

    @POST("/mobile-fe/fe/{version}/auth/send-sms")
    Observable<SendMessageResult> sendMessage(@Path("version") String version, @Body SendMessageRequest body);

    @POST("/mobile-fe/fe/{version}/auth/register")
    Observable<RegisterResult> register(@Path("version") String version, @Body RegisterRequest body);

    /**
     * login, visitorLogin and this call share LoginResult, so all three sign-in routes produce the
     * same result type.
     */
    @POST("/mobile-fe/fe/{version}/auth/third-login")
    Observable<LoginResult> thirdogin(@Path("version") String version, @Body ThridLoginRequest body);

    @POST("/mobile-fe/fe/{version}/auth/login")
    Observable<LoginResult> login(@Path("version") String version, @Body LoginRequestV3 body);

    @POST("/mobile-fe/fe/{version}/auth/visitor-login")
    Observable<LoginResult> visitorLogin(@Path("version") String version, @Body VisitorLoginRequest body);

    /**
     * getCodeScan and scanLogin hit separate endpoints with their own request and result types.
     * Nothing here links them, so the caller decides their order.
     */
    @POST("/mobile-fe/fe/{version}/auth/scan-code")
    Observable<GetCodeScanResult> getCodeScan(@Path("version") String version, @Body GetCodeScanRequest body);

    @POST("/mobile-fe/fe/{version}/auth/scan-login")
    Observable<ScanLoginResult> scanLogin(@Path("version") String version, @Body ScanLoginRequest body);

    /**
     * Checks the login password through POST, while changing it below uses PUT with its own
     * request type.
     */
    @POST("/mobile-fe/fe/{version}/auth/verify-pwd")
    Observable<VerifyPwdResult> verifyPwd(@Path("version") String version, @Body CheckPwdRequest body);

    @PUT("/mobile-fe/fe/{version}/auth/update-pwd")
    Observable<UpdatePwdResult> updatePwd(@Path("version") String version, @Body UpdatePwdRequest body);

    /**
     * A lookup sent as POST, so its input travels in the request body rather than the query
     * string. user-info, real-name and id-card reads do the same.
     */
    @POST("/mobile-fe/fe/{version}/auth/mobile")
    Observable<GetMobileResult> getMobile(@Path("version") String version, @Body GetMobileRequest body);

    /**
     * Returns the body as a plain string-to-string map instead of a model class, so callers read
     * the values by key.
     */
    @POST("/mobile-fe/fe/{version}/auth/trade-pwd/add")
    Observable<HashMap<String, String>> addTradePwd(@Path("version") String version, @Body AddTradePwdRequest body);

    /**
     * This call and the trade-password check and reset return Object: the body is not mapped to a
     * model, so callers get an untyped value plus success or the error signal.
     */
    @PUT("/mobile-fe/fe/{version}/auth/trade-pwd/update")
    Observable<Object> updateTradePwd(@Path("version") String version, @Body UpdateTradePwdReuqest body);

    @POST("/mobile-fe/fe/{version}/auth/trade-pwd/check")
    Observable<Object> checkTradePwd(@Path("version") String version, @Body CheckTradePwdRequest body);

    @PUT("/mobile-fe/fe/{version}/auth/trade-pwd/reset")
    Observable<Object> resetTradePwd(@Path("version") String version, @Body ResetTradePwdRequest body);

    @POST("/mobile-fe/fe/{version}/auth/user-info")
    Observable<UserInfoResult> loadUserInfo(@Path("version") String version, @Body LoadUserInfoRequest body);

    /**
     * The only call whose body is the generic AuthRequest wrapper, here around
     * UpdateUserInfoRequest.
     */
    @PUT("/mobile-fe/fe/{version}/auth/user-info/update")
    Observable<UpdateUserInfoResult> updateUserInfo(@Path("version") String version, @Body AuthRequest<UpdateUserInfoRequest> body);

    /**
     * Returns an untyped Object, like the trade-password calls.
     */
    @PUT("/mobile-fe/fe/{version}/auth/bind-phone")
    Observable<Object> bindPhone(@Path("version") String version, @Body BindPhoneRequest body);

    @PUT("/mobile-fe/fe/{version}/auth/pay-type")
    Observable<PayTypeResult> updatePayType(@Path("version") String version, @Body UpdatePayTypeRequest body);

    @POST("/mobile-fe/fe/{version}/auth/real-name")
    Observable<RealNameAuthInfoResult> getRealNameInfo(@Path("version") String version, @Body GetRealUserInfoRequest body);

    /**
     * Reading the real-name state and submitting it use separate endpoints; the submission returns
     * an untyped Object.
     */
    @POST("/mobile-fe/fe/{version}/auth/real-name/auth")
    Observable<Object> realNameAuth(@Path("version") String version, @Body RealNameAuthRequest body);

    @POST("/mobile-fe/fe/{version}/auth/id-card")
    Observable<GetIdCardImgInfoResult> getIdCardImgInfo(@Path("version") String version, @Body GetIdCardImgInfoRequest body);

    /**
     * Saves ID-card image info and returns an untyped Object. The image files are sent separately
     * by IdCardService.uploadIdCard.
     */
    @POST("/mobile-fe/fe/{version}/auth/id-card/save")
    Observable<Object> saveIdCardImageInfo(@Path("version") String version, @Body SaveIdCardImageInfoRequest body);
}
