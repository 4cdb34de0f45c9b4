/*
 * Presenter for BrowserView, with no behaviour beyond BasePresenter2.
 */
package com.zlw.superbroker.fe.view.comm.activity.browser;

import com.zlw.superbroker.fe.base.view.BasePresenter2;

public class BrowserPresenter extends BasePresenter2<BrowserView> {
}
