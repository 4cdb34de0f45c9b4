package com.zlw.superbroker.fe.data.auth.model;

/**
 * SMS send reply; callers only wait for it.
 */
public class SendMessageResult extends ServiceResult {
}
