package com.zlw.superbroker.fe.data.auth.request;

import com.zlw.superbroker.fe.data.base.model.BasePostModel;

import java.util.List;

/**
 * Accounts to open.
 */
public class OpenAccountRequest extends BasePostModel {
    private int uid;
    private String lc;
    private List<OpenAccountBean> data;

    public OpenAccountRequest(int uid, String lc, List<OpenAccountBean> data) {
        this.uid = uid;
        this.lc = lc;
        this.data = data;
    }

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
