package com.zlw.superbroker.fe.data.trade.model;

/**
 * One row of a TransitionModel.
 */
public class TransitionDetailModel {
}
