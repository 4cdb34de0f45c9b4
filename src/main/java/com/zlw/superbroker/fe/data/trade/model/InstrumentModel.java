/*
 * Holds one tradable contract entry as a plain bean: fifteen private fields, each with a getter
 * and setter that store and return the value unchanged, plus a toString that prints all of them.
 * Nothing is validated, converted or derived, so any range or consistency rule on these values has
 * to be enforced by whoever fills or reads the object.
 */
package com.zlw.superbroker.fe.data.trade.model;

/**
 * 可交易合约信息
 */
public class InstrumentModel {

    /**
     * pid : 2
     * pname : 阿里巴巴
     * iid : BABA
     * tenable : 1
     * oenable : 1
     * maxsize : 2
     * multiple : 2
     * currency : 美元
     * digits : 2
     * posimaxvol : 2
     * posimaxr : 20
     * depositr : 2
     * usdhkd : 2
     * commission : 7.723
     * step : 2
     */

    private String pid;
    private String pname;
    private String iid;
    /**
     * tenable and oenable are plain ints, not booleans, and no range is enforced, so any number
     * that is set is kept as is.
     */
    private int tenable;
    private int oenable;
    private int maxsize;
    private int multiple;
    private String currency;
    /**
     * digits is an int while step is a double, so a fractional step is held exactly as a double
     * allows, but digits can only carry whole numbers.
     */
    private int digits;
    private int posimaxvol;
    /**
     * The ratio and amount fields from here down are doubles, so a whole-number value such as 20
     * is stored as 20.0 and toString prints it as 20.0.
     */
    private double posimaxr;
    private double depositr;
    private double usdhkd;
    /**
     * commission keeps whatever precision a double gives it; no rounding to digits is applied
     * anywhere in this class.
     */
    private double commission;
    private double step;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public int getTenable() {
        return tenable;
    }

    public void setTenable(int tenable) {
        this.tenable = tenable;
    }

    public int getOenable() {
        return oenable;
    }

    public void setOenable(int oenable) {
        this.oenable = oenable;
    }

    public int getMaxsize() {
        return maxsize;
    }

    public void setMaxsize(int maxsize) {
        this.maxsize = maxsize;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getPosimaxvol() {
        return posimaxvol;
    }

    public void setPosimaxvol(int posimaxvol) {
        this.posimaxvol = posimaxvol;
    }

    public double getPosimaxr() {
        return posimaxr;
    }

    public void setPosimaxr(double posimaxr) {
        this.posimaxr = posimaxr;
    }

    public double getDepositr() {
        return depositr;
    }

    public void setDepositr(double depositr) {
        this.depositr = depositr;
    }

    public double getUsdhkd() {
        return usdhkd;
    }

    public void setUsdhkd(double usdhkd) {
        this.usdhkd = usdhkd;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getStep() {
        return step;
    }

    public void setStep(double step) {
        this.step = step;
    }

    /**
     * Concatenates every field in declaration order; String fields are wrapped in single quotes
     * and a null one prints as 'null', while numbers print bare with Java's default formatting,
     * e.g. commission 7.723 prints as 7.723 and step 2 as 2.0.
     */
    @Override public String toString() {
        return "InstrumentModel{"
            + "pid='"
            + pid
            + '\''
            + ", pname='"
            + pname
            + '\''
            + ", iid='"
            + iid
            + '\''
            + ", tenable="
            + tenable
            + ", oenable="
            + oenable
            + ", maxsize="
            + maxsize
            + ", multiple="
            + multiple
            + ", currency='"
            + currency
            + '\''
            + ", digits="
            + digits
            + ", posimaxvol="
            + posimaxvol
            + ", posimaxr="
            + posimaxr
            + ", depositr="
            + depositr
            + ", usdhkd="
            + usdhkd
            + ", commission="
            + commission
            + ", step="
            + step
            + '}';
    }
}
