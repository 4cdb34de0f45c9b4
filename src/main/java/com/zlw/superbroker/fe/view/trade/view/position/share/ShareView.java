/*
 * Share-choice panel. It inflates its layout into itself and forwards a tap on the close button or
 * on any of the five share-target rows to the matching ShareListener method. It takes no action of
 * its own, so closing the panel and doing the share are left to the listener. The listener is
 * fixed at construction and cannot be replaced afterwards.
 */
package com.zlw.superbroker.fe.view.trade.view.position.share;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jungly.gridpasswordview.Util;
import com.zlw.superbroker.fe.R;

/**
 * 分享选择控件
 *
 */
public class ShareView extends FrameLayout {
    /**
     * Used on every tap; a null listener passed to the constructor causes a failure only when
     * something is tapped, not at construction.
     */
    private ShareListener listener;

    public ShareView(Context context, ShareListener listener) {
        super(context);
        this.listener = listener;

        initViews(context);
    }

    private void initViews(Context context) {
        // Passing this as the root attaches the inflated layout as children of this FrameLayout,
        // and inflate then returns this view, so the lookups below search those children.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_position_share, this);

        // Each cast assumes the layout's widget type for that id; a different type throws
        // ClassCastException while the view is being built.
        Button btnClose = (Button) mView.findViewById(R.id.close_button);
        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose();
            }
        });

        LinearLayout wechat = (LinearLayout) mView.findViewById(R.id.wechat_layout);
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWechatShare();
            }
        });

        LinearLayout wechatFriend = (LinearLayout) mView.findViewById(R.id.wechat_friend_layout);
        wechatFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWechatFriendShare();
            }
        });

        LinearLayout qq = (LinearLayout) mView.findViewById(R.id.qq_layout);
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQqShare();
            }
        });

        LinearLayout weibo = (LinearLayout) mView.findViewById(R.id.weibo_layout);
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWeiboShare();
            }
        });

        LinearLayout qqzone = (LinearLayout) mView.findViewById(R.id.qqzone_layout);
        qqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQqZoneShare();
            }
        });

        // Elevation is 16 dp converted to pixels; setting it through ViewCompat
        // keeps the call compatible with older platform versions.
        ViewCompat.setElevation(this, Util.dp2px(getContext(), 16));
    }

    /**
     * One method per clickable element of the layout, each called on the main thread from that
     * element's click handler.
     */
    public interface ShareListener {
        void onClose();

        void onWechatShare();

        void onWechatFriendShare();

        void onQqShare();

        void onQqZoneShare();

        void onWeiboShare();
    }
}
