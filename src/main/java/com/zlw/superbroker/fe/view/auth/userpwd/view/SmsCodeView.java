/*
 * Callbacks for an SMS-code flow: a no-argument loading signal, the send result, the mobile number
 * and the password update result, each delivered from a presenter to its view.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;

public interface SmsCodeView extends BaseView {
    void showLoading();

    void showSendResult(SendMessageResult data);

    void setMobile(String mobile);

    void showUpdateResult(UpdatePwdResult data);
}
