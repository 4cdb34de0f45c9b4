/*
 * Callbacks for payment-password checks: success, whether a phone is bound, and a finish signal.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface PayPwdView extends BaseView {
    void onVerifyPwdSuccess();

    void onCheckBindTel(boolean isBindTel);

    void onFinish();

}
