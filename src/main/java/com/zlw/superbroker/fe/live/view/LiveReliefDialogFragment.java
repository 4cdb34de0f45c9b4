/*
 * Shows the live-stream disclaimer in a dialog that cannot be cancelled and is 85% of the screen
 * width. initView builds the LiveComponent and injects the DisclaimerPresenter. initData then
 * requests the disclaimer and sets the hint icon from the stored liveShowKey flag. The presenter
 * delivers the text through setDisclaimer. Tapping the icon flips both the icon and the stored
 * flag, which LiveListActivity reads to decide whether to show this dialog again, while the button
 * only dismisses.
 */
package com.zlw.superbroker.fe.live.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.dialog.LoadDataMvpDialogFragment;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.live.contract.DisclaimerView;
import com.zlw.superbroker.fe.live.di.LiveComponent;
import com.zlw.superbroker.fe.live.di.LiveInjector;
import com.zlw.superbroker.fe.live.presenter.DisclaimerPresenter;

public class LiveReliefDialogFragment extends LoadDataMvpDialogFragment<DisclaimerPresenter> implements DisclaimerView {

    private DialogConfirmListener confirmListener;
    private DialogDismissListener dismissListener;
    /**
     * Holds the LiveComponent built in initView, which injects the presenter into this fragment.
     */
    private LiveInjector presenter2;


    @Bind(R.id.tv_relief)
    TextView tvRelief;
    @Bind(R.id.bt_know)
    Button btKnow;
    @Bind(R.id.iv_hint_state)
    ImageView ivHintState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the window background so only the layout's own drawing shows. getDialog() is null
        // when the fragment is not shown as a dialog, and then this line throws.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setDialogDismissListener(DialogDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setDialogConfirmListener(DialogConfirmListener listener) {
        this.confirmListener = listener;
    }


    @Override
    protected void initView() {
        // Has to run before initData, whose loadDisclaimer call uses the injected presenter.
        presenter2 = LiveComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();
        presenter2.injectLiveReliefDialogFragment(this);
    }

    @Override
    protected void initData() {
        setCancelable(false);//无法通过返回键或点击外部退出dialogfragment
        presenter.loadDisclaimer();
        // The icon's selected state mirrors the stored flag, so reopening the dialog shows the
        // user's last choice.
        boolean show = PreferenceUtils.getBoolean(getActivity(), AppConfig.LiveKeys.liveShowKey);
        ivHintState.setSelected(show);
    }


    @Override
    public void setDisclaimer(DisclaimerResult result) {
        // Replaces the dialog text with the loaded content; a null result throws here.
        tvRelief.setText(result.getContent());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when there is no dialog, and sizing is then skipped.
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // For a 1081-pixel-wide screen, 1081 * 0.85 = 918.85, which the cast truncates to 918
            // pixels.
            int width = (int) (dm.widthPixels * 0.85);

            dialog.getWindow().setLayout(width,WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_live_relief;
    }

    @OnClick({R.id.bt_know, R.id.iv_hint_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_know:
                // Dismissing leaves the stored flag as it is, since only the icon toggle writes
                // it.
                this.dismiss();
                break;
            case R.id.iv_hint_state:
                // A selected icon becomes unselected and stores false; otherwise it becomes
                // selected and stores true. The stored flag therefore always equals the icon's new
                // state.
                if (ivHintState.isSelected()) {
                    ivHintState.setSelected(false);
                    PreferenceUtils.putBoolean(getActivity(), AppConfig.LiveKeys.liveShowKey, false);
                } else {
                    ivHintState.setSelected(true);
                    PreferenceUtils.putBoolean(getActivity(), AppConfig.LiveKeys.liveShowKey, true);
                }
                break;
            default:
                break;
        }
    }


    public interface DialogDismissListener {

    }

    public interface DialogConfirmListener {

    }

}
