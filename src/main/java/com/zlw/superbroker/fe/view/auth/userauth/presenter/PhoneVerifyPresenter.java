/*
 * Runs phone binding in three steps that must happen in order: checkPhoneNumber stores an accepted
 * number, sendVerifyCode makes a code locally and sends it to that number, and verifyCode compares
 * the user's entry against it before binding the number to the account. The number and the
 * expected code live in fields between calls, so the steps share presenter state rather than
 * passing values.
 */
package com.zlw.superbroker.fe.view.auth.userauth.presenter;

import android.util.Log;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.CheckPhoneResult;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.view.auth.userauth.contract.PhoneVerifyView;

public class PhoneVerifyPresenter extends BasePresenter2<PhoneVerifyView> {

    /**
     * Code produced by the last sendVerifyCode; each send replaces it, so only the most recent
     * code is accepted.
     */
    private String expectedCode;

    /**
     * Set only when the check returns rc 3; otherwise it stays null or keeps an earlier value.
     */
    public String phoneNumber;

    public void checkPhoneNumber(final String phone) {
        addSubscription(AuthRepository.checkPhoneNumber2(phone).subscribe(new LoadDataSubscriber2<CheckPhoneResult>() {
            @Override
            public void onNext(CheckPhoneResult checkPhoneResult) {
                handleCheckPhoneResult(checkPhoneResult);
            }

            void handleCheckPhoneResult(CheckPhoneResult checkPhoneResult) {
                // any code other than 3 means the number can't be used
                switch (checkPhoneResult.getRc()) {
                    case 3:
                        phoneNumber = phone;
                        view.showLoading();
                        break;
                    default:
                        view.showMessage(view.getContext().getString(R.string.tel_no_use));
                        break;
                }
            }
        }));
    }

    public void sendVerifyCode() {
        // Calling sendVerifyCode before a successful checkPhoneNumber throws instead of sending to
        // no number.
        if (phoneNumber == null) {
            Log.e("superbroker", "phone number is null, should not ocurr!");
            throw new IllegalArgumentException();
        }
        expectedCode = DeviceInfo.randomCode();
        addSubscription(AuthRepository.sendVerifyCode(phoneNumber, expectedCode).subscribe(new LoadDataSubscriber2<SendMessageResult>() {
            @Override
            public void onNext(SendMessageResult sendMessageResult) {
                handleSendMessageResult(sendMessageResult);
            }

            @Override
            public void onError(Throwable throwable) {
                showErrorNotice(throwable);
            }

            void handleSendMessageResult(SendMessageResult result) {
                view.onSendMessageResult(result);
            }
        }));
    }

    public void verifyCode(String code) {
        // Requires sendVerifyCode first, otherwise expectedCode is null and this call throws
        // NullPointerException; a null entered code simply compares false.
        boolean result = expectedCode.equals(code);
        if (result) {
            if (phoneNumber == null) {
                Log.e("superbroker", "phone number is null, should not ocurr!");
                throw new IllegalArgumentException();
            }
            addSubscription(AuthRepository.bindPhone2(phoneNumber).subscribe(new LoadDataSubscriber2<Object>() {
                @Override
                public void onNext(Object o) {
                    // The bind response object is ignored; any onNext counts as success.
                    view.onVerifyCodeSuccess();
                }
            }));
        } else {
            view.showMessage(view.getContext().getString(R.string.verify_fail));
        }
    }

    public String getVerifyCodeHint() {
        if (phoneNumber == null) {
            Log.e("superbroker", "phone number is null, should not ocurr!");
            throw new IllegalArgumentException();
        }
        // Returns the stored number passed through NumberFormatUtils.maskMobile, under the same
        // non-null rule as sendVerifyCode.
        return NumberFormatUtils.maskMobile(phoneNumber);
    }
}
