/*
 * Builds share links for a futures position, a forex position and a forex order. Each overload
 * collects the same ten fields: user id, nickname, current epoch seconds, a profit flag, a
 * direction flag, the instrument name, the profit, a price formatted to the product's digits, the
 * instrument id and the volume. These are joined into one string, Base64-encoded and appended as
 * the query string of the "trader-outer-share" URL from the H5 API cache. The overloads differ
 * only in which model getters they read and which plate key they pass for precision.
 */
package com.zlw.superbroker.fe.base.comm;

import android.text.TextUtils;

import com.zlw.superbroker.fe.comm.tools.codec.Base64Util;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.data.trade.model.PositionDetailInfoModel;

/**
 * 分享工具类
 */
public class ShareUtils {


    /**
     * 持仓分享的url链接
     */
    public static String getShareUrl(PositionDetailInfoModel model){
        // 盈利1/亏损-1
        int f = model.getUprot()>=0?1:-1;
        // 买卖方向
        int d = TextUtils.equals(model.getSide(),"")?1:0;
        // 拼接品种名和月份代码
        String m = CommonUtils.appendSuffix(model.getPname(), model.getIid());
        // 盈亏
        String p = String.valueOf(model.getUprot());
        // 获取精度
        int digits = CommCache.ProductCache.getDigits("ff",model.getIid());
        // 持仓均价
        String r = NumberFormatUtils.formatDouble(model.getPr(), digits);
        // 携带参数
        String params = ""+ AuthManager.getUserId()
                +""+ AuthManager.getNickName()
                +""+ System.currentTimeMillis()/1000
                +""+ f
                +""+ d
                +""+ p
                +""+ m
                +""+ model.getIid()
                +""+ r
                +""+ model.getVol();
        // Encodes the platform-default bytes of params. The trailing +"" just turns the encoder's
        // result into a String.
        String param = Base64Util.encode(params.getBytes())+"";
        // 拼接完整链接
        String content = ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-outer-share")).getUrl() + "?" + param;
        return content;
    }

    /**
     * 外汇持仓上的url链接
     */
    public static String getShareUrl(ForeignPositionModel model){
        // 盈利1/亏损-1
        int f = model.getProt()>=0?1:-1;
        // 买卖方向
        int d = TextUtils.equals(model.getSide(),"")?1:0;
        // 品种名
        String m = CommCache.ProductCache.getProduct(model.getIid()).getCn();
        // 盈亏
        String p = String.valueOf(model.getProt());
        // 获取精度
        int digits = CommCache.ProductCache.getDigits("",model.getIid());
        // 持仓均价
        String r = NumberFormatUtils.formatDouble(model.getPr(), digits);
        // 携带参数
        String params = ""+ AuthManager.getUserId()
                +""+ AuthManager.getNickName()
                +""+ System.currentTimeMillis()/1000
                +""+ f
                +""+ d
                +""+ p
                +""+ m
                +""+ model.getIid()
                +""+ r
                +""+ model.getVol_d();
        String param = Base64Util.encode(params.getBytes())+"";
        // 拼接完整链接
        String content = ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-outer-share")).getUrl() + "?" + param;
        return content;
    }

    /**
     * 外汇挂单列表上的url链接
     */
    public static String getShareUrl(ForeignTransitionModel model){
        // 盈利1/亏损-1
        int f = model.getProt()>=0?1:-1;
        // 买卖方向
        int d = TextUtils.equals(model.getDirect(),"")?1:0;
        // 品种名
        String m = CommCache.ProductCache.getProduct(model.getInstrumentId()).getCn();
        // 盈亏
        String p = String.valueOf(model.getProt());
        // 获取精度
        int digits = CommCache.ProductCache.getDigits("",model.getInstrumentId());
        // 价格
        String r = NumberFormatUtils.formatDouble(model.getPrice(), digits);
        // 携带参数
        String params = ""+ AuthManager.getUserId()
                +""+ AuthManager.getNickName()
                +""+ System.currentTimeMillis()/1000
                +""+ f
                +""+ d
                +""+ p
                +""+ m
                +""+ model.getInstrumentId()
                +""+ r
                +""+ model.getVol_d();
        String param = Base64Util.encode(params.getBytes())+"";
        // 拼接完整链接
        String content = ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-outer-share")).getUrl() + "?" + param;
        return content;
    }
}
