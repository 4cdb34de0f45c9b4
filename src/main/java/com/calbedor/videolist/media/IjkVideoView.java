/*
 * Plays one URI at a time through an IjkMediaPlayer, drawing into a TextureView child that fills
 * this layout. setVideoURI releases any previous player, builds a new one with wrapper listeners
 * and prepares it asynchronously. The surface is attached either there or in
 * onSurfaceTextureAvailable, whichever runs second. While prepared is false, the fields
 * targetPlaying and seekWhenPrepared record what callers asked for, and onPrepared applies them.
 * Every player query or command checks both player and prepared first.
 */
package com.calbedor.videolist.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Video view over an IjkMediaPlayer rendering into a TextureView. start() and seekTo() given
 * before the player is prepared take effect once it is; a touch toggles the control bar.
 */
public class IjkVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private Surface surface;
    private IMediaPlayer player;
    /**
     * True only between onPrepared and the next release; until then commands are kept in the
     * fields below instead of going to the player.
     */
    private boolean prepared;
    /**
     * The playback state the caller last asked for. It survives release(false), so a start() made
     * before setVideoURI makes the new source play once it is prepared.
     */
    private boolean targetPlaying;
    /**
     * Pending seek in milliseconds, where 0 means none; a pending seekTo(0) is therefore not
     * applied.
     */
    private long seekWhenPrepared;
    private PlaybackControls controls;
    private IMediaPlayer.OnCompletionListener onCompletionListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private IMediaPlayer.OnInfoListener onInfoListener2;

    /**
     * The only constructor, the two-argument one used by layout inflation.
     */
    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMediaController(PlaybackControls controls) {
        this.controls = controls;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    /** A second info listener, for the control bar, called after the first. */
    public void setOnInfoListener2(IMediaPlayer.OnInfoListener listener) {
        onInfoListener2 = listener;
    }

    public void setVideoURI(Uri uri) {
        // release(false) keeps targetPlaying, so a start already requested carries over to this
        // source; the old pending seek is reset so it is not applied to the new one.
        release(false);
        seekWhenPrepared = 0;
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                prepared = true;
                // The seek runs before start, so playback begins at the pending position:
                // seekTo(5000) then start() before prepare plays from 5 s.
                if (seekWhenPrepared != 0) {
                    mp.seekTo(seekWhenPrepared);
                }
                if (targetPlaying) {
                    mp.start();
                }
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // Cleared so that a later prepare does not start playback on its own.
                targetPlaying = false;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                targetPlaying = false;
                // Returns the outer listener's answer, or false when none is set.
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            }
        });
        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(mp, what, extra);
                }
                if (onInfoListener2 != null) {
                    onInfoListener2.onInfo(mp, what, extra);
                }
                // Always reports the info as handled; the outer listeners' return values are
                // ignored.
                return true;
            }
        });
        try {
            player.setDataSource(getContext(), uri);
        } catch (IOException e) {
            // On failure the player is released and the pending start cleared, with no error
            // listener call, leaving the view with no player.
            release(true);
            return;
        }
        // When no surface exists yet, onSurfaceTextureAvailable attaches it later.
        if (surface != null) {
            player.setSurface(surface);
        }
        // Returns at once; onPrepared runs later and applies the pending seek and start.
        player.prepareAsync();
    }

    public void start() {
        if (player != null && prepared) {
            player.start();
        }
        // Recorded whether or not the call reached the player, so onPrepared starts playback if
        // this came early.
        targetPlaying = true;
    }

    public void pause() {
        if (player != null && prepared) {
            player.pause();
        }
        targetPlaying = false;
    }

    public void stopPlayback() {
        release(true);
    }

    /** Frees the player; clearTargetState also drops a pending start. */
    public void release(boolean clearTargetState) {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        if (clearTargetState) {
            targetPlaying = false;
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public void seekTo(int msec) {
        if (player != null && prepared) {
            player.seekTo(msec);
        } else {
            // Before preparation only the latest seek is kept.
            seekWhenPrepared = msec;
        }
    }

    public long getCurrentPosition() {
        // Reads 0 until prepared, so no source and position 0 look the same to callers.
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    /** The player reports no buffering progress. */
    public int getBufferPercentage() {
        return 0;
    }

    public Bitmap getBitmap() {
        return textureView.getBitmap();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Toggles only on ACTION_UP, so one tap toggles once rather than on both down and up.
        if (controls != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (controls.isShowing()) {
                controls.hide();
            } else {
                controls.show();
            }
        }
        // Returning true once controls are set keeps the gesture after ACTION_DOWN; returning
        // false on down would mean ACTION_UP never arrives here.
        return controls != null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface wraps the texture each time it becomes available.
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            // Detached from the player before the Surface is released, so the player stops drawing
            // into it first.
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
