package com.zlw.superbroker.fe.data.auth.model;

/**
 * Profile update reply; callers only wait for it.
 */
public class UpdateUserInfoResult extends ServiceResult {
}
