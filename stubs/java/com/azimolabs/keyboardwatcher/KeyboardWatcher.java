// Stand-in for Azimo's KeyboardWatcher, written for this project: watches the activity's visible
// window area and reports when the soft keyboard opens (with its height) or closes.
package com.azimolabs.keyboardwatcher;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardWatcher {
    private final View rootView;
    private OnKeyboardToggleListener listener;
    private boolean shown;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardWatcher(Activity activity) {
        rootView = activity.findViewById(android.R.id.content).getRootView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int keyboardHeight = rootView.getHeight() - visible.bottom;
                // more than a quarter of the window hidden: that is the keyboard, not a navigation bar
                boolean nowShown = keyboardHeight > rootView.getHeight() / 4;
                if (nowShown != shown && listener != null) {
                    if (nowShown) {
                        listener.onKeyboardShown(keyboardHeight);
                    } else {
                        listener.onKeyboardClosed();
                    }
                }
                shown = nowShown;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /** Stops watching the window. */
    public void destroy() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public void setListener(OnKeyboardToggleListener listener) {
        this.listener = listener;
    }

    public interface OnKeyboardToggleListener {
        void onKeyboardShown(int keyboardSize);

        void onKeyboardClosed();
    }
}
