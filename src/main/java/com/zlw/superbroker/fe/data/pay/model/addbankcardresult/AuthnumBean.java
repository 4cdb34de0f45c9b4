package com.zlw.superbroker.fe.data.pay.model.addbankcardresult;

/**
 * Verification counter of the add-card reply.
 */
public class AuthnumBean {
}
