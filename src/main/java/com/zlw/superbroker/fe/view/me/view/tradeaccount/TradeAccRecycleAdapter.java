/*
 * Binds trade account rows for a multi-type RecyclerView list whose items are TradeAccountItem.
 * The row's view type picks the branch: type 1 fills a full account card with risk, leverage,
 * balances and in/out money buttons, and type 2 fills a compact entry showing only an icon, a
 * title and one clickable area. Both branches choose the title by the account's type string and,
 * for types other than "ff", by its pid. Child clicks are registered with addOnClickListener, so
 * taps reach the adapter's item-child click listener instead of being handled here.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.data.auth.AuthManager;

public class TradeAccRecycleAdapter extends BaseMultiItemQuickAdapter<TradeAccountItem, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, TradeAccountItem item) {
        // The view type comes from TradeAccountItem.getItemType; any value other than 1 or 2
        // leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 1:

                AccountInfo accountInfo = item.getAccountInfo();

                String type = accountInfo.getType();
                // At auth level 1 the in/out money block is hidden on every card; at other levels
                // only the card at adapter position 0 sets it visible, and other positions leave
                // its visibility unchanged.
                if (AuthManager.getAuthLevel() == 1) {
                    helper.setVisible(R.id.ll_in_and_out_money, false);
                } else {
                    // 第一个账户显示出入金
                    if (helper.getAdapterPosition() == 0) {
                        helper.setVisible(R.id.ll_in_and_out_money, true);
                    }
                }

                // Type "ff" hides the query button, icon and right-hand info block, shows the ff
                // risk value and uses the foreign futures title.
                if (type.equals("ff")) {
                    helper.setVisible(R.id.query_image, false);
                    helper.setVisible(R.id.iv_trade_acc_icon, false);
                    helper.setVisible(R.id.rl_acc_info_right, false);
                    helper.setText(R.id.tv_risk, accountInfo.getFfRisk());
                    helper.setText(R.id.tv_trade_acc_title, R.string.foreign_futures2);

                } else {
                    // For any other type the icon and right-hand block are shown and the fe risk
                    // and leverage are filled in; pid 1001, 1002 and 1000 pick the mini, standard
                    // and senior icon and title, and any other pid leaves icon and title as they
                    // were.
                    helper.setVisible(R.id.query_image, false);

                    helper.setVisible(R.id.iv_trade_acc_icon, true);
                    helper.setVisible(R.id.rl_acc_info_right, true);
                    helper.setText(R.id.tv_risk, accountInfo.getFeRisk());
                    helper.setText(R.id.tv_now_lever_content, String.valueOf(accountInfo.getLever()));
                    if (accountInfo.getPid() == 1001) {
                        helper.setImageResource(R.id.iv_trade_acc_icon, R.drawable.mini_icon);
                        helper.setText(R.id.tv_trade_acc_title, R.string.fe_mini);
                    }
                    if (accountInfo.getPid() == 1002) {
                        helper.setImageResource(R.id.iv_trade_acc_icon, R.drawable.standard_icon);
                        helper.setText(R.id.tv_trade_acc_title, R.string.fe_standard);
                    }
                    if (accountInfo.getPid() == 1000) {
                        helper.setImageResource(R.id.iv_trade_acc_icon, R.drawable.senior_icon);
                        helper.setText(R.id.tv_trade_acc_title, R.string.fe_senior);
                    }
                    // Query and edit clicks are registered only for non-"ff" cards.
                    helper.addOnClickListener(R.id.query_image);
                    helper.addOnClickListener(R.id.iv_trade_acc_edit);
                }
                // The in and out money clicks are registered for every type-1 card.
                helper.addOnClickListener(R.id.ll_in_money);
                helper.addOnClickListener(R.id.ll_out_money);


                // Balance, floating income and fund net value are set for every type-1 card,
                // whatever its type.
                helper.setText(R.id.tv_balance, accountInfo.getBalance());
                helper.setText(R.id.tv_floating_income, accountInfo.getFloatingIncome());
                helper.setText(R.id.tv_fund_net_value, accountInfo.getFundNetValue());

                break;
            case 2:
                AccountInfo accountInfo2 = item.getAccountInfo();
                // A type "ff" entry reuses the mini icon with the foreign futures title; other
                // types use the same pid-to-icon mapping as type 1.
                if (accountInfo2.getType().equals("ff")) {
                    helper.setImageResource(R.id.iv_trade_acc_icon, R.drawable.mini_icon);
                    helper.setText(R.id.tv_trade_acc_title, R.string.foreign_futures2);
                } else {
                    if (accountInfo2.getPid() == 1001) {
                        helper.setImageResource(R.id.iv_trade_acc_icon, R.drawable.mini_icon);
                        helper.setText(R.id.tv_trade_acc_title, R.string.fe_mini);
                    }
                    if (accountInfo2.getPid() == 1002) {
                        helper.setImageResource(R.id.iv_trade_acc_icon, R.drawable.standard_icon);
                        helper.setText(R.id.tv_trade_acc_title, R.string.fe_standard);
                    }
                    if (accountInfo2.getPid() == 1000) {
                        helper.setImageResource(R.id.iv_trade_acc_icon, R.drawable.senior_icon);
                        helper.setText(R.id.tv_trade_acc_title, R.string.fe_senior);
                    }
                }
                // The whole compact row is the only click target for type 2.
                helper.addOnClickListener(R.id.rl_trade_account_on_open);
                break;
            default:
                break;
        }
    }


    public void setOutInMoneyState() {

    }


}
