package com.zlw.superbroker.fe.view.me.view.setting.view;

import com.zlw.superbroker.fe.base.view.BaseView;

/**
 * 获取交易账户信息
 *
 */
public interface TradeInfoView extends BaseView {

    /**
     * 设置账户信息
     */
    void setTradeInfo(int aid);
}
