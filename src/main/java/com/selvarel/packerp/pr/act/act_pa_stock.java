/*
 * Lists stock records page by page in an XListView. The default query asks for state 0 and adds
 * the user's machine number when one is set. Operators can select rows and either delete them or
 * take them off stock in one batch on a chosen date. A single batch number can be looked up by
 * typing it, by a hardware scanner broadcast, by camera scan or by tapping a row, and the result
 * opens one of two follow-up screens depending on its pa_from value. initPageUtil resets paging,
 * lists, selection and parameters before queryStock starts a fresh listing, and queryGeneration
 * lets a page response that arrives after such a reset be discarded.
 */
package com.selvarel.packerp.pr.act;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanDevice;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PageUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.UtilScan;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.mt.vo.MItemPaVO;
import com.selvarel.packerp.pr.adapter.PaStockBackListAdapter;
import com.selvarel.packerp.pr.service.PdaPaService;
import com.selvarel.packerp.pr.vo.PPastockVO;
import com.selvarel.packerp.pr.vo.PStockOutVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * PA上架
 */
public class act_pa_stock extends PermissionActivity implements XListView.IXListViewListener {

    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.btn_pa_query_filter)
    Button mBtnPaQueryFilter;
    @Bind(R.id.btn_scan)
    ImageView mBtnScan;
    @Bind(R.id.bt_item_delete)
    Button mBtItemDelete;
    @Bind(R.id.bt_item_back)
    Button mBtItemBack;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.lay_item)
    LinearLayout mLayItem;
    @Bind(R.id.tv_select_size)
    TextView mTvSelectSize;
    @Bind(R.id.tv_rowcount)
    TextView mTvRowcount;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.lv_pa_stock)
    XListView mLvPaStock;
    @Bind(R.id.tv_stock_date)
    TextView mTvStockDate;
    @Bind(R.id.ed_pa_no)
    EditText ed_pa_no;
    @Bind(R.id.bt_query)
    TextView mBtQuery;

    private static final int REQUESTCODE_ORDER_QUERY_FILTER = 1;
    private Handler handler = new Handler();
    /**
     * Set while a delayed page load is pending or in flight, so onLoadMore does not queue a second
     * one; cleared by a response, an error or initPageUtil.
     */
    private boolean querying = false;
    /**
     * Incremented by every initPageUtil. queryStock captures the value when it starts, and a
     * response carrying an older value is dropped, so a page from an old listing never lands in
     * the new one.
     */
    private int queryGeneration = 0;
    private PageUtil pageUtil = new PageUtil();
    private List<Map<String, Object>> paListMap = new ArrayList<>();
    private Map<String, Object> parameters = new HashMap<>();
    /**
     * Every row loaded so far, across all pages. Row tags from the adapter are indexes into this
     * list.
     */
    private List<PPastockVO> paList = new ArrayList<>();
    /**
     * Set when the filter screen returns parameters, so onRestart keeps the filtered listing;
     * cleared after a successful single lookup so the next return reloads with the default
     * parameters.
     */
    private boolean isfilter = false;
    private PaStockBackListAdapter mPaStockBackListAdapter =new PaStockBackListAdapter(this);
    /**
     * Rows whose checkbox is ticked, in the order they were ticked. It feeds both the batch
     * stock-out and the batch delete.
     */
    private List<PPastockVO> selectPa =new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_stock);
        // ScanDevice belongs to the scanner hardware's platform library. Its construction throws
        // an Error on devices without it, which is caught so sd stays null; onPause checks for
        // that null.
        try {
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        } catch (Error e) {
        }

        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)   //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mProgressBar.setVisibility(View.GONE);

        // lastStockBackDate is static shared state, so a date picked earlier is kept when the
        // screen is opened again. Otherwise today is shown and stored as yyyy-MM-dd.
        if(ShareData.lastStockBackDate!=null){
            mTvStockDate.setText(ShareData.lastStockBackDate);
        }else{
            mTvStockDate.setText(UtilDatetime.formatDate(new Date(), "yyyy-MM-dd"));
            ShareData.lastStockBackDate=UtilDatetime.formatDate(new Date(), "yyyy-MM-dd");
        }

        ShareData.loadWorkBaseData();
        ShareData.loadUserParamters();
        ShareData.loadStock();
        // Reset first so the first queryStock requests page 1 with the default parameters.
        initPageUtil();
        queryStock();
    }
    /**
     * 初始化
     */
    private  void initPageUtil(){
        // Hides the selection action bar, zeroes paging so the next query asks for page 1, and
        // empties the loaded and selected rows.
        mLayItem.setVisibility(View.GONE);
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        paList.clear();
        paListMap.clear();
        selectPa.clear();
        querying = false;
        // Invalidates any page response still in flight for the previous listing.
        queryGeneration++;
        setPaQueryListView();
        // Rebuilds the default query. A filter result replaces these parameters afterwards in
        // onActivityResult.
        parameters.clear();
        parameters.put("state", 0);
        if (ShareData.getUserMacNo() != null && !ShareData.getUserMacNo().equals("")) {
            String userMacNo= ShareData.getUserMacNo();
            parameters.put("mac_no", userMacNo);
        }
    }
    /**
     * 部分设置
     */
    private void setPaQueryListView() {
        // Only pull-to-load-more is active, with auto-loading enabled; refresh is done by
        // resetting and querying again instead.
        mLvPaStock.setPullRefreshEnable(false);
        mLvPaStock.setPullLoadEnable(true);
        mLvPaStock.setAutoLoadEnable(true);
        mLvPaStock.setXListViewListener(this);
        // The adapter is emptied and set again on each reset, so old rows disappear before the new
        // first page arrives.
        mPaStockBackListAdapter.clear();
        mLvPaStock.setAdapter(mPaStockBackListAdapter);
        // Row taps look up that row's batch number, and checkbox changes update selectPa. Both
        // rely on each view's tag holding its row index.
        mPaStockBackListAdapter.setClickListener(backClickListener);
        mPaStockBackListAdapter.setCheckBoxSelect(allBackClickListener);
    }
    @OnClick(R.id.tv_stock_date)
    public void dateFromClick() {
        // The picker opens on today, not on the date currently shown.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(act_pa_stock.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. The fields are not zero-padded, and the
                // text is parsed back with the yyyy-MM-dd pattern.
                String stock_date = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                Date stockdate = UtilDatetime.parseDate(stock_date, "yyyy-MM-dd");
                Date timeNowDate=new Date();
                // Rejects dates more than 3*24*3600*1000 = 259,200,000 ms (three days) before or
                // after now. A day picked four days ahead, parsed at midnight, is still more than
                // that ahead of the current time, so it is refused and the old date stays.
                if ((stockdate.getTime()-timeNowDate.getTime())> 3*24*3600*1000||(timeNowDate.getTime()-stockdate.getTime())> 3*24*3600*1000) {
                    Toast.makeText(act_pa_stock.this, "日期大于3天", Toast.LENGTH_SHORT).show();
                }else{
                    mTvStockDate.setText(stock_date);
                    ShareData.lastStockBackDate=stock_date;
                }


            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

    }

    @OnClick(R.id.bt_item_back)
    public void itemBackClick() {
        // The confirmation is shown only when a date is present, and it displays that date.
        if(!TextUtils.isEmpty(mTvStockDate.getText().toString().trim())){
            stockBackAlert(mTvStockDate.getText().toString().trim());
        }
    }

    public void stockBackAlert(String stock_date) {
    // Builds the list of selected batch numbers for the dialog, each on its own line.
    String pa_no_str="";
        for(PPastockVO pa:selectPa){
           pa_no_str+="\n"+pa.getSt_batch_no();
        }
        AlertDialog.Builder builder_check = new AlertDialog.Builder(this);
        builder_check.setTitle("下架提示");
        builder_check.setMessage("出库日期：" + stock_date + "\n"+
                "是否批量下架"+"\n"+pa_no_str);
        builder_check.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Joins the selected batch numbers with "/", so A and B give "A/B". With
                        // nothing selected an empty string is sent.
                        String st_batch_no_list="";
                        for(PPastockVO pa:selectPa){
                            if("".equals(st_batch_no_list)){
                                st_batch_no_list=pa.getSt_batch_no();
                            }else{
                                st_batch_no_list+="/"+pa.getSt_batch_no();
                            }
                        }

                        // The date sent is ShareData.lastStockBackDate, which the date picker
                        // keeps in step with the displayed date.
                        stockBackBatch(st_batch_no_list, ShareData.lastStockBackDate);
                        dialog.dismiss();
                    }
                });
        builder_check.setNegativeButton("No",new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                   }
               } );
        builder_check.create().show();
    }
    /**
     * 批量出库
     */
    private void stockBackBatch(String st_batch_no_list,String stock_date) {
            // Handles the batch stock-out response. Success resets the list and reloads page 1;
            // result code 1 shows the server message; every outcome re-enables the buttons through
            // onFinish.
            Subscriber<APIResult<PStockOutVO>> sbstockBackBatch = new Subscriber<APIResult<PStockOutVO>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(act_pa_stock.this, "" + e, Toast.LENGTH_SHORT).show();
                    ShareData.onError(e, act_pa_stock.this);
                    onFinish();
                }

                @Override
                public void onNext(APIResult<PStockOutVO> pStockOutVOAPIResult) {
                    if (pStockOutVOAPIResult.getResultCode() == 0) {
                        initPageUtil();
                        queryStock();
                        Toast.makeText(act_pa_stock.this, "下架成功", Toast.LENGTH_SHORT).show();
                        onFinish();

                    }
                    if (pStockOutVOAPIResult.getResultCode() == 1) {
                        String message = pStockOutVOAPIResult.getResultMessage();
                        Toast.makeText(act_pa_stock.this, "下架失败"+message, Toast.LENGTH_SHORT).show();
                    }
                    onFinish();
                }
            };
        // Buttons are disabled and the progress bar shown before the request, so the batch cannot
        // be sent twice while it runs.
        onStartClick();
            PdaPaService pdaPaService = new PdaPaService();
            pdaPaService.stockBackBatch(st_batch_no_list,stock_date, sbstockBackBatch);

    }

    /**
     * Blocks scan, filter, query, delete and stock-out buttons while a batch request runs;
     * onFinish undoes exactly this set.
     */
    public void onStartClick() {
        mBtnScan.setClickable(false);
        mBtnPaQueryFilter.setClickable(false);
        mBtQuery.setClickable(false);
        mBtItemDelete.setClickable(false);
        mBtItemBack.setClickable(false);
        mProgressBar.setVisibility(View.VISIBLE);

    }

    public void onFinish() {
        mBtnScan.setClickable(true);
        mBtnPaQueryFilter.setClickable(true);
        mBtQuery.setClickable(true);
        mBtItemDelete.setClickable(true);
        mBtItemBack.setClickable(true);
        mProgressBar.setVisibility(View.GONE);

    }
    @OnClick(R.id.bt_item_delete)
    public void itemDeleteClick() {

        stockOutAllDeleteAlert();
    }

    public void stockOutAllDeleteAlert() {
        String pa_no_str="";
        for(PPastockVO pa:selectPa){
            pa_no_str+="\n"+pa.getSt_batch_no();
        }
        AlertDialog.Builder builder_check = new AlertDialog.Builder(this);
        builder_check.setTitle("删除提示");
        builder_check.setMessage("是否删除"+"\n"+pa_no_str);
        builder_check.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Sends one delete request per selected row, numbering them 1..size. The list
                // reloads only in the callback of the request numbered size, whichever order the
                // responses arrive in.
                int index=0;
                for(PPastockVO pa:selectPa){
                    index++;
                    stockOutDelete(pa.getP_pastock_id(),index, selectPa.size());
                }
                dialog.dismiss();
            }
        });
        builder_check.setNegativeButton("No",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        } );
        builder_check.create().show();
    }

    private void stockOutDelete(int p_pastock_id,int index,int size) {
        Subscriber<APIResult<PPastockVO>> sbstockOutDelete = new Subscriber<APIResult<PPastockVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors only report and do not reload, so if the last-numbered request fails, the
                // list is not refreshed.
                Toast.makeText(act_pa_stock.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_pa_stock.this);
            }

            @Override
            public void onNext(APIResult<PPastockVO> pStockOutVOAPIResult) {
                if (pStockOutVOAPIResult.getResultCode() == 0) {
                    Toast.makeText(act_pa_stock.this,  "删除成功", Toast.LENGTH_SHORT).show();
                }
                if (pStockOutVOAPIResult.getResultCode() == 1) {
                    String message = pStockOutVOAPIResult.getResultMessage();
                    Toast.makeText(act_pa_stock.this, "删除失败"+message, Toast.LENGTH_SHORT).show();
                }
                // Only the response to the last request issued resets and reloads the list, so the
                // reload happens once per batch rather than once per row.
                if(index==size){
                    initPageUtil();
                    queryStock();
                }

            }
        };
        PdaPaService pdaPaService = new PdaPaService();
        pdaPaService.stockOutDelete(p_pastock_id, sbstockOutDelete);
    }

    /**
     * 查询PA上架明细
     */
    private void queryStock() {
        // Captures the listing this request belongs to, for the stale check in onNext.
        final int generation = queryGeneration;
        Subscriber<APIResult<List<PPastockVO>>> sbQueryStock = new Subscriber<APIResult<List<PPastockVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                querying = false;
                Toast.makeText(act_pa_stock.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_pa_stock.this);
            }

            @Override

            public void onNext(APIResult<List<PPastockVO>> listAPIResult) {
                // A response from before the last initPageUtil is ignored, and querying is not
                // touched, since the reset already cleared it.
                if (generation != queryGeneration) {
                    return;
                }
                // Paging state comes from the server response, so the next call asks for the page
                // after the one just received.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());
                if (listAPIResult.getResultCode() == 0) {
                    List<PPastockVO> paListViewVOs = listAPIResult.getData();
                    // Rows are appended and the adapter receives the whole accumulated list, not
                    // just the new page.
                    for (PPastockVO paListViewVO : paListViewVOs) {
                        paList.add(paListViewVO);
                    }
                    mPaStockBackListAdapter.setPStockOutDetiVOList(paList);
                }

                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_pa_stock.this, msg, Toast.LENGTH_SHORT).show();
                }
                setPaQueryTimeAndRowCount();
                querying = false;
            }
        };
        // pageUtil holds the last page received, starting at 0 after a reset, so this requests
        // page 1 first and then each following page.
        int pagenow = pageUtil.getPagenow() + 1;
        PdaPaService pdaPaService = new PdaPaService();
       pdaPaService.queryStock(UtilJson.object2Json(parameters), pagenow, sbQueryStock);

    }
    /**
     * 设置订单查询时间和数量
     */
    private void setPaQueryTimeAndRowCount() {
        mTvRowcount.setText("" + pageUtil.getRowcount());
        mTvTime.setText(UtilDatetime.formatDate(new Date(), "HH:mm:ss"));

    }
    @OnClick(R.id.bt_query)
    public void queryOnClick() {
        // An empty entry only shows a toast and sends no request; text made only of spaces is
        // still sent.
        String pa_no = ed_pa_no.getText().toString();
        if(!pa_no.equals("")){
            queryPa(pa_no);
        }else{
            Toast.makeText(this, "纸卷号为空", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 查询PA
     */
    private void queryPa(String st_batch_no) {
        Subscriber<APIResult<MItemPaVO>> sbPaQuery = new Subscriber<APIResult<MItemPaVO>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_pa_stock.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_pa_stock.this);
                queryPaFinish();
            }

            @Override
            public void onNext(APIResult<MItemPaVO> mItemBatchVOAPIResult) {
                // A successful lookup opens another screen. Clearing isfilter makes onRestart
                // reload the default listing when the user comes back.
                if (mItemBatchVOAPIResult.getResultCode() == 0) {
                    isfilter=false;
                    MItemPaVO mItemPaVO= mItemBatchVOAPIResult.getData();
                    // Only pa_from values 0 and 99 open a screen. Any other value opens nothing,
                    // but the keyboard is still hidden.
                    if (mItemPaVO.getPa_from() == 0) {
                        toActivity(mItemPaVO,act_pa_stock_up.class);
                    }
                    if (mItemPaVO.getPa_from() == 99) {
                        toActivity(mItemPaVO,act_pa_stock_down.class);
                    }
                    UtilCommonMethod.hideSoftInput(act_pa_stock.this,ed_pa_no);
                } else {
                    Toast.makeText(act_pa_stock.this, "查询纸卷失败：" + mItemBatchVOAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }

                queryPaFinish();
            }
        };
        queryPaBegin();
        PdaPaService pdaPaService = new PdaPaService();
        pdaPaService.queryPa(st_batch_no,sbPaQuery);

    }

    /**
     * activity切换
     */
    private void toActivity (MItemPaVO mItemPaVO,Class activityClass) {
        // The lookup result is passed serialized under the key "pa".
        Intent intent = new Intent(this, activityClass);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pa", mItemPaVO);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Only the query button is disabled during a single lookup. queryPaFinish runs on success,
     * failure and error alike.
     */
    private void queryPaBegin() {
        mBtQuery.setClickable(false);
    }

    public void queryPaFinish() {
        mBtQuery.setClickable(true);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Once every row reported by the server is loaded, the footer stops offering more.
        if (paList.size() == pageUtil.getRowcount()) {
            mLvPaStock.stopBottomMore();
        } else if (!querying) {
            querying = true;
            // The next page is fetched after a 500 ms delay. queryStock clears querying again when
            // the result or an error arrives.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryStock();
                }
            }, 500);

            mLvPaStock.stopLoadMore();
        }
    }

    /**
     * 点击过滤按钮
     */
    @OnClick(R.id.btn_pa_query_filter)
    public void paQueryFilterClick() {
        // The filter screen returns its parameters in onActivityResult under this request code.
        Intent intent = new Intent(this,act_pa_stock_filter.class);
        startActivityForResult(intent, REQUESTCODE_ORDER_QUERY_FILTER);
    }

    /**
     * 回到界面
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen reloads the default listing unless a filter is active.
        if(!isfilter){
            initPageUtil();
            queryStock();
        }
    }

    /**
     * 点击扫描按钮
     */
    @OnClick(R.id.btn_scan)
    public void scanClicked() {
        // The camera scanner opens only if the camera permission is granted; a refusal does
        // nothing.
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                UtilScan.goScanner(act_pa_stock.this,act_pa_stock.this);
                }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled filter or scan leaves the list
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUESTCODE_ORDER_QUERY_FILTER: //查询过滤
                        if (data != null) {
                            // initPageUtil builds default parameters, which are then thrown away
                            // and replaced by the filter screen's "maps" map, and isfilter is set
                            // so onRestart will not reset them.
                            initPageUtil();
                            parameters.clear();
                            isfilter=true;
                            parameters = (Map<String, Object>) data.getExtras().get("maps");
                            queryStock();
                        }
                        break;
                    case 1001: //扫描结果
                        if (data == null) {
                            return;
                        }
                        // The scanned text goes straight to the same lookup as a typed batch
                        // number.
                        String content = data.getStringExtra("result_content");
                        queryPa(content);
                        break;
                }
                break;
        }
        // An empty scan result returns early above, which skips this super call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning stops and the broadcast receiver is removed whenever the screen leaves the
        // foreground; onResume registers it again, so register and unregister stay paired.
        if (sd != null) {
            sd.stopScan();
        }
        unregisterReceiver(mScanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens for the scanner hardware's broadcast action only while the screen is in the
        // foreground.
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);

    }

    @OnClick(R.id.btn_header_back)
    public void backClick() {
        this.finish();
    }

    // 扫描头广播，结果包括条码信息

    ScanDevice sd;
    private String barcodeStr;
    private static final String SCAN_ACTION = "scan.rcv.message";
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // The scanner sends raw bytes plus a length, and only the first length bytes form the
            // barcode.
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barocode, 0, barocodelen);
            // The code is shown in the input field with the cursor at its end, then looked up
            // unless it is empty.
            ed_pa_no.setText(barcodeStr);
            ed_pa_no.requestFocus();
            ed_pa_no.setSelection(barcodeStr.length());
            if(!barcodeStr.equals("")){
                queryPa(barcodeStr);
            }
            sd.stopScan();
        }

    };
    protected CompoundButton.OnCheckedChangeListener allBackClickListener= new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The tag holds the row's index in paList. Ticking a row adds it to selectPa and shows
            // the action bar with the count.
            int row=(int)compoundButton.getTag();
            if(b){
                paList.get(row).setSelect(true);
                mLayItem.setVisibility(View.VISIBLE);
                selectPa.add(paList.get(row));
                mTvSelectSize.setText(""+selectPa.size());
            }else{
                paList.get(row).setSelect(false);
                // Removes the row by equality lookup. When the last selection is removed the
                // action bar is hidden again.
                int index=selectPa.indexOf(paList.get(row));
                selectPa.remove(index);
                if(selectPa.size()==0){
                    mLayItem.setVisibility(View.GONE);
                }
                mTvSelectSize.setText(""+selectPa.size());
            }
            // Hands the adapter the updated list so each row's select flag is redrawn.
            mPaStockBackListAdapter.setPStockOutDetiVOList(paList);
        }
    } ;
    protected View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping a row looks up its batch number just like a typed or scanned one.
            int row=(int)view.getTag();
            String st_batch_no=paList.get(row).getSt_batch_no();
            queryPa(st_batch_no);
        }
    };
}
