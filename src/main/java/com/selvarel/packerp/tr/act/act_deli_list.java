/*
 * Shows a paged list of car plans from CarPlanService. Every new query first runs initPageUtil to
 * reset paging, the list and the adapter, then fills parameters and calls queryCarPlanList.
 * Queries start from the first load in onCreate, the filter screen result, a typed car plan number
 * sent with the query icon, a camera scan result, or the hardware scanner broadcast. The querying
 * flag is set before each request and cleared in onNext or onError. The query icon, load-more,
 * scan results and the broadcast check it before starting another request. Tapping a row opens
 * act_car_plan with that record.
 */
package com.selvarel.packerp.tr.act;

import android.Manifest;
import android.app.Activity;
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
import com.selvarel.packerp.tr.adapter.DeliAdapter;
import com.selvarel.packerp.tr.service.CarPlanService;
import com.selvarel.packerp.tr.vo.TCarPlanVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_deli_list extends PermissionActivity implements XListView.IXListViewListener {
    @Bind(R.id.tv_stock_in_query_filter)
    TextView mTvStockInQueryFilter;       //筛选
    @Bind(R.id.lv_car_plan_list)
    XListView mLvCarPlanList;            //列表
    @Bind(R.id.lay_stock_in_deti)
    LinearLayout mLayStockInDeti;       //单据
    @Bind(R.id.tv_query_time)
    TextView mTvQueryTime;                  //查询时间
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;              //进度条
    @Bind(R.id.edTxt_car_plan_no)
    EditText mEdTxtCarPlanNo;          //派车单号
    @Bind(R.id.img_query)
    ImageView mImgQuery;              //查询
    /**
     * Recreated on every text change in afterTextChanged, and used only there to post back to the
     * main thread.
     */
    private Handler mHandler;
    /**
     * Filter sent as JSON with each page request. It is cleared on reset, replaced wholesale by
     * the filter screen's "maps", or given a single "car_plan_no" entry.
     */
    private Map<String, Object> parameters = new HashMap<>();
    /**
     * Holds the paging values from the last response. pagenow plus one is the page requested next.
     */
    private PageUtil pageUtil = new PageUtil();
    /**
     * True while a request is pending, or while load-more waits its 500 ms delay. Triggers that
     * check it skip starting another query.
     */
    private boolean querying = false;
    private Handler handler = new Handler();
    private DeliAdapter carPlanListAdapter = new DeliAdapter(this);
    /**
     * Mirrors the adapter's items in load order, so row clicks and the load-more count can read
     * records directly.
     */
    private List<TCarPlanVO> tCarPlanList = new ArrayList<>();
    private boolean isfilter = false;
    /**
     * Request code for the filter screen. onActivityResult matches it to take the returned "maps"
     * extra.
     */
    private final int RESULT_QUERY_CODE = 2;

    /**
     * Hardware scanner handle. It stays null if its constructor throws an Error, which onPause
     * checks before calling stopScan.
     */
    ScanDevice sd;
    /**
     * Action of the hardware scanner broadcast that onResume registers mScanReceiver for.
     */
    private static final String SCAN_ACTION = "scan.rcv.message";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_deli_list);
        //调用硬件扫描头的接扫描
        try {
            // An Error here, for example when the scanner class cannot be loaded on the device, is
            // swallowed so the screen still opens without hardware scanning.
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        } catch (Error e) {

        }
        // Binding must happen before SetFirstQueryParamter and textChanged, because both touch the
        // bound views.
        ButterKnife.bind(this);
        //沉浸式
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        SetFirstQueryParamter();
        textChanged();
    }

    /**
     * Keeps the query icon visible only while the car plan number field has non-blank text.
     */
    private void textChanged() {
        mEdTxtCarPlanNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //开一个线程并发运行。
                mHandler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Shows the icon first, then hides it again if the trimmed
                                    // text is empty. For example, input "  " trims to "" and ends
                                    // up hidden.
                                    mImgQuery.setVisibility(View.VISIBLE);
                                    String po_no = mEdTxtCarPlanNo.getText().toString().trim();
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
     * Runs the first unfiltered query with empty parameters, starting from page 1.
     */
    private void SetFirstQueryParamter() {
        initPageUtil();//初始化分页参数
        queryCarPlanList();//执行第一次的查询
    }

    //初始化分页参数
    private void initPageUtil() {
        // Zeroing pagenow makes the next queryCarPlanList request page 0 + 1 = 1. Zeroing rowcount
        // makes onLoadMore see 0 loaded == 0 rows and stop until a response arrives.
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        tCarPlanList.clear();
        querying = false;
        // Clears the adapter and re-attaches it and the listeners, so the list empties right away.
        setStockInListView();
        parameters.clear();
    }

    //点击跳转进去过滤界面
    @OnClick({R.id.tv_stock_in_query_filter})
    public void queryFilterOnClick() {
        Intent intent = new Intent(act_deli_list.this, act_car_plan_list_filter.class);
        startActivityForResult(intent, RESULT_QUERY_CODE);
    }

    //查询所有的派车单。
    private void queryCarPlanList() {
        // Each call builds a new subscriber that appends its page to both tCarPlanList and the
        // adapter. Pages therefore accumulate until the next initPageUtil.
        Subscriber<APIResult<List<TCarPlanVO>>> sbqueryCarPlanList = new Subscriber<APIResult<List<TCarPlanVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Clearing the flag on error lets the user retry.
                querying = false;
                Toast.makeText(act_deli_list.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_deli_list.this);

            }

            @Override
            public void onNext(APIResult<List<TCarPlanVO>> listAPIResult) {
                // Paging values are stored even when the result code is non-zero, but rows are
                // appended and the query time is refreshed only when it is 0.
                pageUtil.setRowcount(listAPIResult.getRowCount());//总行数
                pageUtil.setPagesize(listAPIResult.getPageSize());//每页显示的行数。
                pageUtil.setPagecount(listAPIResult.getPageCount());//共几页。
                pageUtil.setPagenow(listAPIResult.getPagenow());//当前第几页。
                if (listAPIResult.getResultCode() == 0) {
                    List<TCarPlanVO> tCarPlanVOs = listAPIResult.getData();
                    for (TCarPlanVO tCarPlanVO : tCarPlanVOs) {
                        tCarPlanList.add(tCarPlanVO);
                        carPlanListAdapter.add(tCarPlanVO);
                    }
                    updateSumData();
                }
                // A delivered result or an error clears the flag that blocks overlapping queries.
                querying = false;
            }
        };
        // Asks for the page after the last one received. For example, after a response with
        // pagenow 2 the next call requests page 3.
        int pagenow = pageUtil.getPagenow() + 1;
        CarPlanService carPlanService = new CarPlanService();
        querying = true;
        carPlanService.queryCarPlanList(UtilJson.object2Json(parameters), pagenow, sbqueryCarPlanList);
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Called by XListView when the list nears its end. It stops when every reported row is loaded,
     * for example 40 loaded of rowcount 40. Otherwise it fetches the next page after 500 ms.
     */
    @Override
    public void onLoadMore() {
        if (tCarPlanList.size() == pageUtil.getRowcount()) {
            mLvCarPlanList.stopBottomMore();
        } else if (!querying) {
            // Set before the delay so repeated scroll callbacks in that window do not queue a
            // second page request.
            querying = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryCarPlanList();
                }
            }, 500);
            mLvCarPlanList.stopLoadMore();
        }
    }

    /**
     * Pull-down refresh is disabled, and onRefresh is empty to match. Only bottom load-more and
     * auto-load remain on.
     */
    private void setStockInListView() {
        //禁用下拉刷新，设置底部可上拉加载更多
        mLvCarPlanList.setPullRefreshEnable(false);
        mLvCarPlanList.setPullLoadEnable(true);
        mLvCarPlanList.setAutoLoadEnable(true);
        mLvCarPlanList.setXListViewListener(this);
        carPlanListAdapter.clear();
        mLvCarPlanList.setAdapter(carPlanListAdapter);
        mLvCarPlanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(act_deli_list.this, act_car_plan.class);
                Bundle bundle = new Bundle();
                // Indexes the record with position minus one, so clicked position 1 opens the
                // first loaded record.
                bundle.putSerializable("tCarPlanList", (Serializable) tCarPlanList.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void updateSumData() {
        // Stamps the time of the last successful page load, not the filter used.
        mTvQueryTime.setText(String.format("查询时间：%s", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd  HH:mm:ss")));
    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    /**
     * 过滤界面和扫描界面的返回结果
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, such as a cancelled filter screen, leave the current
        // list and parameters as they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_QUERY_CODE:
                    if (data != null) {
                        initPageUtil();    //初始化分页参数
                        // isfilter is only set here. The filter screen's map replaces all
                        // parameters, so a number typed or scanned earlier is dropped.
                        isfilter = true;
                        parameters = (Map<String, Object>) data.getExtras().get("maps");
                        queryCarPlanList();
                    }
                    break;
                case 1001:
                    // A null intent or a pending query ends the method here, which also skips the
                    // super call below.
                    if (data == null || querying) {
                        return;
                    } else {
                        initPageUtil();    //初始化分页参数
                        // initPageUtil has just cleared parameters, so the scanned
                        // "result_content" becomes the only filter.
                        String content = data.getStringExtra("result_content");
                        parameters.put("car_plan_no", content);
                        queryCarPlanList();
                        Toast.makeText(act_deli_list.this, "扫描成功！", Toast.LENGTH_LONG).show();
                        break;
                    }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_scan, R.id.img_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan:
                scanOnClick();
                break;
            case R.id.img_query:
                // Ignored while a query is pending. Otherwise it restarts from page 1, filtering
                // only by the trimmed typed number, which can be empty.
                if (!querying) {
                    initPageUtil();
                    String quick_word = mEdTxtCarPlanNo.getText().toString().trim();
                    parameters.put("car_plan_no", quick_word);
                    queryCarPlanList();
                }
                break;
        }
    }


    public void scanOnClick() {
        // Opens the camera scanner only if camera permission is granted. Its result comes back
        // through onActivityResult.
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                UtilScan.goScanner(act_deli_list.this, act_deli_list.this);
            }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.CAMERA);

    }

    //注册一个广播BroadcastReceiver，接收服务向应用程序发出的消息，在Activity对用户可见时注册,不可见时取消注册
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The barcode arrives as raw bytes plus a length. Only the first "length" bytes are
            // turned into a string with the platform default charset.
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            String barcodeStr = new String(barocode, 0, barocodelen);
            // The scan is stopped even when a pending query makes this broadcast be ignored.
            sd.stopScan();
            if (!querying) {
                initPageUtil();    //初始化分页参数
                parameters.put("car_plan_no", barcodeStr);
                queryCarPlanList();
                Toast.makeText(act_deli_list.this, "扫描成功！", Toast.LENGTH_LONG).show();
            }
        }
    };


    //当Activity被退到后台的时候，取消注册
    @Override
    protected void onPause() {
        super.onPause();
        if (sd != null) {
            sd.stopScan();
        }
        // Pairs with the registration in onResume, so the receiver only gets scans while the
        // screen is in front.
        unregisterReceiver(mScanReceiver);

    }

    //Activity对用户可见时再发起注册信息
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        //当设备的硬扫触发时候，会发出一个这个action的广播，我们通过mScanReceiver就可以实现获取扫描返回的结果
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);
    }
}
