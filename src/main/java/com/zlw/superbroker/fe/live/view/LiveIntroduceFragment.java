/*
 * Shows one live entry's host avatar, names, brief and partner label. newInstance stores the entry
 * in the fragment arguments. initData reads it back along with the image loader, and setupView
 * fills the views from it. setupView depends on initData having set liveEntry and imageLoader, and
 * it leaves every view untouched when the entry is null.
 */
package com.zlw.superbroker.fe.live.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveIntroduceFragment extends BaseFragment {

    @Bind(R.id.civ_b_icon)
    CircleImageView civBIcon;
    @Bind(R.id.tv_partner_state)
    TextView tvPartnerState;
    @Bind(R.id.tv_b_brief_title)
    TextView tvBBriefTitle;
    @Bind(R.id.tv_b_brief)
    TextView tvBBrief;
    @Bind(R.id.tv_b_name)
    TextView tvBName;
    @Bind(R.id.tv_live_name)
    TextView tvLiveName;
    private LiveEntry liveEntry;
    private Picasso imageLoader;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_introduce;
    }


    /**
     * The entry travels in the arguments, so it is still there when the system recreates the
     * fragment, as a state pager adapter may do.
     */
    public static LiveIntroduceFragment newInstance(LiveEntry liveEntry) {
        LiveIntroduceFragment fragment = new LiveIntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(AppConfig.TypeKeys.liveIntroKey, liveEntry);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        imageLoader = ((SuperBrokerApplication) getActivity().getApplicationContext()).getPicasso();
        liveEntry = getArguments().getParcelable(AppConfig.TypeKeys.liveIntroKey);
    }

    @Override
    public void setupView() {
        if (liveEntry != null) {
            tvBName.setText(liveEntry.getNickName());
            tvLiveName.setText(liveEntry.getName());
            tvBBrief.setText(liveEntry.getBrief());
            // The avatar loads only for a non-empty URL. Otherwise civBIcon is left as it is.
            if (!TextUtils.isEmpty(liveEntry.getHeadPortraitUrl())) {
                imageLoader.load(liveEntry.getHeadPortraitUrl())
                        .placeholder(R.drawable.no_user_head)
                        .into(civBIcon);
            }
            int pid = liveEntry.getPid();
            // Example: pid 2 shows the zlw_partner string, and pid 7 or pid 0 shows
            // zlw_trade_partner.
            switch (pid) {
                case 1:
                case 2:
                case 3:
                    tvPartnerState.setText(getString(R.string.zlw_partner));
                    break;
                default:
                    tvPartnerState.setText(getString(R.string.zlw_trade_partner));
                    break;
            }

        }

    }

    @Override
    public String getPageName() {
        return null;
    }
}
