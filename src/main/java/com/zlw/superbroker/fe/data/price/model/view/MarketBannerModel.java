/*
 * Quote row with identity fields bc, cn and code and several prices that can be changed. Each
 * getter and setter touches only its own field, so any derived figure must be computed by the
 * caller.
 */
package com.zlw.superbroker.fe.data.price.model.view;

/**
 * Quote row of the market banner, product lists and the watch list.
 */
public class MarketBannerModel {

    private String bc;
    private String cn;
    private String code;
    private double buyPrice;
    private double sellPrice;
    /**
     * Stored apart from buyPrice and sellPrice: setting buyPrice or sellPrice does not move the
     * previous value here, so old and current prices differ only when the caller sets both.
     */
    private double oldBuyPrice;
    private double oldSellPrice;
    private double newPrice;
    /**
     * netChg and markup are stored as given; nothing here derives them from newPrice or ySettle.
     */
    private double netChg;
    private double markup;
    private double ySettle;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public double getOldBuyPrice() {
        return oldBuyPrice;
    }

    public void setOldBuyPrice(double oldBuyPrice) {
        this.oldBuyPrice = oldBuyPrice;
    }

    public double getOldSellPrice() {
        return oldSellPrice;
    }

    public void setOldSellPrice(double oldSellPrice) {
        this.oldSellPrice = oldSellPrice;
    }

    public double getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(double newPrice) {
        this.newPrice = newPrice;
    }

    public double getNetChg() {
        return netChg;
    }

    public void setNetChg(double netChg) {
        this.netChg = netChg;
    }

    public double getMarkup() {
        return markup;
    }

    public void setMarkup(double markup) {
        this.markup = markup;
    }

    public double getySettle() {
        return ySettle;
    }

    public void setySettle(double ySettle) {
        this.ySettle = ySettle;
    }
}
