package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * "msg" push: a message for the account.
 */
public class ForeignMsgModel {
}
