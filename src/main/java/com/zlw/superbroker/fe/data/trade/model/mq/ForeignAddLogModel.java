package com.zlw.superbroker.fe.data.trade.model.mq;

/**
 * "addlog" push; parsed and dropped.
 */
public class ForeignAddLogModel {
}
