/*
 * setupView makes this activity the click listener for the back arrow, seven rows and three
 * checkboxes, hides the trade-account rows when AuthManager.hasAidList is false, and ticks the
 * checkboxes from VoiceShakeSettings. onClick opens the matching screen or, for a checkbox, writes
 * the new state into VoiceShakeSettings and calls savePhoneSetting. A checkbox has already toggled
 * when onClick runs, so isChecked gives the new value.
 */
package com.zlw.superbroker.fe.view.me.view.setting;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.CommDataService;
import com.zlw.superbroker.fe.data.comm.model.SettingPhoneModel;
import com.zlw.superbroker.fe.data.setting.PhoneSettingManager.VoiceShakeSettings;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdateTradePwdActivity;
import com.zlw.superbroker.fe.view.me.event.ToggleEvent;

/**
 * System settings: the password screens, the trade account, the K-line settings and the voice,
 * shake and spread switches. Trade-account entries show only when the user has a trade account.
 * A switch is sent to the server, which returns it in the next login's system setting.
 */
public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rows hidden together; the login password row and the K-line row are not listed and always
     * stay visible.
     */
    private static final int[] ACCOUNT_ROWS = {R.id.rl_update_trade_pwd, R.id.rl_reset_trade_pwd,
            R.id.rl_update_pay_pwd, R.id.rl_reset_pay_pwd, R.id.rl_choose_trade_acc};

    private CheckBox cbVoice;
    private CheckBox cbShake;
    private CheckBox cbSpread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_setting;
    }

    @Override
    public void setupView() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.system_setting);
        for (int id : new int[]{R.id.toolbar_back, R.id.rl_update_login_pwd, R.id.rl_update_trade_pwd,
                R.id.rl_reset_trade_pwd, R.id.rl_update_pay_pwd, R.id.rl_reset_pay_pwd, R.id.rl_choose_trade_acc,
                R.id.rl_kline_setting, R.id.cb_voice, R.id.cb_shake, R.id.cb_spread}) {
            findViewById(id).setOnClickListener(this);
        }
        // Hidden rows keep their listeners, but a GONE view cannot be tapped.
        if (!AuthManager.hasAidList()) {
            for (int id : ACCOUNT_ROWS) {
                findViewById(id).setVisibility(View.GONE);
            }
        }
        cbVoice = (CheckBox) findViewById(R.id.cb_voice);
        cbShake = (CheckBox) findViewById(R.id.cb_shake);
        cbSpread = (CheckBox) findViewById(R.id.cb_spread);
        // Each box reflects a single flag: the voice box shows only the deal-voice flag, though
        // tapping it sets three. Example: deal voice on and cancel voice off shows ticked, and one
        // tap turns all three off.
        cbVoice.setChecked(VoiceShakeSettings.isDealVoice());
        cbShake.setChecked(VoiceShakeSettings.isDealShake());
        cbSpread.setChecked(VoiceShakeSettings.isShowSpread());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rl_update_login_pwd:
                startActivity(new Intent(this, UpdatePwdActivity.class));
                break;
            case R.id.rl_update_trade_pwd:
                startActivity(new Intent(this, UpdateTradePwdActivity.class));
                break;
            case R.id.rl_reset_trade_pwd:
                // The same reset screen serves both rows; only the second argument differs, 2 here
                // and 3 for the pay row.
                startActivity(ResetPwdActivity.createIntent(this, 2));
                break;
            case R.id.rl_update_pay_pwd:
                startActivity(UpdatePayPwdActivity.newIntent(this));
                break;
            case R.id.rl_reset_pay_pwd:
                startActivity(ResetPwdActivity.createIntent(this, 3));
                break;
            case R.id.rl_choose_trade_acc:
                startActivity(ChooseTradeAcountActivity.newIntent(this));
                break;
            case R.id.rl_kline_setting:
                // Passes "fe" to KLineSettingActivity.
                startActivity(KLineSettingActivity.newIntent(this, "fe"));
                break;
            case R.id.cb_voice:
                // One box drives the depute, deal and cancel voice flags together; the shake box
                // does the same for shake.
                VoiceShakeSettings.setDeputeVoice(cbVoice.isChecked());
                VoiceShakeSettings.setDealVoice(cbVoice.isChecked());
                VoiceShakeSettings.setCancelVoice(cbVoice.isChecked());
                savePhoneSetting();
                break;
            case R.id.cb_shake:
                VoiceShakeSettings.setDeputeShake(cbShake.isChecked());
                VoiceShakeSettings.setDealShake(cbShake.isChecked());
                VoiceShakeSettings.setCancelShake(cbShake.isChecked());
                savePhoneSetting();
                break;
            case R.id.cb_spread:
                VoiceShakeSettings.setShowSpread(cbSpread.isChecked());
                // Subscribers receive the new spread state at once, before the server save.
                rxBus.post(new ToggleEvent(cbSpread.isChecked()));
                savePhoneSetting();
                break;
        }
    }

    /**
     * Not tied to the screen, so leaving it at once does not cancel the request.
     */
    private void savePhoneSetting() {
        // The new values are already in VoiceShakeSettings when this runs, and the call takes no
        // arguments; the returned model is not used.
        CommDataService.updatePhoneSetting().subscribe(new LoadDataSubscriber<SettingPhoneModel>() {
            @Override
            public void onNext(SettingPhoneModel settingPhoneModel) {
            }
        });
    }
}
