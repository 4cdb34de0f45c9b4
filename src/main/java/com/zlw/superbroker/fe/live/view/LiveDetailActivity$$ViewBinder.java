/*
 * Wires LiveDetailActivity's video frame, background image, play button, tab bar, pager and
 * no-live panel to its fields, and clears them on unbind. In both bind and unbind, the base
 * activity binder runs first. Each view is looked up by id in the source and cast to the field's
 * type. Every lookup is required, so a layout missing one of these ids makes bind throw, and the
 * error names the quoted field. Only the play button also gets a click listener, and it passes the
 * clicked view to onViewClicked.
 */
package com.zlw.superbroker.fe.live.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class LiveDetailActivity$$ViewBinder<T extends com.zlw.superbroker.fe.live.view
        .LiveDetailActivity> extends com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.video_holder, "field 'videoHolder'");
        target.videoHolder = finder.castView(view, R.id.video_holder, "field 'videoHolder'");
        view = finder.findRequiredView(source, R.id.iv_video, "field 'videoBg'");
        target.videoBg = finder.castView(view, R.id.iv_video, "field 'videoBg'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'starPlay' and method 'onViewClicked'");
        target.starPlay = finder.castView(view, R.id.iv_play, "field 'starPlay'");
        // The debouncing listener drops a click that comes right after another, so a burst of taps
        // does not start several stream URL requests through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onViewClicked(p0);
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.tab_video, "field 'tabVideo'");
        target.tabVideo = finder.castView(view, R.id.tab_video, "field 'tabVideo'");
        view = finder.findRequiredView(source, R.id.viewpager_video, "field 'viewpagerVideo'");
        target.viewpagerVideo = finder.castView(view, R.id.viewpager_video, "field 'viewpagerVideo'");
        view = finder.findRequiredView(source, R.id.rl_no_live, "field 'rlNoLive'");
        target.rlNoLive = finder.castView(view, R.id.rl_no_live, "field 'rlNoLive'");
    }

    @Override
    public void unbind(T target) {
        // These fields are nulled after the base unbind so the activity no longer holds views from
        // a layout that has gone away.
        super.unbind(target);
        target.videoHolder = null;
        target.videoBg = null;
        target.starPlay = null;
        target.tabVideo = null;
        target.viewpagerVideo = null;
        target.rlNoLive = null;
    }
}
