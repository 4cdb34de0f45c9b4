/*
 * View contract with one method that shows or hides loading according to its boolean.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface LoadingView extends BaseView {

    void showLoading(boolean isShow);
}
