/*
 * View contract whose single method toggles the progress display by its boolean argument.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface ProgressView extends BaseView {

    void showProgress(boolean isShow);
}
