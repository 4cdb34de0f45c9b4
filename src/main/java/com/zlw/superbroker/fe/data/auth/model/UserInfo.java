/*
 * Read-only profile with getters only; text fields are null and numbers 0 until filled.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * Profile of one user.
 */
public class UserInfo {
    private long uid;
    private String nname;
    private String tel;
    private String email;
    private String avatar;
    private String introduce;
    /**
     * sex, province and city are ints here, while UpdateUserInfoRequest sends gender, province and
     * city as Strings, so values must be converted between the two.
     */
    private int sex;
    private int province;
    private int city;

    public long getUid() {
        return uid;
    }

    public String getNname() {
        return nname;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getSex() {
        return sex;
    }

    public int getProvince() {
        return province;
    }

    public int getCity() {
        return city;
    }
}
