/*
 * Shows the signed-in user's bank cards in a RecyclerView and lets the user add, edit or delete a
 * card. initViews builds the Dagger component and injects this activity, and initListeners relies
 * on the presenter from that step, so initViews has to run first. initListeners then listens on
 * the rx bus for MeEvent reloads and asks the presenter for the cards. The presenter answers
 * through setAuthBankInfo, which keeps the list in the cards field and fills or refreshes the
 * adapter. Adding and editing open a browser screen built from cached H5 URLs and login JSON.
 * Deleting goes through a confirm dialog and the presenter, and a successful delete reloads the
 * list.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.view.me.component.DaggerMeComponent;
import com.zlw.superbroker.fe.view.me.component.MeComponent;
import com.zlw.superbroker.fe.view.me.event.MeEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的银行卡
 */
public class BankCardActivity extends LoadDataMvpActivity<BankCardInfoPresenter, MeComponent>
        implements BankCardInfoView {


    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.tv_bank_card_title)
    TextView titleTextView;
    @Bind(R.id.rv_bank_card)
    RecyclerView rvBankCard;


    private BankCardRecycleViewAdapter adapter;
    /**
     * Replaced as a whole by setAuthBankInfo, and the item handlers index into it by adapter
     * position, so it must hold the list the adapter is showing.
     */
    private List<BankCardInfo> cards = new ArrayList<>();

    /**
     * Subscribes to the shared bus on the main thread. Each MeEvent reloads the cards and other
     * event types are ignored. addSubscription takes ownership of the subscription.
     */
    private void showLoading(){
        addSubscription(rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object object) {
                        if (object instanceof MeEvent){
                            presenter.loadAuthBankInfo();
                        }
                    }
                }));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    public void initViews() {
        component = DaggerMeComponent.
                builder().
                appComponent(getAppComponent()).
                activityComponent(getActivityComponent()).
                build();
        component.injectBankCardActivity(this);

    }

    @Override
    public void initListeners() {
        // The bus listener is set up before the first load, so a MeEvent that arrives while that
        // load runs still causes a reload.
        showLoading();
        presenter.loadAuthBankInfo();
    }

    @Override
    public void setupView() {
        hideLoading();
    }

    /**
     * Sets the toolbar title, and the back arrow behaves like the system back button.
     */
    private void hideLoading() {
        toolbarTitle.setText(R.string.my_bank_card);
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setAuthBankInfo(List<BankCardInfo> bankCardInfos) {
        // The field must be updated before showCards, because the click handlers registered there
        // read this field rather than the list captured when they were created.
        this.cards = bankCardInfos;
        // The card count fills the placeholder in bank_account, so a list of three cards puts 3
        // into the title. The list must not be null because size() is called on it.
        titleTextView.setText(String.format(getString(R.string.bank_account, bankCardInfos.size())));
        showCards(bankCardInfos);
    }

    @Override
    public void setDeleteBankCardSuccess() {
        // Shows the success message, then reloads so the deleted card leaves the list.
        showFailText(getString(R.string.delete_bank_success));
        presenter.loadAuthBankInfo();
    }

    public void setEditFail(String msg) {
        showFailText(msg);
    }

    /**
     * The first call creates the adapter, adds the add-card footer and registers both item
     * listeners. Later calls only swap the data, so the listeners are registered once.
     */
    private void showCards(final List<BankCardInfo> cards) {
        if (adapter == null) {
            adapter = new BankCardRecycleViewAdapter(BankCardActivity.this, cards);
            rvBankCard.setAdapter(adapter);
            View view = View.inflate(BankCardActivity.this, R.layout.view_add_bank, null);
            // setPadding takes pixels, so this is 32 px on each side.
            view.setPadding(32, 32, 32, 32);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both URLs are looked up in the H5 API cache by key and cast to
                    // ApiDetailModel; the login JSON is passed as raw bytes.
                    startActivity(IntentFactory.createBankCardBrowserIntent(
                            getContext(),
                            getString(R.string.add_bank_card),
                            ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-webapi-user-login")).getUrl(),
                            ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-api-payment-addcard")).getUrl(),
                            AuthManager.toH5LoginJson().getBytes()));
                }
            });
            // The footer sits after the cards, so card positions still match indices in the cards
            // list.
            adapter.addFooterView(view);
            // Registered once; the handlers read the current card list from the field
            rvBankCard.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The card number is added to the edit URL as cardno. A tap at position 1
                    // edits the second card in the current list.
                    startActivity(IntentFactory.createBankCardBrowserIntent(
                            getContext(),
                            getString(R.string.edit_bank_card_info),
                            ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-webapi-user-login")).getUrl(),
                            ((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("trader-api-payment-modcard")).getUrl() +
                                    "?cardno=" + BankCardActivity.this.cards.get(position).getBankCardNum(),
                            AuthManager.toH5LoginJson().getBytes()));
                }
            });
            rvBankCard.addOnItemTouchListener(new OnItemChildLongClickListener() {
                @Override
                public void onSimpleItemChildLongClick(BaseQuickAdapter adapter, View view, final int position) {
                    // The number is read now, before the dialog opens, so it is fixed when the
                    // user taps confirm.
                    final String bankCardNum = BankCardActivity.this.cards.get(position).getBankCardNum();
                    showPromptDialog(getString(R.string.delete_bank2), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Uses the card number read at long-press time, so a reload before
                            // confirming does not change which card is deleted.
                            presenter.deleteBankCard(bankCardNum);
                        }
                    });
                }
            });
        } else {
            // The listeners from the first call stay in place. They keep pointing at the right
            // cards because setAuthBankInfo stored this same list in the field.
            adapter.setNewData(cards);
        }
    }

}
