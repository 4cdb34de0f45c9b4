/*
 * Renders BankCardInfo rows through BaseQuickAdapter. For each row, convert sets the shortcut
 * badge, bank name and masked card number, and loads the icon and background with Picasso. It also
 * registers click and long-click on the card container, which the base adapter reports to its
 * child listeners. Picasso is taken from the application object, so the context must belong to a
 * SuperBrokerApplication.
 */
package com.zlw.superbroker.fe.view.me.view.bankcard;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import java.util.List;

public class BankCardRecycleViewAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {

    Picasso imageLoader;

    public BankCardRecycleViewAdapter(Context context) {
        // This constructor passes only a null data list to the base adapter and sets no row layout
        // itself.
        super(null);
        mContext = context;
        imageLoader = ((SuperBrokerApplication) mContext.getApplicationContext()).getPicasso();
    }

    public BankCardRecycleViewAdapter(Context context, List<BankCardInfo> data) {
        super(R.layout.item_bank_card_view, data);
        Log.d(TAG, "BankCardRecycleViewAdapter: mContext == null ?" + (mContext == null));
        mContext = context;
        Log.d(TAG, "BankCardRecycleViewAdapter: mContext == null ?" + (mContext == null));
        imageLoader = ((SuperBrokerApplication) mContext.getApplicationContext()).getPicasso();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BankCardInfo bankCardInfo) {
        if (bankCardInfo != null) {
            // The badge is visible only when the flag is "0", the same value the detail screen
            // unbinds before deleting.
            viewHolder.setVisible(R.id.tv_shortcut, bankCardInfo.getShortcutFlag().equals("0"));
            viewHolder.setText(R.id.tv_bank_name, bankCardInfo.getBankName());
            viewHolder.setText(R.id.iv_bank_card_num, NumberFormatUtils.maskAllButLastFour(bankCardInfo.getBankCardNum()));
            ImageView bankIcon = (ImageView) viewHolder.getView(R.id.iv_bank_icon);
            ImageView bankBg = (ImageView) viewHolder.getView(R.id.iv_bank_bg);
            // Picasso loads both images asynchronously into the recycled row's views.
            imageLoader.load(bankCardInfo.getBankIconUrl()).into(bankIcon);
            imageLoader.load(bankCardInfo.getBankBgUrl()).into(bankBg);
            // Clicks and long clicks on the card container go through the base adapter's
            // child-click listeners, not a listener per row.
            viewHolder.addOnClickListener(R.id.rl_bank_card);
            viewHolder.addOnLongClickListener(R.id.rl_bank_card);

        }
    }

}
