/*
 * Charts one partner's orders over a date range, with bars for order amount and a line for order
 * area, placing one x position per returned record. onCreate reads the partner summary and both
 * dates from the launching intent and titles the header with the partner name. When all three
 * extras are present, it asks SOrderAppService for the per-record sums. The subscriber then builds
 * the chart, shows a toast for an empty list, or shows the server message when the result code is
 * 1. The bound views must exist before custOrderSum runs, because its callbacks use them.
 */
package com.selvarel.packerp.crm.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.sd.vo.SCustOrderSumVO;
import com.selvarel.packerp.sd.vo.SOrderSum2VO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class act_order_rpt_deti extends PermissionActivity {

    @Bind(R.id.tv_header_title) TextView mTvHeaderTitle;
    @Bind(R.id.chart) CombinedChart combinedChart;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_order_rpt_deti);
        // Binding must follow setContentView, because the ids are looked up in the layout that was
        // just set.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        Intent intent = getIntent();
        final SOrderSum2VO sOrderSum = (SOrderSum2VO)intent.getSerializableExtra("sOrderSum");
        // A missing summary or partner name leaves the header title unchanged.
        if(sOrderSum != null && sOrderSum.getPtname_st() != null){
            mTvHeaderTitle.setText(sOrderSum.getPtname_st());
        }
        String date_from = intent.getStringExtra("date_from");
        String date_to = intent.getStringExtra("date_to");
        // The request is skipped if any extra is missing, so the chart stays empty with no
        // message.
        if(sOrderSum != null && date_from != null && date_to != null){
            custOrderSum(date_from,date_to,sOrderSum.getC_partner_id());
        }
    }

    private void custOrderSum(String date_from,String date_to,int c_partner_id){
        Subscriber<APIResult<List<SCustOrderSumVO>>> sbCustOrderSum = new Subscriber<APIResult<List<SCustOrderSumVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The toast shows the throwable's string form, and the error is then passed to
                // ShareData and reported to the crash service.
                Toast.makeText(act_order_rpt_deti.this,""+e,Toast.LENGTH_SHORT).show();
                ShareData.onError(e,act_order_rpt_deti.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SCustOrderSumVO>> listAPIResult) {
                // Code 0 means data, and code 1 means a server message to show. Any other code
                // produces no visible result.
                if(listAPIResult.getResultCode() == 0){
                    final List<SCustOrderSumVO> sCustOrderSumVOList = listAPIResult.getData();
                    // A null or empty list never reaches setCombinedChart, so the axis setup there
                    // can assume at least one record.
                    if(sCustOrderSumVOList != null && sCustOrderSumVOList.size() > 0){
                        setCombinedChart(sCustOrderSumVOList);
                    }else{
                        Toast.makeText(act_order_rpt_deti.this,"暂无图表数据",Toast.LENGTH_SHORT).show();
                    }
                }
                if(listAPIResult.getResultCode() == 1){
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_order_rpt_deti.this,msg,Toast.LENGTH_SHORT).show();
                }
            }
        };
        SOrderAppService sOrderAppService = new SOrderAppService();
        sOrderAppService.custOrderSum(date_from,date_to,c_partner_id,sbCustOrderSum);
    }

    private void setCombinedChart(final List<SCustOrderSumVO> sCustOrderSumVOList){
        combinedChart.setDrawBorders(true);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.setPinchZoom(true);
        combinedChart.animateY(1500);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Half-unit padding centers each record on an integer x. With 3 records, the range is -0.5
        // to 2.5 and the bars sit at 0, 1 and 2.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(sCustOrderSumVOList.size() - 0.5f);
        // One label per record, so each bar gets its own date label.
        xAxis.setLabelCount(sCustOrderSumVOList.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IAxisValueFormatter(){
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated to a list index, and that record's order date is
                // shown as month-day. Label 1.0, for example, shows the second record's date.
                return UtilDatetime.formatDate(sCustOrderSumVOList.get((int)value).getOrder_date(),"MM-dd");
            }
        });

        YAxis axisLeft = combinedChart.getAxisLeft();
        axisLeft.setAxisMinimum(0);
        // Left-axis labels start at 0 and are spaced at least 500 apart, with about 5 labels.
        axisLeft.setGranularity(500);
        axisLeft.setLabelCount(5);

        YAxis axisRight = combinedChart.getAxisRight();
        axisRight.setDrawGridLines(false);
        // The right axis uses a finer minimum step of 200 and also starts at 0.
        axisRight.setGranularity(200);
        axisRight.setAxisMinimum(0);
        axisRight.setLabelCount(5);

        List<BarEntry> barEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();
        // One shared index gives each record's amount bar and area point the same x, so they line
        // up under the same date label.
        int i = 0;
        for (SCustOrderSumVO sCustOrderSum : sCustOrderSumVOList){
            barEntries.add(new BarEntry(i,(float)sCustOrderSum.getOrder_amount()));
            lineEntries.add(new Entry(i,(float)sCustOrderSum.getOrder_area()));
            i++;
        }
        BarDataSet barDataSet = new BarDataSet(barEntries,"接单金额");
        barDataSet.setValueTextSize(10);
        barDataSet.setColor(Color.parseColor("#00CED1"));
        barDataSet.setValueTextColor(Color.parseColor("#00CED1"));

        BarData barData = new BarData();
        barData.addDataSet(barDataSet);

        LineDataSet lineDataSet = new LineDataSet(lineEntries,"接单面积");
        lineDataSet.setValueTextSize(10);
        lineDataSet.setColor(Color.parseColor("#008B00"));
        lineDataSet.setCircleColor(Color.parseColor("#008B00"));
        lineDataSet.setValueTextColor(Color.parseColor("#008B00"));
        lineDataSet.setLineWidth(2);
        lineDataSet.setHighlightEnabled(false);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        CombinedData combinedData = new CombinedData();
        // CombinedData keeps one data object per chart type, so setting bar data and then line
        // data keeps both.
        combinedData.setData(barData);
        combinedData.setData(lineData);

        combinedChart.setData(combinedData);

    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }
}
