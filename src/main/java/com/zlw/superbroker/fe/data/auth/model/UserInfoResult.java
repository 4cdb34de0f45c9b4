/*
 * Adds a list of profiles to ServiceResult; ulist is null until filled, so guard it before
 * iterating.
 */
package com.zlw.superbroker.fe.data.auth.model;

import java.util.List;

/**
 * Profiles of the users asked for.
 */
public class UserInfoResult extends ServiceResult {
    private List<UserInfo> ulist;

    public List<UserInfo> getUlist() {
        return ulist;
    }
}
