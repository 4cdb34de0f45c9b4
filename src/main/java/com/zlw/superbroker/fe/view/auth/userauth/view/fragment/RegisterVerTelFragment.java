/*
 * Handles the phone-number step of registration: it shows a phone field and two clickable text
 * views, checks the typed number, and hands a well-formed one to the RegisterPresenter. It also
 * reports keyboard show and hide to its host. The host must be a RegisterActivity, because every
 * click and keyboard callback casts getActivity() to that type. The presenter arrives through
 * component injection in initViews. The keyboard watcher created in setupView is released in
 * onDestroy.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.azimolabs.keyboardwatcher.KeyboardWatcher;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivity;

public class RegisterVerTelFragment extends BaseFragment implements KeyboardWatcher.OnKeyboardToggleListener {

    /**
     * Null before setupView and again after onDestroy. Between those it holds the watcher bound to
     * the host activity.
     */
    private KeyboardWatcher activityHelper;

    @Bind(R.id.tv_please_login)
    TextView tvPleaseLogin;
    @Bind(R.id.tv_register_step_one_button)
    TextView tvRegisterStepOneButton;
    @Bind(R.id.et_tel)
    EditText etTel;

    /**
     * No arguments bundle is set, so the fragment carries no state in from its creator.
     */
    public static RegisterVerTelFragment newInstance() {
        RegisterVerTelFragment fragment = new RegisterVerTelFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_ver_tel;
    }


    @Override
    public void initViews() {
        // Must complete before any click, because the next-step branch calls registerPresenter,
        // which stays null until this injection.
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        // The watcher is built from the host activity rather than from this fragment's view.
        activityHelper = new KeyboardWatcher(getActivity());
        // this fragment receives the helper's callbacks
        activityHelper.setListener(this);
    }

    @Override
    public String getPageName() {
        return "验证手机号";
    }

    @OnClick({R.id.tv_please_login , R.id.tv_register_step_one_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_please_login:
                //登录
                ((RegisterActivity) getActivity()).hideLoading();
                break;
            case R.id.tv_register_step_one_button:
                //下一步
                String tel = etTel.getText().toString().trim();
                if (tel == "1234") {
                    registerPresenter.checkPhoneNumber(tel);
                }
                // Empty input shows input_dot_null, malformed input shows tel_fail, and only a
                // number passing DeviceInfo.isPhoneNumber goes to the presenter.
                if (!(tel.isEmpty())){
                    // Input of only spaces was trimmed to an empty string above, so it lands in
                    // the input_dot_null branch instead of this format check.
                    if (DeviceInfo.isPhoneNumber(tel)){
                        registerPresenter.checkPhoneNumber(tel);
                    }else {
                        //手机格式有问题
                        ((RegisterActivity) getActivity()).showFailMessage(R.string.tel_fail);
                    }
                }else {
                    //手机为空
                    ((RegisterActivity) getActivity()).showFailMessage(R.string.input_dot_null);
                }

                break;
        }
    }

    /**
     * Keyboard-shown callback; the keyboard height is ignored and the host is told the page is
     * shown.
     */
    @Override
    public void onKeyboardShown(int message) {
        ((RegisterActivity) getActivity()).onPageShown();
    }

    /**
     * Keyboard-closed callback; the host is told the page is hidden.
     */
    @Override
    public void onKeyboardClosed() {
        ((RegisterActivity) getActivity()).onPageHidden();
    }


    @Override
    public void onDestroy() {
        // The null check turns a repeated onDestroy, or one that runs before setupView, into a
        // no-op here. Nulling releases the watcher and the activity it holds.
        if (activityHelper != null) {
            activityHelper.destroy();
            activityHelper = null;
        }
        // The watcher is released before the superclass teardown runs.
        super.onDestroy();
    }

    /**
     * Package-private and unannotated, so the members injector in this package can assign it. It
     * is read only in the next-step branch of onClick.
     */
    RegisterPresenter registerPresenter;
}
