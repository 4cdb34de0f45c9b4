/*
 * Groups a bc string with one FfAccountInfo and one FeAccountInfo, each held by reference and
 * replaced as a whole through its setter.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class AccountInfos {

    private String bc;
    private FfAccountInfo ff;
    private FeAccountInfo fe;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public FfAccountInfo getFf() {
        return ff;
    }

    public void setFf(FfAccountInfo ff) {
        this.ff = ff;
    }

    public FeAccountInfo getFe() {
        return fe;
    }

    public void setFe(FeAccountInfo fe) {
        this.fe = fe;
    }
}
