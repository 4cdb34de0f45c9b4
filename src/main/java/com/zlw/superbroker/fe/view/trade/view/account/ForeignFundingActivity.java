/*
 * Shows a foreign trading account's funds, namely balance, worth, floating profit and loss,
 * deposit and leverage, along with a pie chart of the risk ratio. The user can also pick a new
 * leverage. The presenter's balance query calls back into setBalance, which fills the texts and
 * redraws the chart. A picked lever goes to the presenter, and its result arrives in setLever. The
 * lever field is shared state: it is set from the cached offset, from each balance and from each
 * successful update, and is read to preselect the picker entry.
 */
package com.zlw.superbroker.fe.view.trade.view.account;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.base.comm.Comm;
import com.zlw.superbroker.fe.base.view.LoadDataMvpActivity;
import com.zlw.superbroker.fe.comm.util.CommonUtils;
import com.zlw.superbroker.fe.comm.util.NumberFormatUtils;
import com.zlw.superbroker.fe.data.auth.AuthManager;
import com.zlw.superbroker.fe.data.setting.model.OffsetBean;
import com.zlw.superbroker.fe.data.trade.cache.TradeCaches;
import com.zlw.superbroker.fe.data.trade.model.ForeignBalanceModel;
import com.zlw.superbroker.fe.data.trade.model.ForeignUpdateLeverModel;
import com.zlw.superbroker.fe.view.trade.component.DaggerForeignTradeComponent;
import com.zlw.superbroker.fe.view.trade.component.ForeignTradeComponent;
import com.zlw.superbroker.fe.view.widget.NoTouchPieView;

import cn.qqtheme.framework.picker.OptionPicker;

import java.util.ArrayList;

