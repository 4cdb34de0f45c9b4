/*
 * Generic view of a bar series whose elements must be PriceModel, plus an updateTime kept apart
 * from the bars.
 */
package com.zlw.superbroker.fe.data.price.model.kline;

import java.util.List;

/**
 * A series of bars, oldest first, with the time of the last tick applied to it.
 */
public interface PriceWrappedModel<V extends PriceModel> {

    List<V> getData();

    long getHeadTime();

    long getUpdateTime();

    void setUpdateTime(long updateTime);
}
