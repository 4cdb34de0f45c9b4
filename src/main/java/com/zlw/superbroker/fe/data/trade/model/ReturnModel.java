package com.zlw.superbroker.fe.data.trade.model;

/**
 * Answer of the order calls (place, close, cancel, update, set stop levels); callers read nothing of it.
 */
public class ReturnModel {
}
