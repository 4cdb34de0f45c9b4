/*
 * Presenter for the user-info screen. Each method starts one request through AuthRepository,
 * registers the subscription with addSubscription and forwards the result to the attached
 * UserInfoView. Avatar upload and profile update show a loading indicator and hide it on both
 * success and error, showing an error notice when the request fails. Real-name status and ID-card
 * status are fetched as two independent requests, so their view callbacks can arrive in either
 * order.
 */
package com.zlw.superbroker.fe.view.me.view.info;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.GetIdCardImgInfoResult;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.UpdateUserInfoResult;
import com.zlw.superbroker.fe.data.auth.model.UploadAvatarResult;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;
import com.zlw.superbroker.fe.data.auth.request.UpdateUserInfoRequest;

import java.io.File;

public class UserInfoPresenter extends BasePresenter2<UserInfoView> {

    /**
     * Used only for the debug log written after a successful profile update.
     */
    private final String logTag = "MyInfoPresenter";

    public void loadUserInfo() {
        showLoading3();
        addSubscription(AuthRepository.getCurrentUserInfo().subscribe(new DefaultSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                view.setUserInfo(data);
            }
        }));
    }

    public void uploadAvatar(File file) {
        showLoading3();
        addSubscription(AuthRepository.uploadAvatar(file)
                .subscribe(new LoadDataSubscriber2<UploadAvatarResult>() {
                    @Override
                    public void onNext(UploadAvatarResult updateUserInfoResult) {

                        // The indicator is hidden before the state check, so it closes for every
                        // response, successful or not.
                        hideLoadingIndicator();
                        // Only state 100 counts as success. In that case the uploaded image's URI
                        // comes back in the message field and is passed straight to the view.
                        if (updateUserInfoResult.getState() == 100) {
                            String uri = updateUserInfoResult.getMsg();
                            UpdateUserInfoRequest userInfoRequest = new UpdateUserInfoRequest();
                            userInfoRequest.setAvatar(uri);
                            view.showAvatar(uri);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingIndicator();
                        showErrorNotice(e);
                    }
                }));
    }

    public void updateUserInfo(final UpdateUserInfoRequest request) {
        showLoading3();
        addSubscription(AuthRepository.updateUserInfo2(request)
                .subscribe(new LoadDataSubscriber2<UpdateUserInfoResult>() {

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingIndicator();
                        showErrorNotice(e);
                    }

                    // A successful update only logs and tells the view; the result object itself
                    // is not read.
                    @Override
                    public void onNext(UpdateUserInfoResult updateUserInfoResult) {
                        Log.d(logTag, "onNext: UpdateUserInfo Success");
                        hideLoadingIndicator();
                        view.updateUserInfoSuccess();
                    }
                }));
    }

    /**
     * Fires both status requests at once without waiting; neither depends on the other's result.
     */
    public void loadAuthInfo() {
        loadRealNameAuthInfo();
        loadIdCardImgInfo();
    }

    public void loadRealNameAuthInfo() {
        addSubscription(AuthRepository.getRealNameInfo2()
                .subscribe(new LoadDataSubscriber2<RealNameAuthInfoResult>() {
                    @Override
                    public void onNext(RealNameAuthInfoResult realNameAuthInfoResult) {
                        // Any non-null result marks the user as real-name verified; the result's
                        // contents are not inspected.
                        if (realNameAuthInfoResult != null) {
                            view.setIsRealName();
                        }
                    }
                })
        );
    }

    public void loadIdCardImgInfo() {
        addSubscription(AuthRepository.getIdCardImgInfo2()
                .subscribe(new LoadDataSubscriber2<GetIdCardImgInfoResult>() {
                    @Override
                    public void onNext(GetIdCardImgInfoResult getIdCardImgInfoResult) {
                        if (getIdCardImgInfoResult != null){
                            // Passes the rc code from the result's data to the view unchanged; the
                            // view decides what each value means.
                            view.setIsIdCardInfo(getIdCardImgInfoResult.getData().getRc());
                        }
                    }
                })
        );
    }

}
