/*
 * Only a scope for OpenAccountBean, whose pid and product are set one by one and stay 0 if a
 * setter is skipped.
 */
package com.zlw.superbroker.fe.data.auth.request;

/**
 * Accounts to open.
 */
public class OpenAccountRequest {
    public static class OpenAccountBean {
        private int pid;
        private int product;

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setProduct(int product) {
            this.product = product;
        }
    }
}
