/*
 * Declares 31 overloaded inject methods, one for each activity or fragment type imported above; a
 * screen passes itself in so that an implementation can work on that exact type. The interface
 * holds no state and requires no order of calls.
 */
package com.zlw.superbroker.fe.view.auth.core;

import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.ChooseInitTradeAccActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.OpenAccountChooseAccActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealNameActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.OpenAccHomePageFragment;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.RealIdCardFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.BindTelActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.LoginActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.activity.RegisterActivity;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.BindTelVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdReSetFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdTelFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.ForgetPwdVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterProFileFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterPwdFragment;
import com.zlw.superbroker.fe.view.auth.userauth.view.fragment.RegisterVerTelFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ForgetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.ResetPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.SetPayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePayPwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.activity.UpdatePwdActivity;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputPayPwdDialogFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.InputTradePwdDialogFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPayPwdFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPayPwdVerifyRealNameFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPwdCodeFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetPwdVerifyFragment;
import com.zlw.superbroker.fe.view.auth.userpwd.view.fragment.ResetTradePwdFragment;
import com.zlw.superbroker.fe.view.me.view.logo.LogoActivity;
import com.zlw.superbroker.fe.view.me.view.scan.ScanLoginActivity;

/**
 * Java picks an overload at compile time from the argument's static type, so a screen must call
 * inject through a reference of its own class. Passing a type that matches no overload here does
 * not compile.
 */
public interface AuthViewInjector {

    /**
     * Each overload takes the screen instance and returns nothing. A new screen needs another
     * overload here, and every implementing class must then define it too, because an
     * implementation has to provide all abstract methods.
     */
    void inject(ChooseInitTradeAccActivity target);
    void inject(OpenAccountActivity target);
    void inject(OpenAccountChooseAccActivity target);
    void inject(RealNameActivity target);
    void inject(OpenAccHomePageFragment target);
    void inject(RealIdCardFragment target);
    void inject(BindTelActivity target);
    void inject(LoginActivity target);
    void inject(RegisterActivity target);
    void inject(BindTelFragment target);
    void inject(BindTelVerifyFragment target);
    void inject(ForgetPwdReSetFragment target);
    void inject(ForgetPwdTelFragment target);
    void inject(ForgetPwdVerifyFragment target);
    void inject(RegisterProFileFragment target);
    void inject(RegisterPwdFragment target);
    void inject(RegisterVerTelFragment target);
    void inject(ForgetPwdActivity target);
    void inject(ResetPwdActivity target);
    void inject(SetPayPwdActivity target);
    void inject(UpdatePayPwdActivity target);
    void inject(UpdatePwdActivity target);
    /**
     * Dialog fragments sit beside ordinary fragments and activities, because only the parameter
     * type decides which overload runs.
     */
    void inject(InputPayPwdDialogFragment target);
    void inject(InputTradePwdDialogFragment target);
    void inject(ResetPayPwdFragment target);
    void inject(ResetPayPwdVerifyRealNameFragment target);
    void inject(ResetPwdCodeFragment target);
    void inject(ResetPwdVerifyFragment target);
    void inject(ResetTradePwdFragment target);
    /**
     * These last two targets come from the me view packages rather than auth, but they are served
     * through the same interface, so any implementation must handle them as well.
     */
    void inject(LogoActivity target);
    void inject(ScanLoginActivity target);
}
