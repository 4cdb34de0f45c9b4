/*
 * Builds a horizontal row of two equal-weight ImageViews once, in the constructor. showFlag hides
 * the second so the first fills the row, and showDoubleFlag shows both, each taking half the
 * width. Both paths load through the Picasso instance the caller passes, using the code's Comm URL
 * and Comm resource.
 */
package com.zlw.superbroker.fe.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.zlw.superbroker.fe.base.comm.Comm;

/**
 * Shows the flag of one currency code, or the two flags of a pair side by side. The image comes
 * from the flag CDN, with the bundled flag as placeholder and fallback.
 */
public class FlagView extends LinearLayout {
    private final ImageView firstFlag;
    private final ImageView secondFlag;

    public FlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstFlag = addFlag();
        secondFlag = addFlag();
    }

    private ImageView addFlag() {
        ImageView flag = new ImageView(getContext());
        flag.setScaleType(ImageView.ScaleType.FIT_XY);
        // Width 0 with weight 1 makes visible children share the row equally; a GONE child takes
        // no space, so a single flag spans the whole width.
        addView(flag, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return flag;
    }

    public void showFlag(String code, Picasso picasso) {
        // The visibility is set before loading, so switching from a pair to a single flag hides
        // the old second image.
        secondFlag.setVisibility(GONE);
        load(firstFlag, code, picasso);
    }

    public void showDoubleFlag(String firstCode, String secondCode, Picasso picasso) {
        secondFlag.setVisibility(VISIBLE);
        load(firstFlag, firstCode, picasso);
        load(secondFlag, secondCode, picasso);
    }

    private static void load(ImageView view, String code, Picasso picasso) {
        int res = Comm.getFlagRes(code);
        // Picasso is taken as a parameter rather than held, so the caller chooses the instance and
        // configuration that load the flags.
        picasso.load(Comm.getFlagUrl(code)).placeholder(res).error(res).into(view);
    }
}
