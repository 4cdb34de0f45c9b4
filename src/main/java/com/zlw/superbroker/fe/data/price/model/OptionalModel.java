/*
 * Holds one row of quote data for a code: the constructor sets bc, price, markup, code, cn,
 * productName, order and ySettle, while sellPrice, buyPrice, yClose, netChg and isMast start at 0
 * and change only through setters.
 */
package com.zlw.superbroker.fe.data.price.model;

/**
 * Only the eight-argument constructor exists, so creating an instance with new requires all eight
 * values.
 */
public class OptionalModel {

	private String bc;
	private String code; //  合约代码
	private double newPrice;  // 最新价
	private double markup;
	private double sellPrice;  //    卖价
	private int isMast;       //    主力合约
	private double buyPrice;   //    买价
	private double yClose;    //      昨日收盘价
	private double netChg; //本期价与上期价的差
	private String cn;//中文名
	private String productName; //品种名
	private long order; //排序
	private double ySettle;//上期价

	/**
	 * price and markup arrive as float and are widened into double fields, keeping float precision
	 * rather than the decimal written; for example 0.1f is stored as 0.10000000149011612 and
	 * toString prints that value.
	 */
	public OptionalModel(String bc, float price, float markup, String code, String cn, String productName, long order, double ySettle) {
		this.bc = bc;
		this.newPrice = price;
		this.markup = markup;
		this.code = code;
		this.cn = cn;
		this.productName = productName;
		this.order = order;
		this.ySettle = ySettle;
	}

	public double getNetChg() {
		return netChg;
	}

	public void setNetChg(double netChg) {
		this.netChg = netChg;
	}

	public String getCn() {
		return cn;
	}

	public void setCn(String cn) {
		this.cn = cn;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public long getOrder() {
		return order;
	}

	public void setOrder(long order) {
		this.order = order;
	}

	public double getySettle() {
		return ySettle;
	}

	public void setySettle(double ySettle) {
		this.ySettle = ySettle;
	}

	public String getBc() {
		return bc;
	}

	public void setBc(String bc) {
		this.bc = bc;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public double getNewPrice() {
		return newPrice;
	}

	public void setNewPrice(double newPrice) {
		this.newPrice = newPrice;
	}

	public double getMarkup() {
		return markup;
	}

	public void setMarkup(double markup) {
		this.markup = markup;
	}

	public double getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(double sellPrice) {
		this.sellPrice = sellPrice;
	}

	public double getBuyPrice() {
		return buyPrice;
	}

	public void setBuyPrice(double buyPrice) {
		this.buyPrice = buyPrice;
	}

	public double getyClose() {
		return yClose;
	}

	public void setyClose(double yClose) {
		this.yClose = yClose;
	}

	public int getIsMast() {
		return isMast;
	}

	public void setIsMast(int isMast) {
		this.isMast = isMast;
	}

	@Override
	public String toString() {
		// Omits sellPrice, buyPrice, yClose and isMast; the getter calls and direct field reads
		// give the same values because each getter returns its field unchanged.
		return "OptionalModel{" +
				"bc='" + getBc() + '\'' +
				", netChg=" + netChg +
				", newPrice=" + getNewPrice() +
				", markup=" + getMarkup() +
				", code='" + getCode() + '\'' +
				", cn='" + cn + '\'' +
				", productName='" + productName + '\'' +
				", order=" + order +
				", ySettle=" + ySettle+
				"}";
	}
}
