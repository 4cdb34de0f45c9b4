/*
 * Base activity for screens that load data through a presenter with a reload method. Loading and
 * message calls are passed to the base activity's indicator and fail-text helpers. It also manages
 * an optional retry panel, which a tap hides before asking the presenter to reload.
 */
package com.zlw.superbroker.fe.base.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LoadDataMvpActivity<T extends BasePresenter2, C>
        extends BaseMvpActivity<T, C> implements BaseView {

    @Nullable @Bind(R.id.rl_retry)
    RelativeLayout retryView;

    @Nullable @Bind(R.id.tv_retry_message)
    TextView messageTextView;

    private AtomicInteger retryCount = new AtomicInteger();

    @Override
    public void showLoading2() {
        showLoadingIndicator();
    }

    @Override
    public void hideLoading2() {
        hideLoadingIndicator();
    }

    @Nullable
    @OnClick(R.id.tv_retry)
    public void onClickRetry(View v) {
        // The private showLoading only hides the retry panel, so the panel is gone before reload
        // starts again.
        showLoading();
        presenter.reload();
    }

    private void showLoading() {
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        // Content arriving counts as success, so the retry count goes back to zero and any
        // leftover retry panel is hidden.
        retryCount.set(0);
        showLoading();
    }

    @Override
    public void showMessage(String s) {
        showFailText(s);
    }

    @Override
    public Context getContext() {
        // Hands out the application context rather than this activity, so callers never hold on to
        // the screen itself.
        return getApplicationContext();
    }

}
