/*
 * View contract extending BaseView; AidPresenter hands it the AidResult list from account-info
 * queries.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.contract;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.AidResult;

import java.util.List;

public interface AidView extends BaseView {
    void setAids(List<AidResult> aids);
}
