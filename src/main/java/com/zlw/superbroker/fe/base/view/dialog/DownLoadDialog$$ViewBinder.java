/*
 * Looks up the title, message, progress bar and progress text of a DownLoadDialog by id in the
 * source and stores each one in the matching target field; findRequiredView throws if any of them
 * is missing. unbind nulls the same four fields, so the target must not use them after that.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class DownLoadDialog$$ViewBinder<T extends com.zlw.superbroker.fe.base.view.dialog.DownLoadDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleText = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.messageText = finder.castView((View) finder.findRequiredView(source, R.id.message_text, "field 'messageText'"), R.id.message_text, "field 'messageText'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.progressText = finder.castView((View) finder.findRequiredView(source, R.id.progress_text, "field 'progressText'"), R.id.progress_text, "field 'progressText'");
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.messageText = null;
    target.progressBar = null;
    target.progressText = null;
  }
}
