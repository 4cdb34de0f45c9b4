/*
 * Build one BankcardsBean per card with its setters, collect them in a list and pass the list to
 * the constructor with uid and lc.
 */
package com.zlw.superbroker.fe.data.pay.request;

import java.util.List;

/**
 * Cards to bind.
 */
public class AddBankCardRequest {
    private int uid;
    private String lc;
    private List<BankcardsBean> bankcards;

    /**
     * Stores the list reference, not a copy, so adding or changing cards afterwards changes this
     * request.
     */
    public AddBankCardRequest(int uid, String lc, List<BankcardsBean> bankcards) {
        this.uid = uid;
        this.lc = lc;
        this.bankcards = bankcards;
    }

    /**
     * Each setter fills one field; any left unset stays null, and nothing here checks the card
     * number or phone format.
     */
    public static class BankcardsBean {
        private String bankmoble;
        private String bankcard;
        private String bankname;
        private String bankbranchname;
        private String province;
        private String city;
        private String platform;

        public void setBankmoble(String bankmoble) {
            this.bankmoble = bankmoble;
        }

        public void setBankcard(String bankcard) {
            this.bankcard = bankcard;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public void setBankbranchname(String bankbranchname) {
            this.bankbranchname = bankbranchname;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }
}
