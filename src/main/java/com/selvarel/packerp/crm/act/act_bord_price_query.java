/*
 * Board price query screen: the user picks a material type and a flute type on child screens,
 * optionally types an order area, and requests prices from BordPriceQueryService. A successful
 * reply replaces bordPriceListVOs, is sorted by area price and drawn on a combined chart, with
 * bars for the area price and a line for the discount rate. The axis labels, the line value labels
 * and the tap handler all read bordPriceListVOs by chart x index, so the list and the chart data
 * must stay in step. queryBegin and queryFinish disable and re-enable the query button around each
 * request.
 */
package com.selvarel.packerp.crm.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.BordPriceQueryService;
import com.selvarel.packerp.app.vo.BordPriceListVO;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.pkgbase.act.act_cortype_select;
import com.selvarel.packerp.pkgbase.act.act_pa_type_input;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

public class act_bord_price_query extends PermissionActivity {

    /**
     * Request codes that tell onActivityResult which child screen is returning; the two must stay
     * distinct.
     */
    private final static int REQUESTCODE_PA_TYPE_INPUT = 1;
    private final static int REQUESTCODE_CORTYPE_SELECT = 2;

    @Bind(R.id.edTxt_cor_type)
    public TextView edTxt_cor_type;
    @Bind(R.id.edTxt_pa_type)
    public TextView edTxt_pa_type;
    @Bind(R.id.edTxt_area_sing)
    public EditText edTxt_area_sing;

