/*
 * Presenter for the live detail screen. It holds no state of its own, so each loadStreamUrl call
 * starts its own request and subscription.
 */
package com.zlw.superbroker.fe.live.presenter;

import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.data.live.LiveApi;
import com.zlw.superbroker.fe.data.live.model.PullStreamsResult;
import com.zlw.superbroker.fe.live.contract.StreamView;

/**
 * Loads the pull stream of a channel and passes its url to the view.
 */
public class StreamPresenter extends BasePresenter2<StreamView> {

  /**
   * The pid goes straight to LiveApi.getPullStreams without any check on its value.
   */
  public void loadStreamUrl(int pid) {
    showLoading3();
    addSubscription(
        LiveApi
        .getPullStreams(pid)
            .subscribe(new LoadDataSubscriber2<PullStreamsResult>() {
              @Override
              public void onNext(PullStreamsResult pullStreamsResult) {
                // Only the url is taken from the result; the rest of PullStreamsResult is not
                // passed on.
                view.setStreamUrl(pullStreamsResult.getUrl());
              }
            }));
  }
}
