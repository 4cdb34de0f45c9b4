/*
 * Adds this screen's toolbar back button and title to the views bound by the LoadDataMvpActivity
 * binder, without click listeners, because OpenAccountActivity sets the back listener itself in
 * initToolbar. unbind runs the parent's unbind first and then nulls both fields.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class OpenAccountActivity$$ViewBinder<T extends OpenAccountActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        target.toolBarBack = finder.castView(finder.findRequiredView(source, R.id.toolbar_back, "field 'toolBarBack'"), R.id.toolbar_back, "field 'toolBarBack'");
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.toolBarBack = null;
        target.toolbarTitle = null;
    }
}