    @Bind(R.id.btn_query)
    Button mBtnQuery;
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.tv_cor_type)
    TextView mTvCorType;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.chart)
    CombinedChart combinedChart;

    /**
     * Null until the first successful query, then replaced by each successful reply; the index of
     * each element is its x position on the chart.
     */
    private List<BordPriceListVO> bordPriceListVOs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_crm_bord_price_query);
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        //初始化瓦楞、材质
        ShareData.loadCortype();
        ShareData.loadPatype();

        //绘制图表
        initChart();
    }

    /**
     * Draws a single zero-valued bar at x 0 so the chart already has a data set and axis layout
     * before any query has run.
     */
    private void initChart() {
        combinedChart.setDrawBorders(true);
        Description description = combinedChart.getDescription();
        description.setEnabled(false);

        combinedChart.animateY(1500);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        List<BarEntry> barEntries = new ArrayList<>();
        BarEntry barEntry = new BarEntry(0, 0);
        barEntries.add(barEntry);
        BarDataSet barDataSet = new BarDataSet(barEntries, "平方单价");
        barDataSet.setColors(new int[]{Color.parseColor("#00EEEE")});
        barDataSet.setValueTextSize(10f);
        BarData barData = new BarData(barDataSet);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);

        combinedChart.setData(combinedData);
        combinedChart.setDrawValueAboveBar(false);
        combinedChart.setDrawBarShadow(false);
    }

    @OnClick(R.id.btn_header_back)
    public void backClick() {
        finish();
    }

    /**
     * Opens the material input screen; its result returns through onActivityResult under
     * REQUESTCODE_PA_TYPE_INPUT.
     */
    @OnClick(R.id.edTxt_pa_type)
    public void pa_typeClick() {
        Intent intent = new Intent();
        intent.setClass(act_bord_price_query.this, act_pa_type_input.class);
        startActivityForResult(intent, REQUESTCODE_PA_TYPE_INPUT);
    }

    @OnClick(R.id.edTxt_cor_type)
    public void cor_typeClick() {
        Intent intent = new Intent();
        intent.setClass(act_bord_price_query.this, act_cortype_select.class);
        startActivityForResult(intent, REQUESTCODE_CORTYPE_SELECT);
    }

    /**
     * An empty result is ignored so the previously chosen material stays in the field.
     */
    public void onActivityResultPatypeInput(String pa_type) {
        if (!pa_type.equals("")) {
            edTxt_pa_type.setText(pa_type);
        }
    }

    /**
     * Unlike the material result, the flute result is written even when empty, which clears the
     * field.
     */
    public void onActivityResultCortypeInput(String cor_type) {
        edTxt_cor_type.setText(cor_type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed child screen leaves both fields unchanged; each code reads its own
        // extra key, "patype" or "cortype".
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_PA_TYPE_INPUT) {
                if (data != null) {
                    String pa_type = data.getStringExtra("patype");
                    onActivityResultPatypeInput(pa_type);
                }
            }
            if (requestCode == REQUESTCODE_CORTYPE_SELECT) {
                if (data != null) {
                    String cor_type = data.getStringExtra("cortype");
                    onActivityResultCortypeInput(cor_type);
                }
            }
        }
    }


    /**
     * Checks material first, then flute, stopping at the first empty one with a toast, so no
     * request starts without both.
     */
    @OnClick(R.id.btn_query)
    public void queryBordPriceClick() {
        if (edTxt_pa_type.getText().toString().trim().equals("")) {
            Toast.makeText(act_bord_price_query.this, "请选择材质", Toast.LENGTH_SHORT).show();
            return;
        } else if (edTxt_cor_type.getText().toString().trim().equals("")) {
            Toast.makeText(act_bord_price_query.this, "请选择瓦楞", Toast.LENGTH_SHORT).show();
            return;

        } else {
            // A blank area is written back as "0" so the parse below succeeds and the query runs
            // with area 0.
            if (edTxt_area_sing.getText().toString().trim().equals("")) {
                edTxt_area_sing.setText("0");
            }
            String pa_type_order = edTxt_pa_type.getText().toString().trim();
            String cor_type = edTxt_cor_type.getText().toString().trim();
            int order_area;
            // Integer.valueOf accepts only whole numbers, so an entry such as "12.5" ends here
            // with a toast; queryBegin has not run, so the button stays enabled.
            try {
                order_area = Integer.valueOf(edTxt_area_sing.getText().toString().trim());
            } catch (NumberFormatException e) {
                Toast.makeText(act_bord_price_query.this, "面积格式错误", Toast.LENGTH_SHORT).show();
                return;
            }
            queryBordPrice(pa_type_order, cor_type, order_area);
            UtilCommonMethod.hideSoftInput(this, edTxt_area_sing);
        }
    }

    /**
     * Builds the subscriber that handles the reply, disables the button, then hands the parameters
     * and subscriber to the service; every path through onNext and onError ends in queryFinish to
     * re-enable the button.
     */
    private void queryBordPrice(String pa_type_order, String cor_type, int order_area) {
        Subscriber<APIResult<List<BordPriceListVO>>> sbQueryBordPrice = new Subscriber<APIResult<List<BordPriceListVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                CrashReport.postCatchedException(e);//上报异常到Bugly

                Toast.makeText(act_bord_price_query.this, e + "", Toast.LENGTH_SHORT).show();

                // ShareData.onError receives the error after the toast has been shown, and the
                // button is restored afterwards so the user can retry.
                ShareData.onError(e,act_bord_price_query.this);
                queryFinish();
            }

            @Override
            public void onNext(APIResult<List<BordPriceListVO>> sBordPriceListVO) {
                // Result code 0 replaces the list and redraws the chart; code 1 shows the server
                // message; any other code only restores the button, leaving the previous chart in
                // place.
                if (sBordPriceListVO.getResultCode() == 0) {

                    bordPriceListVOs = sBordPriceListVO.getData();

                    //排序  从小 -》 大
                    Collections.sort(bordPriceListVOs, new Comparator<BordPriceListVO>() {
                        @Override
                        public int compare(BordPriceListVO o1, BordPriceListVO o2) {
                            // Orders by ascending area price: a positive difference returns 1,
                            // equal prices return 0, anything else returns -1. For example, prices
                            // 3.2, 2.5, 2.8 come out as 2.5, 2.8, 3.2.
                            return o1.getPrice_area() - o2.getPrice_area() > 0 ? 1 : o1.getPrice_area() == o2.getPrice_area() ? 0 : -1;
                        }
                    });

                    //显示数据
                    setChart();


                }
                if (sBordPriceListVO.getResultCode() == 1) {
                    String msg = sBordPriceListVO.getResultMessage();
                    Toast.makeText(act_bord_price_query.this, msg, Toast.LENGTH_SHORT).show();

                }

                // Runs for every result code, so the button is re-enabled even when no data was
                // shown.
                queryFinish();
            }
        };
        queryBegin();
        BordPriceQueryService bordPriceQueryService = new BordPriceQueryService();
        bordPriceQueryService.queryBordPrice(pa_type_order, cor_type, order_area, sbQueryBordPrice);
    }

    /**
     * 查询按钮按下变灰
     */
    private void queryBegin() {
        // Making the button unclickable while the progress bar shows keeps a second request from
        // starting before this one reports back.
        mBtnQuery.setClickable(false);
        mBtnQuery.setBackgroundResource(R.drawable.button_forbid_style);//不可用
        mProgressBar.setVisibility(View.VISIBLE);//滚动条
    }

    /**
     * 查询按钮结束 恢复正常
     */
    public void queryFinish() {
        mBtnQuery.setClickable(true);
        mBtnQuery.setBackgroundResource(R.drawable.button_yes_style);//可用
        mProgressBar.setVisibility(View.GONE);//滚动条
    }


    /**
     * Rebuilds the whole chart from bordPriceListVOs, replacing the placeholder data set up by
     * initChart or the previous query's data.
     */
    private void setChart() {
        combinedChart.setDrawBorders(true);
        Description description = combinedChart.getDescription();
        description.setEnabled(false);
        combinedChart.setPinchZoom(true);
        combinedChart.animateY(1500);

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        // Bars sit at whole-number x values 0 to size−1, so padding half a unit on each side
        // centres them; with 3 records the axis spans −0.5 to 2.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(bordPriceListVOs.size() - 0.5f);
        xAxis.setLabelCount(bordPriceListVOs.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated to an int and used as a list index, so the label
                // under each bar is that record's getPtname_st.
                return bordPriceListVOs.get((int) value).getPtname_st();
            }
        });

        List<BarEntry> barEntries = new ArrayList<>();
        List<Entry> lineEntries = new ArrayList<>();

        int index = 0;
        for (BordPriceListVO bordPrice : bordPriceListVOs) {
            // The x value is the record's position in the sorted list, which is what the label
            // formatter and tap handler rely on; getPa_type_order is attached as the entry's data.
            barEntries.add(new BarEntry(index, (float) bordPrice.getPrice_area(), bordPrice.getPa_type_order()));
            // The rate is scaled down so the line fits near the bottom of the price axis; a rate
            // of 85 is plotted at 0.85.
            lineEntries.add(new Entry(index, bordPrice.getDis_rate() / 100f));
            index++;
        }
        BarDataSet barDataSet = new BarDataSet(barEntries, "平方单价");
        barDataSet.setColors(new int[]{Color.parseColor("#00EEEE")});
        barDataSet.setValueTextColor(Color.parseColor("#000000"));
        barDataSet.setValueTextSize(10f);
        BarData barData = new BarData(barDataSet);

        LineDataSet lineDataSet = new LineDataSet(lineEntries, "折扣比例");
        lineDataSet.setValueTextSize(10f);
        lineDataSet.setColor(Color.parseColor("#008B00"));
        lineDataSet.setCircleColor(Color.parseColor("#008B00"));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Labels show the unscaled rate looked up by the entry's x, so the point plotted
                // at 0.85 reads "85%".
                return bordPriceListVOs.get((int) entry.getX()).getDis_rate() + "%";
            }
        });
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        // Holding both the bar and line data in one CombinedData draws them on the same chart over
        // the same x positions.
        combinedData.setData(lineData);

        combinedChart.setData(combinedData);

        // Only bar selections reach this listener, because highlighting is disabled on the line
        // data set.
        combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The selected bar's x is the index of its record, which is passed whole to
                // act_bord_price_deti under the key "bordPrice".
                BordPriceListVO bordPrice = bordPriceListVOs.get((int) e.getX());
                Intent intent = new Intent(act_bord_price_query.this, act_bord_price_deti.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bordPrice", bordPrice);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

}
