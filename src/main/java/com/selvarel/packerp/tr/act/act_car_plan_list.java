/*
 * Shows a paged list of car plans for the current user and re-queries it from the filter screen's
 * result, the typed plan number, a camera scan result or a hardware scanner broadcast. Each new
 * search first calls initPageUtil, which empties the list, the adapter, the paging state and the
 * shared parameters map. The caller then fills parameters and calls queryCarPlanList, which asks
 * CarPlanService for page pagenow + 1. onNext appends each returned row to both tCarPlanList and
 * the adapter, and onLoadMore fetches further pages until the loaded count reaches the row count.
 * A single result with no user_name_st asks the user whether to start, and a yes calls
 * carPlanSetUserST.
 */
package com.selvarel.packerp.tr.act;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanDevice;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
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
import com.selvarel.packerp.tr.adapter.CarPlanListAdapter;
import com.selvarel.packerp.tr.service.CarPlanService;
import com.selvarel.packerp.tr.vo.TCarPlanVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_car_plan_list extends PermissionActivity implements XListView.IXListViewListener{

    @Bind(R.id.tv_stock_in_query_filter)
    TextView mTvStockInQueryFilter;
    @Bind(R.id.lv_car_plan_list)
    XListView mLvCarPlanList;
    @Bind(R.id.lay_stock_in_deti)
    LinearLayout mLayStockInDeti;
    @Bind(R.id.tv_query_time)
    TextView mTvQueryTime;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.edTxt_car_plan_no)
    EditText mEdTxtCarPlanNo;
    @Bind(R.id.img_query)
    ImageView mImgQuery;
    /**
     * Filter map serialized to JSON for each query; initPageUtil clears it, so keys must be added
     * after that call.
     */
    private Map<String, Object> parameters = new HashMap<>();
    /**
     * Paging state copied from each response; pagenow is the last page received, and 0 means
     * nothing is loaded yet.
     */
    private PageUtil pageUtil = new PageUtil();
    /**
     * Set true before a load-more request is posted and set back to false in onNext and onError;
     * initPageUtil also resets it. Scans and the query icon are ignored while it is true.
     */
    private boolean querying = false;
    /**
     * Runs the delayed load-more request on the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds the same rows as tCarPlanList, in the same order.
     */
    private CarPlanListAdapter carPlanListAdapter = new CarPlanListAdapter(this);
    private List<TCarPlanVO> tCarPlanList = new ArrayList<>();
    /**
     * Request code for the filter screen, matched in onActivityResult.
     */
    private final int RESULT_QUERY_CODE = 2;

    /**
     * Hardware scanner handle; it stays null if its constructor threw an Error in onCreate.
     */
    ScanDevice sd;
    /**
     * Broadcast action that carries hardware scanner results; the receiver is registered only
     * between onResume and onPause.
     */
    private static final String SCAN_ACTION = "scan.rcv.message";


    /**
     * Created anew on each text change, on the main thread, so the update posted to it runs there.
     */
    private Handler mHandler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_car_plan_list);
        // An Error from building or configuring the scanner is swallowed so the screen still
        // opens; onPause checks sd for null.
        try {
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        }catch (Error e){
        }
        // Binding must come before SetFirstQueryParamter and textChanged, because both use the
        // bound list view and edit text.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        SetFirstQueryParamter();
        textChanged();
    }

    /**
     * 输入框内容变化时，非空则显示查询按钮，为空则隐藏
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
                // afterTextChanged runs on the main thread, so this Handler belongs to that thread
                // and the new thread only posts the update back to it.
                mHandler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The icon is shown first and hidden again when the trimmed
                                    // text is empty, so a box holding only spaces hides it.
                                    mImgQuery.setVisibility(View.VISIBLE);
                                    String po_no = mEdTxtCarPlanNo.getText().toString().trim();
                                    if (TextUtils.isEmpty(po_no)){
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

    private void SetFirstQueryParamter() {
        // initPageUtil clears parameters, so user_no_st is put after it; the first query then asks
        // for page 1.
        initPageUtil();
        parameters.put("user_no_st",  ShareData.curUser.getUser_no());
        queryCarPlanList();
    }

    private void initPageUtil(){
        // A pagenow of 0 makes the next queryCarPlanList request page 1.
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        // setStockInListView also clears the adapter, so both row lists are emptied together.
        tCarPlanList.clear();
        querying = false;
        setStockInListView();
        // Callers add their filter keys after this call, because anything put before it is lost.
        parameters.clear();
    }

    @OnClick(R.id.tv_stock_in_query_filter)
    public void queryFilterOnClick() {
        Intent intent = new Intent(this,act_car_plan_list_filter.class);
        startActivityForResult(intent,RESULT_QUERY_CODE);
    }

    private void queryCarPlanList() {
        Subscriber<APIResult<List<TCarPlanVO>>> sbqueryCarPlanList = new Subscriber<APIResult<List<TCarPlanVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Clearing the flag lets later scans, query taps and load-more requests run again
                // after a failure.
                querying = false;
                CrashReport.postCatchedException(e); //上报异常到bugly
                Toast.makeText(act_car_plan_list.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e,act_car_plan_list.this);
            }

            @Override
            public void onNext(APIResult<List<TCarPlanVO>> listAPIResult) {
                // The paging fields are copied even when resultCode is not 0.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());
                // Result code 0 appends the page's rows, 1 shows the server message, and any other
                // code leaves the list as it is.
                if (listAPIResult.getResultCode() == 0) {
                    List<TCarPlanVO> tCarPlanVOs = listAPIResult.getData();
                    // Each row goes into both lists, so index i of tCarPlanList matches row i of
                    // the adapter.
                    for (TCarPlanVO tCarPlanVO : tCarPlanVOs) {
                        tCarPlanList.add(tCarPlanVO);
                        carPlanListAdapter.add(tCarPlanVO);
                    }
                    // Exactly one result whose user_name_st is null or "" asks whether to start;
                    // two or more rows never prompt.
                    if(tCarPlanVOs.size()==1){
                        TCarPlanVO tCarPlanVO = tCarPlanVOs.get(0);
                        String user_name_st = tCarPlanVO.getUser_name_st();
                        if(user_name_st==null||"".equals(user_name_st)){
                            isStartCarPlan(tCarPlanVOs.get(0).getT_car_plan_id());
                        }
                    }
                    updateSumData();

                }
                if (listAPIResult.getResultCode() == 1) {
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_car_plan_list.this,"查询失败"+message ,Toast.LENGTH_LONG).show();
                }
                querying = false;
            }
        };
        // Example: after a response with pagenow 2 this requests page 3.
        int pagenow = pageUtil.getPagenow() + 1;
        CarPlanService carPlanService = new CarPlanService();
        carPlanService.queryCarPlanList(UtilJson.object2Json(parameters), pagenow, sbqueryCarPlanList);
    }


    private void carPlanSetUserST(int t_car_plan_id) {
        // The response's data is not read; only its result code picks the message.
        Subscriber<APIResult<List<TCarPlanVO>>> sbcarPlanSetUserST = new Subscriber<APIResult<List<TCarPlanVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                CrashReport.postCatchedException(e); //上报异常到bugly
                Toast.makeText(act_car_plan_list.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e,act_car_plan_list.this);
            }
            @Override
            public void onNext(APIResult<List<TCarPlanVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    Toast.makeText(act_car_plan_list.this,"出仓员设置成功",Toast.LENGTH_SHORT).show();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_car_plan_list.this,"失败"+message,Toast.LENGTH_SHORT).show();
                }
            }
        };
        CarPlanService carPlanService = new CarPlanService();
        carPlanService.carPlanSetUserST(t_car_plan_id, sbcarPlanSetUserST);
    }

    //询问是否开始理货
    public void isStartCarPlan(final int t_car_plan_id) {
        AlertDialog.Builder builder_check = new AlertDialog.Builder(this);
        builder_check.setTitle("提示");
        builder_check.setMessage("是否开始理货?");

        builder_check.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the request; the negative one just closes the
                // dialog.
                carPlanSetUserST(t_car_plan_id);
                dialog.dismiss();
            }
        });
        builder_check.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder_check.create().show();
    }

    /**
     * Empty because setStockInListView turns pull-to-refresh off.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Example: with a rowcount of 25 and 20 rows loaded, another page is requested, while 25
        // of 25 stops the footer. An empty list with a rowcount of 0 also stops.
        if(tCarPlanList.size()==pageUtil.getRowcount()){
            mLvCarPlanList.stopBottomMore();
        }else if(!querying){
            // The flag is set before posting, so scroll events during the 500 ms wait do not queue
            // a second request.
            querying = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryCarPlanList();
                }
            }, 500);
            // The footer's loading state ends right after the request is posted, not when the page
            // arrives.
            mLvCarPlanList.stopLoadMore();
        }
    }

    private void setStockInListView() {
        // With pull-to-refresh off and auto load on, reaching the bottom calls onLoadMore.
        mLvCarPlanList.setPullRefreshEnable(false);
        mLvCarPlanList.setPullLoadEnable(true);
        mLvCarPlanList.setAutoLoadEnable(true);
        mLvCarPlanList.setXListViewListener(this);
        // The list is cleared and the adapter set again, so the emptied list is shown.
        carPlanListAdapter.clear();
        mLvCarPlanList.setAdapter(carPlanListAdapter);
        mLvCarPlanList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(act_car_plan_list.this,act_car_plan.class);
                Bundle bundle = new Bundle();
                // Position is one higher than the list index, so the row at position 1 opens
                // tCarPlanList.get(0).
                bundle.putSerializable("tCarPlanList",(Serializable)tCarPlanList.get(position-1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void updateSumData(){
        // Stamps the time of the last response with result code 0.
        mTvQueryTime.setText(String.format("查询时间：%s", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd  HH:mm:ss")));
    }


    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results go straight to super and leave the list unchanged.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case RESULT_QUERY_CODE: //筛选条件返回
                    if(data!=null) {
                        initPageUtil();
                        // The returned map replaces parameters whole, so user_no_st from the first
                        // load is not kept.
                        parameters = (Map<String, Object>) data.getExtras().get("maps");
                        queryCarPlanList();
                    }
                    break;
                // Request code 1001 carries scanned text under result_content and is ignored while
                // a query is running.
                case 1001:
                    if(data!=null && !querying) {
                        initPageUtil();
                        String content = data.getStringExtra("result_content");
                        parameters.put("car_plan_no", content);
                        queryCarPlanList();
                        Toast.makeText(this,"扫描成功！",Toast.LENGTH_LONG).show();
                    } else {
                        // This early return skips super.onActivityResult.
                        return;
                    }
                    break;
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
                // Ignored while a query runs; an empty box queries with no filter at all, because
                // initPageUtil cleared parameters.
                if (!querying) {
                    initPageUtil();
                    String quick_word = mEdTxtCarPlanNo.getText().toString().trim();
                    if (!TextUtils.isEmpty(quick_word)) {
                        parameters.put("car_plan_no",quick_word);
                    }
                    queryCarPlanList();
                }
                break;
        }
    }


    public void scanOnClick() {
        // The scanner opens only once camera permission is granted; a refusal does nothing.
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                UtilScan.goScanner(act_car_plan_list.this,act_car_plan_list.this);
            }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.CAMERA);
    }



    @Override
    protected void onPause() {
        super.onPause();
        // sd is null when its creation failed in onCreate.
        if(sd!=null){
            sd.stopScan();
        }
        // Paired with the registration in onResume, so scanner broadcasts are handled only while
        // the screen is in front.
        unregisterReceiver(mScanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);
    }

    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The barcode arrives as bytes plus a length and is decoded from that many bytes with
            // the platform default charset.
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            String recv_barcode = new String(barocode, 0, barocodelen);
            // Stops the scanner after each read, before the query check.
            sd.stopScan();
            // A barcode read while a query is running is dropped, not queued.
            if (!querying) {
                initPageUtil();
                parameters.put("car_plan_no", recv_barcode);
                queryCarPlanList();
            }
        }
    };
}
