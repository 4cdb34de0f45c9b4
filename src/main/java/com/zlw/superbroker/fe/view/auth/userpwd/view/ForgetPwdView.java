/*
 * Callbacks a presenter drives on its view: a loading signal, the SMS send result, real-name auth
 * info, the mobile number, the password update result, and two separate success signals, one for
 * verification and one for real-name verification.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.data.auth.model.UpdatePwdResult;

public interface ForgetPwdView extends BaseView {
    void showLoading();

    void showSendResult(SendMessageResult data);

    void setRealName(RealNameAuthInfoResult data);

    void setMobile(String mobile);

    void showUpdateResult(UpdatePwdResult data);

    void onVerifySuccess();

    void setVerifyRealNameSuccess();
}
