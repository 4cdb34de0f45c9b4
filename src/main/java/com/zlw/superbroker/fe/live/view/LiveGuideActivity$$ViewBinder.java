/*
 * Binds LiveGuideActivity's required root layout to mainLayout and sends debounced taps on it to
 * onViewClicked. unbind clears the field. It implements ButterKnife.ViewBinder directly, so no
 * base binder runs first.
 */
package com.zlw.superbroker.fe.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LiveGuideActivity$$ViewBinder<T extends com.zlw.superbroker.fe.live.view
        .LiveGuideActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout' and method " +
                "'onViewClicked'");
        target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked();
                                    }
                                }
        );
    }

    @Override
    public void unbind(T target) {
        target.mainLayout = null;
    }
}
