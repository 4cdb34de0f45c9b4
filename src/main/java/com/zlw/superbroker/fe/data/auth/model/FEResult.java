/*
 * Collects one combined response: K-line settings, an OffsetBean, the phone system setting,
 * products keyed by String, an FeFTResult, a foreign balance, a quotation MQ address string, trade
 * network info and a variety list. Each part is reached only through its own getter and setter,
 * and no setter checks its input. The fields setting, systemSetting, products and
 * quotationMqAddress also appear in TradeInfoForNoAccResult with the same types, so code filling
 * one can fill the other the same way.
 */
package com.zlw.superbroker.fe.data.auth.model;

import com.zlw.superbroker.fe.data.comm.model.SettingPhoneModel;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;
import com.zlw.superbroker.fe.data.setting.model.OffsetBean;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.TradeMqAddress;

import java.util.HashMap;
import java.util.List;

public class FEResult {

    private FEKlineSettingModel setting;

    private OffsetBean accparam;
    private SettingPhoneModel systemSetting;
    /**
     * Keyed by String, with FEProductModel values, like the maps in FEProductResult and
     * FEProductsModel.
     */
    private HashMap<String, FEProductModel> products;
    private FeFTResult ftSetting;
    private ForeignBalanceModel balance;
    /**
     * A plain string, whereas netInfo holds its address data in a TradeMqAddress object.
     */
    private String quotationMqAddress;
    private TradeMqAddress netInfo;
    /**
     * The same element type as the lists stored in VarietyModel's map.
     */
    private List<VarietyBeanModel> variety;

    public String getQuotationMqAddress() {
        return quotationMqAddress;
    }

    public void setQuotationMqAddress(String quotationMqAddress) {
        this.quotationMqAddress = quotationMqAddress;
    }

    public SettingPhoneModel getSystemSetting() {
        return systemSetting;
    }

    public void setSystemSetting(SettingPhoneModel systemSetting) {
        this.systemSetting = systemSetting;
    }

    public HashMap<String, FEProductModel> getProducts() {
        return products;
    }

    public void setProducts(HashMap<String, FEProductModel> products) {
        this.products = products;
    }

    public FEKlineSettingModel getSetting() {
        return setting;
    }

    public void setSetting(FEKlineSettingModel setting) {
        this.setting = setting;
    }

    public FeFTResult getFtSetting() {
        return ftSetting;
    }

    public void setFtSetting(FeFTResult ftSetting) {
        this.ftSetting = ftSetting;
    }

    public ForeignBalanceModel getBalance() {
        return balance;
    }

    public void setBalance(ForeignBalanceModel balance) {
        this.balance = balance;
    }

    public TradeMqAddress getNetInfo() {
        return netInfo;
    }

    public void setNetInfo(TradeMqAddress netInfo) {
        this.netInfo = netInfo;
    }

    public List<VarietyBeanModel> getVariety() {
        return variety;
    }

    public void setVariety(List<VarietyBeanModel> variety) {
        this.variety = variety;
    }

    public OffsetBean getAccparam() {
        return accparam;
    }

    public void setAccparam(OffsetBean accparam) {
        this.accparam = accparam;
    }
}
