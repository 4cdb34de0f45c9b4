/*
 * Screen for editing an existing bank card (mode 1, the default) or adding one (mode 2).
 * initListeners reads the mode, prepares the views and asks the presenter for the bank list and
 * real-name data. Presenter callbacks fill the holder labels, build the bank and province pickers,
 * and replace the branch picker after each branch query. Text watchers cache bank, province and
 * city and start a branch query once all three are set. Confirm, add and delete validate and send
 * requests; each success posts a MeEvent and closes the screen.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import android.content.Intent;
import android.support.percent.PercentRelativeLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.qqtheme.framework.picker.OptionPicker;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.area.Area;
import com.zlw.superbroker.fe.comm.area.City;
import com.zlw.superbroker.fe.comm.area.Province;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.DeviceInfo;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.pay.model.BankBranchModel;
import com.zlw.superbroker.fe.data.pay.model.UnBindBankCardResult;
import com.zlw.superbroker.fe.data.pay.request.AddBankCardRequest;
import com.zlw.superbroker.fe.data.pay.request.UpdateBankCardRequest;
import com.zlw.superbroker.fe.view.me.component.DaggerMeComponent;
import com.zlw.superbroker.fe.view.me.component.MeComponent;
import com.zlw.superbroker.fe.view.me.event.MeEvent;

import java.util.ArrayList;
import java.util.List;

public class BankCardInfoActivity extends LoadDataMvpActivity<BankCardPresenter, MeComponent> implements BankCardView {

    /**
     * Sent as the platform of every add request; update and delete do not use it.
     */
    private final String platform = "ZLW_AUTH_MOBILE_ANDROID";

    @Bind(R.id.toolbar_back) ImageButton toolbarBack;
    @Bind(R.id.toolbar_title) TextView toolbarTitle;
    @Bind(R.id.tv_card_holder_content) TextView tvCardHolder;
    @Bind(R.id.tv_id_card_content) TextView tvIdCard;
    @Bind(R.id.tv_open_bank_coutent) TextView tvOpenBank;
    @Bind(R.id.et_bank_card_num) EditText etBankCardNum;
    @Bind(R.id.et_phone_num) EditText etPhoneNum;
    @Bind(R.id.tv_open_acc_province_content) TextView tvOpenAccProvince;
    @Bind(R.id.tv_open_acc_city_content) TextView tvOpenAccCity;
    @Bind(R.id.et_subbranch_bank_name) EditText etSubbranchBankName;
    @Bind(R.id.tv_confirm) TextView tvConfirm;
    @Bind(R.id.tv_add_bank) TextView tvAddBank;
    @Bind(R.id.tv_delete_bank) TextView tvDeleteBank;

    @Bind(R.id.rl_id_card) PercentRelativeLayout rlIdCard;
    @Bind(R.id.rl_open_acc_province) PercentRelativeLayout rlOpenAccProvince;
    @Bind(R.id.rl_open_bank) PercentRelativeLayout rlOpenBank;
    @Bind(R.id.rl_phone_num) PercentRelativeLayout rlPhoneNum;

    /**
     * Set only in mode 1, from the intent; in mode 2 it stays null, and the paths that read it
     * (showLoading, confirm, delete, unbind) are reached only in mode 1.
     */
    private BankCardInfo bankCardInfo;           //编辑银行卡信息或查看银行卡信息的实体类
    /**
     * Bank names supplied by setAuthBankCard; they become bankPicker's options.
     */
    private List<String> authBankCards;
    /**
     * Each picker stays null until its data arrives: bank and province in setAuthBankCard, city
     * after a province is picked, branch after a branch query returns. Their click handlers do
     * nothing while null.
     */
    private OptionPicker bankPicker;
    private OptionPicker provincePicker;
    private OptionPicker cityPicker;
    private OptionPicker branchPicker;

    private String cardHolder;       //持卡人
    private String idCard;           //身份证
    private String bankName;          //储蓄卡银行

    /**
     * Any value other than 1 or 2 leaves the views as laid out and still loads the data.
     */
    private int mode;                    //入口模式：编辑、添加

    /**
     * validateInput refreshes these from the views; bankName, province and city are also updated
     * live by the text watchers.
     */
    private String bankCardNum;         //银行卡号
    private String phoneNum;            //预留手机号
    private String province;            //开户省
    private String city;                //开户市
    private String subbranchName;       //银行分行名称

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_card_info;
    }

    @Override
    public void initListeners() {
        Intent intent = getIntent();
        // Defaults to 1, so a launch without the extra opens in edit mode and needs the card
        // parcel, which showLoading dereferences.
        mode = intent.getIntExtra(AppConfig.ParamKeys.bankCardStatusKey, 1);
        switch (mode) {
            case 1:
                bankCardInfo = intent.getParcelableExtra(AppConfig.ParamKeys.bankCardInfoKey);
                // In edit mode the card number, phone and bank are locked. Only province, city and
                // branch can change, and these are what the update request sends.
                etPhoneNum.setEnabled(false);
                etBankCardNum.setEnabled(false);
                rlOpenBank.setEnabled(false);
                showLoading();
                break;
            // Mode 2 hides confirm and delete and leaves add visible; mode 1 hides add in
            // showLoading instead.
            case 2:
                toolbarTitle.setText(R.string.add_bank_card);
                tvConfirm.setVisibility(View.GONE);
                tvDeleteBank.setVisibility(View.GONE);
                break;
        }
        // Both loads run in every mode; results return through setAuthBankCard and
        // setRealAuthInfo.
        presenter.loadAuthBanks();
        presenter.loadRealNameAuthInfo();
    }

    @Override
    public void setupView() {

    }

    /**
     * Setting the bank, province and city text fires the watchers in that order. The bank line
     * caches bankName, and the province line caches the province. By the city line all three are
     * set, so onOpenCityTextChanged requests the branch list for the stored card.
     */
    private void showLoading() {
        tvAddBank.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.edit_bank_card_info);
        tvOpenBank.setText(this.bankCardInfo.getBankName());
        // Only the last four digits are readable here, so the card number must not be read back
        // from this field.
        etBankCardNum.setText(NumberFormatUtils.maskAllButLastFour(this.bankCardInfo.getBankCardNum()));
        etPhoneNum.setText(this.bankCardInfo.getBankMobile());
        tvOpenAccProvince.setText(this.bankCardInfo.getProvince());
        tvOpenAccCity.setText(this.bankCardInfo.getCity());
        etSubbranchBankName.setText(this.bankCardInfo.getBranchName());

    }

    /**
     * Single handler for every clickable id, dispatched on the view id.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_confirm, R.id.tv_add_bank, R.id.tv_delete_bank
            , R.id.rl_open_acc_city, R.id.rl_open_acc_province, R.id.rl_open_bank, R.id.v_branch_sign, R.id.rl_id_card
            , R.id.rl_phone_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_confirm:
                if (validateInput()) {
                    // The card number comes from bankCardInfo, not from the masked field text that
                    // validateInput read.
                    UpdateBankCardRequest request = new UpdateBankCardRequest(this.bankCardInfo.getBankCardNum(), subbranchName, province, city);
                    presenter.updateBankCard(request);
                }
                break;
            case R.id.tv_add_bank:
                // Every value in the request comes from the trimmed texts validateInput just read,
                // plus the fixed platform.
                if (validateInput()) {
                    AddBankCardRequest.BankcardsBean bankcard = new AddBankCardRequest.BankcardsBean();
                    bankcard.setBankmoble(phoneNum);
                    bankcard.setBankcard(bankCardNum);
                    bankcard.setBankname(bankName);
                    bankcard.setBankbranchname(subbranchName);
                    bankcard.setProvince(province);
                    bankcard.setCity(city);
                    bankcard.setPlatform(platform);
                    presenter.addBankCard(bankcard);
                }
                break;
            case R.id.tv_delete_bank:
                if (TextUtils.isEmpty(bankCardInfo.getBankCardNum())) {
                    showFailText(getString(R.string.bank_num_null));
                    return;
                }
                // A flag of "0" goes through presenter.unbindBankCard, and setUnBindBankCard then
                // issues the delete. Any other flag deletes at once with the loading indicator
                // shown.
                String flag = bankCardInfo.getShortcutFlag();
                if (flag.equals("0")) {
                    /*
                     * 快捷银行需要先解除绑定
                     */
                    presenter.unbindBankCard(bankCardInfo.getBankCardNum());
                } else {
                    showLoadingIndicator();
                    presenter.deleteBankCard(bankCardInfo.getBankCardNum());
                }
                break;

            case R.id.rl_open_bank:
                // bankPicker exists only after setAuthBankCard; a tap before the bank list loads
                // is ignored.
                if (bankPicker == null) break;
                bankPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String name) {
                        tvOpenBank.setText(name);
                    }
                });
                bankPicker.show();
                break;
            case R.id.rl_open_acc_province:
                if (provincePicker == null) break;
                // Picking a province writes its text, which caches the province, then clears the
                // city. The empty city text sets the cached city to empty, so no branch query runs
                // until a new city is picked. It then rebuilds cityPicker for the new province.
                provincePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(String name) {
                        tvOpenAccProvince.setText(name);
                        tvOpenAccCity.setText("");
                        updateCityPicker();
                    }
                });
                provincePicker.show();
                break;
            case R.id.rl_open_acc_city:
                if (cityPicker != null) {
                    cityPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(String city) {
                            tvOpenAccCity.setText(city);
                            presenter.queryBankBranch(tvOpenBank.getText().toString(), tvOpenAccProvince.getText().toString(), tvOpenAccCity.getText().toString());
                        }
                    });

                    cityPicker.show();
                }
                break;
            case R.id.v_branch_sign:
                // Branch selection needs bank, province and city chosen. With all three set but no
                // query result yet, branchPicker is null and the tap does nothing.
                if (TextUtils.isEmpty(tvOpenBank.getText())) {
                    showFailText("请选择开户行!");
                    return;
                }
                if (TextUtils.isEmpty(tvOpenAccProvince.getText())) {
                    showFailText("请选择开户省!");
                    return;
                }
                if (TextUtils.isEmpty(tvOpenAccCity.getText())) {
                    showFailText("请选择开户市!");
                    return;
                }
                if (branchPicker != null) {
                    branchPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(String name) {
                            etSubbranchBankName.setText(name);
                        }
                    });
                    branchPicker.show();
                }
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.tv_open_bank_coutent)
    public void onOpenBankTextChanged(CharSequence text) {
        bankName = text.toString();
        if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            presenter.queryBankBranch(bankName, province, city);
        }
    }

    @OnTextChanged(R.id.tv_open_acc_province_content)
    public void onOpenProvinceTextChanged(CharSequence text) {
        province = text.toString();
    }

    @OnTextChanged(R.id.tv_open_acc_city_content)
    public void onOpenCityTextChanged(CharSequence text) {
        city = text.toString();
        if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            presenter.queryBankBranch(bankName, province, city);
        }
    }

    /**
     * 校验银行卡添加表单是否填写完整
     */
    private boolean validateInput(){
        cardHolder = tvCardHolder.getText().toString().trim();
        idCard = tvIdCard.getText().toString().trim();
        bankName = tvOpenBank.getText().toString().trim();
        bankCardNum = etBankCardNum.getText().toString().trim();
        phoneNum = etPhoneNum.getText().toString().trim();
        province = tvOpenAccProvince.getText().toString().trim();
        city = tvOpenAccCity.getText().toString().trim();
        subbranchName = etSubbranchBankName.getText().toString().trim();
        if(TextUtils.isEmpty(cardHolder)||TextUtils.isEmpty(idCard)||TextUtils.isEmpty(bankName)
                ||TextUtils.isEmpty(bankCardNum)||TextUtils.isEmpty(phoneNum)||TextUtils.isEmpty(province)
                ||TextUtils.isEmpty(city) || TextUtils.isEmpty(subbranchName)
                ){
            showFailMessage(R.string.input_dot_null);
            return false;
        }
        if ( mode == 2 &&!DeviceInfo.isPhoneNumber(phoneNum)) {
            showFailMessage(R.string.tel_fail);
            return false;
        }
        return true;
    }

    @Override
    public void setRealAuthInfo(RealNameAuthInfoResult realNameAuthInfoResult) {
        // Both values are shown masked; validateInput only needs them non-empty.
        tvCardHolder.setText(NumberFormatUtils.maskName(realNameAuthInfoResult.getRealname()));
        tvIdCard.setText(NumberFormatUtils.maskCardGroups(realNameAuthInfoResult.getIdcard()));
    }

    @Override
    public void setAuthBankCard(List<String> bankNames) {
        this.authBankCards = bankNames;
        initPickers();
    }

    @Override
    public void setBankPCInfo(List<BankBranchModel> bankBranchModelList) {
        // Each query result replaces branchPicker.
        initBranchPicker(bankBranchModelList);
    }

    @Override
    public void setAddBankCardSuccess() {
        postUpdateEventAndFinish();
    }

    @Override
    public void setUpdateBankCardSuccess() {
        postUpdateEventAndFinish();
    }

    @Override
    public void setDeleteBankCardSuccess() {
        postUpdateEventAndFinish();
    }

    @Override
    public void setUnBindBankCard(UnBindBankCardResult unBindBankCardResult) {
        // Second step of deleting a shortcut card: once unbinding succeeds, the same card number
        // is deleted.
        presenter.deleteBankCard(bankCardInfo.getBankCardNum());
    }

    private void initPickers() {
        bankPicker = new OptionPicker(this,authBankCards.toArray(new String[authBankCards.size()]));
        bankPicker.setOffset(2);
        List<String> provinces = new ArrayList<>();
        // Province names are offered in the order Area returns them.
        for (Province province : Area.getAllProvince()) {
            provinces.add(province.getName());
        }
        provincePicker = new OptionPicker(this, provinces.toArray(new String[provinces.size()]));
    }

    @Override
    public void initViews() {
        // Builds the Dagger component from the app and activity components and injects this
        // activity's dependencies.
        component = DaggerMeComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();
        component.injectBankCardInfoActivity(this);
    }

    @Override
    public void setEditFail(String data) {
        // Shows the error and closes the screen; the entered form is not kept.
        showFailText(data);
        finish();
    }

    private void postUpdateEventAndFinish() {
        // Add, update and delete success all post a MeEvent on rxBus, then close the screen.
        rxBus.post(new MeEvent());
        finish();
    }

    /**
     * Rebuilds cityPicker for the province text now shown. A name listed in the direct_citys
     * resource gives a picker with just that name. Any other name lists the matching province's
     * cities. A name that matches no province gives an empty picker, and an empty name leaves the
     * previous cityPicker in place.
     */
    private void updateCityPicker() {
        List<String> cities = new ArrayList<>();
        String[] direCitys = getResources().getStringArray(R.array.direct_citys);
        String provinceName = tvOpenAccProvince.getText().toString().trim();
        if (!TextUtils.isEmpty(provinceName)) {
            List<Province> provinces = Area.getAllProvince();
            for (Province province : provinces) {
                if (province.getName().equals(provinceName)) {
                    // A municipality is its own single city
                    for (int i = 0; i < direCitys.length; i++) {
                        if (provinceName.equals(direCitys[i])) {
                            cities.add(direCitys[i]);
                            cityPicker = new OptionPicker(this, cities.toArray(new String[cities.size()]));
                            return;
                        }
                    }
                    for (City city : province.getCity()) {
                        cities.add(city.getName());
                    }
                }
            }
            cityPicker = new OptionPicker(this, cities.toArray(new String[cities.size()]));
        }
    }

    /**
     * A null list gives one placeholder option, which is written into the branch field like a real
     * name if picked. An empty list gives a picker with no options.
     */
    private void initBranchPicker(List<BankBranchModel> bankBranchModelList) {
        if (bankBranchModelList == null) {
            String[] name = {"暂无该行支行信息"};
            branchPicker = new OptionPicker(this, name);
        } else {
            List<String> branchs = new ArrayList<>();
            for (BankBranchModel branchModel : bankBranchModelList) {
                branchs.add(branchModel.getBankbranchname());
            }
            branchPicker = new OptionPicker(this, branchs.toArray(new String[branchs.size()]));
        }
    }

}
