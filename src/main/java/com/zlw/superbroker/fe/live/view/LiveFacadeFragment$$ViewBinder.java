/*
 * Wires LiveFacadeFragment's toolbar title, back button, follow-count text and channel list to its
 * fields after the base fragment binder runs, and clears them on unbind. Every view is required,
 * so a missing id makes bind throw with the quoted description. Only the back button also gets a
 * debounced click listener, and it calls toolBarBack.
 */
package com.zlw.superbroker.fe.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LiveFacadeFragment$$ViewBinder<T extends com.zlw.superbroker.fe.live.view
        .LiveFacadeFragment> extends com.zlw.superbroker.fe.base.view.LoadDataMvpFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'backImage' and method " +
                "'toolBarBack'");
        target.backImage = finder.castView(view, R.id.toolbar_back, "field 'backImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.toolBarBack();
                                    }
                                }

        );
        view = finder.findRequiredView(source, R.id.tv_live_follow, "field 'tvLiveFollow'");
        target.tvLiveFollow = finder.castView(view, R.id.tv_live_follow, "field 'tvLiveFollow'");
        view = finder.findRequiredView(source, R.id.rv_live, "field 'rvLive'");
        target.rvLive = finder.castView(view, R.id.rv_live, "field 'rvLive'");
    }

    @Override
    public void unbind(T target) {
        // The base binder clears its fields first, then this fragment's four view fields are
        // nulled.
        super.unbind(target);
        target.toolbarTitle = null;
        target.backImage = null;
        target.tvLiveFollow = null;
        target.rvLive = null;
    }
}
