package com.zlw.superbroker.fe.view.me.view.bankcard;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.d.a.u;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import java.util.List;

/**
 * List adapter for the saved bank cards; each row shows the shortcut tag, bank name, masked
 * number, icon and background.
 */
public class BankCardRecycleViewAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {

    u imageLoader;

    public BankCardRecycleViewAdapter(Context context) {
        // This constructor passes no layout id, unlike the other, which passes
        // item_bank_card_view.
        super(null);
        // mContext is set here because the image loader lookup below needs it.
        mContext = context;
        // The application context must be a SuperBrokerApplication or the cast throws.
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
        // Null items produce an unbound row rather than a crash.
        if (bankCardInfo != null) {
            // The shortcut tag is tied to flag "0", the same value that makes deletion unbind
            // first; a null flag throws here.
            viewHolder.a(R.id.tv_shortcut, bankCardInfo.getShortcutFlag().equals("0"));
            viewHolder.a(R.id.tv_bank_name, bankCardInfo.getBankName());
            viewHolder.a(R.id.iv_bank_card_num, NumberFormatUtils.maskAllButLastFour(bankCardInfo.getBankCardNum()));
            ImageView bankIcon = (ImageView) viewHolder.c(R.id.iv_bank_icon);
            ImageView bankBg = (ImageView) viewHolder.c(R.id.iv_bank_bg);
            imageLoader.a(bankCardInfo.getBankIconUrl()).a(bankIcon);
            imageLoader.a(bankCardInfo.getBankBgUrl()).a(bankBg);
            viewHolder.a(R.id.rl_bank_card);
            viewHolder.b(R.id.rl_bank_card);

        }
    }

}
