/*
 * Lists and deletes a user's authorized bank cards. loadAuthBankInfo fetches the card list, maps
 * it with BankCardDataMapper and pushes it to BankCardInfoView. deleteBankCard sends a removal and
 * reports the outcome. Both subscribe to PayApi observables with LoadDataSubscriber2 and reach the
 * screen through the inherited view field.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.data.pay.model.DeleteBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.authbankinfo.AuthBanksInfoResult;

import javax.inject.Inject;

public class BankCardInfoPresenter extends BasePresenter2<BankCardInfoView> {

  final BankCardDataMapper mapper;

  @Inject
  public BankCardInfoPresenter(BankCardDataMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * With data present but a null banks list, nothing is shown. A null data block shows the server
   * message as a toast.
   */
  public void loadAuthBankInfo() {
    addSubscription(PayApi.getAuthBankInfo2().subscribe(new LoadDataSubscriber2<AuthBanksInfoResult>() {
      @Override
      public void onNext(AuthBanksInfoResult result) {
        if (result.getData() != null) {
          if (result.getData().getBanks() != null) {
            view.setAuthBankInfo(mapper.mapAuthBankInfos(result.getData()));
          }
        } else {
          showToast(result.getMsg());
        }
      }
    }));
  }

  public void deleteBankCard(String bankAccount) {
    // This subscription is not passed to addSubscription. Success needs both the reply's and the
    // bank side's rc to be 200.
    PayApi.deleteBankCard2(bankAccount).subscribe(new LoadDataSubscriber2<DeleteBankCardResult>() {
      @Override
      public void onNext(DeleteBankCardResult result) {
        if (result.getRc() != 200) {
          view.showMessage(result.getMsg());
        } else if (result.getData().getRc().equals("200")) {
          view.setDeleteBankCardSuccess();
        } else {
          view.showMessage(result.getData().getMsg());
        }
      }
    });
  }
}
