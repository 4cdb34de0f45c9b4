/*
 * Groups a bc string with a list of nested entries, each holding its own bc and a cn string; both
 * levels are plain beans with accessors and toString and no other logic.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class OptionalBusinessModel {

    private String bc;
    /**
     * Handed out and replaced by reference, so edits made through getBusinesses change this
     * object's list; null until set.
     */
    private List<BusinessesEntity> businesses;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<BusinessesEntity> getBusinesses() {
        return businesses;
    }

    public void setBusinesses(List<BusinessesEntity> businesses) {
        this.businesses = businesses;
    }

    @Override
    public String toString() {
        return "OptionalBusinessModel{" +
                "bc='" + bc + '\'' +
                ", businesses=" + businesses +
                '}';
    }

    /**
     * Static nested, so an entry can be created without any enclosing OptionalBusinessModel.
     */
    public static class BusinessesEntity {

        private String bc;
        private String cn;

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

        @Override
        public String toString() {
            return "BusinessesEntity{" +
                    "bc='" + bc + '\'' +
                    ", cn='" + cn + '\'' +
                    '}';
        }
    }
}
