/*
 * Static session store shared by the whole app: handleLoginResult fills the fields from a login
 * response, restoreLoginType reloads the persisted login at start, and clearSession resets
 * everything tied to the user. Other code then reads who is logged in, the trade accounts (the aid
 * list and the selected aid) and the network settings through the getters. All state is static and
 * lives as long as the process. appContext must be set by handleLoginResult or restoreLoginType
 * before getAccountTypeName is called with a known product id.
 */
package com.zlw.superbroker.fe.data.auth;

import android.content.Context;

import com.google.gson.Gson;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.auth.model.AidResult;
import com.zlw.superbroker.fe.data.auth.model.RealNameAuthInfoResult;
import com.zlw.superbroker.fe.data.auth.model.SetAccountManagerLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The session state: who is logged in, the trade accounts and the MQ addresses. The login type,
 * account name and password are persisted so the next start can log in again (visitors are not).
 */
public final class AuthManager {
    private static final String KEY_LOGIN_TYPE = "auth_login_type";
    private static final String KEY_ACCOUNT_NAME = "auth_account_name";
    private static final String KEY_ACCOUNT_PASSWORD = "auth_account_password";
    private static final String KEY_DEVICE = "auth_device_key";

    private static Context appContext;
    /**
     * -1 means no login; a missing or cleared persisted type also maps to this value.
     */
    private static int loginType = -1;
    private static String accountName;
    private static String accountPassword;
    private static String nickName;
    private static String realName;
    private static long userId;
    private static String lc;
    private static int tradeAuth;
    /**
     * True once a trade password is known to be set; setLoginReady can change it later.
     */
    private static boolean loginReady;
    private static boolean cachedLogin;
    private static boolean tradePwdVerified;
    private static boolean realNameDone;
    private static boolean blacklisted;
    private static String thirdPartyNickName;
    private static String thirdPartyOpenId;
    private static String thirdPartyAvatar;
    private static List<AidResult> aidList;
    private static int selectedAid;
    private static String quoteMqAddress;
    private static String tradeMqAddress;
    private static int heartInterval;

    private AuthManager() {
    }

    /**
     * Login types: 1 account, 2 visitor, 3/4/5 qq/sina/weixin. tradeAuth != 0 means a trade
     * password is set.
     */
    public static void handleLoginResult(SetAccountManagerLoginResult result) {
        // The application context is kept instead of the result's context, so the static field
        // never holds on to an activity.
        appContext = result.getContext().getApplicationContext();
        loginType = result.getLoginType();
        accountName = result.getUserName();
        accountPassword = result.getPwd();
        nickName = result.nickName;
        realName = result.getRealName();
        userId = result.getUid();
        lc = result.getLc();
        tradeAuth = result.traddeAuth;
        // A tradeAuth of 0 leaves the session not ready, which makes getTradeStatus report 4 once
        // trade accounts exist.
        loginReady = tradeAuth != 0;
        if (loginType != 2) {
            PreferenceUtils.putInt(appContext, KEY_LOGIN_TYPE, loginType);
            PreferenceUtils.putString(appContext, KEY_ACCOUNT_NAME, accountName);
            PreferenceUtils.putString(appContext, KEY_ACCOUNT_PASSWORD, accountPassword);
        }
    }

    /**
     * Reads the persisted login back; -1 when there is none.
     */
    public static int restoreLoginType(Context context) {
        appContext = context.getApplicationContext();
        int type = PreferenceUtils.getInt(context, KEY_LOGIN_TYPE);
        // A missing key reads as 0 and clearSession writes 0, so both become -1; a stored 3 is
        // returned as 3.
        loginType = type == 0 ? -1 : type;
        accountName = PreferenceUtils.getString(context, KEY_ACCOUNT_NAME);
        accountPassword = PreferenceUtils.getString(context, KEY_ACCOUNT_PASSWORD);
        return loginType;
    }

    public static void clearSession(Context context) {
        // The account name stays both in memory and in preferences, while the password key is
        // removed, because putting null removes the entry.
        PreferenceUtils.putInt(context, KEY_LOGIN_TYPE, 0);
        PreferenceUtils.putString(context, KEY_ACCOUNT_PASSWORD, null);
        loginType = -1;
        accountPassword = null;
        nickName = null;
        realName = null;
        userId = 0;
        lc = null;
        tradeAuth = 0;
        loginReady = false;
        cachedLogin = false;
        tradePwdVerified = false;
        realNameDone = false;
        blacklisted = false;
        // The device key, the third-party fields and the MQ addresses are not cleared and carry
        // over to the next login.
        aidList = null;
        selectedAid = 0;
    }

    public static int getLoginState(Context context) {
        return loginType;
    }

    public static boolean isLoggedIn(Context context) {
        // Visitors (2) and no login (-1) both count as logged out.
        return loginType != -1 && loginType != 2;
    }

    public static long getUserId() {
        return userId;
    }

    public static String getLc() {
        return lc;
    }

    public static String getAccountName() {
        return accountName;
    }

    public static String getAccountPassword() {
        return accountPassword;
    }

    /**
     * Updates memory and the persisted copy together, so a restored login uses the new password.
     */
    public static void saveAccountPassword(Context context, String password) {
        accountPassword = password;
        PreferenceUtils.putString(context, KEY_ACCOUNT_PASSWORD, password);
    }

    public static String getNickName() {
        return nickName;
    }

    public static String getRealName() {
        return realName == null ? "" : realName;
    }

    public static int getAuthLevel() {
        return tradeAuth;
    }

    public static boolean isLoginReady() {
        return loginReady;
    }

