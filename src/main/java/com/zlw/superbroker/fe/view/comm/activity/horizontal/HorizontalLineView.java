/*
 * Callback through which the presenter hands the loaded last tick price list to the screen.
 */
package com.zlw.superbroker.fe.view.comm.activity.horizontal;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;

public interface HorizontalLineView extends BaseView {
    void setFeLastTickPrice(ForeignTickPriceListModel foreignTickPrice);
}
