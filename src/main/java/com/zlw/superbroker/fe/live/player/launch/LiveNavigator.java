/*
 * Opens the live detail screen for an entry after calling LivePlayerController.stopPlayback. The
 * value 2 makes that screen treat the entry as live without checking its status.
 */
package com.zlw.superbroker.fe.live.player.launch;

import android.content.Context;

import com.zlw.superbroker.fe.live.player.LivePlayerController;
import com.zlw.superbroker.fe.live.view.LiveDetailActivity;
import com.zlw.superbroker.fe.live.view.LiveEntry;

public class LiveNavigator {
    public void openLiveDetail(Context context, LiveEntry entry) {
        LivePlayerController.stopPlayback();
        context.startActivity(LiveDetailActivity.createIntent(context, entry, 2));
    }
}
