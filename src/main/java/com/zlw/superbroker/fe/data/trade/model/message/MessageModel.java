package com.zlw.superbroker.fe.data.trade.model.message;

/**
 * A message for the main screen, posted on the bus.
 */
public class MessageModel {
}
