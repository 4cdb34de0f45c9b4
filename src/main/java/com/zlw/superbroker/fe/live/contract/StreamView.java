/*
 * View contract receiving the stream url that StreamPresenter loads.
 */
package com.zlw.superbroker.fe.live.contract;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface StreamView extends BaseView {

  void setStreamUrl(String streamUrl);
}
