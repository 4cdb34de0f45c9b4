/*
 * Callbacks through which the presenter delivers a sorted watch list or the result of a single
 * removal.
 */
package com.zlw.superbroker.fe.view.market.optional;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.price.model.OptionalModel;
import com.zlw.superbroker.fe.data.price.model.OptionalReturnModel;

import java.util.List;

public interface OptionalView extends BaseView {
    void setRecyclerView(List<OptionalModel> list);

    /**
     * A failed removal arrives as a null model with isSuccess false.
     */
    void onOptionalChanged(OptionalReturnModel model, boolean isSuccess);
}
