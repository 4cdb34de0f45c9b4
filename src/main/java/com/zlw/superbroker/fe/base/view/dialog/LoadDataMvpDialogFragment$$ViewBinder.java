/*
 * Binds the optional retry views of a LoadDataMvpDialogFragment. The retry container and its
 * message text are stored if the source has them and left null otherwise. A debouncing listener
 * that forwards to onClickRetry is attached to the retry button only when that button is present.
 * unbind clears the two fields.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LoadDataMvpDialogFragment$$ViewBinder<T extends com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.retryView = finder.castView((View) finder.findOptionalView(source, R.id.rl_retry, null), R.id.rl_retry, "field 'retryView'");
    target.messageTextView = finder.castView((View) finder.findOptionalView(source, R.id.tv_retry_message, null), R.id.tv_retry_message, "field 'messageTextView'");
    View view;
    // A missing retry button is allowed; in that case no listener is set and no error is raised.
    view = finder.findOptionalView(source, R.id.tv_retry, null);
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View v
          ) {
            target.onClickRetry(v);
          }
        });
    }
  }

  @Override public void unbind(T target) {
    target.retryView = null;
    target.messageTextView = null;
  }
}
