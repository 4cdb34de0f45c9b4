/*
 * A plain dialog that shows a title, a message and a progress bar driven by events posted on an
 * RxBus. The constructor subscribes at once and observes on the main thread. Each
 * DownLoadProgressEvent sets the bar and a text such as 42/100, and events of other types are
 * ignored. The views are bound only in onCreate, and the subscription is released when the dialog
 * leaves the window.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.event.DownLoadProgressEvent;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.base.model2.RxBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DownLoadDialog extends Dialog {

  @Bind(R.id.title_text) TextView titleText;
  @Bind(R.id.message_text) TextView messageText;
  @Bind(R.id.progress_bar) ProgressBar progressBar;
  @Bind(R.id.progress_text) TextView progressText;

  private String message;
  private String title;
  Subscription subscription;

  public DownLoadDialog(Context context, int themeResId, String title, String message, RxBus rxBus) {
    super(context, themeResId);
    this.message = message;
    this.title = title;

    // The subscription is kept so onDetachedFromWindow can release it, and delivery is moved to
    // the main thread because the handler changes views.
    subscription = rxBus.toObservable().
      observeOn(AndroidSchedulers.mainThread()).
      subscribe(new LoadDataSubscriber<Object>() {
      @Override
      public void onNext(Object event) {
        if (event instanceof DownLoadProgressEvent) {
          DownLoadProgressEvent progressEvent = (DownLoadProgressEvent) event;

            progressBar.setProgress(progressEvent.getProgress());

            // The progress value is shown out of 100, so progress 42 gives "42/100"; the bar
            // itself receives the raw value.
            String p = progressEvent.getProgress() + "/100";
            progressText.setText(p);

        }
      }
    });
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_download);
    ButterKnife.bind(this);
    titleText.setText(title);
    messageText.setText(message);
  }


  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops further bus events from reaching the views once the dialog is detached.
    subscription.unsubscribe();
  }


}
