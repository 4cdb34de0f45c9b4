/*
 * Shows and edits the user's profile: nickname, gender, area, avatar, and the state of phone
 * binding, real-name and ID-card checks. The presenter loads data and calls back through the
 * UserInfoView methods, which fill views and set flags that onClick later reads to decide what
 * each row does. Edits are held in fields until the save button builds an UpdateUserInfoRequest
 * carrying only the changed values. Avatar changes go through TakePhoto: a camera or gallery pick
 * with crop and compression ends in takeSuccess, which uploads the file, while the lifecycle
 * callbacks forward saved state, results and permission replies to it. Events posted by the
 * bind-phone, real-name and ID-card screens arrive on the bus and trigger matching reloads.
 */
package com.zlw.superbroker.fe.view.me.view.info;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.area.Area;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.comm.util.StorageUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.UserInfo;
import com.zlw.superbroker.fe.data.auth.request.UpdateUserInfoRequest;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.data.comm.h5.CommCache;
import com.zlw.superbroker.fe.data.comm.model.H5ApiModel;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.event.BindTelSuccessEvent;
import com.zlw.superbroker.fe.view.auth.event.RealNameSuccessEvent;
import com.zlw.superbroker.fe.view.auth.event.SaveIdCardImageInfoSuccessEvent;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealIdCardActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealNameActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivity;
import com.zlw.superbroker.fe.view.me.component.DaggerMeComponent;
import com.zlw.superbroker.fe.view.me.component.MeComponent;
import com.zlw.superbroker.fe.view.me.event.UpdateUserInfoEvent;
import com.zlw.superbroker.fe.view.widget.ProvinceCityPicker;

import cn.qqtheme.framework.picker.OptionPicker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

