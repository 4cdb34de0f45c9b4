/*
 * Mutable holder for one coupon's values: long couponid, exptime, time and utime, int value,
 * seqno, type and aid, and a double kpi.
 */
package com.zlw.superbroker.fe.data.auth.model;

public class CouponModel {

	/**
	 * The setters store whatever they are given; no field is checked against another, for example
	 * exptime against time.
	 */
	private long couponid;
	private int value;
	private double kpi;
	private long exptime;
	private long time;
	private int seqno;
	private int type;
	private long utime;
	/**
	 * aid is an int here and in FfAccountInfo.
	 */
	private int aid;

	public int getSeqno() {
		return seqno;
	}

	public void setSeqno(int seqno) {
		this.seqno = seqno;
	}

	public long getCouponid() {
		return couponid;
	}

	public void setCouponid(long couponid) {
		this.couponid = couponid;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public double getKpi() {
		return kpi;
	}

	public void setKpi(double kpi) {
		this.kpi = kpi;
	}

	public long getExptime() {
		return exptime;
	}

	public void setExptime(long exptime) {
		this.exptime = exptime;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getUtime() {
		return utime;
	}

	public void setUtime(long utime) {
		this.utime = utime;
	}

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
	}
}
