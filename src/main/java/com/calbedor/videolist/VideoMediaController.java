/*
 * Drives the on-screen playback controls laid over an IjkVideoView. The constructor finds the
 * control bar, seek bar, time labels, buttons, loading spinner and pause overlay inside a given
 * root view, then wires their listeners. A main-thread Handler carries three message codes that
 * share the showing and seeking flags: 1 hides the bar, 2 refreshes progress and reschedules
 * itself every second, and 3 drops the still-frame overlay after play resumes. show() starts the
 * refresh loop and queues an auto-hide after five seconds, and hide() cancels both. Seeking works
 * in whole percent of the cached duration, which updateProgress() refreshes from the player.
 */
package com.calbedor.videolist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calbedor.videolist.media.IjkVideoView;
import com.zlw.superbroker.fe.R;
import com.calbedor.videolist.media.PlaybackControls;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoMediaController implements PlaybackControls {


    private Context context;

    private View rootView;

    private View mediaControllerView;

    private ImageView backButton;
    
    private TextView totalTimeText;
    private ImageView fullScreenButton;
    private ImageView soundButton;
    private ImageView playButton;
    private ImageView pauseImage;
    private ProgressBar loadingBar;
    private ImageView bgImage;


    private IjkVideoView videoView;
    private SeekBar seekBar;
    private TextView currentTimeText;

    /**
     * Tracks whether the sound button has muted the music stream; flipped on each click of that
     * button.
     */
    private boolean muted;
    /**
     * When false, show() does nothing, so the bar stays hidden; set through
     * setControllerEnabled().
     */
    private boolean enabled;
    /**
     * True while the bar is visible; the progress tick in the handler only reschedules itself
     * while this holds.
     */
    private boolean showing;
    /**
     * True while the user drags the seek bar; updateProgress() then leaves the bar and labels
     * alone, so the dragged position is not overwritten.
     */
    private boolean seeking;
    /**
     * Frame captured on pause and shown in the overlay; handed to message 3 and cleared once
     * playback restarts.
     */
    private Bitmap lastFrame;

    /**
     * Toggled by the full-screen button; the back button reads it to restore the normal icon.
     */
    private boolean fullScreen;

    /**
     * Length in milliseconds, last read from the player by updateProgress(); seek percentages are
     * mapped onto it.
     */
    private long duration;

    FullScreenChangeListener fullScreenListener;
    BackClickListener backClickListener;


    AudioManager audioManager;



    /**
     * Bound to the looper of the thread that builds the controller; every case touches views, so
     * that must be the UI thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Auto-hide, queued by hideAfterDelay().
                case 1:
                    showing = false;
                    mediaControllerView.setVisibility(View.GONE);
                    break;

                // Progress tick: refreshes the bar, then queues the next tick one second later.
                // The loop ends once a drag starts or the bar has been hidden.
                case 2:
                    updateProgress();
                    if (!seeking && showing) {
                        msg = obtainMessage(2);
                        sendMessageDelayed(msg, 1000);
                    }

                    break;
                // Sent by startVideo() to remove the still-frame overlay. The bitmap it carries is
                // recycled unless it is the one now held as lastFrame, which the overlay may still
                // be showing.
                case 3:
                    pauseImage.setVisibility(View.GONE);
                    if (msg.obj instanceof Bitmap && msg.obj != lastFrame) {
                        ((Bitmap) msg.obj).recycle();
                    }
                    break;
            }
        }
    };


    /**
     * The root view must contain the control bar and video view ids. The bar starts hidden and
     * enabled, and the audio manager is fetched before initListeners(), which uses it to mute
     * during drags.
     */
    public VideoMediaController(Context context, View rootView) {

        this.rootView = rootView;
        mediaControllerView = rootView.findViewById(R.id.media_contoller);
        videoView = rootView.findViewById(R.id.main_video);
        mediaControllerView.setVisibility(View.GONE);

        showing = false;
        seeking = false;
        enabled = true;

        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);


        initViews();
        initListeners();

    }

    /**
     * Looks up children in two places: the loading bar, pause overlay, back button and background
     * image sit in the root view, and the rest inside the control bar.
     */
    public void initViews() {
        loadingBar = rootView.findViewById(R.id.loading);
        seekBar = mediaControllerView.findViewById(R.id.seekbar);
        totalTimeText = mediaControllerView.findViewById(R.id.all_time);
        currentTimeText = mediaControllerView.findViewById(R.id.time);
        fullScreenButton = mediaControllerView.findViewById(R.id.full);
        soundButton = mediaControllerView.findViewById(R.id.sound);
        playButton = mediaControllerView.findViewById(R.id.player_btn);
        pauseImage = rootView.findViewById(R.id.pause_image);
        backButton = rootView.findViewById(R.id.player_back);
        bgImage =rootView.findViewById(R.id.bg_player);
    }

    /**
     * Prepares for a new source: hides the overlay and the bar, sets the play button to its pause
     * icon in advance, and shows the spinner until the info listener or hideLoading() removes it.
     */
    public void showLoading() {
        pauseImage.setVisibility(View.GONE);
        mediaControllerView.setVisibility(View.GONE);
        playButton.setImageResource(R.drawable.video_pause);
        loadingBar.setVisibility(View.VISIBLE);
    }

    /**
     * Grabs the current frame after pausing and shows it in the overlay, so the picture stays
     * visible; if no frame is returned, the overlay stays hidden.
     */
    public void pauseVideo(){
        playButton.setImageResource(R.drawable.video_start);
        videoView.pause();
        lastFrame = videoView.getBitmap();
        if (lastFrame != null) {
            pauseImage.setImageBitmap(lastFrame);
            pauseImage.setVisibility(View.VISIBLE);
        }

    }

    public void startVideo(){
        playButton.setImageResource(R.drawable.video_pause);
        videoView.start();
        if (lastFrame != null) {
            // The overlay is removed 100 ms later, giving the player time to draw a new frame so
            // the screen does not flash empty; the bitmap is recycled with that message since the
            // overlay keeps showing it until then.
            handler.sendMessageDelayed(handler.obtainMessage(3, lastFrame), 100);
            // Cleared so the next pause captures a fresh frame and message 3 may recycle the
            // bitmap it was handed.
            lastFrame = null;
        }
    }

    private void initListeners() {
        muted = false;
        fullScreen = false;

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Maps the 0-100 progress onto the cached duration. For example, progress 25 of a
                // 240000 ms video gives 60000 ms, shown as 01:00; this fires for user drags and
                // for programmatic setProgress alike.
                String timeText = formatTime((long) (duration * progress * 1f / 100));
                currentTimeText.setText(timeText);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // Refreshes once before seeking is set, since updateProgress() skips its work
                // while seeking is true.
                updateProgress();
                seeking = true;
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                // Stops the progress loop so it cannot overwrite the dragged position. show()
                // posts a tick, but with seeking set that tick neither updates nor reschedules,
                // and its auto-hide is removed right after, so the bar stays up during the drag.
                handler.removeMessages(2);
                show();
                handler.removeMessages(1);


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // Seeks to the chosen percent of the duration in milliseconds; for example, 50 of
                // 240000 gives 120000.
                videoView.seekTo((int) (duration * seekBar.getProgress() * 1f / 100));
                handler.removeMessages(2);
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                seeking = false;
                // Restarts the progress loop after one second, giving the player time to move;
                // show() also posts a tick and a fresh five-second auto-hide.
                handler.sendEmptyMessageDelayed(2, 1000);

                show();


            }
        });


        // 将控制栏上靠近进度条的触摸事件转交给进度条
        mediaControllerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // The band reaches 50 px above and below the seek bar's hit rect. The event is
                // rebuilt at the bar's vertical centre, with x made relative to the bar's left
                // edge and clamped to its width. For example, a touch at x = 10 with the bar
                // starting at 40 becomes x = 0, the start of the bar.
                Rect rect = new Rect();
                seekBar.getHitRect(rect);
                if (event.getY() >= (rect.top - 50) && event.getY() <= rect.bottom + 50) {
                    float y = rect.top + rect.height() / 2;
                    float x = event.getX() - rect.left;
                    if (x < 0) {
                        x = 0;
                    } else if (x > rect.width()) {
                        x = rect.width();
                    }
                    event = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), x, y, event.getMetaState());
                    return seekBar.onTouchEvent(event);
                }
                // Touches outside the band are not consumed.
                return false;
            }
        });

        // Clears the background image and spinner once frames render or buffering ends, and shows
        // the spinner when buffering starts; returning false leaves the event unconsumed.
        videoView.setOnInfoListener2(new IMediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                Log.e("setOnInfoListener", what + "");
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:// 真正开始播放了。
                        bgImage.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.GONE);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START: // 缓冲开始。
                        if (loadingBar.getVisibility() == View.GONE) {
                            loadingBar.setVisibility(View.VISIBLE);
                        }
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END: // 缓冲结束.
                        bgImage.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.GONE);
                        break;
                    // Handled the same way as rendering start.
                    case 10002:
                        bgImage.setVisibility(View.GONE);
                        loadingBar.setVisibility(View.GONE);
                        break;
                }
                return false;

            }
        });

        soundButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flag holds the state before the click: when it is false the stream is muted,
                // then the flag is flipped, so the icon and the flag stay in step.
                if (!muted) {
                    soundButton.setImageResource(R.mipmap.sound_mult_icon);
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                } else {
                    soundButton.setImageResource(R.mipmap.sound_open_icon);
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                }
                muted = !muted;
            }
        });

        // Chooses between pause and start by the player's state, not by the button icon.
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (videoView.isPlaying()) {
                    pauseVideo();
                } else {
                    startVideo();
                }
            }
        });


        fullScreenButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only flips the flag and notifies the listener; the icon is set separately
                // through updateFullScreenIcon().
                fullScreen = !fullScreen;

                if(fullScreenListener!=null){
                    fullScreenListener.onFullScreenChanged();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener nothing happens, not even the icon reset.
                if (backClickListener != null) {
                    // 如果之前是全屏模式，设置一下恢复按钮
                    if(fullScreen){
                        fullScreenButton.setImageResource(R.drawable.video_full_screen);
                    }
                    backClickListener.onBackClick();
                }
            }
        });
    }

    public void setFullScreenListener(FullScreenChangeListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    /**
     * True shows the icon for the full-screen state; false shows the normal icon, the same one the
     * back button restores.
     */
    public void updateFullScreenIcon(boolean isFullScreenAction){
        if(isFullScreenAction){
            fullScreenButton.setImageResource(R.drawable.video_scan);
        } else {
            fullScreenButton.setImageResource(R.drawable.video_full_screen);
        }
    }

    public void hideLoading(){
        if(loadingBar.getVisibility() == View.VISIBLE){
            loadingBar.setVisibility(View.GONE);
        }
    }

    public void setBackClickListener(BackClickListener backClickListener){
        this.backClickListener = backClickListener;
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {

    }

    @Override
    public void setAnchorView(View view) {

    }

    /**
     * Hides the bar at once and cancels a pending auto-hide; with false, later show() calls are
     * ignored.
     */
    public void setControllerEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeMessages(1);
        mediaControllerView.setVisibility(View.GONE);
    }

    /**
     * Each call posts a progress tick and a five-second auto-hide, without removing ones already
     * queued.
     */
    @Override
    public void show() {
        if (enabled) {
            showing = true;
            loadingBar.setVisibility(View.GONE);
            mediaControllerView.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(2);
            hideAfterDelay(5000);
        }
    }

    @Override
    public void setFullScreenEnabled(boolean enabled) {
    }

    @Override
    public void hide() {
        // Does nothing when the bar is not marked as showing; otherwise both the progress loop and
        // the auto-hide are cancelled.
        if (showing) {

            handler.removeMessages(2);
            showing = false;
            handler.removeMessages(1);
            mediaControllerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void hideAfterDelay(int remainingMilliSeconds) {
        handler.sendEmptyMessageDelayed(1, remainingMilliSeconds);
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss from one hour up. For example, 3725000 ms is
     * 3725 s, shown as 01:02:05, and 65000 ms is shown as 01:05.
     */
    private String formatTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }

        return String.format("%02d:%02d", minutes, seconds);
    }


    /**
     * Reads position and duration from the player and returns the position, or returns 0 without
     * any work while seeking. Progress is whole percent; for example, 30000 of 120000 ms gives 25.
     * Progress is left unchanged while the duration is not positive, the secondary progress shows
     * the buffered percent, and the total label is rewritten only when its text changes.
     */
    private long updateProgress() {
        long position = 0;
        if (!seeking) {
            position = videoView.getCurrentPosition();
            duration = videoView.getDuration();
            if (!formatTime(duration).equals(totalTimeText.getText().toString())) {
                totalTimeText.setText(formatTime(duration));
            }
            if (seekBar != null) {
                if (duration > 0) {
                    long pos = 100 * position / duration;
                    seekBar.setProgress((int) pos);
                }
                int percent = videoView.getBufferPercentage();
                seekBar.setSecondaryProgress(percent);
            }
            // The current-time label comes from the rounded-down percent, not the raw position, so
            // it matches the bar; for example, 30500 of 120000 ms gives 25, shown as 00:30.
            String timeText = formatTime((long) (seekBar.getProgress() * duration * 1f / 100));
            currentTimeText.setText(timeText);
        }
        return position;
    }

    public interface BackClickListener {
        void onBackClick();
    }

    public interface FullScreenChangeListener{
        void onFullScreenChanged();
    }

}
