/*
 * Binds the close-position fragment's views by id onto its fields and routes their events to its
 * methods. bind first lets the parent binder fill the inherited fields, then looks up each view
 * here as required and casts it to the field's type. It attaches a text watcher that calls
 * volumeChange on every edit. It also attaches click listeners that send the direction image and
 * both volume buttons to the one onClick method. unbind reverses this by clearing, after the
 * parent's unbind, each field set here.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.superbroker.fe.R;

public class FeClosePositionFragment$$ViewBinder<T extends FeClosePositionFragment> extends FeOrderBaseFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent fields are bound first, so base-class members are ready before any listener
        // added below can fire into the fragment.
        super.bind(finder, target, source);

        target.tvNowPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_now_price, "field 'tvNowPrice'"), R.id.tv_now_price, "field 'tvNowPrice'");
        // One lookup serves both the field and the text listener, so the same view is cast and
        // then watched.
        View view = finder.findRequiredView(source, R.id.et_close_position_volume, "field 'etClosePositionVolume' and method 'volumeChange'");
        target.etClosePositionVolume = finder.castView(view, R.id.et_close_position_volume, "field 'etClosePositionVolume'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            // Only onTextChanged forwards, so volumeChange runs on every change, including setText
            // calls made by the fragment itself.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.volumeChange();
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        target.tvPositionDirection = finder.castView((View) finder.findRequiredView(source, R.id.tv_position_direction, "field 'tvPositionDirection'"), R.id.tv_position_direction, "field 'tvPositionDirection'");
        target.tvPositionVolume = finder.castView((View) finder.findRequiredView(source, R.id.tv_position_volume, "field 'tvPositionVolume'"), R.id.tv_position_volume, "field 'tvPositionVolume'");
        target.tvPositionProfit = finder.castView((View) finder.findRequiredView(source, R.id.tv_position_profit, "field 'tvPositionProfit'"), R.id.tv_position_profit, "field 'tvPositionProfit'");
        view = finder.findRequiredView(source, R.id.iv_direction, "field 'ivDirection' and method 'onClick'");
        target.ivDirection = finder.castView(view, R.id.iv_direction, "field 'ivDirection'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            // Every clickable view here goes to the same onClick, which tells them apart by view
            // id.
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llPositionInfo = finder.castView((View) finder.findRequiredView(source, R.id.ll_position_info, "field 'llPositionInfo'"), R.id.ll_position_info, "field 'llPositionInfo'");
        view = finder.findRequiredView(source, R.id.bt_reduce_close_position_volume, "field 'reduceVolumeButton' and method 'onClick'");
        target.reduceVolumeButton = finder.castView(view, R.id.bt_reduce_close_position_volume, "field 'reduceVolumeButton'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The add button has no field; only its click is wired, so unbind has nothing to clear for
        // it.
        view = (View) finder.findRequiredView(source, R.id.bt_add_close_position_volume, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    public void unbind(T target) {
        super.unbind(target);

        // Only the field references are cleared; the listeners stay attached to the views
        // themselves.
        target.tvNowPrice = (TextView) null;
        target.etClosePositionVolume = (EditText) null;
        target.tvPositionDirection = (TextView) null;
        target.tvPositionVolume = (TextView) null;
        target.tvPositionProfit = (TextView) null;
        target.ivDirection = (ImageView) null;
        target.llPositionInfo = (LinearLayout) null;
        target.reduceVolumeButton = (Button) null;
    }
}
