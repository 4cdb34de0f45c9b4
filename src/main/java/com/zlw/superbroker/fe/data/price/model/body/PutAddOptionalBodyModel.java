/*
 * Request body that names the user by uid and lc and the one instrumentId to add. The constructor
 * sets the fields once and nothing here reads them.
 */
package com.zlw.superbroker.fe.data.price.model.body;

/**
 * Body of adding one product to the watch list.
 */
public class PutAddOptionalBodyModel {

    private int uid;
    private String lc;
    private String instrumentId;

    public PutAddOptionalBodyModel(int uid, String lc, String instrumentId) {
        this.uid = uid;
        this.lc = lc;
        this.instrumentId = instrumentId;
    }
}
