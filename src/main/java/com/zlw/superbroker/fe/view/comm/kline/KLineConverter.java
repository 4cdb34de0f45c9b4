/*
 * Maps pushed quote models onto KLinePoint, the single form used by the presenter's tick handling.
 * Domestic quotes keep their own OHLC, volume and latest price. Foreign quotes are built from sell
 * prices only. A null source yields a point with zero values and a null code.
 */
package com.zlw.superbroker.fe.view.comm.kline;

import com.zlw.superbroker.fe.data.price.model.MqForeignPriceModel;
import com.zlw.superbroker.fe.data.price.model.MqPriceModel;

public class KLineConverter {
    /**
     * 国内商品市场的走势用点位信息转化器
     * 输入：MQ推送来的数据，
     * 输出：点位数据
     *
     * @param source 国内商品推送来的行情数据
     * @return KLinePoint
     */
    public KLinePoint convert(MqPriceModel source) {
        KLinePoint result = new KLinePoint();
        if (source != null) {
            result.setCode(source.getCode());
            result.setOpen(source.getOpen());
            result.setHigh(source.getHigh());
            // Close comes from getTClose while the latest price comes from getNew, so the two
            // fields can differ.
            result.setClose(source.getTClose());
            result.setLow(source.getLow());
            result.setUpdateTime(source.getUpdatetime());
            result.setLastVolume(source.getLastvol());
            result.setVolume(source.getVolume());
            result.setLatest(source.getNew());
        }
        return result;
    }

    /**
     * 外商市场的走势用点位信息转化器
     * 输入：MQ推送来的数据，
     * 输出：点位数据
     *
     * @param source 外商推送来的行情数据
     * @return KLinePoint
     */
    public KLinePoint convert(MqForeignPriceModel source) {
        KLinePoint result = new KLinePoint();
        if (source != null) {
            result.setCode(source.getCode());
            // Open, close and latest are all the current sell price; high and low come from the
            // sell-price extremes.
            result.setOpen((float) source.getSellPrice());
            result.setHigh((float) source.getHighSellPrice());
            result.setClose((float) source.getSellPrice());
            result.setLow((float) source.getLowSellPrice());
            result.setUpdateTime(source.getUpdatetime());
            // Both volumes are zero, so merging a foreign tick into a bar adds no volume.
            result.setLastVolume(0);
            result.setVolume(0);
            result.setLatest((float) source.getSellPrice());
        }
        return result;
    }
}
