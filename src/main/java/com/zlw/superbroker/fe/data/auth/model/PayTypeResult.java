/*
 * Holds bc, userid and pay_type. The constants 0, 1 and 2 are named values for pay_type, but the
 * class does not restrict pay_type to them.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class PayTypeResult {

    /**
     * Value 0; an unset pay_type also reads 0, so it matches NO_OPEN.
     */
    public static final int NO_OPEN = 0;

    public static final int ZJ_TYPE = 1;

    public static final int SYX_TYPE = 2;


    private String bc;
    private int userid;
    private int pay_type;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
}
