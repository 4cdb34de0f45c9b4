/*
 * Holds one pushed quote as OHLC prices, volumes, latest price and update time, for merging into
 * bars and drawing on the chart. BasePricePresenter compares the update time against the newest
 * time it has seen, and uses the latest price and last volume to extend the last bar.
 */
package com.zlw.superbroker.fe.view.comm.kline;

/**
 * 绘图的点位数据对象
 */
public class KLinePoint {
    /**
     * 品种代码
     */
    private String code;

    /**
     * 开
     */
    private float open;

    /**
     * 高
     */
    private float high;

    /**
     * 低
     */
    private float low;

    /**
     * 收
     */
    private float close;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 成交量
     */
    private int volume;

    /**
     * 最新一笔的成交量
     */
    private int lastVolume;

    /**
     * 当前价格
     */
    private float latest;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * This is the volume of the newest trade only; the presenter adds it to a bar's running volume
     * when merging.
     */
    public int getLastVolume() {
        return lastVolume;
    }

    public void setLastVolume(int lastVolume) {
        this.lastVolume = lastVolume;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The time comes straight from the pushed quote and is compared against the presenter's
     * updateTime, which is in device time.
     */
    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * When a tick is merged into the last bar, this value becomes the bar's close.
     */
    public float getLatest() {
        return latest;
    }

    public void setLatest(float latest) {
        this.latest = latest;
    }
}
