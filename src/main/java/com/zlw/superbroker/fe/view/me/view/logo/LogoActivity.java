/*
 * Runs the launch screen. It walks an ordered chain of permission checks, Wi-Fi state first and
 * then phone state, and stores device identifiers in AppConfig.SymbolHolder. Only a valid device
 * ID starts loading through the presenter; LogoView callbacks for server status, version, ads and
 * login results then move the user on to MainActivity, WelcomeActivity or LoginActivity. An
 * accepted update is downloaded with DownloadManager, progress is posted over rxBus to a dialog,
 * and the package is installed when the completion broadcast arrives.
 */
package com.zlw.superbroker.fe.view.me.view.logo;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.event.DownLoadProgressEvent;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.base.view.dialog.DownLoadDialog;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.comm.helper.util.ApkUtils;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.StorageUtils;
import com.zlw.superbroker.fe.data.api.model.ServerStatus;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.model.AdImageUrlModel;
import com.zlw.superbroker.fe.data.comm.model.VersionModel;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;
import com.zlw.superbroker.fe.view.me.view.welcome.WelcomeActivity;
import com.zlw.superbroker.fe.view.news.view.ServerErrorActivity;
import com.zlw.superbroker.fe.view.news.view.ServerNotonlineActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class LogoActivity extends LoadDataMvpActivity<LogoPresenter, AuthViewInjector> implements LogoView {

    @Bind(R.id.ad_img)
    ImageView adImageView;

    /**
     * Picasso instance taken from the application in initListeners; setAds needs it to be set
     * already.
     */
    private Picasso app;

    /**
     * Ad remembered from a click on the ad image. It is set only when the ad has a non-blank link,
     * and enterMain forwards it to MainActivity as the "data" extra.
     */
    private AdImageUrlModel adModel;

    @Bind(R.id.post_button)
    TextView postButton;

    /**
     * Makes enterMain start MainActivity only once, even though both the 2-second timer and the
     * skip button can call it. initListeners resets it, so a retry starts fresh.
     */
    boolean hasNavigated = false;

    DownLoadDialog downloadDialog;

    /**
     * Created and registered only when a download starts, which is why onDestroy checks it for
     * null.
     */
    DownloadCompleteReceiver downloadReceiver;

    DownloadManager downloadManager;

    /**
     * Stays -1 until enqueue returns the real ID; the progress observer keeps its own copy, taken
     * at enqueue time.
     */
    long downloadId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logo;
    }

    @Override
    public void initViews() {
        // The component must be built and injected here, before anything uses presenter.
        component = DaggerAuthComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    /**
     * Starts the launch sequence, or restarts it when showConnectionError's retry is used. It
     * clears the navigation guard, makes sure the app directory exists, then begins the permission
     * chain with the Wi-Fi check.
     */
    @Override
    public void initListeners() {
        this.hasNavigated = false;
        app = ((SuperBrokerApplication) this.getApplication()).getPicasso();

        StorageUtils.createAppDir();
        checkWifiPermission();
    }

    @Override
    public void setupView() {
        // 创建桌面图标
        createShortcut();

        // Logs the identifiers that the permission callbacks write into AppConfig.SymbolHolder.
        Log.d("LogoActivity", "imei:" + AppConfig.SymbolHolder.getSymbolName());
        Log.d("LogoActivity", "wifi:" + AppConfig.SymbolHolder.getSymbolCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one showPermissionDialog uses to open the settings page, so
        // returning from there re-runs the whole chain from the Wi-Fi check. Other request codes
        // are ignored.
        switch (requestCode) {
            case 1:     // 从权限设置页返回后重新检查权限
                checkWifiPermission();
                 break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A receiver exists only if a download was started; unregistering a receiver that was
        // never registered would throw.
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
    }

    /**
     * The view binder attaches this to the skip button through a debouncing listener.
     */
    @OnClick({R.id.post_button})
    void ClickView(View view) {
        switch (view.getId()) {
            case R.id.post_button:
                onPostButtonClick();
                break;
        }
    }

    /**
     * Last step of the permission chain; it runs only after a valid device ID has been stored.
     */
    private void startLoading() {
        presenter.loadUserInfo();
    }

    /**
     * 注册下载结束的广播
     */
    private void registerDownloadReceiver() {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadReceiver = new DownloadCompleteReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, intentFilter);
    }

    /**
     * Modal prompt with two ways out. The first button opens this app's details page in system
     * settings with request code 1, and the second finishes the activity, ending the launch.
     */
    private void showPermissionDialog(String message) {
        showChoiceDialogDirect(getString(R.string.prompt),
                message,
                getString(R.string.go_to_set_permissions),
                getString(R.string.exit),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        // 跳转应用详情设置
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, 1);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }, false, false);
    }

    /**
     * 检查Wi-Fi权限
     */
    private void checkWifiPermission() {
        // On grant, the MAC address is stored as the symbol code and the chain moves on to the
        // phone-state check. On denial, the settings prompt is shown and nothing else proceeds.
        requestPermission(Manifest.permission.ACCESS_WIFI_STATE, new BaseActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                AppConfig.SymbolHolder.setSymbolCode(DeviceInfo.getMacAddress());
                checkPhonePermission();
            }

            @Override
            public void onPermissionDenied() {
                showPermissionDialog(getString(R.string.no_permissions_message));
            }
        }, 3);

    }

    /**
     * 检查手机权限
     */
    private void checkPhonePermission() {
        requestPermission(Manifest.permission.READ_PHONE_STATE, new BaseActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                String imeiName = DeviceInfo.getDeviceId(LogoActivity.this);
                // Rejects IDs that are null, blank, the text "null" in any of three casings, or
                // fifteen identical 0 or 1 digits. Such values are handled like a denied
                // permission, so the user is sent to settings and loading never starts.
                if (imeiName == null ||
                        TextUtils.isEmpty(imeiName.trim()) ||
                        TextUtils.equals(imeiName, "null") ||
                        TextUtils.equals(imeiName, "NULL") ||
                        TextUtils.equals(imeiName, "Null") ||
                        TextUtils.equals(imeiName, "000000000000000") ||
                        TextUtils.equals(imeiName, "111111111111111")) {
                    showPermissionDialog(getString(R.string.no_permissions_message));
                } else {
                    // Stored before startLoading, so the value is already in place when loading
                    // begins.
                    AppConfig.SymbolHolder.setSymbolName(imeiName);
                    startLoading();
                }
            }

            @Override
            public void onPermissionDenied() {
                showPermissionDialog(getString(R.string.no_permissions_message));
            }
        }, 0);

    }

    /**
     * 检查SDCard权限，并下载
     */
    private void requestStorageAndDownload(String downloadUrl) {
        // On grant, the progress dialog is opened before the download is enqueued. On denial, the
        // settings prompt is shown with the storage message instead of the general one.
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new BaseActivity.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // 显示下载框
                showDownloadDialog();
                startDownload(downloadUrl);
            }

            @Override
            public void onPermissionDenied() {
                showPermissionDialog(getString(R.string.no_permissions_sdcard));
            }
        }, 1);
    }

    private void createShortcut() {
        // Runs once per install: the "addShortcut" preference is set to true after the broadcast,
        // so later launches skip it. The shortcut opens this activity through ACTION_MAIN, and
        // "duplicate" false asks the launcher not to add a second copy.
        boolean added = PreferenceUtils.getBoolean(this, "addShortcut");
        if (!added) {
            Intent companyNameIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            companyNameIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            companyNameIntent.putExtra("duplicate", false);
            Intent nIntent = new Intent(Intent.ACTION_MAIN);
            nIntent.setClassName(this, LogoActivity.this.getClass().getName());
            companyNameIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, nIntent);
            Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(
                    this, R.mipmap.ic_launcher);
            companyNameIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
            sendBroadcast(companyNameIntent);

            PreferenceUtils.putBoolean(this, "addShortcut", true);
        }
    }

    private void goToLogin() {
        // Finishing here means pressing back from the login screen does not return to this launch
        // screen.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("to_login", 2);
        startActivity(intent);
        finish();
    }

    /**
     * Starts MainActivity at most once per launch sequence. It resets the AppConfig flags first
     * and passes the clicked ad, if there is one.
     */
    private void enterMain() {
        if (!hasNavigated) {
            hasNavigated = true;
            setLaunchFlags();
            Intent intent = new Intent(this, MainActivity.class);
            if (adModel != null) {
                intent.putExtra("data", adModel);
            }

            startActivity(intent);
            finish();
        }
    }

    private void setLaunchFlags() {
        AppConfig.showLiveEntry = true;
        AppConfig.optionalsChanged = false;
    }

    private void navigateNext() {
        // When the isWelcome preference is true the user goes to login; otherwise WelcomeActivity
        // is opened. In both cases this activity finishes.
        if (PreferenceUtils.getBoolean(this, "isWelcome")) {
            goToLogin();
        } else {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setVersionInfo(final VersionModel versionModel) {
        // Version status: 0 continues to the login step. 1 offers an update, and its "later"
        // button continues. 2 offers an update whose only alternative is to exit. 3 shows a
        // message and continues after its button is clicked. Any other value does nothing and
        // leaves the user on this screen.
        switch (versionModel.getStatus()) {
            case 0:
                checkAuthAndNavigate();
                break;
            case 1:
                final View.OnClickListener updateListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With enough free space, as judged by StorageUtils.hasEnoughSpace(20),
                        // the package is downloaded in-app. Otherwise the download link is handed
                        // to the browser and this screen closes.
                        boolean hasEnough = StorageUtils.hasEnoughSpace(20);

                        if (hasEnough) {
                            requestStorageAndDownload(versionModel.getDownloadPath());
                        } else {
                            openUrl(versionModel.getDownloadPath());
                            finish();
                        }
                    }
                };

                final View.OnClickListener laterListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAuthAndNavigate();
                    }
                };

                showChoiceDialog(getString(R.string.prompt),versionModel.getMessage(),getString(R.string.update),
                        getString(R.string.next_update),updateListener,laterListener,false, false);
                break;
            case 2:
                final View.OnClickListener updateListener2 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same choice as in the optional update, but here the second button only
                        // exits, so the launch cannot go on without updating.
                        boolean hasEnough = StorageUtils.hasEnoughSpace(20);

                        if (hasEnough) {
                            requestStorageAndDownload(versionModel.getDownloadPath());
                        } else {
                            openUrl(versionModel.getDownloadPath());
                            finish();
                        }
                    }
                };

                final View.OnClickListener laterListener2 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                };

                showChoiceDialog(getString(R.string.prompt),versionModel.getMessage(),getString(R.string.update),
                        getString(R.string.exit),updateListener2,laterListener2,false, false);
                break;
            case 3:
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        checkAuthAndNavigate();
                    }
                };
                showCustomPromptDialog(versionModel.getMessage(),clickListener);
                break;

            default:
                break;
        }
    }

    private void checkAuthAndNavigate() {
        // Login type restored from storage: -1 goes through navigateNext, 1 re-runs the normal
        // login, and 3 to 5 re-run a third-party login with the stored open ID, nickname and
        // avatar. Any other value does nothing.
        int loginType = AuthManager.restoreLoginType(this);
        switch (loginType) {
            case -1:
                navigateNext();
                break;
            case 1:
                presenter.login(this);
                break;
            case 3:
            case 4:
            case 5:
                presenter.thirdPartyLogin(this, loginType, AuthManager.getThirdPartyOpenId(),
                        AuthManager.getThirdPartyNickName(), AuthManager.getThirdPartyAvatar());
                break;
        }
    }

    private void onPostButtonClick() {
        // The skip button checks the same login types, but for any saved login it goes straight to
        // MainActivity instead of logging in again. hasNavigated keeps it from also firing after
        // the timer has done so.
        int loginType = AuthManager.restoreLoginType(this);
        switch (loginType) {
            case -1:
                navigateNext();
                break;
            case 1:
            case 3:
            case 4:
            case 5:
                enterMain();
                break;
        }
    }

    private void openUrl(String url) {
        // The URL is handed to whichever app handles ACTION_VIEW for it.
        Uri uri = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(launchBrowser);
    }

    /**
     * 展示下载进度框
     */
    private void showDownloadDialog() {
        // The dialog cannot be closed by back or by touching outside it, so it stays until the
        // completion receiver cancels it. It gets the same rxBus that the progress observer posts
        // to.
        downloadDialog = new DownLoadDialog(this, R.style.MyDialog, "版本更新", "系统更新中", rxBus);
        downloadDialog.setCancelable(false);
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();
    }

    /**
     * Deletes any earlier package at the fixed path, registers the completion receiver, enqueues a
     * download to that same path under the public "acme" directory, and starts watching the
     * downloads provider for progress.
     */
    private void startDownload(String downloadUrl) {
        // 删除已有文件
        StorageUtils.deleteFile(StorageUtils.rootPath + File.separator + "acme" + File.separator + "SuperBroker.app");

        // The receiver is registered before enqueue, so a completion broadcast cannot arrive
        // before it is listening.
        this.registerDownloadReceiver();

        Uri uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationInExternalPublicDir("acme", "SuperBroker.app");
        // enqueue returns the ID that the progress observer filters its queries on.
        downloadId = downloadManager.enqueue(request);

        Uri uriForDownloadedFile = Uri.parse("content://downloads/my_downloads");
        // notifyForDescendants is true, so changes to individual download rows under my_downloads
        // also trigger onChange.
        getContentResolver().registerContentObserver(uriForDownloadedFile, true, new DownloadProgressObserver(new Handler(), downloadId));
    }

    @Override
    public void showConnectionError() {
        //提示
        showChoiceDialogDirect(getString(R.string.prompt),
                "通讯异常",
                "重试",
                "退出",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry goes back through initListeners, which re-runs every permission
                        // check and clears hasNavigated.
                        initListeners();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }, false, true);
    }

    @Override
    public void checkVersion() {
        presenter.loadVersion();
    }

    @Override
    public void showTradeAccount(ServerStatus serverStatus) {
        // Status 1 opens the server error screen and status 3 the not-online screen; neither
        // finishes this activity. Any other status continues to the version check.
        if (serverStatus.getStatus() == 1){
            startServerErrorActivity(serverStatus);
        }else if (serverStatus.getStatus() == 3){
            startServerNotOnlineActivity(serverStatus);
        }else {
            presenter.loadVersion();
        }

    }

    /**
     * Loads the ad image from the configured uploads host followed by the ad's image path.
     * Clicking the ad does not navigate on its own; it only remembers the ad so the next enterMain
     * passes it to MainActivity, and ads with a blank link are not remembered.
     */
    public void setAds(final AdImageUrlModel imageModel) {

        app.load(AppConfig.ServerHosts.uploadsUrl + imageModel.getImgurl())
                .into(adImageView);

        adImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.equals(imageModel.getUrl().trim()," ")||TextUtils.isEmpty(imageModel.getUrl().trim())){/*半透明广告*/

                }else { /*有跳转链接广告*/
                    adModel = imageModel;
                }
            }
        });

    }

    @Override
    public void navigateToHome() {
        // Shows the skip button and schedules enterMain after 2000 ms. Whichever happens first
        // wins, because enterMain sets hasNavigated and ignores any later call.
        postButton.setVisibility(View.VISIBLE);
        Observable.timer(2000,TimeUnit.MILLISECONDS)
                .subscribe(new LoadDataSubscriber<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        enterMain();
                    }
                });
    }

    @Override
    public void navigateToLogin() {
        // Opens the account chooser without finishing this activity.
        startActivity(ChooseInitTradeAccActivity.createIntent(this));
    }

    private void startServerErrorActivity(ServerStatus serverStatus){
        Intent intent = new Intent(this, ServerErrorActivity.class);
        intent.putExtra("data",serverStatus);
        startActivity(intent);
    }

    private void startServerNotOnlineActivity(ServerStatus serverStatus){
        Intent intent = new Intent(this, ServerNotonlineActivity.class);
        intent.putExtra("data",serverStatus);
        startActivity(intent);
    }

    @Override
    public void showLoginError() {
        // A failed automatic login falls back to the login screen and closes this one.
        goToLogin();
    }

    /**
     * On every change in the downloads provider, re-reads this download's byte counts and posts a
     * progress value on rxBus. It keeps its own copy of the download ID.
     */
    private class DownloadProgressObserver extends ContentObserver {

        private long downloadId;

        DownloadProgressObserver(Handler handler, long downloadId) {
            super(handler);

            this.downloadId = downloadId;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            try {
                while (cursor.moveToNext()) {
                    int bytesDownloadSoFar = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytesTotal = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                    // 用long计算，避免大文件时溢出
                    int progress = (int) (99L * bytesDownloadSoFar / bytesTotal);
                    // Progress is scaled to 0..99. For example, 512 of 1024 bytes gives 99 * 512 /
                    // 1024 = 49, and a finished file gives 99; the dialog is closed by the
                    // completion broadcast, not by reaching 100.
                    rxBus.post(new DownLoadProgressEvent(progress));
                }
            } finally {
                // Closed in finally, so the cursor is released even if getColumnIndexOrThrow
                // throws on a missing column.
                cursor.close();
            }
        }
    }

    /**
     * On a download-complete broadcast, cancels the progress dialog if it is still showing,
     * installs the package from the same fixed path startDownload wrote to, and closes this
     * activity.
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    String fileName = StorageUtils.rootPath + File.separator + "acme" + File.separator + "SuperBroker.app";
                    if (downloadDialog != null && downloadDialog.isShowing()) {
                        downloadDialog.cancel();
                    }
                    ApkUtils.installApk(LogoActivity.this, fileName);
                    finish();
                    break;
            }
        }
    }
}
