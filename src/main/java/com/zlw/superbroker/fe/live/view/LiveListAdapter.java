/*
 * Renders each live channel entry into an item_live card. The status code sets the state label,
 * icon and selection. The screenshot URL is loaded with Picasso, the name, nickname and brief are
 * copied, and pid picks a partner label. The content area is registered for child clicks, which
 * LiveListActivity's OnItemChildClickListener receives. Views are reused across positions, so a
 * field that a branch leaves untouched keeps its earlier value.
 */
package com.zlw.superbroker.fe.live.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import java.util.List;

public class LiveListAdapter extends BaseQuickAdapter<LiveEntry, BaseViewHolder> {
    /**
     * Shared Picasso instance from the application. The constructor casts the application context
     * to SuperBrokerApplication, so any other application type throws ClassCastException.
     */
    Picasso picasso;

    public LiveListAdapter(Context context, List<LiveEntry> entries) {
        super(R.layout.item_live, entries);
        // mContext is the base adapter's field. It is set here because the next line and convert
        // use it for strings, drawables and the Picasso instance.
        mContext = context;
        picasso = ((SuperBrokerApplication) mContext.getApplicationContext()).getPicasso();
    }

    @Override
    protected void convert(final BaseViewHolder helper, LiveEntry item) {
        // tvState and tvLiveState refer to the same tv_live_state view.
        final TextView tvState = (TextView) helper.getView(R.id.tv_live_state);
        final TextView tvLiveState = (TextView) helper.getView(R.id.tv_live_state);
        // Status 0 and 1 show the label with their own icon, selected only while live, and status
        // 1 hides rl_no_live. Status 2 hides the label. Any other code changes none of these
        // views.
        switch (item.getStatus()) {
            case 0://未上课
                tvLiveState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.weizb), null, null, null);
                helper.setText(R.id.tv_live_state, mContext.getString(R.string.not_live));
                helper.setVisible(R.id.tv_live_state, true);
                helper.setVisible(R.id.rl_no_live, true);
                tvState.setSelected(false);
                break;
            case 1://上课中
                tvLiveState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.zhibz), null, null, null);
                helper.setText(R.id.tv_live_state, mContext.getString(R.string.liveing));
                helper.setVisible(R.id.tv_live_state, true);
                helper.setVisible(R.id.rl_no_live, false);
                tvState.setSelected(true);
                break;
            case 2://已禁播
                helper.setVisible(R.id.tv_live_state, false);
                helper.setText(R.id.tv_live_state, mContext.getString(R.string.ban));
                tvState.setSelected(false);
                break;
            default:
                break;
        }
        ImageView ivScreenShot = (ImageView) helper.getView(R.id.iv_screen_shot);
        // An empty or null URL skips loading, so the image keeps whatever the reused view last
        // showed. On a load error the rl_bg_error overlay becomes visible, and onSuccess leaves it
        // unchanged.
        if (!TextUtils.isEmpty(item.getScreenShotUrl())) {
            picasso.load(item.getScreenShotUrl()).placeholder(R.drawable.imgload).into(ivScreenShot, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    helper.setVisible(R.id.rl_bg_error, true);
                }
            });
        }
        helper.setText(R.id.tv_live_name, item.getName());
        helper.setText(R.id.tv_live_nick_name, item.getNickName());
        helper.setText(R.id.tv_live_breif, item.getBrief());
        // Values 1, 2 and 3 show zlw_partner. Value 4 and every other value show
        // zlw_trade_partner.
        switch (item.getPid()) {
            case 1:
                helper.setText(R.id.tv_partner_state, mContext.getString(R.string.zlw_partner));
                break;
            case 2:
                helper.setText(R.id.tv_partner_state, mContext.getString(R.string.zlw_partner));
                break;
            case 3:
                helper.setText(R.id.tv_partner_state, mContext.getString(R.string.zlw_partner));
                break;
            case 4:
                helper.setText(R.id.tv_partner_state, mContext.getString(R.string.zlw_trade_partner));
                break;
            default:
                helper.setText(R.id.tv_partner_state, mContext.getString(R.string.zlw_trade_partner));
                break;
        }
        // Only taps on this registered area reach the activity's onSimpleItemChildClick.
        helper.addOnClickListener(R.id.ll_live_list_content);
        View mCard = helper.getView(R.id.card);
        // (1 << 30) - 1 = 1073741823 is the largest size a MeasureSpec can hold, so AT_MOST with
        // it lets the card size itself to its content.
        mCard.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));
    }
}
