/*
 * Base activity for the main screen that turns trade pushes into short success texts and shares a
 * position or a closed trade to another app. Each push callback builds one line from the model's
 * symbol and volume, or from the order id for a withdrawn pending order. ShareActions fixes the
 * share text when it is constructed. Every button then sends that text as plain text to one app's
 * package and reports back through ShareCallback, whether or not the share started.
 */
package com.zlw.superbroker.fe.base.view.dialog;

import android.content.Intent;

import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.comm.ShareUtils;
import com.zlw.superbroker.fe.base.view.BasePresenter2;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.data.trade.model.ForeignPositionModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignTransitionModel;
import com.zlw.superbroker.fe.data.trade.model.message.MessageModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddPositionModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignAddTradeModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignDelPendingModel;
import com.zlw.superbroker.fe.data.trade.model.mq.ForeignMsgModel;
import com.zlw.superbroker.fe.view.main.MainView;
import com.zlw.superbroker.fe.view.trade.view.position.share.ShareView;

/**
 * The main screen's base: prompts for the trade pushes and the share actions of the share sheet.
 */
public abstract class BaseSharePromptActivity<T extends BasePresenter2, C> extends LoadDataMvpActivity<T, C>
        implements MainView {

    /**
     * Nothing to set up: shares go through the system's send intent.
     */
    public void initShare() {
    }

    @Override
    public void showPositionAdded(ForeignAddPositionModel model) {
        showSuccessText("开仓成功 " + model.getSym() + " " + model.getVol() + "手");
    }

    @Override
    public void showTradeAdded(ForeignAddTradeModel model) {
        showSuccessText("平仓成功 " + model.getSym() + " " + model.getVol() + "手");
    }

    @Override
    public void showPendingAdded(ForeignAddPendingModel model) {
        showSuccessText("挂单成功 " + model.getSym() + " " + model.getVol() + "手");
    }

    @Override
    public void showPendingDeleted(ForeignDelPendingModel model) {
        showSuccessText("挂单已撤销 " + model.getOrd());
    }

    /**
     * These pushes carry no text to show.
     */
    @Override
    public void showMessage(MessageModel model) {
    }

    @Override
    public void showForeignMsg(ForeignMsgModel model) {
    }

    /**
     * Told when the share sheet is done, after a close or after any share attempt.
     */
    public interface ShareCallback {
        void onShareFinished();
    }

    /**
     * Shares a position or a closed trade (share word and link) to the chosen app.
     */
    public class ShareActions implements ShareView.ShareListener {
        private final String text;
        private final ShareCallback callback;

        public ShareActions(ForeignPositionModel model, ShareCallback callback) {
            // Passes true to getShareWord when getProt is zero or more, so a zero profit counts
            // with the positive ones; the link follows after a single space.
            this.text = Comm.getShareWord(BaseSharePromptActivity.this, model.getProt() >= 0) + " "
                    + ShareUtils.getShareUrl(model);
            this.callback = callback;
        }

        /**
         * The same text as for a position, built from a closed trade.
         */
        public ShareActions(ForeignTransitionModel model, ShareCallback callback) {
            this.text = Comm.getShareWord(BaseSharePromptActivity.this, model.getProt() >= 0) + " "
                    + ShareUtils.getShareUrl(model);
            this.callback = callback;
        }

        @Override
        public void onClose() {
            callback.onShareFinished();
        }

        @Override
        public void onWechatShare() {
            share("com.tencent.mm");
        }

        @Override
        public void onWechatFriendShare() {
            share("com.tencent.mm");
        }

        @Override
        public void onQqShare() {
            share("com.tencent.mobileqq");
        }

        @Override
        public void onQqZoneShare() {
            share("com.tencent.mobileqq");
        }

        @Override
        public void onWeiboShare() {
            share("com.sina.weibo");
        }

        /**
         * Sends the fixed text as an ACTION_SEND plain-text intent limited to one package.
         */
        private void share(String packageName) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, text).setPackage(packageName);
            // resolveActivity is null when that package is not installed or cannot take the
            // intent; checking first keeps startActivity from throwing ActivityNotFoundException
            // and shows a failure text instead.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                showFailText("未安装该应用");
            }
            // Reached on both paths, so the sheet is closed whether the share started or failed.
            callback.onShareFinished();
        }
    }
}
