/*
 * Plain holder for one quote snapshot, with its fields described inline. All fourteen fields are
 * set through the single constructor and can be changed through setters. Declaring that
 * constructor means there is no no-argument constructor. Nothing here parses or derives values, so
 * the update time stays a raw string.
 */
package com.zlw.superbroker.fe.data.price.model;

public class MqKLineModel {
    private String Code;//商品代码
    private int Lastvol;//当前成交手数
    private float New;//最新成交价格
    private float NetChg;//涨跌(NetChg)
    private float Markup;//涨跌幅(Markup)
    /**
     * Kept as text; unlike MqForeignPriceModel.getUpdatetime, nothing here turns it into a
     * timestamp.
     */
    private String updatetime;
    private int YOPI;//昨持仓量
    private float YSettle;//昨结算价
    private int Volume;//当前总成交手数
    private float Ask1;//卖价
    private int AskVol1;//卖量
    private float Bid1;//买价
    private int BidVol1;//买量
    private int Amount;//当前总成交额

    /**
     * Arguments must follow this order. Many neighbours share a type, such as netChg and markup or
     * ask1 and bid1, so a swapped pair still compiles and stores a value in the wrong field.
     */
    public MqKLineModel(String code, int lastvol, float aNew,
                        float netChg, float markup, String updatetime, int YOPI, float ySettle,
                        int volume, float ask1, int askVol1, float bid1, int bidVol1, int amount) {
        Code = code;
        Lastvol = lastvol;
        New = aNew;
        NetChg = netChg;
        Markup = markup;
        this.updatetime = updatetime;
        this.YOPI = YOPI;
        YSettle = ySettle;
        Volume = volume;
        Ask1 = ask1;
        AskVol1 = askVol1;
        Bid1 = bid1;
        BidVol1 = bidVol1;
        Amount = amount;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public int getLastvol() {
        return Lastvol;
    }

    public void setLastvol(int lastvol) {
        Lastvol = lastvol;
    }

    public float getNew() {
        return New;
    }

    /**
     * The parameter is named aNew because new is a reserved word in Java.
     */
    public void setNew(float aNew) {
        New = aNew;
    }

    public float getNetChg() {
        return NetChg;
    }

    public void setNetChg(float netChg) {
        NetChg = netChg;
    }

    public float getMarkup() {
        return Markup;
    }

    public void setMarkup(float markup) {
        Markup = markup;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getYOPI() {
        return YOPI;
    }

    public void setYOPI(int YOPI) {
        this.YOPI = YOPI;
    }

    public float getYSettle() {
        return YSettle;
    }

    public void setYSettle(float YSettle) {
        this.YSettle = YSettle;
    }

    public int getVolume() {
        return Volume;
    }

    public void setVolume(int volume) {
        Volume = volume;
    }

    public float getAsk1() {
        return Ask1;
    }

    public void setAsk1(float ask1) {
        Ask1 = ask1;
    }

    public int getAskVol1() {
        return AskVol1;
    }

    public void setAskVol1(int askVol1) {
        AskVol1 = askVol1;
    }

    public float getBid1() {
        return Bid1;
    }

    public void setBid1(float bid1) {
        Bid1 = bid1;
    }

    public int getBidVol1() {
        return BidVol1;
    }

    public void setBidVol1(int bidVol1) {
        BidVol1 = bidVol1;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    /**
     * Prints every field under its declared name, with updatetime and Code quoted, for logging.
     */
    @Override
    public String toString() {
        return "MqKLineModel{" +
                "Code='" + Code + '\'' +
                ", Lastvol=" + Lastvol +
                ", New=" + New +
                ", NetChg=" + NetChg +
                ", Markup=" + Markup +
                ", updatetime='" + updatetime + '\'' +
                ", YOPI=" + YOPI +
                ", YSettle=" + YSettle +
                ", Volume=" + Volume +
                ", Ask1=" + Ask1 +
                ", AskVol1=" + AskVol1 +
                ", Bid1=" + Bid1 +
                ", BidVol1=" + BidVol1 +
                ", Amount=" + Amount +
                '}';
    }
}
