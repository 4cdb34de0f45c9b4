package com.zlw.superbroker.fe.view.comm.kline;

import com.zlw.superbroker.fe.data.price.model.kline.PriceKLinesModel;

/**
 * k 线图表的视图定义
 */
public interface KLineView extends PriceView<PriceKLinesModel> {

}
