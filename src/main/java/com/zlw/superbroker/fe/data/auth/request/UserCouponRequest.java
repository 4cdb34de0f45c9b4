/*
 * Post body with int aid and uid, an lc string, an int seqno and a long couponid, all assigned in
 * the constructor.
 */
package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

public class UserCouponRequest extends BasePostModel {

    private int aid;
    private int uid;
    private String lc;
    private int seqno;
    private long couponid;

    public UserCouponRequest(int aid, int uid, String lc, int seqno, long couponid) {
        this.aid = aid;
        this.uid = uid;
        this.lc = lc;
        this.seqno = seqno;
        this.couponid = couponid;
    }

}
