/*
 * List entry for the trade account adapter: a ServiceResult carrying an AccountInfo plus the view
 * type that selects its row binding.
 */
package com.zlw.superbroker.fe.view.me.view.tradeaccount;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

public class TradeAccountItem extends ServiceResult implements MultiItemEntity {

    /**
     * 1 binds the full account card and 2 the compact entry.
     */
    private int itemType;


    private AccountInfo accountInfo;


    @Override
    public int getItemType() {
        return itemType;
    }


    public AccountInfo getAccountInfo() {
        return accountInfo;
    }
}
