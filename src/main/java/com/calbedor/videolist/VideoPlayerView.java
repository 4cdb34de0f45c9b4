/*
 * Builds a self-contained video item. It inflates the item layout into this RelativeLayout,
 * creates a VideoMediaController over the inflated view and attaches it to the IjkVideoView, then
 * forwards listeners and commands to one or the other. play() shows the loading state, loads the
 * URI, starts playback and notifies the start listener. On completion the control bar is hidden
 * before the completion listener runs. The MediaPlayer callbacks it implements do nothing.
 */
package com.calbedor.videolist;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calbedor.videolist.media.IjkVideoView;
import com.zlw.superbroker.fe.R;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放View
 **/
public class VideoPlayerView extends RelativeLayout implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnInfoListener {


    private Context context;

    private View itemView;

    private View mediaControllerView;

    private IjkVideoView videoView;

    private VideoMediaController controller;



    private Handler handler = new Handler();

    private ImageView bgImage;




    /**
     * Layout and controller are built here, so the controller and video view exist before any
     * setter runs.
     */
    public VideoPlayerView(Context context) {
        super(context);
        this.context = context;
        initDefaults();
        initView();
        initEvents();
    }


    private void initDefaults() {

    }

    private void initView() {
        // Attaching the layout to this view makes its ids reachable through findViewById on this
        // view.
        itemView = LayoutInflater.from(context).inflate(R.layout.view_video_item, this, true);
        bgImage = itemView.findViewById(R.id.bg_player);
        mediaControllerView = findViewById(R.id.media_contoller);
        videoView = (IjkVideoView) findViewById(R.id.main_video);

        // The controller looks up the same ids inside the inflated view and is then registered as
        // the player's media controller.
        controller = new VideoMediaController(context, itemView);

        videoView.setMediaController(controller);
        // Hides the control bar view directly, then calls the completion listener if one is set.
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                mediaControllerView.setVisibility(View.GONE);
                if (completionListener != null) {
                    completionListener.onVideoCompleted(iMediaPlayer);
                }
            }
        });
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (videoView != null) {
            videoView.setOnErrorListener(listener);
        }
    }


    public void setFullScreenChangeListener(VideoMediaController.FullScreenChangeListener fullScreenListener) {
        if (controller != null) {
            controller.setFullScreenListener(fullScreenListener);
        }
    }

    public void setBackClickListener(VideoMediaController.BackClickListener listener) {
        if(controller != null){
            controller.setBackClickListener(listener);
        }
    }

    private void initEvents() {
    }


    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /**
     * Works on the player directly, so the controller's play button icon and pause overlay are not
     * updated.
     */
    public void togglePlayPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
    }

    public void play(String videoPath) {

        Uri vidoUri = Uri.parse(videoPath);
        if (controller != null) {
            // 显示加载进度条
            controller.showLoading();
        }
        // A playing video is stopped before the new URI is set; otherwise the URI is set directly.
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
            videoView.setVideoURI(vidoUri);
            videoView.start();

        } else {
            videoView.setVideoURI(vidoUri);
            videoView.start();

        }

        //开始执行
        startListener.onStart();

    }

    /**
     * Stops only while playing, so a paused video is left loaded.
     */
    public void stop() {
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
    }

    /**
     * 设置全屏
     *
     * @param isFullScreen true  设置为全屏
     */
    private void setFullScreen(boolean isFullScreen) {
        if (context != null && context instanceof Activity) {
            WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();

            if (isFullScreen) {
                //设置全屏的相关属性，获取当前的屏幕状态，然后设置全屏

                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                ((Activity) context).getWindow().setAttributes(attrs);
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ((Activity) context).getWindow().setAttributes(attrs);
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        return false;
    }

    /**
     * 控制栏显示或隐藏
     */
    public void setShowContoller(boolean isShow){
        controller.setControllerEnabled(isShow);
    }

    public long getPalyPostion() {
        return videoView.getCurrentPosition();
    }

    public void release() {
        videoView.release(true);
    }


    private CompletionListener completionListener;

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public interface CompletionListener {

        void onVideoCompleted(IMediaPlayer mediaPlayer);
    }


    /**
     * True sets the controller's full-screen-state icon; false sets the normal one.
     */
    public void setFullScreenActionState(boolean isFullScreenAction){
        controller.updateFullScreenIcon(isFullScreenAction);
    }

    /**
     * Shows the background image, which the controller hides once rendering starts or buffering
     * ends. With a null bitmap an opaque black background is set instead, and any earlier image
     * stays in place.
     */
    public void setPlayerBg(Bitmap bitmap){
        if(bgImage.getVisibility() == View.GONE){
            bgImage.setVisibility(View.VISIBLE);
        }
        if(bitmap != null){
            bgImage.setImageBitmap(bitmap);
        } else {
            bgImage.setBackgroundColor(0xff000000);
        }
    }

    /**
     * Goes to setOnInfoListener, while the controller registers its own listener through
     * setOnInfoListener2.
     */
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener){
        if(videoView != null){
            videoView.setOnInfoListener(listener);
        }
    }

    /**
     * Delegates to the controller, which hides the spinner only when it is visible.
     */
    public void hideLoading(){
        controller.hideLoading();
    }

    public interface VideoStartListener{
        void onStart();
    }
    /**
     * Called by play() after each start.
     */
    private VideoStartListener startListener;

    public void setVideoStartListener(VideoStartListener listener){
        this.startListener = listener;
    }
}
