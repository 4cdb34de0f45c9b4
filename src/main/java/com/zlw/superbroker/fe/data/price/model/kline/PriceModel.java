/*
 * A bar that can be changed in place: date and volume are readable, high, low and close can be
 * overwritten, and open is not exposed.
 */
package com.zlw.superbroker.fe.data.price.model.kline;

/**
 * One price bar as the chart presenters update it from ticks.
 */
public interface PriceModel {

    long getDate();

    float getHigh();

    void setHigh(float high);

    float getLow();

    void setLow(float low);

    void setClose(float close);

    int getVolume();

    void setVolume(int volume);
}
