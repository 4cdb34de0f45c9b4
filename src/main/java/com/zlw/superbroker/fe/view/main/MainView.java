/*
 * Contract that MainPresenter calls to show pushed trade events and messages, end the main screen,
 * and clear the login state. Each method receives the raw push model, so the implementation
 * decides how to present it.
 */
package com.zlw.superbroker.fe.view.main;

import com.zlw.superbroker.fe.base.view.BaseView;
import com.zlw.superbroker.fe.data.trade.model.message.CommMessageModel;
import com.zlw.superbroker.fe.data.trade.model.message.MessageModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddTradeModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignMsgModel;

public interface MainView extends BaseView {
    void showPositionAdded(ForeignAddPositionModel foreignAddPositionEvent);
    void showTradeAdded(ForeignAddTradeModel foreignAddTradeEvent);
    void showMessage(MessageModel messageModel);
    void showCommMessage(CommMessageModel messageModel);
    void showPendingAdded(ForeignAddPendingModel foreignAddPendingModel);
    void showPendingDeleted(ForeignDelPendingModel foreignDelPendingModel);
    void showForeignMsg(ForeignMsgModel foreignMsgModel);
    /**
     * Called for CrashEvent, ReLoginEvent and FinishMainEvent.
     */
    void finishActivity();
    /**
     * Called for LoginOutEvent and ReLoginEvent. For ReLoginEvent it is called before
     * finishActivity.
     */
    void clearLoginState();
}
