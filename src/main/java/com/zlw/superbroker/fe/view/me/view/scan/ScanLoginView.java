/*
 * Callbacks ScanLoginPresenter uses to report the lookup result, login success or failure.
 */
package com.zlw.superbroker.fe.view.me.view.scan;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface ScanLoginView extends BaseView {

    void setCodeScan(String code);

    void setScanLoginSuccess();

    void setFail();
}
