/*
 * Shows a list of live channels and, until the user opts out, a disclaimer dialog. initViews
 * builds the LiveComponent and injects the ChannelsPresenter. initListeners asks that presenter
 * for channels and the disclaimer, and the results come back through setChannels and setDisclaimer
 * from the ChannelsView contract. The first channel list creates the adapter, writes the follow
 * count and installs a tap handler that opens LiveDetailActivity for the tapped entry.
 */
package com.zlw.superbroker.fe.live.view;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.comm.util.PreferenceUtils;
import com.zlw.superbroker.fe.data.live.model.DisclaimerResult;
import com.zlw.superbroker.fe.live.contract.ChannelsView;
import com.zlw.superbroker.fe.live.di.LiveComponent;
import com.zlw.superbroker.fe.live.di.LiveInjector;
import com.zlw.superbroker.fe.live.player.LivePlayerController;
import com.zlw.superbroker.fe.live.presenter.ChannelsPresenter;

import java.util.List;

public class LiveListActivity extends LoadDataMvpActivity<ChannelsPresenter, LiveInjector> implements ChannelsView {


    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.tv_live_follow)
    TextView tvLiveFollow;
    @Bind(R.id.rv_live)
    RecyclerView rvLive;

    /**
     * The most recently tapped entry, set in the item click handler just before the detail screen
     * is started.
     */
    private LiveEntry clickedEntry;
    private LiveListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void initListeners() {
        // Uses the presenter that initViews injects, so injection has to happen first or this line
        // throws NullPointerException.
        presenter.loadChannels();
        presenter.loadDisclaimer();
    }

    @Override
    public void setupView() {
        // Only sets the toolbar title; no progress indicator is shown.
        showLoading();
    }

    private void showLoading() {
        toolbarTitle.setText(R.string.live);
    }

    @Override
    public void initViews() {
        component = LiveComponent.builder().appComponent(getAppComponent()).activityComponent(getActivityComponent()).build();
        component.injectLiveListActivity(this);
    }


    @Override
    public void setChannels(List<LiveEntry> entries) {
        showLiveList(entries);
    }

    @Override
    public void setDisclaimer(DisclaimerResult result) {
        // The dialog appears unless the stored liveShowKey flag is true. The dialog's hint icon
        // writes that flag, so ticking it suppresses the dialog later. The result passed in is not
        // used here, because the dialog loads its own text.
        if (!PreferenceUtils.getBoolean(this, AppConfig.LiveKeys.liveShowKey)) {
            showDialogFragment(new LiveReliefDialogFragment());
        }
    }

    @SuppressLint("StringFormatMatches")
    private void showLiveList(final List<LiveEntry> entries) {
        // Only the first call builds the adapter and listener. Later calls with new entries change
        // nothing, so the list, the follow count and the captured list keep the first data.
        if (adapter == null) {
            adapter = new LiveListAdapter(this, entries);
            rvLive.setAdapter(adapter);
            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, null));
            // A null list shows a count of 0; a list of three entries formats my_follow with 3.
            if (entries == null) {
                tvLiveFollow.setText(String.format(getString(R.string.my_follow), 0));
            } else {
                tvLiveFollow.setText(String.format(getString(R.string.my_follow), entries.size()));
            }
            //设置点击事件
            rvLive.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Looks up the tapped entry by adapter position in the list captured on the
                    // first call.
                    clickedEntry = entries.get(position);
                    // When LivePlayerController.available is false, the tap still records
                    // clickedEntry but opens nothing.
                    if (LivePlayerController.available) {
                        startActivity(LiveDetailActivity.createIntent(LiveListActivity.this, clickedEntry, 1));
                    }
                }
            });
        }
    }

    @OnClick(R.id.toolbar_back)
    public void toolBarBack() {
        finish();
    }

}
