/*
 * Holds an add-bank-card result: one authnum object beside a list of AddBankCardModel entries,
 * both stored and returned exactly as set, with no checks or copying.
 */
package com.zlw.superbroker.fe.data.pay.model.addbankcardresult;

import java.util.List;

/**
 * 模块:添加银行卡Model
 *
 */
public class AddBankCardsModel {


    private AuthnumBean authnum;
    private List<AddBankCardModel> banks;

    public AuthnumBean getAuthnum() {
        return authnum;
    }

    public void setAuthnum(AuthnumBean authnum) {
        this.authnum = authnum;
    }

    public List<AddBankCardModel> getBanks() {
        return banks;
    }

    public void setBanks(List<AddBankCardModel> banks) {
        this.banks = banks;
    }
}
