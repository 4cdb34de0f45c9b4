/*
 * Callbacks BankCardPresenter uses for its results: bank names, real-name info, branch lists, add,
 * update and delete success signals, and the unbind reply.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.pay.model.BankBranchModel;
import com.zlw.superbroker.fe.data.pay.model.UnBindBankCardResult;

import java.util.List;

public interface BankCardView extends BaseView {

    void setAuthBankCard(List<String> bankNames);

    void setRealAuthInfo(RealNameAuthInfoResult realAuthInfo);

    void setAddBankCardSuccess();

    void setBankPCInfo(List<BankBranchModel>list);

    void setUpdateBankCardSuccess();

    void setDeleteBankCardSuccess();

    /**
     * Carries the inner, card-level error message. Request-level failures go through the inherited
     * showMessage instead.
     */
    void setEditFail(String info);

    void setUnBindBankCard(UnBindBankCardResult result);
}
