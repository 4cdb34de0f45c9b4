/*
 * Holds a reply carrying the bc string and the quotationMqAddr string. Both stay null until set,
 * either by the setters or by a deserializer matching these field names, and toString prints both.
 */
package com.zlw.superbroker.fe.data.comm.model;

/**
 * 获取消息队列信息
 */
public class MqAddressModel {
    private String bc;
    private String quotationMqAddr;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getQuotationMqAddr() {
        return quotationMqAddr;
    }

    public void setQuotationMqAddr(String quotationMqAddr) {
        this.quotationMqAddr = quotationMqAddr;
    }

    @Override
    public String toString() {
        return "MqAddressModel{" +
                "bc='" + bc + '\'' +
                ", quotationMqAddr='" + quotationMqAddr + '\'' +
                '}';
    }

}
