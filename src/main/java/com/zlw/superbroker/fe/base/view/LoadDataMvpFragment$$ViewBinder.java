/*
 * Binds LoadDataMvpFragment's retry panel and message text by id and sends retry-button taps to
 * onClickRetry. unbind nulls the two fields again.
 */
package com.zlw.superbroker.fe.base.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LoadDataMvpFragment$$ViewBinder<T extends LoadDataMvpFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findOptionalView returns null for a layout without this id, and castView passes that
        // null through, so the fragment must null-check retryView.
        view = finder.findOptionalView(source, R.id.rl_retry, null);
        target.retryView = finder.castView(view, R.id.rl_retry, "field 'retryView'");
        view = finder.findOptionalView(source, R.id.tv_retry_message, null);
        target.messageTextView = finder.castView(view, R.id.tv_retry_message, "field 'messageTextView'");
        view = finder.findOptionalView(source, R.id.tv_retry, null);
        // With no retry button in the layout, no click handler exists and retry happens only
        // through presenter calls.
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickRetry(p0);
                }
            });
        }
    }

    /**
     * The listener set in bind is left on the button view; only the field references are dropped.
     */
    @Override public void unbind(T target) {
        target.retryView = null;
        target.messageTextView = null;
    }
}
