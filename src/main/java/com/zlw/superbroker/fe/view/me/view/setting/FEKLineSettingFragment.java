/*
 * Shows five K-line switches and passes all five values to the presenter whenever any one is
 * tapped. setupView finds the boxes, makes this fragment their click listener and fills them from
 * KlineSettingManager. After an update succeeds or fails, or a reset succeeds, showSetting reloads
 * the boxes from KlineSettingManager, so they always end at the stored values.
 * setResetKLineSetting lets the host ask the presenter for a reset.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.data.setting.KlineSettingManager;
import com.zlw.superbroker.fe.data.setting.request.UpdateFESettingRequest;
import com.zlw.superbroker.fe.view.me.component.MeComponent;
import com.zlw.superbroker.fe.view.me.view.setting.presenter.KLineSettingPresenter;
import com.zlw.superbroker.fe.view.me.view.setting.view.KLineSettingView;

/**
 * FE K-line settings: each switch is sent to the server at once; the box shows 1, unticked 0.
 */
public class FEKLineSettingFragment extends LoadDataMvpFragment<KLineSettingPresenter> implements KLineSettingView,
        View.OnClickListener {

    private CheckBox cbUpDownColor;
    private CheckBox cbLineStyle;
    private CheckBox cbTradeLine;
    private CheckBox cbPlaceCancelConfirm;
    private CheckBox cbChatStyle;

    public static Fragment newInstance() {
        return new FEKLineSettingFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fe_kline_setting;
    }

    @Override
    public void initViews() {
        getComponent(MeComponent.class).injectFEKLineSettingFragment(this);
    }

    @Override
    public void setupView() {
        // Relies on getView() already returning the inflated layout.
        View root = getView();
        cbUpDownColor = (CheckBox) root.findViewById(R.id.cb_up_down_color);
        cbLineStyle = (CheckBox) root.findViewById(R.id.cb_line_style);
        cbTradeLine = (CheckBox) root.findViewById(R.id.cb_trade_line);
        cbPlaceCancelConfirm = (CheckBox) root.findViewById(R.id.cb_place_cancel_confirm);
        cbChatStyle = (CheckBox) root.findViewById(R.id.cb_chat_style);
        for (CheckBox box : new CheckBox[]{cbUpDownColor, cbLineStyle, cbTradeLine, cbPlaceCancelConfirm, cbChatStyle}) {
            // One shared listener: onClick does not check which box was tapped and reads all five.
            box.setOnClickListener(this);
        }
        showSetting();
    }

    /**
     * Shows the setting last applied (KlineSettingManager).
     */
    private void showSetting() {
        // Any stored value other than 1 shows unticked.
        cbUpDownColor.setChecked(KlineSettingManager.getUpDownColor() == 1);
        cbLineStyle.setChecked(KlineSettingManager.getLineStyle() == 1);
        cbTradeLine.setChecked(KlineSettingManager.getTradeLine() == 1);
        cbPlaceCancelConfirm.setChecked(KlineSettingManager.getPlaceCancelConfirm() == 1);
        cbChatStyle.setChecked(KlineSettingManager.getChatStyle() == 1);
    }

    /**
     * The last request keeps the MA and BOLL values; only the switches are changed.
     */
    @Override
    public void onClick(View view) {
        // When no earlier request exists, a fresh request is used, and its non-switch values are
        // whatever UpdateFESettingRequest starts with.
        UpdateFESettingRequest request = KlineSettingManager.getLastRequest();
        if (request == null) {
            request = new UpdateFESettingRequest();
        }
        // The tapped box has already toggled. Example: with all boxes ticked, unticking the trade
        // line sends 1, 1, 0, 1, 1.
        request.setUpDownColor(cbUpDownColor.isChecked() ? 1 : 0);
        request.setLineStyle(cbLineStyle.isChecked() ? 1 : 0);
        request.setTradeLine(cbTradeLine.isChecked() ? 1 : 0);
        request.setPlaceCancelConfirm(cbPlaceCancelConfirm.isChecked() ? 1 : 0);
        request.setChatStyle(cbChatStyle.isChecked() ? 1 : 0);
        presenter.updateKLineSetting(request);
    }

    public void setResetKLineSetting() {
        presenter.resetKLineSetting();
    }

    @Override
    public void setUpdateKLineSettingSuccess() {
        showSetting();
    }

    @Override
    public void setUpdateKLineSettingFail() {
        // On failure the boxes go back to the stored values, undoing the toggle the tap made.
        showSetting();
    }

    @Override
    public void setResetKLineSettingSuccess() {
        showSetting();
    }
}
