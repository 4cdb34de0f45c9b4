/*
 * Runs the two server calls of scan login for a ScanLoginView. fetchCodeScan looks up the scanned
 * code, and confirmScanLogin completes the login with that code and the value the lookup returned.
 * Both treat status "100" as success; any other status shows the server message and calls setFail,
 * as does a request error. A null result causes no view call at all.
 */
package com.zlw.superbroker.fe.view.me.view.scan;

import android.util.Log;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.GetCodeScanResult;
import com.zlw.superbroker.fe.data.auth.model.ScanLoginResult;

public class ScanLoginPresenter extends BasePresenter2<ScanLoginView> {

    public void fetchCodeScan(String code) {
        // Only the lookup shows a loading state; confirmScanLogin does not call showLoading3.
        showLoading3();
        addSubscription(AuthRepository.getCodeScan2(code)
                .subscribe(new LoadDataSubscriber2<GetCodeScanResult>() {
                    @Override
                    public void onNext(GetCodeScanResult getCodeScanResult) {
                        if (getCodeScanResult != null) {
                            Log.d("ScanLogin", "onNext: status " + getCodeScanResult.getStatus());
                            if (getCodeScanResult.getStatus().equals("100")) {
                                // On success the result's msg carries the value for setCodeScan,
                                // which later becomes the second argument of confirmScanLogin.
                                view.setCodeScan(getCodeScanResult.getMsg());
                            } else {
                                view.showMessage(getCodeScanResult.getMsg());
                                view.setFail();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setFail();
                    }
                }));
    }

    /**
     * scannedCode is the last path segment from the scanner, and code is the msg from a successful
     * lookup.
     */
    public void confirmScanLogin(String scannedCode, String code) {
        addSubscription(AuthRepository.scanLogin2(scannedCode, code)
                    .subscribe(new LoadDataSubscriber2<ScanLoginResult>() {
                        @Override
                        public void onNext(ScanLoginResult scanLoginResult) {
                            if (scanLoginResult != null) {
                                if (scanLoginResult.getStatus().equals("100")) {
                                    view.setScanLoginSuccess();
                                } else {
                                    view.showMessage(scanLoginResult.getMsg());
                                    view.setFail();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.setFail();
                        }
                    }));
    }
}
