/*
 * Declares the injection entry points for the four foreign trade screens; each overload fills one
 * screen's injected members, and DaggerForeignTradeComponent implements each by delegating to a
 * per-type members injector.
 */
package com.zlw.superbroker.fe.view.trade.component;

import com.zlw.superbroker.fe.view.trade.view.account.ForeignFundingActivity;
import com.zlw.superbroker.fe.view.trade.view.pending.PendingForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.position.PositionForeignFragment;
import com.zlw.superbroker.fe.view.trade.view.transaction.TransactionHistoryForeignFragment;

public interface ForeignTradeComponent {
    void inject(ForeignFundingActivity foreignFundingActivity);

    void inject(PendingForeignFragment pendingForeignFragment);

    void inject(PositionForeignFragment positionForeignFragment);

    void inject(TransactionHistoryForeignFragment transactionHistoryForeignFragment);
}
