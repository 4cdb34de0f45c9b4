/*
 * Load-and-retry base view for pages in a ViewPager, built on PagerMvpFragment so that the first
 * load waits until the page is shown. Loading and message calls go to the base helpers, a retry
 * tap hides the panel and reloads through the presenter, and errors can be handed to the
 * presenter.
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

public abstract class LoadDataPagerFragment<T extends BasePresenter2> extends PagerMvpFragment<T>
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
    public void onClickRetry() {
        // Hides the panel first, then reload asks the presenter for fresh data.
        hideRetryView();
        presenter.reload();
    }

    private void hideRetryView() {
        if (retryView != null) {
            retryView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        // Here showContent also turns off the loading indicator itself, besides removing the retry
        // panel.
        hideLoadingIndicator();
        hideRetryView();
    }

    @Override
    public void showMessage(String s) {
        showFailText(s);
    }

    public void showErrorNotice(Throwable e) {
        // The error goes to the presenter instead of being shown directly by this view.
        presenter.showErrorNotice(e);
    }

    @Override
    public Context getContext() {
        // Needs an attached fragment, since getActivity() is null otherwise; returns the
        // application context, not the activity.
        return getActivity().getApplicationContext();
    }

}
