/*
 * Shows disclaimer text parsed from a raw markdown resource, with clickable links, plus a close
 * icon and an open button. The parsing is posted to the text view so it runs after layout, when
 * the view's width is known. The open button calls the NextListener set by the host, and the close
 * icon finishes the host activity.
 */
package com.zlw.superbroker.fe.view.trade.view.order.feorder.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseFragment;

import java.io.InputStream;

public class LightDisclaimerFragment extends BaseFragment {


    @Bind(R.id.tv_disclaimer)
    TextView disclaimerTextView;


    /**
     * Must be set through setOnLightNextListener before the open button is pressed, since onClick
     * calls it without a null check.
     */
    private NextListener nextListener;


    @Override
    public int getLayoutId() {
        return R.layout.view_lightn_disclaimer;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {

        disclaimerTextView.setMovementMethod(LinkMovementMethod.getInstance());


        final InputStream inputStream = getResources().openRawResource(R.raw.disclaimer);
        // Posting defers the parse until the view has been laid out, so getWidth below returns the
        // real width instead of zero.
        disclaimerTextView.post(new Runnable() {


            @Override
            public void run() {
                long t1 = System.nanoTime();
                Spanned parse = com.zzhoujay.markdown.MarkDown.fromMarkdown(inputStream, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                        // Each image becomes a white block as wide as the text area and 400 pixels
                        // high; for a 1080-pixel view with 30 pixels of padding on each side that
                        // is 1020 by 400.
                        colorDrawable.setBounds(0, 0, disclaimerTextView.getWidth() - disclaimerTextView.getPaddingLeft() - disclaimerTextView.getPaddingRight(), 400);
                        return colorDrawable;
                    }
                }, disclaimerTextView);
                long t2 = System.nanoTime();
                long span = t2 - t1;

                disclaimerTextView.setText(parse);
            }
        });


    }

    @OnClick({R.id.bt_open, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_open:
                nextListener.onNext();
                break;

            case R.id.iv_close:
                getActivity().finish();
                break;
        }
    }


    public void setOnLightNextListener(NextListener listener) {
        this.nextListener = listener;
    }


    public interface NextListener {
        void onNext();
    }

    @Override
    public String getPageName() {
        return "快速下单，免责声明";
    }


}
