/*
 * Runs the sign-up screen, where a FrameLayout moves through phone verification, password and
 * profile fragments over a looping background video. Dagger supplies the RegisterPresenter in
 * initViews, and presenter callbacks move the flow forward: showLoading pushes the password step
 * and asks for a code, onRegisterSuccess records a sign-up event and pushes the profile step,
 * onUpdateUserInfoSuccess logs in with the stored account, and a successful login opens
 * MainActivity.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.intent.IntentFactory;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.ChannelUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.auth.model.SendMessageResult;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.event.LoginEvent;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.userauth.contract.RegisterView;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterProFileFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterPwdFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterVerTelFragment;
import com.zlw.superbroker.fe.view.main.MainActivity;

import java.util.HashMap;

public class RegisterActivity extends LoadDataMvpActivity<RegisterPresenter, AuthViewInjector>
        implements RegisterView {


    @Bind(R.id.fl_register_content)
    FrameLayout flRegisterContent;

    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Read from the to_register extra with a default of 1; hideLoading acts only on 3, where it
     * just finishes, and on 4, where it opens LoginActivity first, so any other value does
     * nothing.
     */
    private int registerType;
    @Bind(R.id.video_view)
    VideoView videoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void setupView() {
        setupToolbar();
        registerType = getIntent().getIntExtra("to_register", 1);
        // The first step is committed without a back-stack entry, so pressing back from it leaves
        // the activity instead of showing an empty container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_register_content, RegisterVerTelFragment.newInstance())
                .commit();
        try {

            // MATCH_PARENT together with all four ALIGN_PARENT rules stretches the video over its
            // parent; these params fit only if that parent is a RelativeLayout.
            RelativeLayout.LayoutParams relLayoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            relLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            relLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            relLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // The clip is addressed by an android.resource URI built from the package name and a
            // numeric raw resource id.
            String path = "android.resource://" + getPackageName() + "/raw/2131623938";
            Uri paths = Uri.parse(path);
            videoView.setLayoutParams(relLayoutParams);
            videoView.setVideoURI(paths);
            videoView.start();

        } catch (Exception e) {
            // A failure while preparing playback is only printed, so the screen still opens
            // without the video.
            e.printStackTrace();
        }
        // Loop the background video
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
    }

    private void setupToolbar() {
        toolbarTitle.setText(R.string.sign_up);
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initViews() {
        // The component is built from the app and activity components and stored in the inherited
        // field before inject(this) is called on this activity.
        component = DaggerAuthComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void showLoading() {
        // The log tag reads verifyTelSuccess: this callback pushes the password fragment onto the
        // back stack, so back returns to phone verification, and then asks the presenter to send
        // the code.
        Log.d(className, "verifyTelSuccess: ");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_register_content, RegisterPwdFragment.newInstance())
                .addToBackStack(null)
                .commit();
        presenter.sendVerifyCode();
    }

    @Override
    public void onSendMessageResult(SendMessageResult result) {
        // The result itself is not read; only a success message is shown.
        showSuccessMessage(R.string.send_sms_success);
    }

    @Override
    public void onRegisterSuccess() {
        // The sign-up event is recorded before the profile step is pushed, and that step is
        // back-stacked like the password step.
        trackSignUp();
        showSuccessMessage(R.string.register_success);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_register_content, RegisterProFileFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onLoginSuccess() {
        goToMain();
    }

    @Override
    public void onNeedTradeAccount() {
        startActivity(ChooseInitTradeAccActivity.createIntent(this));
    }

    @Override
    public void onLoginError() {
        finish();
    }

    @Override
    public void onUpdateUserInfoSuccess() {
        // Login is started before the message is shown; its outcome comes back through
        // onLoginSuccess or onLoginError, which closes the screen.
        presenter.loginWithStoredAccount();
        showSuccessMessage(R.string.update_user_success);
    }

    public void hideLoading() {
        switch (registerType) {
            case 3:
                finish();
                break;
            case 4:
                // For case 4 the login screen is opened with to_login set to 2 and this activity
                // then finishes, so back does not return here.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("to_login", 2);
                startActivity(intent);
                finish();
                break;
        }
    }

    public void onPageShown() {

    }

    public void onPageHidden() {

    }

    private void trackSignUp() {
        // Tags the sign_up analytics event with the install channel from ChannelUtils.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("channel", ChannelUtils.getChannel(this));
        com.umeng.analytics.MobclickAgent.onEvent(RegisterActivity.this, "sign_up", properties);
    }

    private void goToMain() {
        hideLoadingIndicator();
        // Only login state 1 posts a LoginEvent on the bus; other states skip the post but still
        // open MainActivity and finish.
        switch (AuthManager.getLoginState(this)) {
            case 1:
                rxBus.post(new LoginEvent());
                break;
        }
        startActivity(new Intent(this, MainActivity.class));

        finish();
    }

    public void openPage(final String title, final String url) {
        startActivity(IntentFactory.createBrowserIntent(this, title, url));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // videoView is null before binding and after unbind, so each lifecycle hook checks it
        // first.
        if (videoView != null) {
            if (!videoView.isPlaying()) {
                videoView.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        }
    }
}
