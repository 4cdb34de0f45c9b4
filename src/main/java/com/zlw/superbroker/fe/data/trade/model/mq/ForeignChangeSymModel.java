package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * Posted when the symbol list changes (addsyssymbol, updsyssymbol, delsyssymbol, loadSyms).
 */
public class ForeignChangeSymModel {
}
