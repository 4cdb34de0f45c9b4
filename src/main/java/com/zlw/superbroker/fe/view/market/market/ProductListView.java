/*
 * View contract the product list presenter uses to deliver one plate's foreign price list for
 * display.
 */
package com.zlw.superbroker.fe.view.market.market;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.ForeignPriceListModel;

public interface ProductListView extends BaseView {

    void setFEQuotationPlates(ForeignPriceListModel feQuotationPlatesModel);
}
