/*
 * Binds ServerErrorActivity's layout. bind finds the time text view and the close button, stores
 * both in the target's fields, and sends close-button clicks to onViewClicked. That method takes
 * no argument, so the clicked view is dropped. unbind nulls both fields.
 */
package com.zlw.superbroker.fe.view.news.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class ServerErrorActivity$$ViewBinder<T extends ServerErrorActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.time_text, "field 'timeText'");
        target.timeText = finder.castView(view, R.id.time_text, "field 'timeText'");
        // One lookup serves both the field and the listener, which is why the error description
        // names both.
        view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
        target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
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
        target.timeText = null;
        target.closeButton = null;
    }
}
