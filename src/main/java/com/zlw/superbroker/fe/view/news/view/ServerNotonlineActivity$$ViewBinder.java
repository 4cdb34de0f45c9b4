/*
 * Hooks the close view of ServerNotonlineActivity's layout to its onViewClicked method through a
 * debouncing click listener. No fields are bound, so unbind has nothing to clear.
 */
package com.zlw.superbroker.fe.view.news.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ServerNotonlineActivity$$ViewBinder<T extends ServerNotonlineActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookup throws if the layout lacks R.id.close; the view is used only for its listener,
        // not stored.
        view = finder.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView
                    ) {
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
    }
}
