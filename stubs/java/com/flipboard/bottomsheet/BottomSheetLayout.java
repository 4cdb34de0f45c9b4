// Stand-in for Flipboard's bottomsheet BottomSheetLayout, written for this project: a layout around
// the screen's content that slides a sheet view up from the bottom over a dimmed backdrop; a tap on
// the backdrop or dismissSheet() slides it away.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View dim;
    private View sheetView;
    private boolean peekOnDismiss;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kept for callers: this sheet has no peeked state, it is either shown whole or dismissed. */
    public void setPeekOnDismiss(boolean peekOnDismiss) {
        this.peekOnDismiss = peekOnDismiss;
    }

    /**
     * Slides the sheet up to its full height and has no touch handling, whereas Flipboard's layout
     * first shows a tall sheet peeked and lets the user drag it open or closed.
     */
    public void showWithSheetView(View sheetView) {
        if (this.sheetView != null) {
            removeSheet();
        }
        dim = new View(getContext());
        dim.setBackgroundColor(0x80000000);
        dim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
        addView(dim, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.sheetView = sheetView;
        addView(sheetView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        sheetView.setTranslationY(getHeight());
        sheetView.animate().translationY(0).start();
    }

    public void dismissSheet() {
        if (sheetView == null) {
            return;
        }
        final View sheet = sheetView;
        final View backdrop = dim;
        sheetView = null;
        dim = null;
        sheet.animate().translationY(getHeight()).withEndAction(new Runnable() {
            @Override
            public void run() {
                removeView(sheet);
                removeView(backdrop);
            }
        }).start();
    }

    private void removeSheet() {
        sheetView.animate().cancel();
        removeView(sheetView);
        removeView(dim);
        sheetView = null;
        dim = null;
    }
}
