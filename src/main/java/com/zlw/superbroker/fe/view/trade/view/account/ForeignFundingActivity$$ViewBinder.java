/*
 * Looks up each view of the funding screen by resource id and stores it in the activity's fields,
 * wires the lever row and the back button to the activity's onClick, and clears the stored fields
 * again on unbind.
 */
package com.zlw.superbroker.fe.view.trade.view.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;
import com.zlw.superbroker.fe.view.widget.NoTouchPieView;

public class ForeignFundingActivity$$ViewBinder<T extends ForeignFundingActivity>
        extends LoadDataMvpActivity$$ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // The parent binder runs first, so its own bindings exist before this screen's views are
        // bound.
        super.bind(finder, target, source);

        // findRequiredView fails when the id is absent from the layout, and castView fails when
        // the view has the wrong type; the quoted field name goes into the error message.
        target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.positionPieChart = (NoTouchPieView) finder.castView((View) finder.findRequiredView(source,
                R.id.position_pie_chart, "field 'positionPieChart'"), R.id.position_pie_chart, "field 'positionPieChart'");
        target.balanceText = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.balance_text, "field 'balanceText'"), R.id.balance_text, "field 'balanceText'");
        target.worthText = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.worth_text, "field 'worthText'"), R.id.worth_text, "field 'worthText'");
        target.floatingProfitAndLossText = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.floating_profit_and_loss_text, "field 'floatingProfitAndLossText'"),
                R.id.floating_profit_and_loss_text, "field 'floatingProfitAndLossText'");
        target.depositText = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.deposit_text, "field 'depositText'"), R.id.deposit_text, "field 'depositText'");
        target.leverText = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.lever_text, "field 'leverText'"), R.id.lever_text, "field 'leverText'");
        View view;
        // A single lookup serves both the leverLayout field and the click listener, so the same
        // view object gets both.
        view = (View) finder.findRequiredView(source, R.id.lever_layout, "field 'leverLayout' and method 'onClick'");
        target.leverLayout = (RelativeLayout) finder.castView(view, R.id.lever_layout, "field 'leverLayout'");
        // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, so
        // a quick double tap on the lever row opens the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        // The back button gets only a listener and no field, so unbind has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // The parent clears its own bindings before this screen's fields are cleared.
        super.unbind(target);

        // Setting every bound field to null drops the activity's references to the views once
        // unbind has run.
        target.toolbarTitle = null;
        target.positionPieChart = null;
        target.balanceText = null;
        target.worthText = null;
        target.floatingProfitAndLossText = null;
        target.depositText = null;
        target.leverText = null;
        target.leverLayout = null;
    }
}
