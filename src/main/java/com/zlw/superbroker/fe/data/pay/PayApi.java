/*
 * Wraps the bank-card and payment-password service calls in static methods that each return an
 * observable. Most methods read user id and lc from AuthManager and place them in a request object
 * or parameter map. They then call the matching pay service method from ServiceFactory with
 * AppConfig.apiVersion and pass the result through RxSchedulers.applyDefaultSchedulers. These
 * values are captured when the method runs, before any subscription. Methods that send a platform
 * pick one of the two constants case by case.
 */
package com.zlw.superbroker.fe.data.pay;

import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.RxSchedulers;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.ParamKeys;
import com.zlw.superbroker.fe.data.base.net.ServiceFactory;
import com.zlw.superbroker.fe.data.pay.model.CheckPayPwdResult;
import com.zlw.superbroker.fe.data.pay.model.DeleteBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.PayPwdBaseResult;
import com.zlw.superbroker.fe.data.pay.model.QueryBankPCResult;
import com.zlw.superbroker.fe.data.pay.model.UnBindBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.UpdateBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.addbankcardresult.AddBankCardsResult;
import com.zlw.superbroker.fe.data.pay.model.authbank.AuthBanks;
import com.zlw.superbroker.fe.data.pay.model.authbankinfo.AuthBanksInfoResult;
import com.zlw.superbroker.fe.data.pay.request.AddBankCardRequest;
import com.zlw.superbroker.fe.data.pay.request.AddPayPwdRequest;
import com.zlw.superbroker.fe.data.pay.request.CheckPayPwdRequest;
import com.zlw.superbroker.fe.data.pay.request.DeleteBankCardRequest;
import com.zlw.superbroker.fe.data.pay.request.QueryBankPCRequest;
import com.zlw.superbroker.fe.data.pay.request.ReSetPayPwdRequest;
import com.zlw.superbroker.fe.data.pay.request.UnBindBankCardRequest;
import com.zlw.superbroker.fe.data.pay.request.UpdateBankCardRequest;
import com.zlw.superbroker.fe.data.pay.request.UpdatePayPwdRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class PayApi extends ParamKeys {
    /**
     * Sent as the platform by getAuthBankInfo2 and deleteBankCard2.
     */
    private static String TRADER_PLATFORM = "ZLWTRADER_Fe_MOBILE_ANDROID";
    /**
     * Sent as the platform by updateBankCard2 and unBindBankCard2. Switching a method to the other
     * constant changes what the server receives.
     */
    private static String AUTH_PLATFORM = "ZLW_AUTH_MOBILE_ANDROID";

    /**
     * 从鉴简接口中获取绑定银行卡相应的信息
     */
    public static Observable<AuthBanks> getAuthBanks() {
        // Takes no user parameters; only the api version is passed.
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().authBank(AppConfig.apiVersion));
    }

    /**
     * 从鉴简接口中获取姓名和身份证号码，以及当前绑定的银行卡信息
     */
    public static Observable<AuthBanksInfoResult> getAuthBankInfo2() {
        // Starts from an empty HashMap, unlike LiveApi which starts from app-id parameters. Only
        // uid, lc and platform are sent.
        Map<String, Object> params = new HashMap<>();
        params.put(uidKey, AuthManager.getUserId());
        params.put(lcKey, AuthManager.getLc());
        params.put(platformKey, TRADER_PLATFORM);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().getAuthBankInfo(AppConfig.apiVersion
                , params));
    }

    /**
     * 添加银行卡
     */
    public static Observable<AddBankCardsResult> addBankCards(List<AddBankCardRequest.BankcardsBean> bankcards) {
        // The user id is cast to int to fit the request constructor. The list may hold several
        // cards; addBankCard2 sends single cards through here.
        AddBankCardRequest request = new AddBankCardRequest((int) AuthManager.getUserId(), AuthManager.getLc(),
                bankcards);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().addBankCard(AppConfig.apiVersion,
                request));
    }

    public static Observable<AddBankCardsResult> addBankCard2(AddBankCardRequest.BankcardsBean bankcards) {
        // Wraps the single card in a new one-element list so both add paths share one request
        // builder.
        List<AddBankCardRequest.BankcardsBean> lists = new ArrayList<>();
        lists.add(bankcards);
        return addBankCards(lists);
    }

    /**
     * 更改银行卡信息（默认卡、修改卡等）
     */
    public static Observable<UpdateBankCardResult> updateBankCard2(UpdateBankCardRequest updateBankCardRequest) {
        // Overwrites uid, lc and platform on the caller's object, replacing anything the caller
        // set for them. That same object is then sent.
        updateBankCardRequest.setUid((int) AuthManager.getUserId());
        updateBankCardRequest.setLc(AuthManager.getLc());
        updateBankCardRequest.setPlatform(AUTH_PLATFORM);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().updateBankCard(AppConfig.apiVersion
                , updateBankCardRequest));

    }

    /**
     * 删除银行卡
     */
    public static Observable<DeleteBankCardResult> deleteBankCard2(String bankId) {
        // Uses TRADER_PLATFORM, while unBindBankCard2 below builds a similar request with
        // AUTH_PLATFORM.
        DeleteBankCardRequest deleteBankCardRequest = new DeleteBankCardRequest((int) AuthManager.getUserId(),
                AuthManager.getLc(), bankId, TRADER_PLATFORM);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().deleteBankCard(AppConfig.apiVersion
                , deleteBankCardRequest));
    }

    //解绑
    public static Observable<UnBindBankCardResult> unBindBankCard2(String bankId) {
        UnBindBankCardRequest unBindBankCardRequest = new UnBindBankCardRequest((int) AuthManager.getUserId(),
                AuthManager.getLc(), bankId, AUTH_PLATFORM);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().unBindBankCard(AppConfig.apiVersion
                , unBindBankCardRequest));
    }

    public static Observable<QueryBankPCResult> queryBankPC2(String cardNo, String userId, String lc) {
        // Unlike the other methods, user id and lc come from the caller as strings rather than
        // from AuthManager.
        QueryBankPCRequest queryBankPCRequest = new QueryBankPCRequest(cardNo, userId, lc);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().queryBankPC
                (AppConfig.apiVersion, queryBankPCRequest));
    }

    public static Observable<PayPwdBaseResult> addPayPwd2(String payPwd) {
        // The password string goes into the request as given, with no length or format check here.
        AddPayPwdRequest addPayPwdRequest = new AddPayPwdRequest((int) AuthManager.getUserId(), AuthManager.getLc(),
                payPwd);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().addPayPwd(AppConfig.apiVersion,
                addPayPwdRequest));
    }

    public static Observable<PayPwdBaseResult> updatePayPwd2(String newPayPwd, String oldPayPwd) {
        // The method takes the new password first, but the request constructor receives oldPayPwd
        // before newPayPwd. Keep this swap if either signature changes.
        UpdatePayPwdRequest updatePayPwdRequest = new UpdatePayPwdRequest((int) AuthManager.getUserId(),
                AuthManager.getLc(), oldPayPwd, newPayPwd);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().updatePayPwd(AppConfig.apiVersion,
                updatePayPwdRequest));
    }

    public static Observable<CheckPayPwdResult> checkPayPwd2(String payPwd) {
        // Returns a CheckPayPwdResult, not the PayPwdBaseResult shared by the add, update, reset
        // and query calls.
        CheckPayPwdRequest checkPayPwdRequest = new CheckPayPwdRequest((int) AuthManager.getUserId(),
                AuthManager.getLc(), payPwd);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().checkPayPwd(AppConfig.apiVersion,
                checkPayPwdRequest));
    }

    public static Observable<PayPwdBaseResult> resetPayPwd2(String newPayPwd) {
        // Only the new password is sent, with no old one, in contrast to updatePayPwd2.
        ReSetPayPwdRequest resetPayPwdRequest = new ReSetPayPwdRequest((int) AuthManager.getUserId(),
                AuthManager.getLc(), newPayPwd);
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().resetPayPwd(AppConfig.apiVersion,
                resetPayPwdRequest));
    }

    /**
     * 检查是否设置了交易密码
     */
    public static Observable<PayPwdBaseResult> queryPayPwd2() {
        // Sends uid and lc as a map rather than a request object, and sends no platform value.
        Map<String, Object> params = new HashMap<>();
        params.put(uidKey, AuthManager.getUserId());
        params.put(lcKey, AuthManager.getLc());
        return RxSchedulers.applyDefaultSchedulers(ServiceFactory.getPayService().queryPayPwd(AppConfig.apiVersion,
                params));
    }
}
