/*
 * Scans a login QR code with the camera and confirms the login through ScanLoginPresenter.
 * initListeners asks for camera permission; once it is granted, a CaptureFragment fills the frame
 * and its analyze callback gets the decoded text. The last path segment of that text is kept in
 * scannedCode and sent to fetchCodeScan, and the frame is swapped for ConfirmScanLoginFragment.
 * When the lookup succeeds, setCodeScan wires the confirm button to confirmScanLogin with both
 * codes. Success or failure then closes the activity.
 */
package com.zlw.superbroker.fe.view.me.view.scan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;

/**
 * 扫码登录 界面
 */

public class ScanLoginActivity extends LoadDataMvpActivity<ScanLoginPresenter, AuthViewInjector> implements ScanLoginView {

    @Bind(R.id.tv_hint)
    TextView tvHint;

    private ConfirmScanLoginFragment confirmFragment;
    private CaptureFragment captureFragment;
    private String scannedCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public void initViews() {
        // Building the component and injecting this activity fills the presenter field, so this
        // must run before any presenter call.
        component = DaggerAuthComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void initListeners() {
        // Created before the permission request so the granted callback can configure and show it.
        captureFragment = new CaptureFragment();
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        requestPermission(Manifest.permission.CAMERA, new BaseActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                AppConfig.SymbolHolder.setSymbolCode(DeviceInfo.getMacAddress());
                //  扫描二维码/条码回传
                CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
                // The callback must be set before the fragment is committed so decoded results
                // reach this activity.
                captureFragment.setAnalyzeCallback(analyzeCallback);
                // commitAllowingStateLoss avoids the exception a plain commit throws when state is
                // already saved, at the cost that the transaction can be lost on restore.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan_login, captureFragment).commitAllowingStateLoss();
            }

            @Override
            public void onPermissionDenied() {
                // On denial the dialog offers the app settings page or leaving this screen.
                showPermissionDialog();
            }
        }, 2);
    }

    private void showPermissionDialog() {
        showChoiceDialogDirect(getString(R.string.prompt), getString(R.string.no_permissions_message),
                getString(R.string.go_to_set_permissions), getString(R.string.exit),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // The app's details settings page opens, since the camera permission is
                        // granted there.
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        startActivityForResult(intent.setData(Uri.fromParts("package", getPackageName(), null)), 1);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }, false, false);
    }

    @Override
    public void setupView() {
    }



    /**
     * As a field initializer it is assigned at construction, before initListeners can pass it to
     * the capture fragment.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            Log.d("ScanLogin", "code scanned");
            // Keeps only the text after the last '/'. For example "a/b/XYZ" splits into three
            // parts and scannedCode becomes "XYZ". Text without '/' is kept whole, and split drops
            // trailing empty parts, so "a/b/" gives "b".
            String[] codes = result.split("/");
            scannedCode = codes[codes.length - 1];
            Log.d("ScanLogin", "last code segment parsed");
            // 直接调用网络请求，获取
            presenter.fetchCodeScan(scannedCode);
            tvHint.setVisibility(View.GONE);
            // setCodeScan later attaches its listener to this instance.
            confirmFragment = new ConfirmScanLoginFragment();
            // 替换frameLayout 登录页面
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_scan_login, confirmFragment).commit();

        }

        @Override
        public void onAnalyzeFailed() {
            Toast.makeText(ScanLoginActivity.this, "解析二维码失败", Toast.LENGTH_LONG).show();
        }
    };





    /**
     * Called by the presenter when the lookup status is "100". code is that result's message, and
     * it is sent with scannedCode only when the user taps confirm.
     */
    @Override
    public void setCodeScan(final String code) {

        confirmFragment.setConfirmLoginListener(new ConfirmScanLoginFragment.ConfirmLoginListener() {
            @Override
            public void onConfirm() {
                presenter.confirmScanLogin(scannedCode, code);

            }
        });
    }

    @Override
    public void setScanLoginSuccess() {
        showSuccessText(getString(R.string.login_success));
        finish();
    }

    /**
     * Any failure, in lookup or confirm, ends the scan screen; the presenter shows the server
     * message first when a non-success status carries one.
     */
    @Override
    public void setFail() {
        finish();
    }
}
