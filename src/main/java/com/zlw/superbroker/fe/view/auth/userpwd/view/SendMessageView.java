/*
 * Callbacks through which a presenter hands its view the SMS send result and the mobile number.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;

public interface SendMessageView extends BaseView {

    void showSendResult(SendMessageResult result);

    void setMobile(String mobile);
}
