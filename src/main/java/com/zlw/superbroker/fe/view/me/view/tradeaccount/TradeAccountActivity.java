/*
 * Screen for the selected trade account: it shows balance figures and leverage, opens in/out money
 * web pages after pay password checks, and lets the user change leverage from a picker. initViews
 * builds the dependency component and injects the activity, initListeners sets the title and asks
 * the presenter for the balance, and setupView picks the account icon from the selected account's
 * pid. The presenter replies through setBalance, setIsSetPayPwd and showLeverUpdate. The pid of
 * AuthManager's selected account drives both the icon and the path code sent to the payment page.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import android.content.Intent;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import rx.android.schedulers.AndroidSchedulers;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.setting.model.OffsetBean;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignUpdateLeverModel;
import com.zlw.superbroker.fe.view.auth.core.DaggerTradePwdComponent;
import com.zlw.superbroker.fe.view.auth.core.TradePwdComponent;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SetPayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputPayPwdDialogFragment;

/**
 * 交易账户
 */
public class TradeAccountActivity extends LoadDataMvpActivity<TradeAccountPresenter, TradePwdComponent> implements TradeAccountView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.tv_trade_acc_title)
    TextView tvTradeAccTitle;
    @Bind(R.id.imb_title_right)
    ImageButton imbTitleRight;
    @Bind(R.id.tv_now_lever_content)
    TextView tvNowLeverContent;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_floating_income)
    TextView tvFloatingIncome;

    @Bind(R.id.tv_fund_net_value)
    TextView tvFundNetValue;

    @Bind(R.id.tv_radio)
    TextView tvRadio;

    @Bind(R.id.iv_trade_acc_icon)
    ImageView ivTradeAccIcon;

    /**
     * Replaced with a new picker on each edit tap.
     */
    private OptionPicker leverPicker;

    /**
     * Subscribes to the rx bus on the main thread and ignores each event; the subscription is held
     * by addSubscription.
     */
    private void showLoading(){
        addSubscription(
                rxBus.toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoadDataSubscriber<Object>(){
                            @Override
                            public void onNext(Object o) {
                            }
                        })
        );
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_account;
    }


    @Override
    public void initViews() {
        // The component is built from the app and activity components and then injects this
        // activity.
        component = DaggerTradePwdComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void initListeners() {
        showLoading();
        setTextData(tvTradeAccTitle, AuthManager.getAccountTypeName());
        // The balance arrives later through setBalance.
        presenter.loadBalance();
    }

    @Override
    public void setupView() {
        initToolbar();
        // pid 1001, 1002 and 1000 choose the mini, standard and senior icon; any other pid keeps
        // the layout's default image.
        switch (AuthManager.getSelectedAidResult().getPid()) {
            case 1001:
                ivTradeAccIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.mini_icon, null));
                break;
            case 1002:
                ivTradeAccIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.standard_icon, null));
                break;
            case 1000:
                ivTradeAccIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.senior_icon, null));
                break;
        }
    }

    @Override
    public void setBalance(ForeignBalanceModel foreignBalanceModel) {
        // Every amount is formatted to two decimals; the ratio also gets "%" appended, so a ratio
        // formatted as "12.34" shows "12.34%". Leverage is shown as its plain string form.
        setTextData(tvBalance, NumberFormatUtils.formatDouble(foreignBalanceModel.getBal(), 2));
        setTextData(tvFloatingIncome, NumberFormatUtils.formatDouble(foreignBalanceModel.getProt(), 2));
        setTextData(tvFundNetValue, NumberFormatUtils.formatDouble(foreignBalanceModel.getFbal(), 2));
        setTextData(tvRadio, NumberFormatUtils.formatDouble(foreignBalanceModel.getRatio(), 2) + "%");
        setTextData(tvNowLeverContent, foreignBalanceModel.getLever() + "");
    }

    @Override
    public void setIsSetPayPwd(boolean isSet, final boolean openTransfer) {
        Log.d(className, "setIsSetPayPwd: " + isSet);
        // With a pay password set, the input dialog is shown and the transfer page opens only
        // after its confirm callback; without one, the user is sent to set a pay password and no
        // transfer page opens.
        if (isSet) {
            final InputPayPwdDialogFragment inputDialog = InputPayPwdDialogFragment.newInstance();

            inputDialog.setDialogConfirmListener(new InputPayPwdDialogFragment.DialogConfirmListener() {
                @Override
                public void onConfirm() {
                    openTransferPage(openTransfer);
                }

            });
            showDialogFragment(inputDialog);
        } else {
            startActivity(SetPayPwdActivity.newIntent(this));
        }
    }


    private void openTransferPage(boolean isIn) {

        // The page title and payment URL both follow isIn.
        String urlTitle = isIn ? getString(R.string.in_money) : getString(R.string.out_money);
        // The path code starts as "wx" and keeps that value for any pid outside 1001, 1002 and
        // 1000.
        String bankPath = "wx";
        switch (AuthManager.getSelectedAidResult().getPid()) {
            case 1001:
                bankPath = "wx";
                break;
            case 1002:
                bankPath = "bz";
                break;
            case 1000:
                bankPath = "gj";
                break;
        }
        // URLs are looked up by key in the cached H5 API details; for example pid 1000 with isIn
        // false gives the "trader-api-payment-out" URL followed by "?ac=gj".
        String url = isIn ? CommCache.H5ApiCache.getApiDetails().get("trader-api-payment-pay").getUrl()
                : CommCache.H5ApiCache.getApiDetails().get("trader-api-payment-out").getUrl();
        url += "?ac=" + bankPath;

        // The browser intent also gets the login URL and the H5 login JSON as bytes, which are
        // sent together with the payment URL.
        startActivity(IntentFactory.createBankCardBrowserIntent(getContext(), urlTitle,
                CommCache.H5ApiCache.getApiDetails().get("trader-webapi-user-login").getUrl(),
                url,
                AuthManager.toH5LoginJson().getBytes()));
    }

    @Override
    public void showLeverUpdate(ForeignUpdateLeverModel model) {
        // rc 0 means the leverage change succeeded; any other code shows the server's message
        // instead.
        if (model.getRc() == 0) {
            showSuccessText(getString(R.string.update_lever_success));
        } else {
            showFailText(model.getMessage());
        }
    }

    private void initToolbar() {
        toolbarTitle.setText(R.string.trade_account);


    }

    @OnClick({R.id.toolbar_back, R.id.ll_in_money, R.id.ll_out_money, R.id.tv_open_other_acc, R.id.imb_title_right})
    public void onClick(View view) {
        // imb_title_right is routed here by the binder but has no case, so a tap on it does
        // nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

            case R.id.ll_in_money:
                // The flag passed here is the direction later used in setIsSetPayPwd and
                // openTransferPage.
                presenter.checkPayPassword(true);
                break;
            case R.id.ll_out_money:
                presenter.checkPayPassword(false);
                break;
            case R.id.tv_open_other_acc:
                startActivity(new Intent(this, OpenAccountActivity.class));
                break;
        }
    }

    /**
     * 解析数字参数，数字间用 ，号分开
     */
    private String[] parseLeverList(String params) {
        // Null or empty input falls back to 50, 100 and 200. "10,20,50" gives three entries and
        // "100" one; entries are not trimmed or checked as numbers.
        String[] list = new String[]{"50","100","200"};
        if (!TextUtils.isEmpty(params)) {
            if (params.contains(",")) {
                list = params.split(",");
            } else {
                list = new String[]{params};
            }
        }
        return list;
    }

    @Override
    public void onDestroy() {
        // The shared account list cache is dropped before the base teardown runs.
        TradeAccountCache.clear();
        super.onDestroy();

    }

    @OnClick({R.id.iv_trade_acc_edit, R.id.query_image})
    public void onViewClicked(View view) {
        // Only the edit icon is handled; a tap on the query image falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_trade_acc_edit:
                OffsetBean model = TradeCaches.OffsetCache.getOffset();
                // Without a cached offset no picker is shown.
                if(null != model){

                    String list = model.getList();
                    leverPicker = new OptionPicker(this,parseLeverList(list));
                    leverPicker.setOffset(2);
                    int index = 0;
                    // The index is positional and fixed: lever 100 selects item 1, 200 selects
                    // item 2 and any other value item 0, which matches the default list 50, 100,
                    // 200 but not necessarily a list read from the server.
                    switch (model.getLever()){
                        case 100:
                            index = 1;
                            break;
                        case 200:
                            index = 2;
                            break;
                        default:
                            index = 0;
                            break;
                    }
                    leverPicker.setSelectedIndex(index);
                    leverPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(String option) {
                            // The chosen option string is parsed as an integer and sent to the
                            // presenter as the new leverage.
                            presenter.updateLever(Integer.valueOf(option));
                        }
                    });
                    leverPicker.show();
                }
                break;
        }
    }
}
