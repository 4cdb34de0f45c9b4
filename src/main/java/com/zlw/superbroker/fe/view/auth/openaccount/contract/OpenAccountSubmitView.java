package com.zlw.superbroker.fe.view.auth.openaccount.contract;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.OpenAccountResult;

import java.util.List;

/**
 * 开户提交.
 */
public interface OpenAccountSubmitView extends BaseView {
    void setOpenAccounts(List<OpenAccountResult.OpenAccountModel> account);
}
