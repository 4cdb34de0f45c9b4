/*
 * Collects a nickname, a sex and a province and city, and then passes them to the injected
 * RegisterPresenter as an UpdateUserInfoRequest. Sex and location are not typed in. Tapping their
 * rows opens pickers whose callbacks write the chosen text into tvSex and tvLocation, and the
 * location callback also keeps the numeric codes. On the finish button, onClick reads the views
 * back and stops if a required value is empty. Otherwise it copies the nickname, the sex and the
 * stored codes into the request and calls the presenter.
 */
package com.zlw.superbroker.fe.view.auth.userauth.view.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.area.Area;
import com.zlw.superbroker.fe.data.auth.request.UpdateUserInfoRequest;
import com.zlw.superbroker.fe.view.auth.core.AuthViewInjector;
import com.zlw.superbroker.fe.view.auth.userauth.presenter.RegisterPresenter;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivity;
import com.zlw.superbroker.fe.view.widget.ProvinceCityPicker;

/**
 * 注册信息补充
 */

public class RegisterProFileFragment extends BaseFragment{

    /**
     * Supplied by the AuthViewInjector component in initViews, and null until that runs.
     */
    @Inject RegisterPresenter registerPresenter;

    @Bind(R.id.et_nickname) EditText etNickname;
    @Bind(R.id.tv_sex) TextView tvSex;
    @Bind(R.id.et_email) EditText etEmail;
    /*昵称是否必选*/
    @Bind(R.id.iv_must_username)
    TextView ivMustUsername;
    @Bind(R.id.ll_nickname)
    LinearLayout llNickname;
    @Bind(R.id.rl_nickname_input)
    RelativeLayout rlNicknameInput;
    /*性别是否必选*/
    @Bind(R.id.iv_must_sex)
    TextView ivMustSex;
    @Bind(R.id.tv_sex_title)
    TextView tvSexTitle;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.rl_sex_input)
    RelativeLayout rlSexInput;
    /*地区是否必选*/
    @Bind(R.id.iv_must_location)
    TextView ivMustLocation;
    @Bind(R.id.tv_location_title)
    TextView tvLocationTitle;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.iv_location)
    ImageView ivLocation;
    @Bind(R.id.rl_location_input)
    RelativeLayout rlLocationInput;

    @Bind(R.id.ll_email)
    LinearLayout llEmail;
    @Bind(R.id.rl_email_input)
    RelativeLayout rlEmailInput;
    @Bind(R.id.tv_register_finish)
    TextView tvRegisterFinish;

    /**
     * Created once in initData and reused, so each submit overwrites the nickname, gender,
     * province and city on the same object.
     */
    private UpdateUserInfoRequest userInfoRequest;


    /**
     * Decimal strings of the codes from the last location pick. For example, a pick that reports
     * 12 and 1201 stores "12" and "1201". Both stay null until the picker reports a choice.
     */
    private String provinceCode;
    private String cityCode;

    public static Fragment newInstance() {
        return new RegisterProFileFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_pro_file;
    }

    @Override
    public void initViews() {
        getComponent(AuthViewInjector.class).inject(this);
    }

    @Override
    public void initData() {
        userInfoRequest = new UpdateUserInfoRequest();
    }

    @Override
    public void setupView() {
        // This default equals the option at index 0 that showSexPicker preselects, so the
        // required-sex check passes even if the picker is never opened.
        tvSex.setText("男");
    }

    @Override
    public String getPageName() {
        return "注册用户信息";
    }

    /**
     * Each call builds and shows a new picker. The chosen label only replaces tvSex's text, and
     * the request later takes its gender from that text.
     */
    private void showSexPicker(){
        OptionPicker picker = new OptionPicker(getActivity(),genders);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String selectedValue) {
                tvSex.setText(selectedValue);
            }
        });

        picker.show();

    }
    /**
     * Field initializers run at construction, so this array is already set before any click can
     * reach showSexPicker, even though it is declared below it.
     */
    private String[] genders = new String[]{"男", "女"};
    private void showLocationPicker(){
        // The callback sets the label to the province and the city joined by a space and stores
        // both codes in the same call, so the label and the codes always come from one pick. A
        // fixed province and city are preselected before show.
        ProvinceCityPicker provinceCityPicker = new ProvinceCityPicker(getActivity(), Area.getAllProvince());
        provinceCityPicker.setResetSelection(false);
        provinceCityPicker.setOnSelectedListener(new ProvinceCityPicker.OnSelectedListener() {
            @Override
            public void onSelected(String province, String city,int provinceCode,int cityCode) {
                tvLocation.setText(province+" "+city);
                RegisterProFileFragment.this.provinceCode = String.valueOf(provinceCode);
                RegisterProFileFragment.this.cityCode = String.valueOf(cityCode);
            }
        });
        provinceCityPicker.setSelectedItem("天津","河西", null);

        provinceCityPicker.show();
    }
    @OnClick({R.id.rl_sex_input, R.id.tv_register_finish, R.id.rl_location_input,R.id.tv_sex})
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.rl_sex_input:
                showSexPicker();
                break;
            case R.id.rl_location_input:
                showLocationPicker();
                break;
            case  R.id.tv_register_finish:
                String nikeName = etNickname.getText().toString().trim();
                String emauil = etEmail.getText().toString().trim();
                String sex = tvSex.getText().toString().trim();
                String location =tvLocation.getText().toString().trim();
                // All three values are trimmed first, so whitespace-only input counts as empty and
                // shows must_input_content without touching the request.
                if (nikeName.isEmpty()||sex.isEmpty()||location.isEmpty()){
                    ((RegisterActivity)getActivity()).showFailMessage(R.string.must_input_content);
                    return;
                }
                userInfoRequest.setNickname(nikeName);
                userInfoRequest.setGender(sex);
                // These are the codes kept by the location callback, not the text shown in
                // tvLocation.
                userInfoRequest.setProvince(provinceCode);
                userInfoRequest.setCity(cityCode);
                registerPresenter.updateUserInfo(userInfoRequest);
                break;
        }
    }
}
