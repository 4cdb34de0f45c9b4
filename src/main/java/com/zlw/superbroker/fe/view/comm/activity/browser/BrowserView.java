/*
 * View contract for BrowserPresenter that adds nothing to BaseView.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface BrowserView extends BaseView {
}
