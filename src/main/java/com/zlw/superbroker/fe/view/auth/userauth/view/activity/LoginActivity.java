/*
 * Runs the login screen. setupView reads the caller's mode and prefills the username with the
 * newest saved name. onClick either validates and starts a password login, starts a visitor login
 * through loadAccountInfo, or opens register, forgot-password or the history dropdown. The
 * presenter answers through onLoginSuccess or onNeedTradeAccount. History is one preference string
 * of names joined by newlines, newest first, read again and rewritten on each use rather than
 * cached.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.core.DaggerAuthComponent;
import com.zlw.superbroker.fe.view.auth.event.LoginEvent;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.userauth.contract.LoginView;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.LoginPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.view.adapter.LoginHistoryPopupWindowAdapter;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivity;
import com.zlw.superbroker.fe.view.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Password and visitor login. "to_login" 2: nothing is below, so MainActivity opens after login;
 * otherwise the screen closes back to its caller. Names that logged in are kept for the history popup.
 */
public class LoginActivity extends LoadDataMvpActivity<LoginPresenter, AuthViewInjector> implements LoginView {

    /**
     * Preference key whose value is the newline-joined name list.
     */
    private static final String KEY_HISTORY = "login_history";

    @Bind(R.id.toolbar_back)
    ImageView toolBarBack;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_password)
    EditText etPassword;

    /**
     * From the "to_login" extra, 1 when absent; only the value 2 changes what onLoginSuccess does.
     */
    private int loginType;
    /**
     * Set before a password login so that success can store it; null for a visitor login, so
     * visitor logins never enter the history.
     */
    private String loginName;
    /**
     * The latest dropdown; an item click dismisses it.
     */
    private PopupWindow historyWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        // Builds the auth component from the app and activity components and injects this
        // activity, filling its injected members.
        component = DaggerAuthComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();
        component.inject(this);
    }

    @Override
    public void setupView() {
        loginType = getIntent().getIntExtra("to_login", 1);
        toolbarTitle.setText(R.string.lb_login);
        toolBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Index 0 is the newest name, since saveHistory always inserts at the front.
        List<String> history = getHistory();
        if (!history.isEmpty()) {
            etUsername.setText(history.get(0));
        }
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget_pwd, R.id.tv_visitor_login, R.id.iv_login_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both inputs are trimmed: a password of "  " becomes "" and shows
                // must_input_content without calling the presenter, and surrounding spaces are
                // never sent.
                String name = etUsername.getText().toString().trim();
                String pwd = etPassword.getText().toString().trim();
                if (name.isEmpty() || pwd.isEmpty()) {
                    showFailMessage(R.string.must_input_content);
                    return;
                }
                loginName = name;
                presenter.login(name, pwd);
                break;
            case R.id.tv_visitor_login:
                loginName = null;
                presenter.loadAccountInfo();
                break;
            case R.id.tv_register:
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("to_register", 3);
                startActivity(intent);
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.iv_login_history:
                showHistory(view);
                break;
        }
    }

    private void showHistory(View anchor) {
        List<String> history = getHistory();
        if (history.isEmpty()) {
            return;
        }
        // A null parent is passed because the view goes into a PopupWindow, not into this layout.
        View content = LayoutInflater.from(this).inflate(R.layout.view_login_history_popup_window, null);
        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LoginHistoryPopupWindowAdapter adapter = new LoginHistoryPopupWindowAdapter(this,
                new LoginHistoryPopupWindowAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, String item) {
                        etUsername.setText(item);
                        etPassword.setText("");
                        historyWindow.dismiss();
                    }
                });
        recyclerView.setAdapter(adapter);
        adapter.setData(history);
        // Same width as the username field, under which it drops. Focusable, so it takes key input
        // and the back press.
        historyWindow = new PopupWindow(content, etUsername.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        historyWindow.showAsDropDown(etUsername);
    }

    private List<String> getHistory() {
        String saved = PreferenceUtils.getString(this, KEY_HISTORY);
        List<String> names = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            // A missing or empty preference gives an empty list; otherwise the string is split
            // back into names at each newline.
            names.addAll(Arrays.asList(saved.split("\n")));
        }
        return names;
    }

    /**
     * Moves a name to the front without duplicates: stored "b\na", saving "a" gives [b], then [a,
     * b], stored as "a\nb". The list has no size limit, so each new name adds an entry.
     */
    private void saveHistory(String name) {
        List<String> names = getHistory();
        names.remove(name);
        names.add(0, name);
        PreferenceUtils.putString(this, KEY_HISTORY, TextUtils.join("\n", names));
    }

    @Override
    public void onLoginSuccess() {
        hideLoadingIndicator();
        // Only password logins are remembered.
        if (loginName != null) {
            saveHistory(loginName);
        }
        // LoginEvent is posted only when AuthManager.getLoginState returns 1.
        if (AuthManager.getLoginState(this) == 1) {
            rxBus.post(new LoginEvent());
        }
        // With mode 2, MainActivity opens before this screen closes; in every mode the screen
        // finishes.
        if (loginType == 2) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onNeedTradeAccount() {
        // Opens the trade account chooser without finishing, so the login screen stays underneath.
        startActivity(ChooseInitTradeAccActivity.createIntent(this));
    }
}
