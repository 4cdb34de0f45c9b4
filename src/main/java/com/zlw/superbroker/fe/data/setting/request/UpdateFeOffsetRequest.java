package com.zlw.superbroker.fe.data.setting.request;

/**
 * Body of the FE offset setting update.
 */
public class UpdateFeOffsetRequest {
}
