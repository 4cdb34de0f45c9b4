/*
 * Shows one live channel: a video frame, a play button, a no-live panel and tabbed introduction
 * pages. initListeners subscribes to player events on rxBus, stops any running playback, reads the
 * entry and launch source from the intent, attaches LivePlayerController and sets isLive. onResume
 * then asks the presenter for the stream URL while isLive holds, and setStreamUrl posts a
 * PlayRequest on the same bus. Player events coming back toggle the play button and no-live panel,
 * and tapping play requests the URL again. onDestroy detaches the player.
 */
package com.zlw.superbroker.fe.live.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.AppConfig;
import com.zlw.superbroker.fe.data.base.http.LoadDataSubscriber;
import com.zlw.superbroker.fe.live.di.LiveComponent;
import com.zlw.superbroker.fe.live.di.LiveInjector;
import com.zlw.superbroker.fe.live.contract.StreamView;
import com.zlw.superbroker.fe.live.player.LivePlayerController;
import com.zlw.superbroker.fe.live.player.state.NoLiveState;
import com.zlw.superbroker.fe.live.player.state.PausedState;
import com.zlw.superbroker.fe.live.player.state.PlayStartEvent;
import com.zlw.superbroker.fe.live.presenter.StreamPresenter;
import com.zlw.superbroker.fe.live.util.LiveHelper;
import com.zlw.superbroker.fe.view.SuperBrokerApplication;

import java.io.IOException;

