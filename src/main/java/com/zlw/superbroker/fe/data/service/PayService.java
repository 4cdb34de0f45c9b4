/*
 * Retrofit declarations for bank cards and the pay password. Each returns an Observable that sends
 * its call when subscribed, with the version argument filling the path. Lists and reads use GET;
 * the bank-branch lookup instead posts a body. Changes go through POST or PUT, and deleting a card
 * and unbinding it are separate endpoints with separate results.
 */
package com.zlw.superbroker.fe.data.service;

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

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Bank cards and the pay password.
 */
public interface PayService {
    /**
     * Lists the banks with no user parameters, unlike getAuthBankInfo, which takes a query map.
     */
    @GET("/mobile-fe/fe/{version}/pay/banks")
    Observable<AuthBanks> authBank(@Path("version") String version);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects null keys or values in the map.
     */
    @GET("/mobile-fe/fe/{version}/pay/bank-cards")
    Observable<AuthBanksInfoResult> getAuthBankInfo(@Path("version") String version, @QueryMap Map<String, Object> query);

    @POST("/mobile-fe/fe/{version}/pay/bank-card/add")
    Observable<AddBankCardsResult> addBankCard(@Path("version") String version, @Body AddBankCardRequest body);

    @PUT("/mobile-fe/fe/{version}/pay/bank-card/update")
    Observable<UpdateBankCardResult> updateBankCard(@Path("version") String version, @Body UpdateBankCardRequest body);

    /**
     * Deletion is a POST, not an HTTP DELETE, so the card details can travel in the request body.
     */
    @POST("/mobile-fe/fe/{version}/pay/bank-card/delete")
    Observable<DeleteBankCardResult> deleteBankCard(@Path("version") String version, @Body DeleteBankCardRequest body);

    @POST("/mobile-fe/fe/{version}/pay/bank-card/unbind")
    Observable<UnBindBankCardResult> unBindBankCard(@Path("version") String version, @Body UnBindBankCardRequest body);

    /**
     * A lookup sent as POST, so its criteria travel in the body rather than the query string.
     */
    @POST("/mobile-fe/fe/{version}/pay/bank-branches")
    Observable<QueryBankPCResult> queryBankPC(@Path("version") String version, @Body QueryBankPCRequest body);

    /**
     * add, update and reset share PayPwdBaseResult, while check has its own CheckPayPwdResult.
     */
    @POST("/mobile-fe/fe/{version}/pay/pay-pwd/add")
    Observable<PayPwdBaseResult> addPayPwd(@Path("version") String version, @Body AddPayPwdRequest body);

    @PUT("/mobile-fe/fe/{version}/pay/pay-pwd/update")
    Observable<PayPwdBaseResult> updatePayPwd(@Path("version") String version, @Body UpdatePayPwdRequest body);

    @POST("/mobile-fe/fe/{version}/pay/pay-pwd/check")
    Observable<CheckPayPwdResult> checkPayPwd(@Path("version") String version, @Body CheckPayPwdRequest body);

    @PUT("/mobile-fe/fe/{version}/pay/pay-pwd/reset")
    Observable<PayPwdBaseResult> resetPayPwd(@Path("version") String version, @Body ReSetPayPwdRequest body);

    /**
     * Reads the pay-password state through GET with a query map, and returns the same
     * PayPwdBaseResult as the write calls.
     */
    @GET("/mobile-fe/fe/{version}/pay/pay-pwd")
    Observable<PayPwdBaseResult> queryPayPwd(@Path("version") String version, @QueryMap Map<String, Object> query);
}
