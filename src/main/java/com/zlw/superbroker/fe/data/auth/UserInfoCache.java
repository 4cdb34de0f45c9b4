/*
 * Process-wide in-memory map of UserInfo keyed by user id, filled by AuthRepository.getUserInfo
 * and cleared per user after updateUserInfo2.
 */
package com.zlw.superbroker.fe.data.auth;

import android.util.Log;

import com.zlw.superbroker.fe.data.auth.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UserInfoCache {

    private static Map<Long, UserInfo> userInfoMap = new HashMap<>(2);

    public static void put(UserInfo userInfo) {
        // A later put for the same uid replaces the earlier entry.
        userInfoMap.put(userInfo.getUid(), userInfo);
    }

    public static void remove(long uid) {
        Log.d("AuthMemoryDs", "remove befor userInfoMap containsKey " + uid + " : " + userInfoMap.containsKey(uid));
        if (userInfoMap.containsKey(uid)) {
            userInfoMap.remove(uid);
        }
        Log.d("AuthMemoryDs", "remove after userInfoMap containsKey " + uid + " : " + userInfoMap.containsKey(uid));
    }
}
