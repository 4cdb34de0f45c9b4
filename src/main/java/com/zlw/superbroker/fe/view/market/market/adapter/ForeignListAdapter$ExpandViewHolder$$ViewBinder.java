/*
 * Attaches the views of the detail-row layout to the fields of an ExpandViewHolder, and later
 * detaches them, through ButterKnife's ViewBinder contract. bind looks up each id under source,
 * casts the view to the field's type and stores it. unbind sets the same nine fields back to null.
 * The holder's constructor calls ButterKnife.bind, which lands here, so every field is set before
 * the holder's click and bus subscriptions touch them.
 */
package com.zlw.superbroker.fe.view.market.market.adapter;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.CirclePageIndicator;

public class ForeignListAdapter$ExpandViewHolder$$ViewBinder<T extends ForeignListAdapter.ExpandViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent under source. A
        // layout missing any of these nine ids therefore stops holder creation instead of leaving
        // a null field behind. castView fails the same way when the view's class does not fit the
        // field.
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.titles, "field 'titles'");
        target.titles = finder.castView(view, R.id.titles, "field 'titles'");
        view = finder.findRequiredView(source, R.id.buy_layout, "field 'buyLayout'");
        target.buyLayout = finder.castView(view, R.id.buy_layout, "field 'buyLayout'");
        view = finder.findRequiredView(source, R.id.sell_layout, "field 'sellLayout'");
        target.sellLayout = finder.castView(view, R.id.sell_layout, "field 'sellLayout'");
        view = finder.findRequiredView(source, R.id.quick_layout, "field 'quickLayout'");
        target.quickLayout = finder.castView(view, R.id.quick_layout, "field 'quickLayout'");
        view = finder.findRequiredView(source, R.id.quick_text, "field 'quickText'");
        target.quickText = finder.castView(view, R.id.quick_text, "field 'quickText'");
        view = finder.findRequiredView(source, R.id.buy_text, "field 'buyText'");
        target.buyText = finder.castView(view, R.id.buy_text, "field 'buyText'");
        view = finder.findRequiredView(source, R.id.sell_text, "field 'sellText'");
        target.sellText = finder.castView(view, R.id.sell_text, "field 'sellText'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the holder stop pinning its views. Any field read after
        // this point is null.
        target.viewPager = null;
        target.tabLayout = null;
        target.titles = null;
        target.buyLayout = null;
        target.sellLayout = null;
        target.quickLayout = null;
        target.quickText = null;
        target.buyText = null;
        target.sellText = null;
    }
}
