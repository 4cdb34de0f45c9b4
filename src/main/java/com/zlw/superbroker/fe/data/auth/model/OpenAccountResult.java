/*
 * The outer class only scopes OpenAccountModel, which carries three int values for one product
 * entry; each reads 0 if not filled.
 */
package com.zlw.superbroker.fe.data.auth.model;

/**
 * Open-account state per product.
 */
public class OpenAccountResult {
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
