/*
 * Bundles uid, aid, lc and a settings string into a request body. Values are set only through the
 * constructor, because the class declares no getters or setters.
 */
package com.zlw.superbroker.fe.data.comm.model.body;

/**
 * 设置-系统设置为接口访问的body
 *
 */

public class SetSystemSettingBodyModel {
    private int uid;
    private int aid;
    private String lc;
    private String settings;

    public SetSystemSettingBodyModel(int uid, int aid, String lc, String settings) {
        this.uid = uid;
        this.aid = aid;
        this.lc = lc;
        this.settings = settings;
    }
}
