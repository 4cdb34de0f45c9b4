/*
 * Binds the agreement screen's views into the activity's fields and wires the ones that can be
 * clicked. bind looks up each view by id in the source, casts it to the field's type and stores it
 * on the target. Five of them get a listener that forwards to the target's single
 * onViewClicked(View), which tells them apart by id: the back button, the three panel arrows and
 * the continue text. unbind clears the same twelve fields that bind sets, so the two methods have
 * to list the same fields.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

/**
 * The type parameter accepts the activity or any subclass of it, so the binder can assign fields
 * declared on OpenAccountAgreementActivity.
 */
public class OpenAccountAgreementActivity$$ViewBinder<T extends OpenAccountAgreementActivity> implements ButterKnife.ViewBinder<T> {
    public OpenAccountAgreementActivity$$ViewBinder() {
    }

    /**
     * Every lookup is required. If the layout lacks an id, findRequiredView fails with the quoted
     * description naming the field and method, rather than leaving the field null. castView fails
     * the same way when the view is not of the field's type.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The view is kept in a local so that one instance is both cast into the field and given
        // the click listener.
        View view = (View)finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = (ImageButton)finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
        // A DebouncingOnClickListener drops repeated clicks that come in quick succession, so a
        // fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are found and cast in a single expression.
        target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.cbRiskWarning = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_risk_warning, "field 'cbRiskWarning'"), R.id.cb_risk_warning, "field 'cbRiskWarning'");
        target.flRiskWarning = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.fl_risk_warning, "field 'flRiskWarning'"), R.id.fl_risk_warning, "field 'flRiskWarning'");
        target.cbExeceptionClause = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_exeception_clause, "field 'cbExeceptionClause'"), R.id.cb_exeception_clause, "field 'cbExeceptionClause'");
        target.flExeceptionClause = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.fl_exeception_clause, "field 'flExeceptionClause'"), R.id.fl_exeception_clause, "field 'flExeceptionClause'");
        View view1 = (View)finder.findRequiredView(source, R.id.tv_to_write_infomation, "field 'tvToWriteInfomation' and method 'onViewClicked'");
        target.tvToWriteInfomation = (TextView)finder.castView(view1, R.id.tv_to_write_infomation, "field 'tvToWriteInfomation'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The arrow icons share the same onViewClicked handler as the back button and the continue
        // text.
        View view2 = (View)finder.findRequiredView(source, R.id.iv_risk_warning, "field 'ivRiskWarning' and method 'onViewClicked'");
        target.ivRiskWarning = (ImageView)finder.castView(view2, R.id.iv_risk_warning, "field 'ivRiskWarning'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = (View)finder.findRequiredView(source, R.id.iv_exeception_clause, "field 'ivExeceptionClause' and method 'onViewClicked'");
        target.ivExeceptionClause = (ImageView)finder.castView(view3, R.id.iv_exeception_clause, "field 'ivExeceptionClause'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.cbService = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_service, "field 'cbService'"), R.id.cb_service, "field 'cbService'");
        View view4 = (View)finder.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
        target.ivService = (ImageView)finder.castView(view4, R.id.iv_service, "field 'ivService'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flService = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.fl_service, "field 'flService'"), R.id.fl_service, "field 'flService'");
    }

    /**
     * Nulls every field that bind set, so the target stops referring to the views. The listeners
     * attached in bind stay on the views themselves.
     */
    public void unbind(T target) {
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.cbRiskWarning = null;
        target.flRiskWarning = null;
        target.cbExeceptionClause = null;
        target.flExeceptionClause = null;
        target.tvToWriteInfomation = null;
        target.ivRiskWarning = null;
        target.ivExeceptionClause = null;
        target.cbService = null;
        target.ivService = null;
        target.flService = null;
    }
}
