/*
 * Collects three photos of an ID card (front, back and held in hand) and uploads them through
 * IdCardPresenter. A tap on a take-a-picture view sets photoFileName and photoType, then a dialog
 * starts the TakePhoto camera or gallery pick. The result comes back through onActivityResult to
 * takeSuccess, which stores the file in the slot chosen by photoType and shows it with Picasso.
 * Next uploads the collected files; showIdCardImages then submits the info, and hideRetryView
 * posts a success event and closes the activity. photoType survives state saves, so a result
 * arriving after recreation fills the right slot.
 */
package com.zlw.superbroker.fe.view.auth.openaccount.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.PermissionManager.TPermissionType;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.base.view.dialog.DialogFactory;
import com.zlw.superbroker.fe.comm.util.StorageUtils;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.event.SaveIdCardImageInfoSuccessEvent;
import com.zlw.superbroker.fe.view.auth.openaccount.contract.IdCardView;
import com.zlw.superbroker.fe.view.auth.openaccount.presenter.IdCardPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * TakeResultListener receives the photo results, InvokeListener handles the permission checks, and
 * IdCardView receives the presenter's callbacks.
 */
public class RealIdCardFragment extends LoadDataMvpFragment<IdCardPresenter>
        implements TakePhoto.TakeResultListener, InvokeListener, IdCardView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @Bind(R.id.tv_take_a_picture_front)
    TextView tvTakeAPictureFront;
    @Bind(R.id.iv_id_card_the_back)
    ImageView ivIdCardTheBack;
    @Bind(R.id.tv_take_a_picture_the_back)
    TextView tvTakeAPictureTheBack;
    @Bind(R.id.iv_id_card_in_hand)
    ImageView ivIdCardInHand;
    @Bind(R.id.tv_take_a_picture_in_hand)
    TextView tvTakeAPictureInHand;
    @Bind(R.id.tv_id_card_next)
    TextView tvIdCardNext;
    @Bind(R.id.imb_title_right)
    ImageButton imbTitleRight;


    /**
     * Created by getTakePhoto, first from onCreate. The dialog uses this field directly, so it
     * relies on onCreate having run.
     */
    private TakePhoto takePhoto;
    /**
     * Set only when a permission check returns WAIT, so onRequestPermissionsResult can pass it
     * back to PermissionManager.
     */
    private InvokeParam invokeParam;
    private Picasso imageLoader;

    /**
     * Each format fills %1$s with a millisecond timestamp, e.g. 12345 gives
     * "id_card_front_12345.png", so each shot gets its own name in the cache folder.
     */
    private String frontFileNameFormat = "id_card_front_%1$s.png";
    private String backFileNameFormat = "id_card_the_back_%1$s.png";
    private String inHandFileNameFormat = "id_card_in_hand_%1$s.png";

    // 1: front side, 2: back side, 3: card held in hand
    private int photoType = 1;
    /**
     * Set by onClick before the dialog opens and read when a dialog item is chosen.
     */
    private String photoFileName;

    /**
     * Holds the latest file of each side, in front, back, in-hand order. Retaking a side replaces
     * the earlier entry.
     */
    private List selectedFiles = new ArrayList();
    /**
     * One slot per side, at index photoType minus one. A slot stays null until that side is taken,
     * and selectedFiles is rebuilt from these slots.
     */
    private File[] sideFiles = new File[3];

    @Override
    public int getLayoutId() {
        return R.layout.fragment_real_id_card;
    }

    @Override
    public void initViews() {
        getComponent(AuthViewInjector.class).inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creates the TakePhoto instance and restores its state before the fragment's own onCreate
        // runs.
        getTakePhoto().onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores which side was being taken, so a result delivered after recreation lands in
            // the right slot.
            photoType = savedInstanceState.getInt("photoType", photoType);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Must be set before takeSuccess, which loads each new photo through this loader.
        imageLoader = ((SuperBrokerApplication) getActivity().getApplication()).getPicasso();
    }

    @Override
    public void setupView() {
        setupToolbar();
    }

    private void setupToolbar() {
        imbTitleRight.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.spot_id_card_info);
        imbTitleRight.setImageResource(R.drawable.query_selector);
    }

    @Override
    public void showIdCardImages(List<String> uploadImages) {
        showSuccessMessage(R.string.upload_sccess);
        presenter.submitIdCardInfo(uploadImages);
    }

    @Override
    public void hideRetryView() {
        rxBus.post(new SaveIdCardImageInfoSuccessEvent());
        getActivity().finish();
    }

    @OnClick({R.id.toolbar_back, R.id.tv_id_card_next})
    public void onActionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_id_card_next:
                // selectedFiles is set at construction and never reassigned, so this check always
                // passes; if no photo has been taken, the upload gets an empty list.
                if (selectedFiles != null) {
                    presenter.uploadIdCards(selectedFiles);
                }
                break;
            case R.id.toolbar_back:
                getActivity().onBackPressed();
                break;
        }

    }

    @OnClick({R.id.tv_take_a_picture_front, R.id.tv_take_a_picture_the_back, R.id.tv_take_a_picture_in_hand, R.id.imb_title_right})
    public void onClick(View view) {
        // Each take-a-picture view sets a file name and photoType 1, 2 or 3 before the dialog
        // opens, because takeSuccess reads photoType to know which side it received.
        switch (view.getId()) {
            case R.id.tv_take_a_picture_front:
                photoFileName = String.format(frontFileNameFormat, System.currentTimeMillis());
                photoType = 1;
                showPhotoSourceDialog();
                break;
            case R.id.tv_take_a_picture_the_back:
                photoFileName = String.format(backFileNameFormat, System.currentTimeMillis());
                photoType = 2;
                showPhotoSourceDialog();
                break;
            case R.id.tv_take_a_picture_in_hand:
                photoFileName = String.format(inHandFileNameFormat, System.currentTimeMillis());
                photoType = 3;
                showPhotoSourceDialog();
                break;

            case R.id.imb_title_right:
                showDialogFragment(DialogFactory.newIdCardQuestionFragment());
                break;
        }
    }

    public void showPhotoSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(new String[]{"照相机", "相册"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Target file in the app cache path, named as set in onClick; only the camera
                // branch writes to it, through imageUri.
                File file = new File(StorageUtils.getCachePath(getActivity()), photoFileName);
                Log.d(className, "file path : " + file.getPath());
                Uri imageUri = Uri.fromFile(file);

                CompressConfig compressConfig=new CompressConfig.Builder().setMaxPixel(100*1024).setMaxPixel(800).create();
                // Compression is turned on for every pick, which is why takeSuccess reads
                // getCompressPath.
                takePhoto.onEnableCompress(compressConfig,true);

                switch (which) {
                    //拍照
                    case 0:
                        // Both branches need external storage mounted; otherwise only a toast is
                        // shown and no picker starts.
                        if (StorageUtils.isExternalStorageMounted()) {
                            takePhoto.onPickFromCapture(imageUri);
                        } else {
                            showToast("No SDCard!");
                        }
                        break;
                    //相册
                    case 1:
                        if (StorageUtils.isExternalStorageMounted()) {
                            takePhoto.onPickFromGallery();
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

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in a proxy bound to this InvokeListener, so TakePhoto calls go
            // through invoke for a permission check first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        Log.i(className, "takeSuccess：" + result.getImage().getCompressPath());
        String imagePath = result.getImage().getCompressPath();
        File imageFile = new File(imagePath);
        Log.d(className, "onSuccess: " + imagePath);
        // photoType picks the slot: 1 fills index 0 and the front view, 2 fills index 1 and the
        // back view, 3 fills index 2 and the in-hand view; any other value is ignored.
        switch (photoType) {
            case 1:
                setSideFile(0, imageFile);
                // RGB_565 uses two bytes per pixel instead of the four of ARGB_8888, halving the
                // preview bitmap's memory.
                imageLoader.load(imageFile).config(Bitmap.Config.RGB_565).into(ivIdCardFront);
                break;
            case 2:
                setSideFile(1, imageFile);
                imageLoader.load(imageFile).config(Bitmap.Config.RGB_565).into(ivIdCardTheBack);
                break;
            case 3:
                setSideFile(2, imageFile);
                imageLoader.load(imageFile).config(Bitmap.Config.RGB_565).into(ivIdCardInHand);
                break;
        }
    }

    /**
     * Rebuilds selectedFiles in slot order and skips empty slots. E.g. taking the front and then
     * the in-hand photo gives [front, inHand]; retaking the front replaces slot 0, and the list
     * still has two entries.
     */
    private void setSideFile(int index, File file) {
        sideFiles[index] = file;
        selectedFiles.clear();
        for (File f : sideFiles) {
            if (f != null) {
                selectedFiles.add(f);
            }
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Failure only logs; the slots and previews keep their earlier state.
        Log.i(className, "takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
        Log.i(className, getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public TPermissionType invoke(InvokeParam invokeParam) {
        TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending, so the param is kept for
        // onRequestPermissionsResult to resume.
        if (TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its own state, and photoType is stored under the key that onCreate reads
        // back.
        getTakePhoto().onSaveInstanceState(outState);
        outState.putInt("photoType", photoType);
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera and gallery results to TakePhoto, which reports them through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant result into a permission type and lets PermissionManager act on the
        // invokeParam kept by invoke.
        TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }


    @Override
    public String getPageName() {
        return "身份证认证";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls the view fields through the generated
        // binder's unbind.
        ButterKnife.unbind(this);
    }
}
