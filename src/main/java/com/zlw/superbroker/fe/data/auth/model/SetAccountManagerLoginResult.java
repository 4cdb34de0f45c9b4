/*
 * Carries one login's details, including an Android Context, built only through four static
 * factories because the constructor is private. login keeps the password. thirdLogin and
 * visitorLogin always store a null pwd. register stores traddeAuth 0 and leaves realName and
 * nickName null. Fields are public and most have setters, so values can change after creation.
 */
package com.zlw.superbroker.fe.data.auth.model;

import android.content.Context;

public class SetAccountManagerLoginResult {
	public int loginType;
	public String userName;
	public String nickName;
	public String lc;
	public long uid;
	public String pwd;
	public int traddeAuth;
	public String realName;
	public Context context;

	/**
	 * nickName is the last argument even though it is declared third among the fields; keep call
	 * sites in this order.
	 */
	private SetAccountManagerLoginResult(Context context, int loginType, String userName, String lc, long uid, String pwd, int traddeAuth, String realName, String nickName) {
		this.context = context;
		this.loginType = loginType;
		this.userName = userName;
		this.lc = lc;
		this.uid = uid;
		this.pwd = pwd;
		this.traddeAuth = traddeAuth;
		this.realName = realName;
		this.nickName = nickName;
	}

	public static SetAccountManagerLoginResult login(Context context, int loginType, String userName, String lc, long uid, String pwd
    ,int traddeAuth,String realName, String nickName) {
		// The only factory that stores the given traddeAuth, realName and nickName together with
		// the password.
		return new SetAccountManagerLoginResult(context, loginType, userName, lc, uid, pwd,traddeAuth,realName,nickName);
	}

	public static SetAccountManagerLoginResult thirdLogin(Context context, int loginType, String userName, String lc, long uid, String pwd
			,int traddeAuth,String realName, String nickName) {
		// The resulting pwd is always null, whatever password is passed.
		return new SetAccountManagerLoginResult(context, loginType, userName, lc, uid, null,traddeAuth,realName,nickName);
	}

	public static SetAccountManagerLoginResult visitorLogin(Context context, int loginType, String userName, String lc, long uid, String pwd
			,int traddeAuth, int visitorType,String realName, String nickName) {
		// The resulting pwd is always null, as in thirdLogin.
		return new SetAccountManagerLoginResult(context, loginType, userName, lc, uid, null, traddeAuth,realName,nickName);
	}

	public static SetAccountManagerLoginResult register(Context context, int loginType, String userName, String lc, long uid, String pwd) {
		// For example, register(ctx, t, "u", lc, 7, "p") yields uid 7, pwd "p", traddeAuth 0, and
		// null realName and nickName.
		return new SetAccountManagerLoginResult(context, loginType, userName, lc, uid, pwd, 0, null, null);
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public int getLoginType() {
		return loginType;
	}

	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLc() {
		return lc;
	}

	public void setLc(String lc) {
		this.lc = lc;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
