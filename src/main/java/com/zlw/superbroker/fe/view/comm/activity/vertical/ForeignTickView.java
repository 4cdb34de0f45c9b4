/*
 * View contract through which a presenter hands the latest foreign tick price list to the screen.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.ForeignTickPriceListModel;

public interface ForeignTickView extends BaseView {

    void setForeignTick(ForeignTickPriceListModel value);
}
