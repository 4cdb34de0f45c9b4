package com.zlw.superbroker.fe.data.service;

/**
 * CDN calls on the gateway host; none is made yet.
 */
public interface CdnServices {
}
