package com.zlw.superbroker.fe.data.auth.model;

import java.util.List;

/**
 * Open-account state per product.
 */
public class OpenAccountResult {
    private List<OpenAccountModel> data;

    public List<OpenAccountModel> getData() {
        return data;
    }

    public static class OpenAccountModel {
        private int pid;
        private int product;
        private int status;

        public int getPid() {
            return pid;
        }

        public int getProduct() {
            return product;
        }

        public int getStatus() {
            return status;
        }
    }
}
