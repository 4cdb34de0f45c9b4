/*
 * Shows the confirm step of scan login: a title plus back and confirm views. Back closes the
 * hosting activity. Confirm calls the ConfirmLoginListener the host supplies, so the listener has
 * to be set before confirm is tapped.
 */
package com.zlw.superbroker.fe.view.me.view.scan;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;

public class ConfirmScanLoginFragment extends BaseFragment {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Stays null until setConfirmLoginListener is called.
     */
    private ConfirmLoginListener confirmLoginListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confirm_scan_login;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        setToolbarTitle();
    }

    private void setToolbarTitle() {
        toolbarTitle.setText(R.string.scan_login);
    }

    public void setConfirmLoginListener(ConfirmLoginListener confirmLoginListener) {
        this.confirmLoginListener = confirmLoginListener;
    }

    @OnClick({R.id.toolbar_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                getActivity().finish();
                break;
            case R.id.tv_confirm:
                // ScanLoginActivity sets this listener in setCodeScan, after the code lookup
                // succeeds.
                confirmLoginListener.onConfirm();
                break;
        }
    }

    @Override
    public String getPageName() {
        return "扫码登录";
    }

    public interface ConfirmLoginListener {
        void onConfirm();
    }
}
