/*
 * View callback through which a presenter reports that adding the payment password succeeded.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface AddPayPwdView extends BaseView {
    void setAddPayPwdSuccess();

}
