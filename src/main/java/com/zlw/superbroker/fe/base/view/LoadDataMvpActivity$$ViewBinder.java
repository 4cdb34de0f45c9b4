/*
 * Wires LoadDataMvpActivity's retry panel from a layout. It looks up the panel and its message
 * text by id, sends retry-button taps to onClickRetry, and clears both fields on unbind.
 */
package com.zlw.superbroker.fe.base.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LoadDataMvpActivity$$ViewBinder<T extends LoadDataMvpActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Optional lookups give null when the layout lacks the id, so these fields may stay null,
        // matching their @Nullable marks.
        view = finder.findOptionalView(source, R.id.rl_retry, null);
        target.retryView = finder.castView(view, R.id.rl_retry, "field 'retryView'");
        view = finder.findOptionalView(source, R.id.tv_retry_message, null);
        target.messageTextView = finder.castView(view, R.id.tv_retry_message, "field 'messageTextView'");
        view = finder.findOptionalView(source, R.id.tv_retry, null);
        if (view != null) {
            // A quick double tap reaches onClickRetry only once, because DebouncingOnClickListener
            // drops taps that arrive before it re-enables itself.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onClickRetry(p0);
                }
            });
        }
    }

    /**
     * Only the fields are cleared; the click listener stays on the retry button.
     */
    @Override public void unbind(T target) {
        target.retryView = null;
        target.messageTextView = null;
    }
}
