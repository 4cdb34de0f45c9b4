/*
 * Wraps the list of AuthBankInfo entries in banks, handed back and replaced as given.
 */
package com.zlw.superbroker.fe.data.pay.model.authbankinfo;

import java.util.List;

public class AuthBanksInfo {

    private List<AuthBankInfo> banks;

    public List<AuthBankInfo> getBanks() {
        return banks;
    }

    public void setBanks(List<AuthBankInfo> banks) {
        this.banks = banks;
    }


}
