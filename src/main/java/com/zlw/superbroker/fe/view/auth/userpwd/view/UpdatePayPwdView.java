/*
 * Single callback signalling that updating the payment password succeeded.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface UpdatePayPwdView extends BaseView {
    void setUpdatePayPwdSuccess();

}
