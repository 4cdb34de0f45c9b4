/*
 * Callbacks through which the presenter and its subscribers push user, real-name, ID-card and
 * account-opening state to the screen.
 */
package com.zlw.superbroker.fe.view.me.view;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;

public interface MyFacadeView2 extends BaseView {
    void showUserInfo(UserInfo userInfo);

    void setIsRealName();

    void setIsIdCardInfo(int rc);

    void setReloadIdCardInfo(int rc);

    void setIsOpenAccount();
}
