/*
 * Binds LiveIntroduceFragment's six introduction views to its fields and nulls them all on unbind.
 * It calls no base binder and sets no listeners. Each lookup is required, so a layout missing any
 * of these ids makes bind throw, with the field named in the message.
 */
package com.zlw.superbroker.fe.live.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;

public class LiveIntroduceFragment$$ViewBinder<T extends com.zlw.superbroker.fe.live.view
        .LiveIntroduceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.civ_b_icon, "field 'civBIcon'");
        target.civBIcon = finder.castView(view, R.id.civ_b_icon, "field 'civBIcon'");
        view = finder.findRequiredView(source, R.id.tv_b_name, "field 'tvBName'");
        target.tvBName = finder.castView(view, R.id.tv_b_name, "field 'tvBName'");
        view = finder.findRequiredView(source, R.id.tv_live_name, "field 'tvLiveName'");
        target.tvLiveName = finder.castView(view, R.id.tv_live_name, "field 'tvLiveName'");
        view = finder.findRequiredView(source, R.id.tv_partner_state, "field 'tvPartnerState'");
        target.tvPartnerState = finder.castView(view, R.id.tv_partner_state, "field 'tvPartnerState'");
        view = finder.findRequiredView(source, R.id.tv_b_brief_title, "field 'tvBBriefTitle'");
        target.tvBBriefTitle = finder.castView(view, R.id.tv_b_brief_title, "field 'tvBBriefTitle'");
        view = finder.findRequiredView(source, R.id.tv_b_brief, "field 'tvBBrief'");
        target.tvBBrief = finder.castView(view, R.id.tv_b_brief, "field 'tvBBrief'");
    }

    @Override
    public void unbind(T target) {
        // The same six fields that bind filled are nulled, so the fragment keeps no views from a
        // layout that has gone away.
        target.civBIcon = null;
        target.tvBName = null;
        target.tvLiveName = null;
        target.tvPartnerState = null;
        target.tvBBriefTitle = null;
        target.tvBBrief = null;
    }
}
