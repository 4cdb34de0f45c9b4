/*
 * Tells the user the server is unavailable and shows a time window taken from a ServerStatus
 * passed in the launching intent under "data". initListeners stores that extra, and setupView
 * formats its start and end times into the text view, so the extra must be present before
 * setupView reads it. Closing the screen finishes it, and destroying it ends the whole process.
 */
package com.zlw.superbroker.fe.view.news.view;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.view.BaseActivity;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.data.api.model.ServerStatus;

public class ServerErrorActivity extends BaseActivity {
    @Bind(R.id.time_text) TextView timeText;
    @Bind(R.id.close_button) Button closeButton;

    private ServerStatus serverStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_error;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        serverStatus = getIntent().getParcelableExtra("data");
    }

    @Override
    public void setupView() {
        StringBuilder sb = new StringBuilder(getString(R.string.server_status1));

        // The text becomes server_status1 followed by "<start>-<end>", with each time formatted by
        // formatTimeOfDay.
        sb.append(CommonUtils.formatTimeOfDay(serverStatus.getStartTime()))
                .append("-").append(CommonUtils.formatTimeOfDay(serverStatus.getEndTime()));

        timeText.setText(sb.toString());
    }

    @OnClick(R.id.close_button)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // System.exit halts the whole app process, not just this screen; the call does not return,
        // so super.onDestroy is not reached.
        System.exit(0);
        super.onDestroy();
    }
}
