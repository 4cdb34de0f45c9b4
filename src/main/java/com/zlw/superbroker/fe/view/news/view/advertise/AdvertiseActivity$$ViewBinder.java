/*
 * Binds AdvertiseActivity's layout. The view pager and the circle page indicator are cast into the
 * target's fields, and clicks on the close button go to ClickView with the clicked view. unbind
 * nulls just those two fields, because the close button is never stored.
 */
package com.zlw.superbroker.fe.view.news.view.advertise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class AdvertiseActivity$$ViewBinder<T extends AdvertiseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
        view = finder.findRequiredView(source, R.id.titles, "field 'titles'");
        target.titles = finder.castView(view, R.id.titles, "field 'titles'");
        // Only a listener is attached here; there is no field to assign.
        view = finder.findRequiredView(source, R.id.close_button, "method 'ClickView'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View clickedView
                    ) {
                        target.ClickView(clickedView);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.viewpager = null;
        target.titles = null;
    }
}
