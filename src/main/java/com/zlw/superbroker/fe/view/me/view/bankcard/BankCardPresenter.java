/*
 * Runs the bank card editing flow: loads selectable bank names, checks real-name status, adds,
 * updates, deletes and unbinds cards, and looks up branches. Each method starts a PayApi or
 * AuthRepository call and registers it with addSubscription. In onNext it turns the reply's codes
 * into BankCardView callbacks or toasts. Every method except deleteBankCard first calls
 * showLoading3. Add, update and delete replies carry an outer rc for the request and an inner rc
 * with its own message for the card.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.pay.PayApi;
import com.zlw.superbroker.fe.data.pay.model.DeleteBankCardModel;
import com.zlw.superbroker.fe.data.pay.model.DeleteBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.QueryBankPCResult;
import com.zlw.superbroker.fe.data.pay.model.UnBindBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.UpdateBankCardModel;
import com.zlw.superbroker.fe.data.pay.model.UpdateBankCardResult;
import com.zlw.superbroker.fe.data.pay.model.addbankcardresult.AddBankCardModel;
import com.zlw.superbroker.fe.data.pay.model.addbankcardresult.AddBankCardsResult;
import com.zlw.superbroker.fe.data.pay.model.authbank.AuthBanks;
import com.zlw.superbroker.fe.data.pay.request.AddBankCardRequest;
import com.zlw.superbroker.fe.data.pay.request.UpdateBankCardRequest;

import javax.inject.Inject;

public class BankCardPresenter extends BasePresenter2<BankCardView> {

    final BankCardDataMapper mapper;

    @Inject
    public BankCardPresenter(BankCardDataMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * On rc 200 the returned bank list is reduced to names by the mapper; any other rc shows the
     * reply message as a toast.
     */
    public void loadAuthBanks() {
        showLoading3();
        addSubscription(PayApi.getAuthBanks().subscribe(new LoadDataSubscriber2<AuthBanks>() {
            @Override
            public void onNext(AuthBanks authBanks) {
                if(authBanks.getRc() == 200) {
                    view.setAuthBankCard(mapper.getBankNames(authBanks.getData()));
                } else {
                    showToast(authBanks.getMsg());
                }
            }
        }));
    }

    /**
     * Only a result that is done and not blacklisted reaches setRealAuthInfo. A not-done result
     * and a blacklisted one show the same toast text.
     */
    public void loadRealNameAuthInfo() {
        showLoading3();
        addSubscription(AuthRepository.getRealNameInfo2().subscribe(new LoadDataSubscriber2<RealNameAuthInfoResult>() {
            @Override
            public void onNext(RealNameAuthInfoResult result) {
                if(result.isDone()) {
                    if(!result.isBlack()) {
                        view.setRealAuthInfo(result);
                    } else {
                        showToast("该用户在黑名单中");
                    }
                } else {
                    showToast("该用户在黑名单中");
                }
            }
        }));
    }



    /**
     * Only the first entry of the returned banks list is read.
     */
    public void addBankCard(AddBankCardRequest.BankcardsBean bankcardsBean) {
        showLoading3();
        addSubscription(PayApi.addBankCard2(bankcardsBean).subscribe(new LoadDataSubscriber2<AddBankCardsResult>() {
            @Override
            public void onNext(AddBankCardsResult addBankCardsResult) {
                if (addBankCardsResult.getRc() == 200) {
                    AddBankCardModel card = addBankCardsResult.getData().getBanks().get(0);
                    if(card.getRc() == 200) {
                        // Success needs an outer rc of 200, a card rc of 200 and state "00". With
                        // card rc 200 and any other state, no callback fires. A card rc other than
                        // 200 goes to setEditFail with the card's message.
                        if(card.getState().equals("00")) {
                            view.setAddBankCardSuccess();
                        }
                    } else {
                        view.setEditFail(card.getMsg());
                    }
                } else {
                    view.showMessage(addBankCardsResult.getMsg());
                }

            }
        }));

    }

    /**
     * Outer rc 200 plus inner rc "200" (a string here) gives setUpdateBankCardSuccess. An inner
     * failure goes to setEditFail and an outer one to showMessage with the outer message.
     */
    public void updateBankCard(UpdateBankCardRequest request) {
        showLoading3();
        addSubscription(PayApi.updateBankCard2(request).subscribe(new LoadDataSubscriber2<UpdateBankCardResult>() {
            @Override
            public void onNext(UpdateBankCardResult result) {
                if (result.getRc() == 200) {
                    UpdateBankCardModel model = result.getData();
                    if(model.getRc().equals("200")) {
                        view.setUpdateBankCardSuccess();
                    } else {
                        view.setEditFail(model.getMsg());
                    }
                } else {
                    view.showMessage(result.getMsg());
                }

            }
        }));

    }

    /**
     * Unlike BankCardInfoPresenter.deleteBankCard, this call is registered with addSubscription
     * and sends inner failures to setEditFail.
     */
    public void deleteBankCard(String bankCard) {
        addSubscription(PayApi.deleteBankCard2(bankCard).subscribe(new LoadDataSubscriber2<DeleteBankCardResult>() {
            @Override
            public void onNext(DeleteBankCardResult result) {
                if (result.getRc() == 200) {
                    DeleteBankCardModel model = result.getData();
                    if(model.getRc().equals("200")) {
                        view.setDeleteBankCardSuccess();
                    } else {
                        view.setEditFail(model.getMsg());
                    }
                } else {
                    view.showMessage(result.getMsg());
                }
            }
        }));
    }

    public void queryBankBranch(String bankName, String province, String city) {
        showLoading3();
        addSubscription(PayApi.queryBankPC2(bankName, province, city).subscribe(new LoadDataSubscriber2<QueryBankPCResult>() {
            @Override
            public void onNext(QueryBankPCResult result) {
                // Only the result itself is null-checked; getData() is dereferenced directly.
                if(result != null) {
                    view.setBankPCInfo(result.getData().getBankbranch());
                }

            }
        }));
    }

    /**
     * This call uses DefaultSubscriber rather than LoadDataSubscriber2. On rc 200 the whole reply
     * goes to setUnBindBankCard; otherwise its message is shown as a toast.
     */
    public void unbindBankCard(String mobile) {
        showLoading3();
        addSubscription(PayApi.unBindBankCard2(mobile).subscribe(new DefaultSubscriber<UnBindBankCardResult>() {
            @Override
            public void onNext(UnBindBankCardResult result) {
                if(result.getRc() == 200) {
                    view.setUnBindBankCard(result);
                } else {
                    showToast(result.getMsg());
                }
            }
        }));
    }
}
