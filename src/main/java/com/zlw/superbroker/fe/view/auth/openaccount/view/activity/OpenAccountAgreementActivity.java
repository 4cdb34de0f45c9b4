/*
 * Shows three agreement texts that must all be accepted before account opening, then moves on to
 * choosing accounts. Each text sits in a collapsible frame filled with a BrowserFragment, loaded
 * from a URL that H5ApiCache holds under a fixed key. The arrow icons toggle these frames through
 * onViewClicked, and three boolean flags remember which frame is open. The continue text needs all
 * three checkboxes ticked, then goes either to OpenAccountChooseAccActivity or to
 * SettingTradePwdActivity. An event-bus subscription made in initListeners carries the later
 * results back: a set trade password opens account choice, and either account-opening result
 * closes this screen.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.h5.CommCache.H5ApiCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountFailEvent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;
import com.zlw.superbroker.fe.view.auth.event.SetTradePwdSuccess;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.BrowserFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SettingTradePwdActivity;

import rx.android.schedulers.AndroidSchedulers;

public class OpenAccountAgreementActivity extends BaseActivity {

    /**
     * Bound fields are not private because the ViewBinder in the same package assigns them
     * directly.
     */
    @Bind(R.id.toolbar_back)
    ImageButton toolbarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.cb_risk_warning)
    CheckBox cbRiskWarning;
    @Bind(R.id.fl_risk_warning)
    FrameLayout flRiskWarning;
    @Bind(R.id.cb_exeception_clause)
    CheckBox cbExeceptionClause;
    @Bind(R.id.fl_exeception_clause)
    FrameLayout flExeceptionClause;
    @Bind(R.id.tv_to_write_infomation)
    TextView tvToWriteInfomation;
    @Bind(R.id.iv_risk_warning)
    ImageView ivRiskWarning;
    @Bind(R.id.iv_exeception_clause)
    ImageView ivExeceptionClause;
    @Bind(R.id.cb_service)
    CheckBox cbService;
    @Bind(R.id.iv_service)
    ImageView ivService;
    @Bind(R.id.fl_service)
    FrameLayout flService;
    /**
     * The toggle branches in onViewClicked read these flags to choose between collapsing a frame
     * and loading it.
     */
    private boolean riskWarningExpanded = false;
    private boolean exceptionClauseExpanded = false;
    /**
     * Starts true because initListeners already loads the service terms and shows flService, so
     * the first tap on the service arrow collapses it.
     */
    private boolean serviceExpanded = true;

    public static Intent createIntent(Context context) {
        return new Intent(context, OpenAccountAgreementActivity.class);
    }

    // Reacts to trade-password and account-opening results posted on the event bus
    private void showLoading() {
        // observeOn the main thread makes startActivity and finish run on the UI thread. Events of
        // any other type fall through every branch and are ignored.
        addSubscription(rxBus.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadDataSubscriber<Object>() {
            @Override
            public void onNext(Object event) {
                // With the trade password set, the account choice follows.
                if (event instanceof SetTradePwdSuccess) {
                    startActivity(OpenAccountChooseAccActivity.createIntent(OpenAccountAgreementActivity.this));
                } else if (event instanceof OpenAccountSuccessEvent) {
                    // Success and failure both close this screen.
                    finish();
                } else if (event instanceof OpenAccountFailEvent) {
                    finish();
                }
            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_account_agreement;
    }

    @Override
    public void initListeners() {
        showLoading();
        // The service-terms URL is read from the cached H5 API map under "m-notice-service-term".
        // The cast expects the cached value to be an ApiDetailModel.
        H5ApiModel.ApiDetailModel mNoticeServiceTerm = (H5ApiModel.ApiDetailModel) H5ApiCache.getApiDetails().get("m-notice-service-term");
        BrowserFragment serviceFragment = BrowserFragment.newInstance(mNoticeServiceTerm.getUrl());
        // replace swaps out any fragment already in the frame.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_service, serviceFragment).commit();
        // Shown from the start, which matches serviceExpanded starting as true.
        flService.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void setupView() {
        setupToolbar();
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.agree_agreement);
    }

    @OnClick({R.id.iv_service, R.id.iv_exeception_clause, R.id.iv_risk_warning, R.id.toolbar_back, R.id.tv_to_write_infomation})
    public void onViewClicked(View view) {
        // One handler serves five views, so it dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.iv_risk_warning:
                // Collapsing only hides the frame and resets the arrow. The fragment stays in its
                // container until the next expand replaces it.
                if (riskWarningExpanded) {
                    flRiskWarning.setVisibility(View.GONE);
                    riskWarningExpanded = false;
                    ivRiskWarning.setImageResource(R.drawable.down_icon);
                } else {
                    // Each expand builds a new fragment from the cached URL and replaces the old
                    // one, so the page loads again every time the panel opens.
                    H5ApiModel.ApiDetailModel mNoticeRiskWarn = (H5ApiModel.ApiDetailModel) H5ApiCache.getApiDetails().get("m-notice-risk-warn");
                    BrowserFragment riskWarningFragment = BrowserFragment.newInstance(mNoticeRiskWarn.getUrl());
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_risk_warning, riskWarningFragment).commit();
                    flRiskWarning.setVisibility(View.VISIBLE);
                    // Only the opened frame stays visible. The other two frames are hidden without
                    // touching their flags or arrow icons.
                    flExeceptionClause.setVisibility(View.GONE);
                    flService.setVisibility(View.GONE);

                    ivRiskWarning.setImageResource(R.drawable.sign_top);

                    riskWarningExpanded = true;

                }
                break;
            case R.id.iv_exeception_clause:
                if (exceptionClauseExpanded) {
                    flExeceptionClause.setVisibility(View.GONE);
                    exceptionClauseExpanded = false;
                    ivExeceptionClause.setImageResource(R.drawable.down_icon);
                } else {
                    // Same pattern as the risk panel, using the "m-notice-escape-clause" entry and
                    // the exception-clause frame.
                    H5ApiModel.ApiDetailModel mNoticeEscapeClause = (H5ApiModel.ApiDetailModel) H5ApiCache.getApiDetails().get("m-notice-escape-clause");
                    BrowserFragment exceptionClauseFragment = BrowserFragment.newInstance(mNoticeEscapeClause.getUrl());
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_exeception_clause, exceptionClauseFragment).commit();
                    flExeceptionClause.setVisibility(View.VISIBLE);
                    flRiskWarning.setVisibility(View.GONE);
                    flService.setVisibility(View.GONE);

                    ivExeceptionClause.setImageResource(R.drawable.sign_top);

                    exceptionClauseExpanded = true;
                }
                break;
            case R.id.iv_service:
                if (serviceExpanded) {
                    flService.setVisibility(View.GONE);

                    serviceExpanded = false;
                    ivService.setImageResource(R.drawable.down_icon);
                } else {
                    // Same pattern again for the service terms, reopening the frame that
                    // initListeners filled at start.
                    H5ApiModel.ApiDetailModel mNoticeServiceTerm = (H5ApiModel.ApiDetailModel) H5ApiCache.getApiDetails().get("m-notice-service-term");
                    BrowserFragment serviceFragment = BrowserFragment.newInstance(mNoticeServiceTerm.getUrl());
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_service, serviceFragment).commit();
                    flService.setVisibility(View.VISIBLE);
                    flRiskWarning.setVisibility(View.GONE);
                    flExeceptionClause.setVisibility(View.GONE);

                    ivService.setImageResource(R.drawable.sign_top);

                    serviceExpanded = true;
                }
                break;
            case R.id.tv_to_write_infomation:
                // All three boxes must be checked. If any one is unchecked, the choose_agreement
                // message is shown and the screen stays put.
                if (cbExeceptionClause.isChecked() && cbRiskWarning.isChecked() && cbService.isChecked()) {
                    // Users who are not login-ready set a trade password first; the
                    // SetTradePwdSuccess event then opens the account choice.
                    if (AuthManager.isLoginReady()) {
                        startActivity(OpenAccountChooseAccActivity.createIntent(this));
                    } else {
                        startActivity(new Intent(this, SettingTradePwdActivity.class));
                    }
                } else {
                    showFailMessage(R.string.choose_agreement);
                }
                break;
        }
    }


}
