/*
 * Callbacks the trade-history presenter uses to hand a loaded list or a load failure to the
 * screen.
 */
package com.zlw.superbroker.fe.view.trade.view.transaction;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionListModel;

public interface TransactionHistoryForeignView extends BaseView {
    /**
     * 显示当日交易
     */
    void setTodayTransaction(ForeignTransitionListModel foreignTransitionListModel);

    /**
     * 显示错误信息
     */
    void showError(Throwable e);
}
