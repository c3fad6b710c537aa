/*
 * Drives a stock-in screen that lists stock-in records page by page and opens order detail for an
 * order number that is typed, scanned by camera, or received from a hardware scanner broadcast. On
 * open it either looks up the order passed as the "po_no" extra or lists today's records created
 * by the current user, and the filter screen's result replaces those query parameters.
 * initPageUtil resets paging, list, adapter and parameters, and bumps queryGeneration so replies
 * from an older list query are dropped. queryOrder shows progress, asks SorderService for the
 * order and, on success, opens the detail screen with barcode data chosen by po_no_type.
 */
package com.selvarel.packerp.sd.act;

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
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.UtilScan;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.sd.adapter.StockInListAdapter;
import com.selvarel.packerp.sd.service.PdaStockService;
import com.selvarel.packerp.sd.service.SorderService;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;
import com.selvarel.packerp.sd.vo.SStockInListVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_stock_in extends PermissionActivity implements XListView.IXListViewListener {

    @Bind(R.id.edTxt_stock_in)
    EditText mEdTxtStockIn;
    @Bind(R.id.img_query)
    ImageView mImgQuery;
    @Bind(R.id.lv_stock_in)
    XListView mLvStockIn;
    @Bind(R.id.lay_stock_in_deti)
    LinearLayout mLayStockInDeti;
    @Bind(R.id.tv_no)
    TextView mTvNo;
    @Bind(R.id.tv_sum_quantity)
    TextView mTvSumQuantity;
    @Bind(R.id.tv_sum_ass)
    TextView mTvSumAss;
    @Bind(R.id.tv_query_time)
    TextView mTvQueryTime;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Filter map sent as JSON with every list request; initPageUtil clears it and a filter result
     * replaces it wholesale.
     */
    private Map<String, Object> parameters = new HashMap<String, Object>();
    private PageUtil pageUtil = new PageUtil();
    /**
     * Set by onLoadMore before its delayed fetch and cleared when the reply or an error arrives,
     * so at most one page load is pending.
     */
    private boolean querying = false;
    /**
     * Bumped on every reset; each list query captures the value and ignores its reply if it has
     * changed since.
     */
    private int queryGeneration = 0;
    private Handler handler = new Handler();
    private StockInListAdapter stockInListAdapter = new StockInListAdapter(this);
    private List<SStockInListVO> stockInList = new ArrayList<>();
    private Handler mHandler;
    /**
     * True while filter results are shown, which keeps onRestart from reloading today's list; a
     * successful order lookup sets it back to false.
     */
    private boolean isfilter = false;
    private final int RESULT_QUERY_CODE = 2;
    ScanDevice sd;
    private static final String SCAN_ACTION = "scan.rcv.message";
    private String recv_barcode;
    private int stack_index, stack_quantity;
    /**
     * 1 means the barcode had the "order+index+quantity" form, 0 means a bare order number.
     */
    private int po_no_type = 0;
    private String po_no;

    /**
     * Example: "A123+2+50" gives po_no "A123", stack_index 2, stack_quantity 50 and then queries
     * A123; "A123+2" (two parts) or "A123+x+50" (non-numeric) only shows the format-error toast.
     * Parts past the third are ignored, and the success toast appears as soon as the query starts,
     * before any reply.
     */
    private void getPo_no(String recv_barcode) {
        if (recv_barcode.contains("+")) {
            po_no_type = 1;
            // split takes a regex, so the plus sign must be escaped.
            String[] split = recv_barcode.split("\\+");
            if (split.length < 3) {
                Toast.makeText(act_stock_in.this, "条码格式错误", Toast.LENGTH_SHORT).show();
                return;
            }
            po_no = split[0];
            try {
                stack_index = Integer.valueOf(split[1]);
                stack_quantity = Integer.valueOf(split[2]);
            } catch (NumberFormatException e) {
                Toast.makeText(act_stock_in.this, "条码格式错误", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            po_no_type = 0;
            po_no = recv_barcode;
        }
        queryOrder(po_no);
        Toast.makeText(act_stock_in.this, "扫描成功！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_stock_in);
        try{
            // An Error from creating the scanner is swallowed and leaves sd null, which onPause
            // checks for.
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        } catch (Error error){

        }
        // Binding must follow setContentView and precede the queries below, since both touch bound
        // views such as mProgressBar and mLvStockIn.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Any extras select the order path, which skips the initial list load; the list view then
        // gets no adapter until initPageUtil runs on a later reset.
        if (bundle != null) {
            queryOrder(intent.getStringExtra("po_no"));
        } else {
            SetFirstQueryParamter();
        }
        ShareData.loadStock();
        ShareData.loadUserParamters();
        ShareData.loadPartners();

        textChanged();
    }

    private void textChanged() {
        // The query icon is shown only while the trimmed text is non-empty.
        mEdTxtStockIn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Created on the UI thread inside afterTextChanged, so the worker thread below
                // only posts and the view change runs on the UI thread.
                mHandler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mImgQuery.setVisibility(View.VISIBLE);
                                    String po_no = mEdTxtStockIn.getText().toString().trim();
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

    /**
     * 首次打开界面查询条件
     */
    private void SetFirstQueryParamter() {
        // The reset must come first because initPageUtil clears parameters; entries put before it
        // would be wiped.
        initPageUtil();
        // The same date for from and to limits the list to today.
        String date_str = UtilDatetime.formatDate(new Date(), "yyyy-MM-dd");
        parameters.put("stock_date_from", date_str);
        parameters.put("stock_date_to", date_str);
        parameters.put("create_user", ShareData.curUser.getUser_no());
        queryStockInListApp();
    }

    /**
     * 初始化PageUtil，查询入库列表前调用
     */
    private void initPageUtil() {
        // Page 0 makes the next request ask for page 1, since queryStockInListApp sends pagenow +
        // 1.
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        stockInList.clear();
        querying = false;
        // Invalidates any list reply still in flight.
        queryGeneration++;
        setStockInListView();
        parameters.clear();
    }

    /**
     * 查询订单号（根据输入的po_no查询订单）
     */
    @OnClick(R.id.img_query)
    public void QueryOnClick() {
        String po_no_st = mEdTxtStockIn.getText().toString().trim();
        if (!TextUtils.isEmpty(po_no_st)) {
            // A typed number is always a plain order number, so onNext sends an empty barcode and
            // zero quantity instead of stale scan values.
            po_no_type = 0;
            po_no = po_no_st;
            queryOrder(po_no_st);
        } else {
            Toast.makeText(this, "订单号为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开入库条件选择界面
     */
    @OnClick(R.id.tv_stock_in_query_filter)
    public void queryFilterOnClick() {
        Intent intent = (new Intent(this, act_stock_in_query_filter.class));
        // The chosen filters come back through onActivityResult under RESULT_QUERY_CODE.
        startActivityForResult(intent, RESULT_QUERY_CODE);
    }

    /**
     * 返回本界面时重置扫码信息，未筛选时重新查询一次数据
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the scan state keeps the next lookup from reusing the last barcode's stack
        // values; the unfiltered reload also restarts the list at page 1.
        recv_barcode ="";
        stack_quantity = 0;
        stack_index = 0;
        po_no = "";
        po_no_type = 0;
        if (!isfilter) {
            SetFirstQueryParamter();
        }
    }

    /**
     * 根据po_no查询订单
     */
    private void queryOrder(String po_no) {
        Subscriber<APIResult<SOrderPDAViewVO>> sbQueryOrder = new Subscriber<APIResult<SOrderPDAViewVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // queryFinish re-enables the query icon so the user can retry after an error.
                Toast.makeText(act_stock_in.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_stock_in.this);
                queryFinish();
                CrashReport.postCatchedException(e);

            }

            @Override
            public void onNext(APIResult<SOrderPDAViewVO> sOrderPDAViewVOAPIResult) {
                // A result code of 0 means the order was found; clearing isfilter makes the return
                // from detail reload today's list.
                if (sOrderPDAViewVOAPIResult.getResultCode() == 0) {
                    isfilter = false;
                    Intent intent = new Intent(act_stock_in.this, act_stock_in_deti.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", sOrderPDAViewVOAPIResult.getData());
                    // For a stack barcode the detail screen gets the stack quantity and the raw
                    // barcode field; stack_index is not passed.
                    if(po_no_type == 1){
                        bundle.putInt("stock_quantity",stack_quantity);
                        bundle.putInt("po_no_type",po_no_type);
                        bundle.putString("recv_barcode",recv_barcode);
                    } else {
                        bundle.putInt("po_no_type",po_no_type);
                        bundle.putString("recv_barcode", "");
                        bundle.putInt("stock_quantity",0);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Toast.makeText(act_stock_in.this, "订单不存在", Toast.LENGTH_SHORT).show();
                }
                // Runs for both found and not-found replies so the progress bar never stays up.
                queryFinish();

            }
        };
        queryBegin();
        SorderService sorderService = new SorderService();
        sorderService.queryOrder(po_no, sbQueryOrder);
    }

    /**
     * 查询开始
     */
    private void queryBegin() {
        // The query icon is disabled while a lookup runs to block overlapping requests from it.
        mImgQuery.setClickable(false);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 查询结束
     */
    public void queryFinish() {
        mImgQuery.setClickable(true);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 查询入库订单列表
     */
    private void queryStockInListApp() {
        // Captured now so onNext can tell whether a reset happened while the request was out.
        final int generation = queryGeneration;
        Subscriber<APIResult<List<SStockInListVO>>> sbQueryStockInListApp = new Subscriber<APIResult<List<SStockInListVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // onError does not check the generation; it just lets further pages be requested.
                querying = false;
                Toast.makeText(act_stock_in.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_stock_in.this);
                CrashReport.postCatchedException(e);

            }

            @Override
            public void onNext(APIResult<List<SStockInListVO>> listAPIResult) {
                if (generation != queryGeneration) {
                    return;
                }
                // Paging fields are copied before the result code is checked, so even a failed
                // reply updates rowcount and pagenow.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());

                if (listAPIResult.getResultCode() == 0) {
                    List<SStockInListVO> sStockInDetiVOs = listAPIResult.getData();
                    // Items go to both stockInList and the adapter; the two must stay in step
                    // because item clicks index stockInList by list position.
                    for (SStockInListVO sStockInListVO : sStockInDetiVOs) {
                        stockInList.add(sStockInListVO);
                        stockInListAdapter.add(sStockInListVO);
                    }
                    // Totals are recomputed over every page loaded so far, not only this one.
                    updateSumData();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_stock_in.this, msg, Toast.LENGTH_SHORT).show();
                }
                querying = false;
            }
        };
        // Requests the page after the last one received, e.g. pagenow 2 asks for page 3.
        int pagenow = pageUtil.getPagenow() + 1;
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.queryStockInListApp(UtilJson.object2Json(parameters), pagenow, sbQueryStockInListApp);
    }

    /**
     * 列表下拉刷新
     */
    @Override
    public void onRefresh() {

    }

    /**
     * 列表上拉加载更多
     */
    @Override
    public void onLoadMore() {
        // When the loaded count equals the server's rowcount (e.g. 45 of 45) the footer is
        // stopped; otherwise a fetch is scheduled 500 ms later unless one is already pending.
        if (stockInList.size() == pageUtil.getRowcount()) {
            mLvStockIn.stopBottomMore();
        } else if (!querying) {
            querying = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryStockInListApp();
                }
            }, 500);
            // The load-more indicator is stopped right away, before the delayed fetch runs.
            mLvStockIn.stopLoadMore();
        }
    }

    /**
     * 给入库列表绑定adapter、XListViewListener、OnItemClickListener
     */
    private void setStockInListView() {
        // Pull-to-refresh is disabled, which is why onRefresh does nothing.
        mLvStockIn.setPullRefreshEnable(false);
        mLvStockIn.setPullLoadEnable(true);
        mLvStockIn.setAutoLoadEnable(true);
        mLvStockIn.setXListViewListener(this);
        // Each reset empties the adapter and reattaches it along with the listeners.
        stockInListAdapter.clear();
        mLvStockIn.setAdapter(stockInListAdapter);
        mLvStockIn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(act_stock_in.this, act_stock_in_deti.class);
                Bundle bundle = new Bundle();
                // The click position is shifted down by one to index stockInList, so position 1
                // opens element 0.
                bundle.putSerializable("stock_in_deti", (Serializable) stockInList.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 更新列表合计数据
     */
    private void updateSumData() {
        int sum_quantity = 0;
        double sum_ass = 0d;

        for (SStockInListVO sStockInDetiVO : stockInList) {
            // Null quantities are skipped, e.g. 10, null, 5 sums to 15.
            if (sStockInDetiVO.getStock_quantity() != null) {
                sum_quantity += sStockInDetiVO.getStock_quantity();
            }
            sum_ass += sStockInDetiVO.getAss_quantity();
        }
        mTvSumQuantity.setText("总数量：" + sum_quantity);
        mTvSumAss.setText("总面积：" + String.format("%.2f", sum_ass));
        // The order count is the server's total rowcount, not the number of rows loaded.
        mTvNo.setText("总单数：" + pageUtil.getRowcount());
        mTvQueryTime.setText(String.format("查询时间：%s", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd  HH:mm:ss")));
    }

    /**
     * 返回
     */
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    /**
     * 扫码
     */
    @OnClick(R.id.btn_scan)
    public void scanClicked() {
        // The camera scanner opens only after CAMERA permission is granted; a denial does nothing.
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                UtilScan.goScanner(act_stock_in.this, act_stock_in.this);
            }

            @Override
            public void noPermission() {
            }
        }, Manifest.permission.CAMERA);
    }


    /**
     * 处理回调
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK skip both cases and go straight to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_QUERY_CODE:
                    if (data != null) {
                        // Reset first, then the filter map replaces the cleared parameters and
                        // page 1 is queried with it.
                        initPageUtil();
                        isfilter = true;
                        parameters = (Map<String, Object>) data.getExtras().get("maps");
                        queryStockInListApp();
                    }
                    break;
                // A camera scan result is parsed like a hardware barcode; with no data the method
                // returns without calling super.
                case 1001:
                    if (data != null) {
                        String content = data.getStringExtra("result_content");
                        getPo_no(content);
                        break;
                    }
                    return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sd != null) {
            sd.stopScan();
        }
        // Pairs with the registration in onResume, so the receiver listens only while the screen
        // is in the foreground.
        unregisterReceiver(mScanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);

    }

    /**
     * 扫码监听
     */
    private  BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "length" extra bounds how many bytes are turned into the barcode string, which
            // uses the platform default charset.
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            recv_barcode = new String(barocode, 0, barocodelen);

            sd.stopScan();
            getPo_no(recv_barcode);
        }
    };
}