public class MyInfoActivity extends LoadDataMvpActivity<UserInfoPresenter, MeComponent> implements TakePhoto.TakeResultListener,
        InvokeListener, UserInfoView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.nick_name_text)
    EditText nickNameText;
    @Bind(R.id.sex_text)
    TextView sexText;
    @Bind(R.id.phone_text)
    TextView phoneText;
    @Bind(R.id.area_text)
    TextView areaText;
    @Bind(R.id.avatar_layout)
    RelativeLayout avatarLayout;
    @Bind(R.id.head)
    CircleImageView headImageView;
    @Bind(R.id.tv_laber)
    TextView laberPhoneTextView;
    @Bind(R.id.email_text)
    TextView etEmail;
    @Bind(R.id.v_tel_arrow)
    View telViewArrow;
    @Bind(R.id.real_name_text)
    TextView realNameText;
    @Bind(R.id.identify_text)
    TextView identifyText;

    private Picasso imageLoader;
    /**
     * Created lazily by getTakePhoto(); onCreate forces creation, which showAvatarPicker relies on
     * because it reads this field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Set by invoke() while a permission request is pending, then handed back in
     * onRequestPermissionsResult so the waiting call can go on.
     */
    private InvokeParam invokeParam;

    /**
     * Pending edits kept until save: null or -1 means the field was not changed and is left out of
     * the request.
     */
    private String avatarUrl; // 更新后的头像地址
    private String newNickName; // 更新后的昵称
    private String gender; // 更新后的性别
    private int provinceIndex = -1; // 更新后的省
    private int cityIndex = -1; // 更新后的市

    private UserInfo userInfo;
    private String originalNickName; // 原始昵称
    /**
     * Set by setUserInfo; when false, tapping the phone row opens BindTelActivity.
     */
    private boolean hasBoundPhone;
    private boolean isRealName;
    /**
     * idCardNeedsAction and idCardSubmitted are set by setIsIdCardInfo and together choose which
     * of three actions the ID-card row takes.
     */
    private boolean idCardNeedsAction; // 身份需要申请
    private boolean idCardSubmitted = false;

    /**
     * setUserInfo shows sex code 1 as the first of these texts and any other code as the second;
     * the picked text itself is what save sends.
     */
    private String[] genderOptions = {"男", "女"};

    /**
     * Reloads only the part another screen changed: a bound phone reloads the whole user info,
     * real-name success reloads real-name status, and a saved ID-card image reloads ID-card
     * status. Handlers run on the main thread; other event types are ignored.
     */
    private void subscribeEvents() {
        addSubscription(rxBus.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object event) {
                        if (event instanceof BindTelSuccessEvent) { // 绑定成功
                            presenter.loadUserInfo();
                        } else if (event instanceof RealNameSuccessEvent) { // 实名成功
                            presenter.loadRealNameAuthInfo();
                        } else if (event instanceof SaveIdCardImageInfoSuccessEvent) {
                            presenter.loadIdCardImgInfo();
                        }
                    }
                })
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initViews() {
        // Builds the screen's Dagger component from the app and activity components; injection
        // sets presenter, which every later presenter call needs.
        component = DaggerMeComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.injectMyInfoActivity(this);
    }

    @Override
    public void initListeners() {
        // Loading starts before the bus subscription; results arrive through the UserInfoView
        // callbacks.
        presenter.loadUserInfo();
        presenter.loadAuthInfo();
        subscribeEvents();
    }

    /**
     * TakePhoto must be created and restored before super.onCreate runs, because the base class
     * may start view setup that uses it. It is always given the saved state, so a pending
     * capture saved in onSaveInstanceState is restored on recreation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupView() {
        toolbarTitle.setText(getString(R.string.personal_info));

        // setUserInfo and showAvatar load images through this, so it must be set before they run.
        imageLoader = ((SuperBrokerApplication) getApplication()).getPicasso();
    }

    /**
     * Fills every profile row from user and records state for onClick and save. Nickname, avatar
     * and email are read with equals or isEmpty, so user must return non-null strings for them.
     */
    @Override
    public void setUserInfo(UserInfo user) {
        userInfo = user;

        String nname = userInfo.getNname();
        // A nickname that is a phone number is shown masked, and originalNickName records the
        // shown text, so an unedited masked name never counts as changed on save.
        nickNameText.setText(DeviceInfo.isPhoneNumber(nname) ? NumberFormatUtils.maskMobile(nname) : nname);
        originalNickName = nickNameText.getText().toString().trim();
        // An empty avatar URL shows the default head; otherwise the same drawable is the
        // placeholder while the image loads.
        if (!userInfo.getAvatar().isEmpty()) {
            imageLoader.load(userInfo.getAvatar()).placeholder(R.drawable.no_user_head).into(headImageView);
        } else {
            headImageView.setImageResource(R.drawable.no_user_head);
        }
        // The nickname stays locked unless it still equals the phone number; tapping
        // nick_name_layout applies the same rule.
        if (!userInfo.getNname().equals(userInfo.getTel())) {
            nickNameText.setFocusable(false);
            nickNameText.setEnabled(false);
        }
        if (userInfo.getSex() == 1) {
            sexText.setText(getString(R.string.man));
        } else {
            sexText.setText(getString(R.string.woman));
        }

        sexText.setText(userInfo.getSex() == 1 ? "男" : "女");
        String tel = userInfo.getTel();
        // With a phone bound, the label is marked selected and the number is shown masked only
        // when it parses as a phone number, otherwise phoneText is left unchanged. With none, the
        // arrow shows and the label hides.
        if (!TextUtils.isEmpty(tel)) {
            hasBoundPhone = true;
            if (DeviceInfo.isPhoneNumber(tel)) {
                phoneText.setText(NumberFormatUtils.maskMobile(tel));
            }
            laberPhoneTextView.setSelected(true);
        } else {
            hasBoundPhone = false;
            telViewArrow.setVisibility(View.VISIBLE);
            laberPhoneTextView.setVisibility(View.GONE);
            laberPhoneTextView.setSelected(false);
        }

        if (!userInfo.getEmail().isEmpty()) {
            etEmail.setText(NumberFormatUtils.maskEmail(userInfo.getEmail()));
        }

        // A province of 0 leaves the area row unchanged; otherwise Area builds the name from both
        // province and city codes.
        if (userInfo.getProvince() != 0) {
            areaText.setText(Area.getProvinceName(userInfo.getProvince(), userInfo.getCity()));
        }
    }

    /**
     * Keeps the uploaded avatar address for the next save, then shows the picture from the
     * load-head-picture API URL plus "/" and the user id, not from avatar itself; a failed load
     * shows the default head.
     */
    @Override
    public void showAvatar(String avatar) {
        Log.d(className, "uploadAvatarSuccess: ");
        avatarUrl = avatar;
        imageLoader.load(((H5ApiModel.ApiDetailModel) CommCache.H5ApiCache.getApiDetails().get("load-head-picture"))
                .getUrl() + "/" + AuthManager.getUserId())
                .error(R.drawable.no_user_head).into(headImageView);
    }

    /**
     * Tells other screens on the bus that the profile changed, then closes this one; nothing here
     * refreshes the views.
     */
    @Override
    public void updateUserInfoSuccess() {
        rxBus.post(new UpdateUserInfoEvent());
        finish();
    }

    /**
     * Reads the state from AuthManager, not from a parameter, so the result is whatever
     * AuthManager holds when this is called.
     */
    @Override
    public void setIsRealName() {
        if (AuthManager.isRealNameDone()) {
            realNameText.setText(getString(R.string.real_name2));
            isRealName = true;
        } else {
            realNameText.setText(getString(R.string.no_real_name2));
            isRealName = false;
        }
    }

    /**
     * Maps the ID-card status code to row text and flags: 0 and 99 need action, 1 and 2 mark the
     * card submitted, 3 sets neither. Unknown codes change nothing, and idCardSubmitted is never
     * cleared here, so after 1 or 2 a later 3 leaves it true. Example: status 3 on a fresh screen
     * gives needsAction false and submitted false, so a tap shows the confirm dialog.
     */
    @Override
    public void setIsIdCardInfo(int status) {
        switch (status) {
            case 0: {
                idCardNeedsAction = true;
                identifyText.setText(getString(R.string.audit_fail));
                break;
            }
            case 1: {
                identifyText.setText(getString(R.string.audit_already_audit));
                idCardNeedsAction = false;
                idCardSubmitted = true;
                break;
            }
            case 2: {
                idCardNeedsAction = false;
                idCardSubmitted = true;

                identifyText.setText(getString(R.string.no_call_phone));
                break;
            }
            case 3: {
                idCardNeedsAction = false;
                identifyText.setText(getString(R.string.audit_auditing));
                break;
            }
            case 99: {
                idCardNeedsAction = true;
                identifyText.setText(getString(R.string.audit_no_perfect));
                break;
            }
        }
    }

    /**
     * 获取授权方法
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions the requested TakePhoto method needs; on WAIT a request is
        // outstanding, so the param is kept for onRequestPermissionsResult, and the type is
        // returned to TakePhoto either way.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Wraps TakePhotoImpl with TakePhotoInvocationHandler, passing this activity as
     * InvokeListener, so guarded calls go through invoke() first; TakePhotoImpl reports results to
     * takeSuccess, takeFail and takeCancel here.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Failures and cancels are only logged; the avatar stays as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(className, "takeFail：" + msg);
    }

    /**
     * Uploads the compressed copy, which exists because showAvatarPicker turns on compression
     * before picking.
     */
    @Override
    public void takeSuccess(TResult result) {
        Log.i(className, "takeSuccess：" + result.getImage().getCompressPath());
        presenter.uploadAvatar(new File(result.getImage().getCompressPath()));
    }

    @Override
    public void takeCancel() {
        Log.i(className, "takeCancel：");
    }

    /**
     * The chosen names are shown at once, but only the picker positions are kept, and save sends
     * those positions as province and city.
     */
    private void showAreaPicker() {
        ProvinceCityPicker picker = new ProvinceCityPicker(this, Area.getAllProvince());
        picker.setResetSelection(false);
        picker.setOnSelectedListener(new ProvinceCityPicker.OnSelectedListener() {
            @Override
            public void onSelected(String province, String city, int provinceIndex, int cityIndex) {
                areaText.setText(province + " " + city);

                MyInfoActivity.this.provinceIndex = provinceIndex;
                MyInfoActivity.this.cityIndex = cityIndex;
            }
        });
        // The picker opens on a fixed default province and city, not on the user's current area.
        picker.setSelectedItem("天津", "河西", null);
        picker.show();
    }


    /**
     * Opens on the first gender text; a pick shows the text at once and stores it trimmed for
     * save.
     */
    private void showSexPicker() {
        OptionPicker picker = new OptionPicker(this, genderOptions);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                sexText.setText(option);
                gender = option.trim();
            }
        });
        picker.show();
    }

    /**
     * Item 0 takes a photo, item 1 picks from the gallery; both write header.png in the cache
     * directory, so each pick replaces the last.
     */
    public void showAvatarPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"照相机", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 临时文件路径
                File tempFile = new File(StorageUtils.getCachePath(MyInfoActivity.this), "header.png");
                Log.d(className, "file path : " + tempFile.getPath());
                Uri uri = Uri.fromFile(tempFile);
                // 图片压缩配置
                CompressConfig compressConfig = new CompressConfig.Builder().setMaxPixel(100 * 1024).setMaxPixel(800).create();
                // Compression is enabled before the pick so takeSuccess gets a compressed path.
                takePhoto.onEnableCompress(compressConfig, true);
                //设置裁剪参数
                CropOptions.Builder builder = new CropOptions.Builder();
                //设置宽高比例
                builder.setAspectX(200).setAspectY(200);
                // The 200:200 aspect gives a square crop, and with own crop off TakePhoto's
                // built-in crop tool is not used.
                builder.setWithOwnCrop(false);//设置是否使用TakePhoto自带裁剪工具
                switch (which) {
                    case 0:
                        // Both sources need external storage mounted; otherwise a toast is shown
                        // and nothing is picked.
                        if (StorageUtils.isExternalStorageMounted()) {
                            takePhoto.onPickFromCaptureWithCrop(uri, builder.create());
                        } else {
                            showToast("No SDCard!");
                        }
                        break;
                    case 1:
                        if (StorageUtils.isExternalStorageMounted()) {
                            takePhoto.onPickFromGalleryWithCrop(uri, builder.create());
                        } else {
                            showToast("No SDCard!");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create();
        builder.show();
    }

    /**
     * One handler for the nine clickable views, chosen by view id.
     */
    @OnClick({R.id.toolbar_back, R.id.nick_name_layout, R.id.sex_layout, R.id.phone_layout, R.id.area_layout,
            R.id.avatar_layout, R.id.real_name_layout, R.id.identify_layout, R.id.tv_save_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back: {
                finish();
                break;
            }
            case R.id.real_name_layout: {
                // isRealName comes from setIsRealName; until that runs it is false, so the row
                // opens RealNameActivity.
                if (isRealName) {
                    showConfirmDialog(getString(R.string.finish_real_name), getString(R.string.finish_real_name2), null);
                }else {
                    startActivity(RealNameActivity.newIntent(this,false));
                }
                break;
            }
            case R.id.identify_layout: {
                // needsAction wins over submitted: codes 0 and 99 open the ID-card screen, 1 and 2
                // show a prompt, and 3 or no status yet show the confirm dialog.
                if (idCardNeedsAction) {
                    startActivity(RealIdCardActivity.newIntent(this));
                } else if (!idCardSubmitted) {
                    showConfirmDialog(getString(R.string.real_id), getString(R.string.real_id2), null);
                } else {
                    showPromptDialog(getString(R.string.real_id3), null);
                }
                break;
            }
            // Unlocks the nickname while it still equals the phone number and remembers the name
            // shown before editing.
            case R.id.nick_name_layout: {
                // Before setUserInfo has run, userInfo is null and the tap does nothing.
                if (userInfo != null) {
                    if (userInfo.getNname().equals(userInfo.getTel())) {
                        nickNameText.setFocusable(true);
                        nickNameText.setEnabled(true);
                        originalNickName = nickNameText.getText().toString().trim();
                    } else {
                        showFailText(getString(R.string.name_update_only_one));
                        nickNameText.setFocusable(false);
                        nickNameText.setEnabled(false);
                    }
                }
                break;
            }
            case R.id.sex_layout:
                showSexPicker();
                break;
            case R.id.phone_layout: {
                // With a phone already bound the tap does nothing.
                if (!hasBoundPhone) {
                    startActivity(new Intent(this, BindTelActivity.class));
                }
                break;
            }
            case R.id.area_layout:
                showAreaPicker();
                break;
            case R.id.avatar_layout:
                showAvatarPicker();
                break;
            // Builds a request holding only the changed fields. A nickname counts as changed only
            // when it is non-empty and differs from the one shown (a phone number shows masked). If
            // nothing changed, a message is shown and nothing is sent.
            case R.id.tv_save_button: {
                Log.d(className, "onClick: tv_save_button");
                String nickName = nickNameText.getText().toString().trim();
                UpdateUserInfoRequest request = new UpdateUserInfoRequest();
                if (avatarUrl != null) {
                    request.setAvatar(avatarUrl);
                }
                // userInfo must be loaded, so a nickname typed before the profile arrives is not
                // sent.
                if (!TextUtils.isEmpty(nickName) && userInfo != null &&
                        !nickName.equals(originalNickName)) {
                    newNickName = nickName;
                    request.setNickname(nickName);
                }
                if (gender != null) {
                    request.setGender(gender);
                }
                // Area is sent only when both positions were picked, as strings: provinceIndex 2
                // and cityIndex 0 send "2" and "0".
                if (provinceIndex != -1 && cityIndex != -1) {
                    request.setProvince(String.valueOf(provinceIndex));
                    request.setCity(String.valueOf(cityIndex));
                }
                // Example: picking only the second gender leaves avatarUrl and newNickName null
                // and both indices -1, so the request carries just that gender and is sent.
                if (avatarUrl != null || newNickName != null ||
                        gender != null || provinceIndex != -1 || cityIndex != -1) {
                    presenter.updateUserInfo(request);
                } else {
                    showFailMessage(R.string.no_upload_content);
                }
                break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending capture state so onCreate can restore it when the activity
        // is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera, gallery and crop results reach TakePhoto here, which then calls takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the permission outcome and the call saved by invoke() to PermissionManager, which
        // continues or reports that call.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions,
                grantResults), invokeParam, this);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
