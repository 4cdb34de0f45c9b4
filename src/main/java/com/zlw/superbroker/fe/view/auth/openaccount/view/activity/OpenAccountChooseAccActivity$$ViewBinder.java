/*
 * Extends the base binder for LoadDataMvpActivity with the account-choice screen's own views. bind
 * first lets the superclass bind its fields. It then looks up and casts eleven views onto the
 * target, and attaches debounced listeners to the back button, which calls onToolBarBack, and to
 * the finish text, which calls onViewClicked with no argument. unbind also calls the superclass
 * first and then clears the same eleven fields.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class OpenAccountChooseAccActivity$$ViewBinder<T extends OpenAccountChooseAccActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
    public OpenAccountChooseAccActivity$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binds first, so the base activity's views are set before these. Without
        // this call those inherited fields would stay null.
        super.bind(finder, target, source);
        // A required lookup: a missing id or a wrong view type fails with the quoted description
        // instead of leaving the field null.
        View view = (View)finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onToolBarBack'");
        target.toolbarBack = (ImageButton)finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onToolBarBack();
            }
        });
        target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.cbFf = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_ff, "field 'cbFf'"), R.id.cb_ff, "field 'cbFf'");
        target.cbFeMini = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_fe_mini, "field 'cbFeMini'"), R.id.cb_fe_mini, "field 'cbFeMini'");
        target.cbFeNormal = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_fe_normal, "field 'cbFeNormal'"), R.id.cb_fe_normal, "field 'cbFeNormal'");
        target.cbFeVip = (CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.cb_fe_vip, "field 'cbFeVip'"), R.id.cb_fe_vip, "field 'cbFeVip'");
        View view1 = (View)finder.findRequiredView(source, R.id.tv_open_acc_finish, "field 'tvOpenAccFinish' and method 'onViewClicked'");
        target.tvOpenAccFinish = (TextView)finder.castView(view1, R.id.tv_open_acc_finish, "field 'tvOpenAccFinish'");
        // The target's handler takes no View, so the clicked view is not passed on.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // The row layouts are bound so that setupView can hide the rows for accounts the user
        // already holds.
        target.llFf = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_ff, "field 'llFf'"), R.id.ll_ff, "field 'llFf'");
        target.llFeMini = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_fe_mini, "field 'llFeMini'"), R.id.ll_fe_mini, "field 'llFeMini'");
        target.llNormal = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal'"), R.id.ll_normal, "field 'llNormal'");
        target.llFeVip = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_fe_vip, "field 'llFeVip'"), R.id.ll_fe_vip, "field 'llFeVip'");
    }

    public void unbind(T target) {
        // Calls the superclass first so its fields are cleared as well, mirroring the order in
        // bind.
        super.unbind(target);
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.cbFf = null;
        target.cbFeMini = null;
        target.cbFeNormal = null;
        target.cbFeVip = null;
        target.tvOpenAccFinish = null;
        target.llFf = null;
        target.llFeMini = null;
        target.llNormal = null;
        target.llFeVip = null;
    }
}
