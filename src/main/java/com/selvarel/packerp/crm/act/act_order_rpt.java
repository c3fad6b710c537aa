/*
 * Shows a summary report of orders with stock-in and stock-out amounts and areas, filtered by date
 * range, material type, salesperson and a checkbox. queryClicked gathers the filters into the
 * shared parameters map, and orderReportSum sends that map as JSON through SOrderAppService. On
 * result code 0 the returned rows are stored, the grid is rebuilt and the total labels are filled.
 * queryBegin and queryFinish disable the query button and show the progress bar around each
 * request. Tapping a grid row opens act_order_rpt_deti with that row and the dates of the last
 * successful query. The salesperson is chosen in act_user_select and comes back through
 * onActivityResult.
 */
package com.selvarel.packerp.crm.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.pkgbase.act.act_user_select;
import com.selvarel.packerp.sd.vo.SOrderSum2VO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

//订单数量汇总

public class act_order_rpt extends PermissionActivity {

    @Bind(R.id.edTxt_date_from)
    TextView mEdTxtDateFrom;
    /**
     * Set only when a query succeeds, copied from the date field text as the response arrives, and
     * passed on to the detail screen.
     */
    private String date_from;
    @Bind(R.id.edTxt_date_to)
    TextView mEdTxtDateTo;
    private String date_to;
    private Calendar calendar;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.lv_order_rpt)
    ListView mLvOrderRpt;
    /**
     * Kept across queries, so any key set by an earlier query stays in the map unless a later
     * query overwrites or removes it.
     */
    private  Map<String,Object> parameters = new HashMap<String,Object>();
    @Bind(R.id.btn_query)
    Button mBtnQuery;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    private SOrderAppService sOrderAppService = new SOrderAppService();
    /**
     * Replaced wholesale by each successful response. A grid row index is used directly as an
     * index into this list.
     */
    private List<SOrderSum2VO> sOrderSumVOs = new ArrayList<>();
    @Bind(R.id.tv_sales)
    TextView mTvSales;
    /**
     * Stays empty until a user is picked in act_user_select. It is sent as salse_no whenever the
     * sales label has text.
     */
    private String user_no = "";
    @Bind(R.id.tv_order_amount_sum)
    TextView mTvOrderAmountSum;
    @Bind(R.id.tv_order_area_sum)
    TextView mTvOrderAreaSum;
    @Bind(R.id.tv_stock_out_amount_sum)
    TextView mTvStockOutAmountSum;
    @Bind(R.id.tv_stock_out_area_sum)
    TextView mTvStockOutAreaSum;
    @Bind(R.id.sp_mt_type_id)
    Spinner mSpMtTypeId;
    @Bind(R.id.tv_order_count)
    TextView mTvOrderCount;
    @Bind(R.id.checkBox)
    CheckBox checkBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because bind looks up the annotated
        // views inside it.
        setContentView(R.layout.lay_order_rpt);
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)//深色字体
                .fitsSystemWindows(true)
                .init();

        calendar=Calendar.getInstance();
        // Both date fields start at today in yyyy-MM-dd form, so a first query covers just the
        // current day.
        mEdTxtDateFrom.setText(UtilDatetime.formatDate(new Date(),"yyyy-MM-dd"));
        mEdTxtDateTo.setText(UtilDatetime.formatDate(new Date(),"yyyy-MM-dd"));

    }

    /**
     * Sends the current parameters and handles the reply on the subscriber. Rows and totals are
     * updated only when the result code is 0.
     */
    private void orderReportSum(){

        Subscriber<APIResult<List<SOrderSum2VO>>> sbQueryOrderReportSum = new Subscriber<APIResult<List<SOrderSum2VO>>>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                // A failed request shows the error text, hands the error to ShareData.onError, and
                // then re-enables the query button.
                Toast.makeText(act_order_rpt.this,e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e,act_order_rpt.this);
                queryFinish();
            }

            @Override
            public void onNext(APIResult<List<SOrderSum2VO>> listAPIResult) {
                // A code of 0 means success, and a code of 1 shows the server's message. Any other
                // code only ends the busy state, with no message shown.
                if(listAPIResult.getResultCode()==0){
                    date_from = mEdTxtDateFrom.getText().toString().trim();
                    date_to = mEdTxtDateTo.getText().toString().trim();
                    sOrderSumVOs=listAPIResult.getData();
                    setOrderReportSum();
                    Toast.makeText(act_order_rpt.this,"查询成功", Toast.LENGTH_SHORT).show();
                }

                if(listAPIResult.getResultCode()==1){
                    String msg=listAPIResult.getResultMessage();
                    Toast.makeText(act_order_rpt.this, msg, Toast.LENGTH_SHORT).show();
                }
                // This runs for every response, whatever its code, so the button never stays
                // disabled after a reply.
                queryFinish();
            }
        };

        // The button is disabled before the request goes out, so a second tap cannot start an
        // overlapping query.
        queryBegin();
        // The map is serialised at this moment, so later edits to parameters do not affect a
        // request already sent.
        sOrderAppService.orderreportstrsnew(UtilJson.object2Json(parameters),sbQueryOrderReportSum);

    }

    private void queryBegin(){
        mBtnQuery.setClickable(false);
        mBtnQuery.setBackgroundResource(R.drawable.button_forbid_style);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void queryFinish(){
        mBtnQuery.setClickable(true);
        mBtnQuery.setBackgroundResource(R.drawable.button_yes_style);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * The key array and the id array pair up by position: "ptname_st" fills tv_ptname_st,
     * "order_amount" fills tv_order_amount, and so on. Reordering one array without the other puts
     * values into the wrong columns. The header view is handed to the adapter together with the
     * list.
     */
    private void setOrderReportSum() {
        GridHead headerScroll = (GridHead)findViewById(R.id.item_scroll_title);
        GridAdapter adapter=new GridAdapter(act_order_rpt.this,getOrderReportSumMap(), R.layout.lay_order_rpt_listview,
                new String[]{"ptname_st", "order_amount", "order_area", "stock_in_amount","stock_in_area",
                        "stock_out_amount", "stock_out_area"},
                new int[]{R.id.tv_ptname_st,  R.id.tv_order_amount, R.id.tv_order_area, R.id.tv_stock_in_amount,
                        R.id.tv_stock_in_area, R.id.tv_stock_out_amount, R.id.tv_stock_out_area},mLvOrderRpt,headerScroll);
        mLvOrderRpt.setAdapter(adapter);
        // Row clicks reach gridClickListener only through the adapter, which receives it after it
        // has been set on the list.
        adapter.setClickListener(gridClickListener);
    }

    /**
     * Builds one map of formatted strings per row and, in the same pass, sums the raw unrounded
     * values. The totals are therefore rounded once at the end rather than per row. With zero rows
     * the count label shows 0 and each total shows "0".
     */
    private List<Map<String, Object>> getOrderReportSumMap() {
        List<Map<String, Object>> orderReportSumMap = new ArrayList<Map<String, Object>>();
        double stock_in_amount = 0;
        double stock_in_area = 0;
        double order_amount = 0;
        double order_area = 0;
        double stock_out_amount = 0;
        double stock_out_area = 0;

        for(SOrderSum2VO sOrderSumVO : sOrderSumVOs){
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("ptname_st",sOrderSumVO.getPtname_st());

            stock_in_amount += sOrderSumVO.getStock_in_amount();
            stock_in_area += sOrderSumVO.getStock_in_area();
            order_amount += sOrderSumVO.getOrder_amount();
            order_area += sOrderSumVO.getOrder_area();
            stock_out_amount += sOrderSumVO.getStock_out_amount();
            stock_out_area += sOrderSumVO.getStock_out_area();

            map.put("stock_in_amount",formatDouble(sOrderSumVO.getStock_in_amount()));
            map.put("stock_in_area",formatDouble(sOrderSumVO.getStock_in_area()));
            map.put("order_amount",formatDouble(sOrderSumVO.getOrder_amount()));
            map.put("order_area",formatDouble(sOrderSumVO.getOrder_area()));
            map.put("stock_out_amount",formatDouble(sOrderSumVO.getStock_out_amount()));
            map.put("stock_out_area",formatDouble(sOrderSumVO.getStock_out_area()));

            orderReportSumMap.add(map);
        }

        mTvOrderCount.setText(sOrderSumVOs.size()+"");
        mTvOrderAmountSum.setText(formatDouble(order_amount));
        mTvOrderAreaSum.setText(formatDouble(order_area));
        mTvStockOutAmountSum.setText(formatDouble(stock_out_amount));
        mTvStockOutAreaSum.setText(formatDouble(stock_out_area));
        return orderReportSumMap;
    }

    /**
     * 数字格式化1000显示千以下保留两位小数四舍五入
     */
    private String formatDouble(double d) {
        // Rounds to two decimals with Math.round, which rounds halves upward, before formatting.
        // For example, 1234.567 becomes 123456.7 times a hundred, rounds to 123457, and is then
        // shown as "1,234.57". A value of 1000 is shown as "1,000".
        Double fDouble=Math.round(d*100)/100.0;
        DecimalFormat df=new DecimalFormat(",###.##");
        return df.format(fDouble);
    }

    protected View.OnClickListener gridClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked view's tag is read as the row index. A tag equal to the list size opens
            // nothing, and any other index must lie within sOrderSumVOs.
            int row = (Integer) view.getTag();
            if (sOrderSumVOs.size() != row) {
                SOrderSum2VO sOrderSum = sOrderSumVOs.get(row);
                Intent intent = new Intent(act_order_rpt.this, act_order_rpt_deti.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("sOrderSum", sOrderSum);
                // The detail screen receives the dates of the last successful query, not whatever
                // is currently typed in the date fields.
                bundle.putString("date_from", date_from);
                bundle.putString("date_to", date_to);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }
    };


    @OnClick(R.id.btn_header_back)      //后退
    public void backClicked() {
        finish();
    }

    @OnClick(R.id.btn_query)  //查询
    public void queryClicked() {
        String dateFrom = mEdTxtDateFrom.getText().toString().trim();
        String dateTo = mEdTxtDateTo.getText().toString().trim();
        String sales = mTvSales.getText().toString().trim();

        // An empty date field adds no key, so the date sent by an earlier query is reused.
        if(!TextUtils.isEmpty(dateFrom)){
            parameters.put("date_from",dateFrom);
        }

        if(!TextUtils.isEmpty(dateTo)){
            parameters.put("date_to",dateTo);
        }

        // A blank material selection removes m_type_id. Each of the three material labels maps to
        // its own numeric code. Any other label keeps whatever code the previous query used.
        if (mSpMtTypeId.getSelectedItem().toString().equals("")) {
            if (parameters.get("m_type_id") != null) {
                parameters.remove("m_type_id");
            }

        }

        if (mSpMtTypeId.getSelectedItem().toString().equals("纸板")) {
            parameters.put("m_type_id", 10);
        }

        if (mSpMtTypeId.getSelectedItem().toString().equals("瓦胚")) {
            parameters.put("m_type_id", 30);
        }

        if (mSpMtTypeId.getSelectedItem().toString().equals("纸箱")) {
            parameters.put("m_type_id", 9);
        }

        // This is sent whenever the sales label has text. It holds user_no, which is still "" if
        // no user has been picked.
        if (!TextUtils.isEmpty(sales)) {
            parameters.put("salse_no", user_no);
        }

        // Both flags always follow the checkbox together, as 1 when it is checked and 0 when it is
        // not.
        if(checkBox.isChecked()){
            parameters.put("all_board",1);//true
            parameters.put("unexecute",1);//true
        }else{
            parameters.put("all_board",0);//false
            parameters.put("unexecute",0);//false
        }

        orderReportSum();
        // The time shown is stamped here, when the query is sent, not when its result arrives.
        mTvTime.setText(String.format("查询时间：%s", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd  HH:mm:ss")));
    }
    @OnClick(R.id.edTxt_date_from)
    public void dateFromClick() {
        UtilCommonMethod.setData(act_order_rpt.this,mEdTxtDateFrom);
    }

    @OnClick(R.id.edTxt_date_to)
    public void dateToClick() {
        UtilCommonMethod.setData(act_order_rpt.this,mEdTxtDateTo);
    }

    /**
     * Must match the requestCode checked in onActivityResult, or a picked user is ignored.
     */
    private static final int REQUESTCODE_USER = 2;

    @OnClick(R.id.tv_sales)   //选择相关人
    public void ptNameClick() {
        Intent intent = new Intent(act_order_rpt.this, act_user_select.class);
        startActivityForResult(intent, REQUESTCODE_USER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. On RESULT_OK the label changes only when a name is
        // returned, but user_no is always overwritten, and it becomes null if create_user_no is
        // absent.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_USER && data != null) {
                String user_name = data.getStringExtra("create_user");
                if (!TextUtils.isEmpty(user_name)) {
                    mTvSales.setText(user_name);
                }
                user_no = data.getStringExtra("create_user_no");
            }
        }
    }
}