public class ForeignFundingActivity extends LoadDataMvpActivity<ForeignFundingPresenter, ForeignTradeComponent>
        implements ForeignFundingView
{
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.position_pie_chart)
    NoTouchPieView positionPieChart;
    @Bind(R.id.balance_text)
    TextView balanceText;
    @Bind(R.id.worth_text)
    TextView worthText;
    @Bind(R.id.floating_profit_and_loss_text)
    TextView floatingProfitAndLossText;
    @Bind(R.id.deposit_text)
    TextView depositText;
    @Bind(R.id.lever_text)
    TextView leverText;

    @Bind(R.id.lever_layout)
    RelativeLayout leverLayout;

    /**
     * Built once in hideLoading and reused on every tap of the lever row.
     */
    private OptionPicker leverPicker;
    private int lever;
    /**
     * Lever choices from the cached offset, either one value or a comma-separated list. It stays
     * null when no offset is cached.
     */
    private String leverOptions;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_foreign_funds;
    }

    @Override
    public void initViews()
    {
        // The component is built from the app and activity components, then inject fills the
        // presenter field that the other callbacks rely on.
        component = DaggerForeignTradeComponent.builder()
                .appComponent(getAppComponent())
                .activityComponent(getActivityComponent())
                .build();

        component.inject(this);
    }

    @Override
    public void initListeners()
    {
        // Starts the balance query. Its result comes back later through BalanceSubscriber to
        // setBalance.
        presenter.loadBalance();

        // Without a cached offset, lever stays 0 and leverOptions stays null, so the picker falls
        // back to its default options.
        OffsetBean rankBean = TradeCaches.OffsetCache.getOffset();
        if (rankBean != null)
        {
            lever = rankBean.getLever();
            leverOptions = rankBean.getList();
        }
    }

    @Override
    public void setupView()
    {
        toolbarTitle.setText(AuthManager.getAccountTypeName());

        // showLoading styles the pie chart and hideLoading builds the lever picker from
        // leverOptions.
        showLoading();
        hideLoading();
    }

    @Override
    public void setBalance(ForeignBalanceModel balance)
    {
        // Storing the lever here keeps the picker's preselected entry in step with the latest
        // balance.
        lever = balance.getLever();
        setTextData(balanceText, NumberFormatUtils.formatDouble(balance.getBal(), 2));
        setTextData(worthText, NumberFormatUtils.formatDouble(balance.getFbal(), 2));
        setTextData(floatingProfitAndLossText, NumberFormatUtils.formatDouble(balance.getProt(), 2));
        setTextData(depositText, NumberFormatUtils.formatDouble(balance.getDeposit(), 2));
        setTextData(leverText, balance.getLever() + "");

        updatePieChart(balance);
    }

    @Override
    public void setLever(ForeignUpdateLeverModel leverModel)
    {
        // An rc of 0 marks success, and the new lever is stored and shown. Any other code shows
        // the model's message and leaves lever unchanged.
        if (leverModel.getRc() == 0)
        {
            lever = leverModel.getLever();
            leverText.setText(String.valueOf(lever));
            showSuccessText(getString(R.string.update_lever_success));
        }
        else
            showFailText(leverModel.getMessage());
    }

    @OnClick({R.id.lever_layout, R.id.toolbar_back})
    public void onClick(View view)
    {
        int currentIndex;
        switch (view.getId())
        {
            case R.id.lever_layout:
                // Maps the lever to a picker index: 100 gives 1, 200 gives 2, and any other value,
                // such as 50, gives 0. These positions match the default list 50, 100, 200.
                currentIndex = 0;
                switch (lever)
                {
                    case 100:
                        currentIndex = 1;
                        break;
                    case 200:
                        currentIndex = 2;
                        break;
                }

                leverPicker.setSelectedIndex(currentIndex);
                leverPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener()
                {
                    @Override
                    public void onOptionPicked(String option)
                    {
                        // The picked string is parsed to an int and sent to the presenter. The
                        // reply returns through LeverSubscriber to setLever.
                        presenter.updateLever(Integer.valueOf(option));
                    }
                });
                leverPicker.show();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * 初始化风险率饼图的样式
     */
    private void showLoading()
    {
        positionPieChart.setNoScroll(true);
        positionPieChart.setUsePercentValues(true);
        positionPieChart.setDescription("");
        positionPieChart.setExtraOffsets(5f, 10f, 5f, 5f);
        positionPieChart.setDragDecelerationFrictionCoef(0.95f);
        positionPieChart.setDrawHoleEnabled(true);
        positionPieChart.setHoleColor(Color.WHITE);
        positionPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        positionPieChart.setDrawCenterText(true);
    }

    /**
     * 初始化杠杆选择器，未配置杠杆列表时使用默认选项
     */
    private void hideLoading()
    {
        String[] defaultOptions = new String[]{"50", "100", "200"};

        // Non-empty leverOptions are split on commas, so "50,100" gives two options and "100"
        // gives one. Otherwise the three defaults are used.
        String[] optionList = !TextUtils.isEmpty(leverOptions) && leverOptions != null ?
                leverOptions.contains(",") ? leverOptions.split(",") : new String[]{leverOptions}
                : defaultOptions;
        leverPicker = new OptionPicker(this, optionList);
        leverPicker.setOffset(2);
    }

    /**
     * 风险率图形化
     */
    private void updatePieChart(ForeignBalanceModel balance)
    {
        // The ratio is capped at 1 so the filled slice never exceeds the pie, and a ratio of 1.3
        // draws a full slice. The centre text still shows the uncapped value times 100, here 130
        // formatted to two decimals.
        double ratio = balance.getRatio() > 1 ? 1 : balance.getRatio();
        // The risk level comes from the capped ratio and the cached offset. It selects both the
        // slice colour and the risk label.
        int riskLevel = Comm.foreignRiskColor(ratio, TradeCaches.OffsetCache.getOffset());
        int colorId = CommonUtils.getPieColor(ForeignFundingActivity.this, riskLevel);
        positionPieChart.setCenterText(buildCenterText(NumberFormatUtils.formatDouble(balance.getRatio() * 100, 2),
                Comm.foreignRiskString(ForeignFundingActivity.this, riskLevel)));
        renderPie(positionPieChart, (float) ratio, colorId);
    }

    /**
     * 创建图形
     */
    private void renderPie(PieChart chart, float value, int colorId)
    {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // The two slices sum to 1: the risk share and the remainder, so a value of 0.25 gives
        // slices of 0.25 and 0.75. They are coloured with the risk colour and the divider colour
        // in that order.
        entries.add(new PieEntry(value));
        entries.add(new PieEntry(1 - value));
        PieDataSet dataSet = new PieDataSet(entries, "pie");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(colorId);
        colors.add(ContextCompat.getColor(this, R.color.divider));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        chart.setData(data);
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * 饼图中心文字：百分比数值、百分号和风险描述分别设置颜色与大小
     */
    private SpannableString buildCenterText(String text, String riskText)
    {
        String content;
        // An empty riskText yields only the number and a percent sign. Otherwise the label follows
        // on a second line, so "45.00" with "X" becomes "45.00%\nX".
        if (TextUtils.isEmpty(riskText))
            content = text + "%";
        else content = text + "%\n" + riskText;

        SpannableString ss = new SpannableString(content);
        // The number starts the content, so its span runs from 0 to text.length() and is drawn
        // black at 1.2 times size.
        int start = content.indexOf(text);
        int end = text.length() + start;
        if (start == -1) return null;
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.2f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first '%' in the content gets a one-character black span at 0.7 times size.
        start = content.indexOf("%");
        end = start + 1;
        if (start == -1) return null;
        ss.setSpan(new ForegroundColorSpan(Color.BLACK), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(0.7f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The risk label is drawn in gray at 0.7 times size. When riskText is empty, indexOf gives
        // 0 and the span is empty.
        start = content.indexOf(riskText);
        end = riskText.length() + start;
        if (start == -1) return null;
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray2)), start, end, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(0.7f), start, end, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);

        return ss;
    }
}
