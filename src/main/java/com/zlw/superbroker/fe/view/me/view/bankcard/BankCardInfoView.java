/*
 * Callbacks BankCardInfoPresenter drives: the mapped card list and a delete-success signal.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import com.zlw.superbroker.fe.base.view.BaseView;

import java.util.List;

public interface BankCardInfoView extends BaseView {

  void setAuthBankInfo(List<BankCardInfo> list);

  void setDeleteBankCardSuccess();
}
