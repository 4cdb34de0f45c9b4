/*
 * Holds a position and a slot index that starts at -1.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.model;

public class OrderSlot {
	public int position;
	public int slotIndex = -1;

	public void setPosition(int position) {
		this.position = position;
	}
}
