/*
 * Holds the trade data needed when there is no account: a quotation MQ address, the phone system
 * setting, products keyed by String and K-line settings. These four fields match FEResult's fields
 * of the same names and types. FEResult adds balance, accparam, ftSetting, netInfo and variety.
 */
package com.zlw.superbroker.fe.data.auth.model;

import com.zlw.superbroker.fe.data.comm.model.SettingPhoneModel;
import com.zlw.superbroker.fe.data.setting.model.FEKlineSettingModel;

import java.util.HashMap;

public class TradeInfoForNoAccResult {

    private String quotationMqAddress;

    private SettingPhoneModel systemSetting;

    /**
     * Stored and returned by reference, so changes made through the getter's map show up in this
     * object.
     */
    private HashMap<String, FEProductModel> products;

    private FEKlineSettingModel setting;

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
}
