package com.zlw.superbroker.fe.data.pay.model;

/**
 * Pay-password check reply; callers only wait for it.
 */
public class CheckPayPwdResult {
}
