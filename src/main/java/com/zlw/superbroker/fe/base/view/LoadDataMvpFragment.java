/*
 * Fragment version of the load-and-retry base view, built on DefaultMvpFragment. It sends loading
 * and message calls to the base fragment's helpers, and a tap on retry hides the optional retry
 * panel and asks the presenter to reload. showContent resets the retry count and hides the panel.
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

public abstract class LoadDataMvpFragment<T extends BasePresenter2> extends DefaultMvpFragment<T>
        implements BaseView {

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
        // Hiding first keeps the retry panel from sitting over the request that reload starts.
        hideRetryView();
        presenter.reload();
    }

    private void hideRetryView() {
        // retryView is null when the layout has no rl_retry, so the null check is required.
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        retryCount.set(0);
        hideRetryView();
    }

    @Override
    public void showMessage(String s) {
        showFailText(s);
    }

    @Override
    public Context getContext() {
        // getActivity() is null once the fragment is detached, so this works only while the
        // fragment is attached.
        return getActivity().getApplicationContext();
    }

}
