/*
 * Lets the user pick which accounts to open and submits the choice through
 * OpenAccountSubmitPresenter. setupView hides the rows for pids that AuthManager reports as
 * already held. When finish is tapped, onViewClicked counts a held account as selected and
 * requires at least one selection. It then builds one request bean for each account that is
 * selected but not yet held. setOpenAccounts takes a list of results, starts
 * OpenAccountStateActivity for each one, shows a message for failed ones, and then finishes this
 * screen.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.OpenAccountResult;
import com.zlw.superbroker.fe.data.auth.request.OpenAccountRequest;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.OpenAccountSubmitPresenter;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.OpenAccountSubmitView;

import java.util.ArrayList;
import java.util.List;

public class OpenAccountChooseAccActivity extends LoadDataMvpActivity<OpenAccountSubmitPresenter, AuthViewInjector> implements OpenAccountSubmitView {
    @Bind(R.id.toolbar_back)
    ImageButton toolbarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.cb_ff)
    CheckBox cbFf;
    @Bind(R.id.cb_fe_mini)
    CheckBox cbFeMini;
    @Bind(R.id.cb_fe_normal)
    CheckBox cbFeNormal;
    @Bind(R.id.cb_fe_vip)
    CheckBox cbFeVip;
    @Bind(R.id.tv_open_acc_finish)
    TextView tvOpenAccFinish;
    @Bind(R.id.ll_ff)
    LinearLayout llFf;
    @Bind(R.id.ll_fe_mini)
    LinearLayout llFeMini;
    @Bind(R.id.ll_normal)
    LinearLayout llNormal;
    @Bind(R.id.ll_fe_vip)
    LinearLayout llFeVip;
    private boolean ffSelected;
    /**
     * These flags are recomputed from AuthManager and the checkboxes on every tap of finish.
     */
    private boolean normalSelected;
    private boolean miniSelected;
    private boolean vipSelected;

    public static Intent createIntent(Context context) {
        return new Intent(context, OpenAccountChooseAccActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account_choose_acc;
    }

    @Override
    public void initViews() {
        // Builds the Dagger component from the app and activity components and injects this
        // activity. onViewClicked relies on this for the presenter it calls.
        component = DaggerAuthComponent.builder().appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupView() {
        // Here showLoading only sets the toolbar title.
        showLoading();
        // Held pids hide their rows: 1001 hides the mini row, 1000 the VIP row, and 1002 the
        // normal row. The same pairings are used in onViewClicked.
        if (AuthManager.hasPid1001()) {
            llFeMini.setVisibility(View.GONE);
        }
        if (AuthManager.hasPid1000()) {
            llFeVip.setVisibility(View.GONE);
        }
        if (AuthManager.hasPid1002()) {
            llNormal.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        toolbarTitle.setText(R.string.choose_acc);
    }

    @OnClick(R.id.toolbar_back)
    public void onToolBarBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_open_acc_finish)
    public void onViewClicked() {
        // An account that is already open counts as selected but is not requested again
        if (AuthManager.hasPid1001()) {
            miniSelected = true;
        } else {
            miniSelected = cbFeMini.isChecked();
        }

        if (AuthManager.hasPid1002()) {
            normalSelected = true;
        } else {
            normalSelected = cbFeNormal.isChecked();
        }

        if (AuthManager.hasPid1000()) {
            vipSelected = true;
        } else {
            vipSelected = cbFeVip.isChecked();
        }
        // Example: with pid 1001 held and only the normal box checked, miniSelected and
        // normalSelected are true and vipSelected is false. The check passes, and the list gets
        // only the pid 1002 bean, because the held 1001 is skipped.
        if (!ffSelected && !miniSelected && !normalSelected && !vipSelected) {
            showFailText(getString(R.string.least_one_account));
        } else {
            //开通帐户
            List<OpenAccountRequest.OpenAccountBean> accountList = new ArrayList<>();
            // Each bean carries product 2 and the pid that pairs with its checkbox.
            if (!AuthManager.hasPid1001() && miniSelected) {
                OpenAccountRequest.OpenAccountBean mini = new OpenAccountRequest.OpenAccountBean();
                mini.setProduct(2);
                mini.setPid(1001);
                accountList.add(mini);
            }

            if (!AuthManager.hasPid1002() && normalSelected) {
                OpenAccountRequest.OpenAccountBean normal = new OpenAccountRequest.OpenAccountBean();
                normal.setProduct(2);
                normal.setPid(1002);
                accountList.add(normal);
            }

            if (!AuthManager.hasPid1000() && vipSelected) {
                OpenAccountRequest.OpenAccountBean vip = new OpenAccountRequest.OpenAccountBean();
                vip.setProduct(2);
                vip.setPid(1000);
                accountList.add(vip);
            }
            // The presenter receives only accounts that are not yet held, in the order mini,
            // normal, VIP.
            presenter.submitAccounts(accountList);
        }
    }

    public void setOpenAccounts(List<OpenAccountResult.OpenAccountModel> account) {
        for (OpenAccountResult.OpenAccountModel openAccountModel : account) {
            // Status 0 starts OpenAccountStateActivity with 1. Any other status shows a message
            // chosen by product and pid, then starts it with 2.
            if (openAccountModel.getStatus() == 0) {
                startActivity(OpenAccountStateActivity.newIntent(this, 1));
            } else {
                // Product 1 gets the ff_fail message. For product 2 the pid picks the message, and
                // a pid outside 1000 to 1002 shows none.
                if (openAccountModel.getProduct() == 1) {
                    showFailMessage(R.string.ff_fail);
                }
                if (openAccountModel.getProduct() == 2) {
                    switch (openAccountModel.getPid()) {
                        case 1000:
                            showFailMessage(R.string.fe_senior_fail);
                            break;
                        case 1001:
                            showFailMessage(R.string.fe_mini_fail);
                            break;
                        case 1002:
                            showFailMessage(R.string.fe_standard_fail);
                            break;
                    }
                }
                startActivity(OpenAccountStateActivity.newIntent(this, 2));
            }
        }
        // Finishes once every result has been handled, whatever the statuses were.
        finish();
    }
}
