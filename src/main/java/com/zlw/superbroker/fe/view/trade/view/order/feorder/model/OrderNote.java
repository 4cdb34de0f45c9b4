/*
 * Holds a note text and a flagged marker, each written through its own setter.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.model;

public class OrderNote {

	private String note;
	private boolean flagged;

	public void setNote(String note) {
		this.note = note;
	}

	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

}
