package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

/**
 * Profile fields to change; fields left null stay as they are.
 */
public class UpdateUserInfoRequest extends BasePostModel {
    /**
     * userid is a primitive long, so unlike the String fields it can't be left null: without
     * setUserid it holds 0.
     */
    private long userid;
    private String nickname;
    /**
     * gender, province and city are Strings here, while UserInfo reads sex, province and city as
     * ints.
     */
    private String gender;
    private String province;
    private String city;
    private String avatar;

    public void setUserid(long userid) {
        this.userid = userid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
