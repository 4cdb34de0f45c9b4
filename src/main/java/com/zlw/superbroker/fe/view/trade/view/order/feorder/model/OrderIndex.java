/*
 * Wraps one mutable int index; the -1 default is overwritten by the constructor.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.model;

public class OrderIndex {
	public int index = -1;

	public OrderIndex(int index) {
		this.index = index;
	}
}
