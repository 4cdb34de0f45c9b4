/*
 * Connects the choose-initial-trade-account screen's views to its fields and click handlers, after
 * the parent binder has bound the views it handles for LoadDataMvpActivity. bind looks up each
 * required view in source, casts it to the field's type and stores it on target. The toolbar back
 * button goes to onToolBarBack, while the finish button and the three account rows all go to the
 * single onViewClicked(View) handler, which tells them apart by view id. unbind calls the parent
 * first and then nulls all fifteen fields set here, so bind must run before the activity reads any
 * of them.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity$$ViewBinder;

public class ChooseInitTradeAccActivity$$ViewBinder<T extends ChooseInitTradeAccActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent's views are bound first, so this binder only adds the fields declared on
        // ChooseInitTradeAccActivity itself.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the layout lacks this id, so a layout missing any of these
        // views fails at bind time instead of with a NullPointerException later; the description
        // string only goes into that error message.
        view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onToolBarBack'");
        target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
        // processed the first one, so a quick double tap on back calls onToolBarBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onToolBarBack();
            }
        });
        target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_open_acc_finish, "field 'tvOpenAccFinish' and method 'onViewClicked'");
        target.tvOpenAccFinish = finder.castView(view, R.id.tv_open_acc_finish, "field 'tvOpenAccFinish'");
        // The finish button shares onViewClicked with the three rows, and the clicked view v is
        // passed on so the handler can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_fe_mini, "field 'llFeMini' and method 'onViewClicked'");
        target.llFeMini = finder.castView(view, R.id.ll_fe_mini, "field 'llFeMini'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_normal, "field 'llNormal' and method 'onViewClicked'");
        target.llNormal = finder.castView(view, R.id.ll_normal, "field 'llNormal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_fe_vip, "field 'llFeVip' and method 'onViewClicked'");
        target.llFeVip = finder.castView(view, R.id.ll_fe_vip, "field 'llFeVip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The price, check-mark and leverage views get no listeners; setAids fills the text views
        // and onViewClicked toggles the check-mark images.
        target.tvPriceMini = finder.castView(finder.findRequiredView(source, R.id.tv_price_mini, "field 'tvPriceMini'"), R.id.tv_price_mini, "field 'tvPriceMini'");
        target.ivMini = finder.castView(finder.findRequiredView(source, R.id.iv_mini, "field 'ivMini'"), R.id.iv_mini, "field 'ivMini'");
        target.tvPriceNormal = finder.castView(finder.findRequiredView(source, R.id.tv_price_normal, "field 'tvPriceNormal'"), R.id.tv_price_normal, "field 'tvPriceNormal'");
        target.ivNormal = finder.castView(finder.findRequiredView(source, R.id.iv_normal, "field 'ivNormal'"), R.id.iv_normal, "field 'ivNormal'");
        target.tvPriceVip = finder.castView(finder.findRequiredView(source, R.id.tv_price_vip, "field 'tvPriceVip'"), R.id.tv_price_vip, "field 'tvPriceVip'");
        target.ivVip = finder.castView(finder.findRequiredView(source, R.id.iv_vip, "field 'ivVip'"), R.id.iv_vip, "field 'ivVip'");
        target.tvMiniLever = finder.castView(finder.findRequiredView(source, R.id.tv_mini_lever, "field 'tvMiniLever'"), R.id.tv_mini_lever, "field 'tvMiniLever'");
        target.tvNormalLever = finder.castView(finder.findRequiredView(source, R.id.tv_normal_lever, "field 'tvNormalLever'"), R.id.tv_normal_lever, "field 'tvNormalLever'");
        target.tvVipLever = finder.castView(finder.findRequiredView(source, R.id.tv_vip_lever, "field 'tvVipLever'"), R.id.tv_vip_lever, "field 'tvVipLever'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Nulling the references releases the activity's hold on the view tree; the listeners set
        // in bind are not removed here.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvOpenAccFinish = null;
        target.llFeMini = null;
        target.llNormal = null;
        target.llFeVip = null;
        target.tvPriceMini = null;
        target.ivMini = null;
        target.tvPriceNormal = null;
        target.ivNormal = null;
        target.tvPriceVip = null;
        target.ivVip = null;
        target.tvMiniLever = null;
        target.tvNormalLever = null;
        target.tvVipLever = null;
    }
}
