/*
 * Callback a presenter uses to tell its view the trade password update succeeded.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface CodeVerifyView extends BaseView {
    void setUpdateTradePwdSuccess();
}
