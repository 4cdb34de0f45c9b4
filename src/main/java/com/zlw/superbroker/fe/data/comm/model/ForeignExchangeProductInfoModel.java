package com.zlw.superbroker.fe.data.comm.model;

/**
 * One foreign-exchange product entry.
 */
public class ForeignExchangeProductInfoModel {
}
