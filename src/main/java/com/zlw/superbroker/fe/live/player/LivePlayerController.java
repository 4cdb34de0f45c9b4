/*
 * Plays a live stream inside a caller-supplied FrameLayout, keeping all state in static fields so
 * only one Activity is attached at a time. attach must come first: it stores the Activity and its
 * bus and subscribes on the main thread. After that, a PlayRequest builds a fresh VideoPlayerView
 * in the request's holder and a LiveHelper event stops playback. The player's callbacks post
 * start, completion and error events back onto the same bus, and its fullscreen button flips the
 * Activity's orientation.
 */
package com.zlw.superbroker.fe.live.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calbedor.videolist.VideoMediaController;
import com.calbedor.videolist.VideoPlayerView;
import com.zlw.superbroker.fe.data.base.model2.RxBus;
import com.zlw.superbroker.fe.live.player.state.NoLiveState;
import com.zlw.superbroker.fe.live.player.state.PausedState;
import com.zlw.superbroker.fe.live.player.state.PlayStartEvent;
import com.zlw.superbroker.fe.live.util.LiveHelper;
import com.zlw.superbroker.fe.live.view.LiveEntry;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays a live stream in the holder of the detail screen; driven by PlayRequest and LiveHelper
 * events on the screen's bus, it answers with PlayStartEvent, PausedState and NoLiveState.
 */
public class LivePlayerController {
    /**
     * Set true by the player's start callback; cleared by completion and by every stopPlayback
     * call, whether or not a player existed.
     */
    public static boolean isPlaying;
    public static boolean isReady;
    public static boolean available;

    private static Activity host;
    private static RxBus bus;
    private static Subscription subscription;
    /**
     * The current player view, or null when nothing plays; each play replaces it with a new
     * instance after stopping the old one.
     */
    private static VideoPlayerView player;
    /**
     * Static and not reset by stopPlayback or detach, so it carries over to the next player.
     */
    private static boolean fullScreen;

    public static void init(Context context) {
        isReady = true;
        available = true;
    }

    public static void attach(Activity activity, RxBus rxBus) {
        host = activity;
        bus = rxBus;
        // Dropping the old subscription first keeps a repeated attach from handling every event
        // twice.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = rxBus.toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof PlayRequest) {
                            play((PlayRequest) event);
                        } else if (event instanceof LiveHelper) {
                            stopPlayback();
                        }
                    }
                });
    }

    /** The detail screen's destroy: its player stops and the controller lets go of it and the bus. */
    public static void detach(Activity activity) {
        // A detach from any other Activity, such as an earlier screen destroyed after a new one
        // attached, leaves the current attachment alone.
        if (host == activity) {
            stopPlayback();
            subscription.unsubscribe();
            subscription = null;
            host = null;
            bus = null;
        }
    }

    private static void play(PlayRequest request) {
        stopPlayback();
        player = new VideoPlayerView(host);
        player.setVideoStartListener(new VideoPlayerView.VideoStartListener() {
            @Override
            public void onStart() {
                isPlaying = true;
                bus.post(new PlayStartEvent());
            }
        });
        player.setCompletionListener(new VideoPlayerView.CompletionListener() {
            @Override
            public void onVideoCompleted(IMediaPlayer mediaPlayer) {
                isPlaying = false;
                bus.post(new PausedState());
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
                // The failed player is released before NoLiveState goes out; returning true tells
                // the media player the error was handled.
                stopPlayback();
                bus.post(new NoLiveState());
                return true;
            }
        });
        player.setFullScreenChangeListener(new VideoMediaController.FullScreenChangeListener() {
            @Override
            public void onFullScreenChanged() {
                // The new state comes from the stored flag, not from the player: a press while off
                // turns fullscreen on, and the next press turns it off.
                setFullScreen(!fullScreen);
            }
        });
        player.setBackClickListener(new VideoMediaController.BackClickListener() {
            @Override
            public void onBackClick() {
                host.onBackPressed();
            }
        });
        player.setPlayerBg(request.entry.getBgBitMap());
        request.holder.removeAllViews();
        request.holder.addView(player, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Playback starts last, once the listeners and the view are in place, so no callback can
        // fire before its listener exists.
        player.play(request.entry.getLiveUrl());
    }

    public static void stopPlayback() {
        if (player != null) {
            player.stop();
            // Release follows stop, then the view leaves whatever parent holds it; the field is
            // cleared so a second call only resets isPlaying.
            player.release();
            if (player.getParent() != null) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            player = null;
        }
        isPlaying = false;
    }

    public static boolean isFullScreen() {
        return fullScreen;
    }

    public static void exitFullScreen() {
        setFullScreen(false);
    }

    private static void setFullScreen(boolean on) {
        fullScreen = on;
        host.setRequestedOrientation(on ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (player != null) {
            player.setFullScreenActionState(on);
        }
    }

    /**
     * Bus event that asks for playback: the player goes into holder, and entry supplies the
     * background bitmap and the live URL.
     */
    public static class PlayRequest {
        final FrameLayout holder;
        final LiveEntry entry;

        public PlayRequest(FrameLayout holder, LiveEntry entry) {
            this.holder = holder;
            this.entry = entry;
        }
    }
}
