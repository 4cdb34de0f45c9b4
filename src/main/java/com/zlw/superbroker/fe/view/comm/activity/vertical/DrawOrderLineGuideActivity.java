/*
 * Shows a three-step overlay guide: the top button hides the top panel and reveals the middle one,
 * the middle button swaps that for the bottom panel, and the bottom button closes the activity.
 * The views are looked up once in onCreate and kept in fields, which onClick then uses, telling
 * the buttons apart by view id.
 */
package com.zlw.superbroker.fe.view.comm.activity.vertical;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;

public class DrawOrderLineGuideActivity extends Activity implements View.OnClickListener {

    RelativeLayout topLayout;
    RelativeLayout middleLayout;
    RelativeLayout bottomLayout;
    Button topButton;
    Button middleButton;
    Button bottomButton;
    TextView topText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the layout is inflated with the
        // transparent style.
        setTheme(R.style.TransparentActivity);
        setContentView(R.layout.layout_guide);
        topLayout = (RelativeLayout) findViewById(R.id.layout_guide_top);
        middleLayout = (RelativeLayout) findViewById(R.id.layout_guide_middle);
        bottomLayout = (RelativeLayout) findViewById(R.id.layout_guide_bottom);
        topText = (TextView) findViewById(R.id.tv_guide_top);
        topButton = (Button) findViewById(R.id.btn_guide_top);
        topButton.setOnClickListener(this);
        middleButton = (Button) findViewById(R.id.btn_guide_middle);
        middleButton.setOnClickListener(this);
        bottomButton = (Button) findViewById(R.id.btn_guide_bottom);
        bottomButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each step hides the current panel and shows the next one. The top step also hides its
        // text and button separately. Panels not yet reached keep whatever visibility the layout
        // gives them.
        switch (v.getId()) {
            case R.id.btn_guide_top:
                topLayout.setVisibility(View.INVISIBLE);
                topText.setVisibility(View.INVISIBLE);
                topButton.setVisibility(View.INVISIBLE);
                middleLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_guide_middle:
                middleLayout.setVisibility(View.INVISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_guide_bottom:
                // Last step: closing the activity ends the guide.
                finish();
                break;
        }
    }
}
