/*
 * Data holder that pairs a bc string with a list of ForeignPriceModel quotes.
 * ModelExchange.changeMarketBannerModelList iterates that list, so it must not be null there.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class ForeignPriceListModel {

    private String bc;
    private List<ForeignPriceModel> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<ForeignPriceModel> getData() {
        return data;
    }

    public void setData(List<ForeignPriceModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ForeignPriceListModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }
}
