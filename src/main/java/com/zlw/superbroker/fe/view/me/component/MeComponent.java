/*
 * Declares the injection entry points for six activities and fragments. Each method fills the
 * given object's injected members. DaggerMeComponent implements it and is obtained from
 * DaggerMeComponent.builder() once both parent components are set.
 */
package com.zlw.superbroker.fe.view.me.component;

import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardActivity;
import com.zlw.superbroker.fe.view.me.view.bankcard.BankCardInfoActivity;
import com.zlw.superbroker.fe.view.me.view.info.MyInfoActivity;
import com.zlw.superbroker.fe.view.me.view.setting.ChooseTradeAcountActivity;
import com.zlw.superbroker.fe.view.me.view.setting.FEKLineSettingFragment;

/**
 * 我的组件
 */
public interface MeComponent {

    void injectMyInfoActivity(MyInfoActivity activity);

    void injectMyFacadeFragment(MyFacadeFragment fragment);

    void injectBankCardActivity(BankCardActivity activity);

    void injectBankCardInfoActivity(BankCardInfoActivity activity);

    void injectFEKLineSettingFragment(FEKLineSettingFragment feKLineSettingFragment);

    void injectChooseTradeAcountActivity(ChooseTradeAcountActivity activity);
}
