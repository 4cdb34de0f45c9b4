package com.zlw.superbroker.fe.view.auth.openaccount.contract;

import com.zlw.superbroker.fe.base.view.BaseView;

/**
 * 开户提交.
 */
public interface OpenAccountSubmitView extends BaseView {
}
