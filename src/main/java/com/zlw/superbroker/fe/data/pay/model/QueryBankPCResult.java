/*
 * Branches sit two levels down in getData().getBankbranch(); both data and the list are null until
 * filled, so check each before iterating.
 */
package com.zlw.superbroker.fe.data.pay.model;

import java.util.List;

/**
 * Branches of a bank in a province and city.
 */
public class QueryBankPCResult {
    private BranchData data;

    public BranchData getData() {
        return data;
    }

    public static class BranchData {
        private List<BankBranchModel> bankbranch;

        public List<BankBranchModel> getBankbranch() {
            return bankbranch;
        }
    }
}
