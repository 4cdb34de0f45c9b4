/*
 * Lists live channels and opens the detail screen for a tapped one. initData asks the presenter
 * for channels, and setChannels, the ChannelsView callback, fills the list and the follow count.
 * The adapter, empty view, count text and tap listener are set up only on the first delivery. A
 * tap opens LiveDetailActivity with launch source 1 only while LivePlayerController.isReady holds.
 */
package com.zlw.superbroker.fe.live.view;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpFragment;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.live.contract.ChannelsView;
import com.zlw.superbroker.fe.live.di.LiveComponent;
import com.zlw.superbroker.fe.live.di.LiveInjector;
import com.zlw.superbroker.fe.live.player.LivePlayerController;
import com.zlw.superbroker.fe.live.presenter.ChannelsPresenter;

import java.util.List;

public class LiveFacadeFragment extends LoadDataMvpFragment<ChannelsPresenter> implements
        ChannelsView {
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_back)
    ImageButton backImage;
    @Bind(R.id.tv_live_follow)
    TextView tvLiveFollow;
    @Bind(R.id.rv_live)
    RecyclerView rvLive;

    /**
     * Created on the first setChannels call. Once it is non-null, later calls skip all setup.
     */
    private LiveListAdapter listAdapter;
    /**
     * The last tapped channel, used to build the launch intent.
     */
    private LiveEntry selectedLive;
    private LiveInjector component;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void initData() {
        presenter.loadChannels();
    }

    @Override
    public void setupView() {
        hideRetryView();
    }

    /**
     * Hides the toolbar back button and titles the toolbar with the live string.
     */
    private void hideRetryView() {
        backImage.setVisibility(View.GONE);
        toolbarTitle.setText(R.string.live);
   }

    @Override
    public void setChannels(List<LiveEntry> liveEntries) {
        showChannels(liveEntries);
    }

    @Override
    public void setDisclaimer(DisclaimerResult disclaimerResult) {
    }

    @SuppressLint("StringFormatMatches")
    private void showChannels(final List<LiveEntry> channels) {
        // Example: a first call with 5 channels creates the adapter and formats my_follow with 5.
        // A later call with 8 changes nothing, since listAdapter is already set.
        if (listAdapter == null) {
            listAdapter = new LiveListAdapter(getActivity(), channels);
            rvLive.setAdapter(listAdapter);
            listAdapter.setEmptyView(getActivity().getLayoutInflater().inflate(R.layout.empty_view, null));
            // A null list counts as 0 followed channels. The lint suppression above covers the
            // format-argument check on my_follow.
            if (channels == null) {
                tvLiveFollow.setText(String.format(getString(R.string.my_follow), 0));
            } else {
                tvLiveFollow.setText(String.format(getString(R.string.my_follow), channels.size()));
            }
            rvLive.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener keeps the list from the first call, so position indexes that
                    // list.
                    selectedLive = channels.get(position);
                    // While the player is not ready, the tap does nothing.
                    if (LivePlayerController.isReady) {
                        startActivity(LiveDetailActivity.createIntent(getActivity(), selectedLive, 1));
                    }
                }
            });
        }
    }

    @Override
    public void initViews() {
        component = LiveComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build();
        component.injectLiveFacadeFragment(this);
    }

    @OnClick(R.id.toolbar_back)
    public void toolBarBack() {
    }

    @Override
    public String getPageName() {
        return null;
    }
}
