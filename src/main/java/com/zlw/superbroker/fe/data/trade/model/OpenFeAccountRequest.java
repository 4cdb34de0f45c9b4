package com.zlw.superbroker.fe.data.trade.model;

/**
 * Body of the open-account call of TradeService.
 */
public class OpenFeAccountRequest {
}
