/*
 * Collects a real name and an ID-card number and sends both, trimmed, to
 * TradePwdPresenter.verifyRealName. It shows an empty-input message instead when either field is
 * blank after trimming. The presenter is filled by the AuthViewInjector call in initViews, which
 * the click handler needs to have run first.
 */
package com.zlw.superbroker.fe.view.auth.userpwd.view.fragment;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userpwd.presenter.TradePwdPresenter;

public class ResetPayPwdVerifyRealNameFragment extends BaseFragment {

    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_id_card)
    EditText etIdCard;

    /**
     * Filled only by the AuthViewInjector call in initViews.
     */
    TradePwdPresenter presenter;

    public static Fragment newInstance() {
        return new ResetPayPwdVerifyRealNameFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_pay_pwd_verify_real_name;
    }

    @Override
    public void initViews() {
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {

    }

    @Override
    public String getPageName() {
        return null;
    }

    @OnClick(R.id.tv_to_forget_pwd_verify)
    public void onViewClicked() {
        // Trimming runs before the emptiness check, so a field holding only spaces counts as
        // empty.
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        // TextUtils.isEmpty also returns true for null, although toString results here are never
        // null.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            // The request stops here, and nothing is sent when either value is missing.
            showFailMessage(R.string.input_dot_null);
            return;
        }
        // 验证姓名和身份证号
        presenter.verifyRealName(name, idCard);
    }
}
