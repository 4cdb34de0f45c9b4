/*
 * Binds the pay-channel screen: toolbarTitle is looked up and stored, and both the toolbar back
 * button and the confirm button get debounced clicks routed to onViewClicked without storing
 * either view. It has no parent binder, and unbind clears only toolbarTitle because that is the
 * only field it assigns.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ChoosePayCanalActivity$$ViewBinder<T extends ChoosePayCanalActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        // The description names only the method because this view has no field; the string is used
        // only in the error thrown if the id is missing.
        view = finder.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override public void unbind(T target) {
        target.toolbarTitle = null;
    }
}
