/*
 * Shows a paged list of stock records fetched through QmService and opens a chosen record, or an
 * order found by number, in act_stock_qm. Paging runs through pageUtil: initPageUtil resets it to
 * page 0 and empties the rows, queryStockInQmList fetches pagenow + 1 and appends, and onLoadMore
 * repeats that until the loaded count reaches the server's row count. Order numbers that are
 * typed, returned by the camera scanner or received by broadcast all end in queryOrder. The filter
 * screen replaces the request parameters and reloads, and isfilter keeps those rows from being
 * reloaded on return.
 */
package com.selvarel.packerp.qm.act;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanDevice;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.selvarel.packerp.qm.adapter.StockListAdapter;
import com.selvarel.packerp.qm.service.QmService;
import com.selvarel.packerp.qm.vo.QMSstockVO;
import com.selvarel.packerp.sd.service.SorderService;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_stock_list extends PermissionActivity implements XListView.IXListViewListener {

    /**
     * Action of the broadcast handled by mScanReceiver, which reads the scanned bytes from the
     * barocode extra and their count from length; the receiver is registered only between onResume
     * and onPause.
     */
    private static final String SCAN_ACTION = "scan.rcv.message";

    /**
     * Request code for the filter screen; scanner results come back under the literal code 1001 in
     * onActivityResult, so the two must stay distinct.
     */
    private static final int REQUESTCODE_ORDER_QUERY_FILTER = 1;
    ScanDevice sd;
    /**
     * Paging state copied from the last list response; pagenow + 1 is the page requested next, and
     * rowcount is the total compared against the loaded rows in onLoadMore.
     */
    private PageUtil pageUtil = new PageUtil();
    /**
     * Filter criteria sent as JSON with every list request; emptied by initPageUtil and replaced
     * by the map returned from the filter screen.
     */
    private Map<String, Object> parameters = new HashMap<String, Object>();
    private Handler handler = new Handler();
    private StockListAdapter stockListAdapter = new StockListAdapter(this);
    private List<QMSstockVO> sQMSstockVOList = new ArrayList<>();
    /**
     * Set by onLoadMore before it schedules a page request and cleared in onNext and onError, so
     * only one load-more request runs at a time.
     */
    private boolean querying = false;
    /**
     * True while the list shows filter results, which stops onResume from reloading it; cleared
     * when an order lookup succeeds, so returning from that order's screen reloads the unfiltered
     * list.
     */
    private boolean isfilter = false;
    /**
     * Set by onRestart and read in onResume, which runs after any onActivityResult.
     */
    private boolean restarted = false;
    private String barcodeStr;

    @Bind(R.id.bt_scan)
    ImageView mBtScan;

    @Bind(R.id.ed_po_no)       //订单编号
            EditText mEdPoNo;

    @Bind(R.id.img_query)            //查询按钮
            ImageView mImgQuery;

    @Bind(R.id.lv_stock_qm_deti)      //MianList
            XListView mLvStockQmDeti;

    @Bind(R.id.btn_header_back)       //顶部返回按钮
            Button mBtnHeaderBack;

    @Bind(R.id.tv_query_count)         //查询总数
            TextView mTvQueryCount;

    @Bind(R.id.tv_query_time)          //查询时间
            TextView mTvQueryTime;

    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;


    /**
     * Resets paging to page 0 so the next queryStockInQmList requests page 1, empties both the row
     * list and the adapter, and clears the current parameters map; callers that set new parameters
     * must do so after this call.
     */
    private void initPageUtil() {
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        sQMSstockVOList.clear();
        setStockDataList();
        parameters.clear();
    }


    /**
     * Stops the scanner and unregisters the scan receiver, matching the registration in onResume
     * so scans are handled only while this screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (sd != null) {
            sd.stopScan();
        }
        unregisterReceiver(mScanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        this.registerReceiver(mScanReceiver, filter);
        // Reloads from page 1 only after a real restart; a resume with no prior onRestart, or one
        // with a filter active, keeps the rows already shown.
        if (restarted && !isfilter) {
            initPageUtil();
            queryStockInQmList();
        }
        restarted = false;
    }

    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barocode, 0, barocodelen);
            if (sd != null) {
                sd.stopScan();
            }
            // Setting the text also fires the TextWatcher, which shows the query icon for a
            // non-empty code; the lookup is then started directly without waiting for a click.
            mEdPoNo.setText(barcodeStr);
            queryOrder(barcodeStr);
            Toast.makeText(act_stock_list.this, "扫描成功！", Toast.LENGTH_LONG).show();
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_stock_qm_list);
        ButterKnife.bind(this);
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        initPageUtil();
        queryStockInQmList();
        textChanged();
    }

    /*监听输入情况*/
    private Handler mHandler;

    /**
     * Shows the query icon while the trimmed order number is non-empty and hides it otherwise. The
     * Handler is created in afterTextChanged on the main thread, so the runnable the worker thread
     * posts to it runs on the main thread, where the views may be touched.
     */
    private void textChanged() {
        mEdPoNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mHandler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mImgQuery.setVisibility(View.VISIBLE);
                                    String po_no = mEdPoNo.getText().toString().trim();
                                    if (TextUtils.isEmpty(po_no)) {
                                        mImgQuery.setVisibility(View.GONE);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the detail screen reloads the list from page 1 in onResume, which runs
        // after onActivityResult, unless a filter is active, in which case the filtered rows stay
        // as they are.
        restarted = true;

    }

    /**
     * Requests page pagenow + 1 with the current parameters and appends the returned rows.
     * Example: after initPageUtil pagenow is 0, so page 1 is fetched; a response reporting pagenow
     * 1 makes the next call fetch page 2.
     */
    private void queryStockInQmList() {
        Subscriber<APIResult<List<QMSstockVO>>> sbqueryStockInQmList = new Subscriber<APIResult<List<QMSstockVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                querying = false;
                Toast.makeText(act_stock_list.this, "" + e, Toast.LENGTH_SHORT).show();
                queryFinish();
                ShareData.onError(e, act_stock_list.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<QMSstockVO>> listAPIResult) {
                // Paging fields are taken from every response before the result code is checked,
                // so a failed response still updates rowcount and the page number.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());
                if (listAPIResult.getResultCode() == 0) {
                    List<QMSstockVO> sQMSstockVOLists = listAPIResult.getData();
                    // Each row goes into both sQMSstockVOList and the adapter, keeping their
                    // indexes aligned for the item click lookup.
                    for (QMSstockVO sQMSstockVO : sQMSstockVOLists) {
                        sQMSstockVOList.add(sQMSstockVO);
                        stockListAdapter.add(sQMSstockVO);
                    }
                    updateSumData();
                    //点击查询后收起键盘
                    UtilCommonMethod.hideSoftInput(act_stock_list.this, mEdPoNo);
                }
                // Only code 1 shows the server message; any code other than 0 or 1 adds no rows
                // and shows nothing.
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_stock_list.this, "查询失败：" + msg, Toast.LENGTH_SHORT).show();
                }
                querying = false;
            }
        };
        int pagenow = pageUtil.getPagenow() + 1;
        QmService qmService = new QmService();
        qmService.queryStockInQmList(UtilJson.object2Json(parameters), pagenow, sbqueryStockInQmList);
    }

    /**
     * The count label shows the server's total row count, not the number loaded so far; the time
     * is the device's current time.
     */
    private void updateSumData() {
        mTvQueryCount.setText("总记录数：" + pageUtil.getRowcount());
        mTvQueryTime.setText(String.format("查询时间：%s", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd  HH:mm:ss")));
    }

    /**
     * Configures the list for automatic load-more with pull-to-refresh off, which is why onRefresh
     * does nothing, and reattaches the emptied adapter; it runs on every initPageUtil.
     */
    private void setStockDataList() {
        mLvStockQmDeti.setPullRefreshEnable(false);
        mLvStockQmDeti.setPullLoadEnable(true);
        mLvStockQmDeti.setAutoLoadEnable(true);
        mLvStockQmDeti.setXListViewListener(this);
        stockListAdapter.clear();
        mLvStockQmDeti.setAdapter(stockListAdapter);
        mLvStockQmDeti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(act_stock_list.this, act_stock_qm.class);
                Bundle bundle = new Bundle();
                // The clicked position is shifted down by one, so list position 1 opens element 0
                // of sQMSstockVOList.
                bundle.putSerializable("stock_deti", (Serializable) sQMSstockVOList.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.img_query)
    public void bt_queryClick() {
        // Empty or blank input only shows a prompt and sends no request.
        String po_no = mEdPoNo.getText().toString().trim();
        if (TextUtils.isEmpty(po_no)) {
            Toast.makeText(this, "请录入订单", Toast.LENGTH_SHORT).show();
        } else {
            queryOrder(po_no);
        }
    }

    /**
     * Shows the progress bar, disables the query icon and looks up the order by number; on result
     * code 0 it opens act_stock_qm with the order, on code 1 it reports the order as missing, and
     * queryFinish then restores the controls for either code.
     */
    private void queryOrder(String po_no) {
        Subscriber<APIResult<SOrderPDAViewVO>> sbQueryOrder = new Subscriber<APIResult<SOrderPDAViewVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_list.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_stock_list.this);
                CrashReport.postCatchedException(e);

            }

            @Override
            public void onNext(APIResult<SOrderPDAViewVO> sOrderPDAViewVOAPIResult) {
                if (sOrderPDAViewVOAPIResult.getResultCode() == 0) {
                    isfilter = false;
                    UtilCommonMethod.hideSoftInput(act_stock_list.this, mEdPoNo);
                    Intent intent = new Intent(act_stock_list.this, act_stock_qm.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", sOrderPDAViewVOAPIResult.getData());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (sOrderPDAViewVOAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_stock_list.this, "订单不存在", Toast.LENGTH_SHORT).show();
                }
                queryFinish();
            }
        };
        queryBegin();
        SorderService sorderService = new SorderService();
        sorderService.queryOrder(po_no, sbQueryOrder);
    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    @OnClick(R.id.tv_order_query_filter)
    public void filterClick() {
        Intent intent = new Intent(this, act_stock_list_filter.class);
        startActivityForResult(intent, REQUESTCODE_ORDER_QUERY_FILTER);
    }

    /**
     * Disabling the query icon while a lookup runs keeps a second request from being started from
     * it until queryFinish.
     */
    private void queryBegin() {
        mImgQuery.setClickable(false);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void queryFinish() {
        mImgQuery.setClickable(true);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 扫描二维码
     */
    @OnClick(R.id.bt_scan)
    public void scanOnClick() {
        // The scanner opens only once the camera permission is granted; on refusal nothing
        // happens. Its result is read in onActivityResult under request code 1001 from the
        // result_content extra.
        performCodeWithPermission("打开照相机权限", new PermissionActivity.PermissionCallback() {
            @Override
            public void hasPermission() {
                UtilScan.goScanner(act_stock_list.this, act_stock_list.this);
            }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled filter or scan, change nothing here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_ORDER_QUERY_FILTER:
                    /**订单查询条件选择
                     * */
                    if (null != data) {
                        isfilter = true;
                        // initPageUtil clears the old parameters map before the filter's map
                        // replaces it; in the reverse order the clear would empty the new filter
                        // criteria.
                        initPageUtil();
                        parameters = (Map<String, Object>) data.getExtras().get("maps");
                        queryStockInQmList();
                    }
                    break;
                case 1001:
                    /*扫描二维码/条码回传*/
                    if (data != null) {
                        String content = data.getStringExtra("result_content");
                        mEdPoNo.setText(content);
                        queryOrder(content);
                        Toast.makeText(act_stock_list.this, "扫描成功！", Toast.LENGTH_LONG).show();
                    } else {
                        // With no scan data the method returns here, before super.onActivityResult
                        // is reached.
                        return;
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty because setStockDataList disables pull-to-refresh.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Stops loading once every row is loaded: with rowcount 45 and 45 rows held it calls
     * stopBottomMore. With 20 of 45 held and no request running, it schedules the next page 500 ms
     * later and ends the list's loading state at once; a call while querying is true does nothing.
     */
    @Override
    public void onLoadMore() {
        if (sQMSstockVOList.size() == pageUtil.getRowcount()) { //数据全部加载完
            mLvStockQmDeti.stopBottomMore();
        } else {
            if (!querying) {
                querying = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryStockInQmList();
                    }
                }, 500);
                mLvStockQmDeti.stopLoadMore();
            }
        }
    }
}
