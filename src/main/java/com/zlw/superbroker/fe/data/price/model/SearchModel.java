/*
 * Holds a bc string and a list of search result entries, each carrying bc, an instrumentId, names,
 * three prices, a selection flag and isMast; the entries are plain beans read and written through
 * their accessors.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class SearchModel {

    /**
     * Stored and returned by reference, so edits through getData change this object; null until
     * setData is called.
     */
    private List<SearchEntity> data;
    private String bc;

    public List<SearchEntity> getData() {
        return data;
    }

    public void setData(List<SearchEntity> data) {
        this.data = data;
    }

    public String getBc() {
        return bc;
    }


    public void setBc(String bc) {
        this.bc = bc;
    }

    @Override
    public String toString() {
        return "SearchModel{" +
                "bc='" + bc + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested, so entries can be built without an enclosing SearchModel.
     */
    public static class SearchEntity {

        private String bc;
        private String instrumentId;
        private String productName;
        private String cn;
        /**
         * Field-based binders see the name isSelect, while JavaBeans tools going through
         * isSelect() and setSelect see a property named select; renaming either side can change
         * which name a mapping uses.
         */
        private boolean isSelect;
        private double newPrice;      //  最新价
        private double buyPrice;      //  买价
        private double sellPrice;     // 卖价
        private int isMast;  // 是否主力合约

        public String getBc() {
            return bc;
        }

        public void setBc(String bc) {
            this.bc = bc;
        }

        public String getInstrumentId() {
            return instrumentId;
        }

        public void setInstrumentId(String instrumentId) {
            this.instrumentId = instrumentId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getCn() {
            return cn;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }


        /**
         * Prices default to 0.0 until set, so a price of 0 cannot be told apart from one that was
         * never set.
         */
        public double getNewPrice() {
            return newPrice;
        }

        public void setNewPrice(double newPrice) {
            this.newPrice = newPrice;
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

        public int getIsMast() {
            return isMast;
        }

        public void setIsMast(int isMast) {
            this.isMast = isMast;
        }

        @Override
        public String toString() {
            // Leaves out isMast, so two entries differing only in that value print the same.
            return "SearchEntity{" +
                    "bc='" + bc + '\'' +
                    ", instrumentId='" + instrumentId + '\'' +
                    ", productName='" + productName + '\'' +
                    ", cn='" + cn + '\'' +
                    ", isSelect=" + isSelect +
                    ", newPrice=" + newPrice +
                    ", buyPrice=" + buyPrice +
                    ", sellPrice=" + sellPrice +
                    '}';
        }
    }
}
