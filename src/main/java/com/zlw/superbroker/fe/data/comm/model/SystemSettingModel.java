/*
 * Holds the bc string and the SettingsModel that MySettingModelDeserializer parses from the
 * "settings" value; either may be null when that parse stopped early. SystemSettingCache keeps one
 * instance.
 */
package com.zlw.superbroker.fe.data.comm.model;

public class SystemSettingModel {
    private String bc;
    private SettingsModel setting;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public SettingsModel getSetting() {
        return setting;
    }

    public void setSetting(SettingsModel setting) {
        this.setting = setting;
    }

    @Override
    public String toString() {
        return "SystemSettingModel{" +
                "bc='" + bc + '\'' +
                ", setting=" + setting +
                '}';
    }
}
