package com.zlw.superbroker.fe.data.trade.model;

/**
 * Answer of the trade heartbeat; it is ignored.
 */
public class HeartBeatReturnModel {
}
