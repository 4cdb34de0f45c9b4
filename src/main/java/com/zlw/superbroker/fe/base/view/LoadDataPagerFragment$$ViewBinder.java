/*
 * Binds the retry panel and message text of LoadDataPagerFragment by id and sends retry-button
 * taps to onClickRetry. unbind nulls the two fields again.
 */
package com.zlw.superbroker.fe.base.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LoadDataPagerFragment$$ViewBinder<T extends LoadDataPagerFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both lookups are optional, so a pager page whose layout has no retry panel binds null
        // fields without failing.
        view = finder.findOptionalView(source, R.id.rl_retry, null);
        target.retryView = finder.castView(view, R.id.rl_retry, "field 'retryView'");
        view = finder.findOptionalView(source, R.id.tv_retry_message, null);
        target.messageTextView = finder.castView(view, R.id.tv_retry_message, "field 'messageTextView'");
        view = finder.findOptionalView(source, R.id.tv_retry, null);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    // The pager fragment's onClickRetry takes no View, so the tapped view is not
                    // passed on.
                    target.onClickRetry();
                }
            });
        }
    }

    /**
     * Only the fields are nulled; the retry button keeps its listener.
     */
    @Override public void unbind(T target) {
        target.retryView = null;
        target.messageTextView = null;
    }
}
