/*
 * Data holder that pairs a bc string with a list of BusinessesEntity entries. Each entry holds its
 * own bc and cn strings.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class ConfigModel {

    private String bc;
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

    /**
     * The printed label is BusinessesConfigModel, not this class's name, which matters when
     * searching logs.
     */
    @Override
    public String toString() {
        return "BusinessesConfigModel{" +
                "bc='" + bc + '\'' +
                ", businesses=" + businesses +
                '}';
    }

    /**
     * Has no toString override, so a list of entries prints in Object's default form.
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
    }
}
