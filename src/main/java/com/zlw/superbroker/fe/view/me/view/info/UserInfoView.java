/*
 * Callbacks UserInfoPresenter uses to push profile data, avatar URIs, update success and
 * verification status to the screen.
 */
package com.zlw.superbroker.fe.view.me.view.info;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;

public interface UserInfoView extends BaseView {

    void setUserInfo(UserInfo userInfo);

    void showAvatar(String uri);

    void updateUserInfoSuccess();

    void setIsRealName();

    void setIsIdCardInfo(int rc);

}
