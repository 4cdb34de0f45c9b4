/*
 * Immutable bus event; the progress is set once in the constructor and read through getProgress.
 */
package com.zlw.superbroker.fe.base.event;

/**
 * Download progress of the update package, 0 to 100.
 */
public class DownLoadProgressEvent {
    private int progress;

    public DownLoadProgressEvent(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
