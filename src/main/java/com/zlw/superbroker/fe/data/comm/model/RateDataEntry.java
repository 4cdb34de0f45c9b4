package com.zlw.superbroker.fe.data.comm.model;

/**
 * One push-rate choice of the phone settings.
 */
public class RateDataEntry {
}
