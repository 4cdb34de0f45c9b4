/*
 * Handles the pay-channel step of opening an account: confirming sends pay type 2 to
 * AuthRepository, and once the update emits a result, the real-name screen opens. From
 * initListeners the screen also listens on rxBus and closes itself when either an
 * OpenAccountSuccessEvent or an OpenAccountFailEvent is posted, so it leaves the back stack once
 * the flow ends.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.data.auth.AuthRepository;
import com.zlw.superbroker.fe.data.auth.model.PayTypeResult;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountFailEvent;
import com.zlw.superbroker.fe.view.auth.event.OpenAccountSuccessEvent;

import rx.android.schedulers.AndroidSchedulers;

public class ChoosePayCanalActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    private void registerFinishEvents() {
        // observeOn delivers events on the main thread, so finish runs there whichever thread
        // posted the event.
        addSubscription(rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Events of any other type are ignored.
                        if (o instanceof OpenAccountSuccessEvent) {
                            finish();
                        } else if (o instanceof OpenAccountFailEvent) {
                            finish();
                        }
                    }
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_pay_canal;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        registerFinishEvents();
    }

    @Override
    public void setupView() {
        toolbarTitle.setText(getString(R.string.pay_canal_title));
    }

    @OnClick({R.id.toolbar_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The loading indicator is hidden only inside onNext, so if the update emits
                // nothing, hideLoadingIndicator is not reached from this handler.
                showLoadingIndicator();
                // 2 is the value that OpenAccountActivity.setPayType handles by loading real-name
                // info.
                AuthRepository.updatePayType2(2)
                        .subscribe(new LoadDataSubscriber() {
                            @Override
                            public void onNext(Object payTypeResult) {
                                // The raw subscriber receives Object, so the cast expects the
                                // update to emit a PayTypeResult; any other type throws
                                // ClassCastException.
                                handlePayType((PayTypeResult) payTypeResult);
                            }

                            public void handlePayType(PayTypeResult payTypeResult) {
                                hideLoadingIndicator();
                                // Passes the same true flag that OpenAccountActivity gives
                                // RealNameActivity.newIntent; this screen stays open until a
                                // finish event arrives on the bus.
                                startActivity(RealNameActivity.newIntent(ChoosePayCanalActivity.this, true));
                            }
                        });
                break;
        }
    }
}
