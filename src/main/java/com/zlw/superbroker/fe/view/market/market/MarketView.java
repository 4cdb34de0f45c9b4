/*
 * View contract for the market screen, receiving the plates list that MarketPresenter fetches.
 */
package com.zlw.superbroker.fe.view.market.market;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.PlatesModel;

import java.util.List;

public interface MarketView extends BaseView {
    void setQuotationPlates(List<PlatesModel> quotationPlatesModel2);
}
