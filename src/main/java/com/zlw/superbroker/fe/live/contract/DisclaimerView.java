/*
 * View contract with one callback, through which DisclaimerPresenter delivers the loaded
 * disclaimer.
 */
package com.zlw.superbroker.fe.live.contract;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;

public interface DisclaimerView extends BaseView {

    void setDisclaimer(DisclaimerResult res);
}
