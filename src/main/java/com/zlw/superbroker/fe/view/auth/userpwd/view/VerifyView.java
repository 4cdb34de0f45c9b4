/*
 * View contract with one callback that tells the view to hide its retry view.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view;

import com.zlw.superbroker.fe.base.view.BaseView;

public interface VerifyView extends BaseView {
    void hideRetryView();

}