    public static void setLoginReady(boolean ready) {
        loginReady = ready;
    }

    public static boolean isCachedLogin() {
        return cachedLogin;
    }

    public static void setCachedLogin(boolean cached) {
        cachedLogin = cached;
    }

    public static void setTradePwdVerified(boolean verified) {
        tradePwdVerified = verified;
    }

    /**
     * 3: no trade account yet, 4: no trade password yet, 5: ready to trade.
     */
    public static int getTradeStatus() {
        // A null or empty list gives 3 even when loginReady is true; with accounts present,
        // loginReady true gives 5 and false gives 4.
        if (!hasAidList()) {
            return 3;
        }
        return loginReady ? 5 : 4;
    }

    /**
     * Takes the result of the real-name check and overwrites realName, so getRealName shows the
     * name from that check afterwards.
     */
    public static void updateRealNameInfo(RealNameAuthInfoResult result) {
        realNameDone = result.isDone();
        blacklisted = result.isBlack();
        realName = result.getRealname();
    }

    public static boolean isRealNameDone() {
        return realNameDone;
    }

    public static boolean isBlacklisted() {
        return blacklisted;
    }

    public static String getThirdPartyNickName() {
        return thirdPartyNickName;
    }

    public static String getThirdPartyOpenId() {
        return thirdPartyOpenId;
    }

    public static String getThirdPartyAvatar() {
        return thirdPartyAvatar;
    }

    /**
     * A random key made once per installation; it is the client login key of the login requests.
     */
    public static String getDeviceId(Context context) {
        // Makes sure the key exists first, so the read below finds it even on the very first call.
        generateDeviceKey(context);
        return PreferenceUtils.getString(context, KEY_DEVICE);
    }

    public static void generateDeviceKey(Context context) {
        // Created only when absent, so it stays the same across logins and clearSession until the
        // app's data is cleared.
        if (PreferenceUtils.getString(context, KEY_DEVICE) == null) {
            PreferenceUtils.putString(context, KEY_DEVICE, UUID.randomUUID().toString());
        }
    }

    /**
     * No per-user timeout is stored, so the default applies.
     */
    public static int getTimeoutForUser(Context context) {
        return AppConfig.pollIntervalSec;
    }

    /**
     * Posted to the H5 login page (Base64 by the callers).
     */
    public static String toH5LoginJson() {
        // A HashMap gives no fixed key order in the JSON; uid is a long, and aid is 0 when no
        // account is selected.
        Map<String, Object> login = new HashMap<>();
        login.put("uid", userId);
        login.put("lc", lc);
        login.put("aid", selectedAid);
        return new Gson().toJson(login);
    }

    public static List<AidResult> getAidList() {
        return aidList;
    }

    public static void setAidList(List<AidResult> list) {
        aidList = list;
    }

    public static boolean hasAidList() {
        return aidList != null && !aidList.isEmpty();
    }

    public static int getSelectedAidId() {
        return selectedAid;
    }

    public static void setSelectedAid(int aid) {
        selectedAid = aid;
    }

    /**
     * Null when selectedAid is 0 or matches no aid in the list, which includes the state right
     * after clearSession.
     */
    public static AidResult getSelectedAidResult() {
        if (aidList != null) {
            for (AidResult aidResult : aidList) {
                if (aidResult.getAid() == selectedAid) {
                    return aidResult;
                }
            }
        }
        return null;
    }

    public static void selectAidByPid(int pid) {
        // An unknown pid sets selectedAid to 0, so afterwards nothing counts as selected.
        selectedAid = getAid(pid);
    }

    /**
     * The aid of the trade account with this product id, 0 if there is none.
     */
    public static int getAid(int pid) {
        // Returns the first matching account; 0 doubles as the not-found value, so an account
        // whose aid is 0 reads as missing.
        if (aidList != null) {
            for (AidResult aidResult : aidList) {
                if (aidResult.getPid() == pid) {
                    return aidResult.getAid();
                }
            }
        }
        return 0;
    }

    /**
     * Each of these is true when a trade account with that product id exists.
     */
    public static boolean hasPid1000() {
        return getAid(1000) != 0;
    }

    public static boolean hasPid1001() {
        return getAid(1001) != 0;
    }

    public static boolean hasPid1002() {
        return getAid(1002) != 0;
    }

    /**
     * The product id of the selected trade account, 0 without one.
     */
    public static int getAccountType() {
        // With a selected aid that belongs to pid 1001 this returns 1001; with no selection it
        // returns 0.
        AidResult selected = getSelectedAidResult();
        return selected == null ? 0 : selected.getPid();
    }

    public static String getAccountTypeName() {
        // Product ids 1000, 1001 and 1002 map to string resources read through appContext; any
        // other id, 0 included, gives the empty string without touching appContext.
        switch (getAccountType()) {
            case 1000:
                return appContext.getString(R.string.fe_senior);
            case 1001:
                return appContext.getString(R.string.fe_mini);
            case 1002:
                return appContext.getString(R.string.fe_standard);
            default:
                return "";
        }
    }

    public static String getQuoteMqAddress() {
        return quoteMqAddress;
    }

    public static void setQuoteMqAddress(String address) {
        quoteMqAddress = address;
    }

    public static String getTradeMqAddress() {
        return tradeMqAddress;
    }

    public static int getHeartInterval() {
        return heartInterval;
    }

    /**
     * Both values are replaced together and kept only in memory, so a new process starts with null
     * and 0.
     */
    public static void saveNetInfo(String tradeMqAddr, int heart) {
        tradeMqAddress = tradeMqAddr;
        heartInterval = heart;
    }
}
