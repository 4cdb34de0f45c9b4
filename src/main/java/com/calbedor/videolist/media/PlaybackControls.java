/*
 * Contract for the bar that IjkVideoView toggles: the view calls only isShowing, show and hide,
 * while the other methods wire the bar to a player and an anchor.
 */
package com.calbedor.videolist.media;

import android.view.View;
import android.widget.MediaController;

/**
 * The control bar an IjkVideoView drives: a touch on the video shows or hides it.
 */
public interface PlaybackControls {
    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void setAnchorView(View view);

    void show();

    void hide();

    boolean isShowing();

    void setFullScreenEnabled(boolean enabled);

    void hideAfterDelay(int remainingMilliSeconds);
}
