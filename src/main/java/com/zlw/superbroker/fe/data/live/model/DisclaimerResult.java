/*
 * Adds one content text to ServiceResult; content is null until filled.
 */
package com.zlw.superbroker.fe.data.live.model;

import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

/**
 * Live disclaimer text.
 */
public class DisclaimerResult extends ServiceResult {
    private String content;

    public String getContent() {
        return content;
    }
}