public class LiveDetailActivity extends LoadDataMvpActivity<StreamPresenter, LiveInjector> implements
        StreamView {
    private final String logTag = "LIVE";
    @Bind(R.id.video_holder)
    FrameLayout videoHolder;
    @Bind(R.id.iv_video)
    ImageView videoBg;
    @Bind(R.id.iv_play)
    ImageView starPlay;
    @Bind(R.id.tab_video)
    TabLayout tabVideo;
    @Bind(R.id.viewpager_video)
    ViewPager viewpagerVideo;
    @Bind(R.id.rl_no_live)
    RelativeLayout rlNoLive;


    LiveDetailPagerAdapter pagerAdapter;
    /**
     * Read from the intent in initListeners. A background thread later fills in its screenshot
     * bitmap, and setStreamUrl writes the stream URL into it.
     */
    private LiveEntry liveEntry;
    private Picasso imageLoader;
    /**
     * Set from the launch source in initListeners. While it is false, hideLoading never asks for a
     * stream URL.
     */
    private boolean isLive;

    /**
     * Despite the name, this subscribes to player events from rxBus and toggles the play
     * button and no-live panel on the main thread.
     */
    private void showLoading() {
        // onNext changes view visibility, which Android only allows on the main thread, so events
        // are moved there first.
        addSubscription(rxBus.toObservable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadDataSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Events of any other type pass through with no effect, and nothing in
                        // this class hides rlNoLive again once shown.
                        if (o instanceof PausedState) {
                            starPlay.setVisibility(View.VISIBLE);
                        } else if (o instanceof NoLiveState) {
                            rlNoLive.setVisibility(View.VISIBLE);
                        } else if (o instanceof PlayStartEvent) {
                            starPlay.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * The launch source is 1 from the channel list in LiveFacadeFragment and 2 from LiveNavigator.
     * initListeners reads both extras back.
     */
    public static Intent createIntent(Context context, LiveEntry live, int stateFromSmallWindow) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra(AppConfig.ParamKeys.liveInfoKey, live);
        intent.putExtra(AppConfig.ParamKeys.stateFromSmallWindowKey, stateFromSmallWindow);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    public void initViews() {
        component = LiveComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent()).build();
        component.injectLiveDetailActivity(this);
    }

    @Override
    public void initListeners() {
        showLoading();
        // Running playback is stopped before LivePlayerController is attached to this activity
        // further down.
        if (LivePlayerController.isPlaying) {
            LivePlayerController.stopPlayback();
        }
        imageLoader = ((SuperBrokerApplication) getApplicationContext()).getPicasso();
        // When the extra is missing it defaults to 1, the list path, so the entry's status then
        // decides isLive.
        int stateFromSmallState = getIntent().getIntExtra(AppConfig.ParamKeys.stateFromSmallWindowKey, 1);
        liveEntry = getIntent().getParcelableExtra(AppConfig.ParamKeys.liveInfoKey);


        // Picasso's get() loads synchronously and must not run on the main thread, so it runs on a
        // plain thread. On IOException the bitmap stays unset.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(liveEntry.getScreenShotUrl())) {
                    try {
                        Bitmap bitmap = imageLoader.load(liveEntry
                                .getScreenShotUrl()).get();
                        liveEntry.setBgBitMap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        // The player gets this activity and the same rxBus that showLoading listens on.
        LivePlayerController.attach(this, rxBus);
        // Any source other than 1 or 2 matches no case and leaves isLive false, so no stream is
        // ever requested.
        switch (stateFromSmallState) {
            case 1://从网络请求的请求列表跳转过来的
                // Example: a list entry with status 1 gets isLive true and its screenshot as the
                // video background. Status 0 shows the no-live panel instead.
                if (liveEntry.getStatus() == 1) {//在播放
                    isLive = true;
                    if (!TextUtils.isEmpty(liveEntry.getScreenShotUrl())) {
                        imageLoader.load(liveEntry.getScreenShotUrl()).error(R.drawable.imgload).placeholder(R.drawable.imgload).into(videoBg);
                    }
                } else {
                    isLive = false;
                    rlNoLive.setVisibility(View.VISIBLE);
                }
                break;
            // Source 2 skips the status check: a non-null entry always counts as live.
            case 2:
                if (liveEntry != null) {
                    isLive = true;
                    imageLoader.load(liveEntry.getScreenShotUrl()).error(R.drawable.imgload).placeholder(R.drawable.imgload).into
                            (videoBg);
                }
                break;
        }
        Log.d(logTag, "initData: ");
    }

    /**
     * Runs on every onResume, so each return to this screen requests the stream URL again for a
     * live entry, and playback starts once setStreamUrl receives it.
     */
    private void hideLoading() {
        Log.d(logTag, "initLiveView: ");
        if (isLive && liveEntry != null) {
            presenter.loadStreamUrl(liveEntry.getUid());
        }
    }

    @Override
    public void setupView() {
        // The number of tabs and pages follows the live_detail string array, and every page
        // introduces the same entry.
        String[] titles = getResources().getStringArray(R.array.live_detail);
        pagerAdapter = new LiveDetailPagerAdapter(getSupportFragmentManager(), titles, liveEntry);
        viewpagerVideo.setAdapter(pagerAdapter);
        for (int i = 0; i < titles.length; i++) {
            tabVideo.addTab(tabVideo.newTab().setText(titles[i]));
        }
        // setupWithViewPager removes the tabs added above and rebuilds them from the adapter. The
        // adapter supplies no page titles, so the rebuilt tabs start out untitled.
        tabVideo.setupWithViewPager(viewpagerVideo);
        tabVideo.setTabsFromPagerAdapter(pagerAdapter);
        // The titles are then set again on the rebuilt tabs from the string array.
        for (int i = 0; i < tabVideo.getTabCount() && i < titles.length; i++) {
            tabVideo.getTabAt(i).setText(titles[i]);
        }
        // The guide opens on each visit until a tap on it sets AppConfig.chartLandscape.
        if (!AppConfig.chartLandscape) {
            startActivity(new Intent(this, LiveGuideActivity.class));
        }
    }

    /**
     * The play button is hidden right away rather than waiting for a PlayStartEvent from the
     * player.
     */
    @Override
    public void setStreamUrl(String url) {
        Log.d(logTag, "setStreamUrl: ");
        liveEntry.setLiveUrl(url);
        rxBus.post(new LivePlayerController.PlayRequest(videoHolder, liveEntry));
        if (starPlay.getVisibility() != View.GONE) {
            starPlay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_play})
    public void onViewClicked(View view) {
        // Only iv_play is bound here. Tapping it requests the URL again, which leads back to
        // setStreamUrl.
        switch (view.getId()) {
            case R.id.iv_play: {
                presenter.loadStreamUrl(liveEntry.getUid());
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From full screen, back only leaves full screen; otherwise it closes this screen through
        // super.onBackPressed.
        if (LivePlayerController.isFullScreen()) {
            LivePlayerController.exitFullScreen();
        } else {
            rxBus.post(new LiveHelper());
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(logTag, "onResume: ");
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attach call in initListeners.
        LivePlayerController.detach(this);
        super.onDestroy();
    }
}
