// Stand-in for AndroidPicker's WheelPicker, written for this project: a bottom dialog with cancel and
// submit buttons around the wheels that a subclass makes.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WheelPicker {
    protected Activity activity;
    protected int screenWidthPixels;
    /**
     * Only setOffset changes these settings here, so the text size, colours and line always keep
     * these defaults. The library's WheelPicker also has setters such as setTextSize,
     * setTextColor, setLineVisible and setLineColor.
     */
    protected int textSize = 16;
    protected int textColorNormal = 0xFF999999;
    protected int textColorFocus = 0xFF0288CE;
    protected boolean lineVisible = true;
    protected int lineColor = 0xFF0288CE;
    protected int offset = 1;

    public WheelPicker(Activity activity) {
        this.activity = activity;
        this.screenWidthPixels = activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Items shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    protected abstract View makeCenterView();

    protected abstract void onSubmit();

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button(android.R.string.cancel);
        TextView submit = button(android.R.string.ok);
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(bar);
        root.addView(makeCenterView());
        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(screenWidthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView button(int text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(textColorFocus);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
