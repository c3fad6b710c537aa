/*
 * Shows the finished work reports of one production order and lets the user open any row for
 * quality inspection. An order number can come from typing plus the query icon, from the camera
 * scanner through onActivityResult, or from a scanner broadcast. Each of these paths resets paging
 * with initPageUtil, puts po_no into parameters and calls queryWorkDataList. A Subscriber handles
 * the results: it updates pageUtil, appends the rows to both sWorkDataList and the adapter, and
 * refreshes the count, quantity and amount totals. Reaching the bottom of the list requests the
 * next page, guarded by querying. Returning from another screen reruns the query from page one
 * unless isfilter is set.
 */
package com.selvarel.packerp.pp.act;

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
import android.view.inputmethod.InputMethodManager;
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
import com.selvarel.packerp.pp.adapter.WorkdataQmListAdapter;
import com.selvarel.packerp.pp.service.PdaWorkDataService;
import com.selvarel.packerp.pp.vo.SWorkDataListVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/*
 * 报工质检明细(报工完成)
 */
public class act_work_qm_list extends PermissionActivity implements XListView.IXListViewListener{

    /**
     * parameters is serialized to JSON on every request, and initPageUtil empties it, so callers
     * must put po_no only after resetting.
     */
    private Map<String, Object> parameters = new HashMap<>();//查询条件
    /**
     * Holds the paging state echoed back by the server; pagenow 0 means no page is loaded yet, so
     * the next request asks for page 1.
     */
    private PageUtil pageUtil = new PageUtil();
    /**
     * Set by onLoadMore before the delayed query and cleared in onNext and onError, so only one
     * page request runs at a time.
     */
    private boolean querying = false;//正在查询
    private Handler handler = new Handler();
    /**
     * Rows are appended to this adapter and to sWorkDataList together, so an adapter row and the
     * same index in sWorkDataList refer to one record; item clicks and the totals read
     * sWorkDataList.
     */
    private WorkdataQmListAdapter workdateListAdapter = new WorkdataQmListAdapter(act_work_qm_list.this);
    private List<SWorkDataListVO> sWorkDataList = new ArrayList<>();//显示在界面中的集合

    @Bind(R.id.btn_header_back)     Button mBtnHeaderBack;//返回按钮
    @Bind(R.id.bt_scan)             ImageView mBtScan;//扫描按钮
    @Bind(R.id.ed_po_no)            EditText mEdPoNo;//生产订单编号
    @Bind(R.id.img_query)           ImageView mImgQuery;//查询按钮
    @Bind(R.id.lv_workdata_end_deti)  XListView mLvWorkdataEndDeti;//报工列表
    @Bind(R.id.tv_count)            TextView mTvCount;//总行数
    @Bind(R.id.tv_sum_ass)          TextView mTvSumAss;//数量合计
    @Bind(R.id.tv_sum_amount)       TextView mTvSumAmount;//金额合计
    @Bind(R.id.tv_query_time)       TextView mTvQueryTime;//查询时间
    @Bind(R.id.progressBar)         ProgressBar mProgressBar;//查询进度条
    /**
     * Created afresh in each afterTextChanged call on the main thread, so the runnables posted to
     * it run there.
     */
    private Handler mHandler;
    /**
     * Stays null when the ScanDevice constructor throws an Error in onCreate.
     */
    ScanDevice sd;

    /**
     * True while a scan started from this screen is pending, which keeps onRestart from rerunning
     * the query; cleared when a row is opened, so returning from the inspection screen reloads the
     * list.
     */
    private boolean isfilter = false;


    @Override
    protected void onPause() {
        super.onPause();
        if (sd != null) {
            sd.stopScan();
        }
        // Paired with the registration in onResume, so scan broadcasts are handled only between
        // onResume and onPause.
        unregisterReceiver(mScanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //动态注册广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);
    }

    //扫描广播接收器
    private static final String SCAN_ACTION = "scan.rcv.message";
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The payload arrives as raw bytes plus a length, and only the first length bytes are
            // decoded, using the platform default charset.
            byte barocode[] = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barocode, 0, barocodelen);
            sd.stopScan();
            // Setting the text also fires the TextWatcher, which updates the query icon.
            mEdPoNo.setText(barcodeStr);
            // Must run before the put below, because initPageUtil clears parameters.
            initPageUtil();
            parameters.put("po_no", barcodeStr);
            queryWorkDataList();
            Toast.makeText(act_work_qm_list.this, "扫描成功！", Toast.LENGTH_LONG).show();
        }
    };

    private String barcodeStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_work_qm_list);
        try {
            // If constructing ScanDevice throws an Error, the Error is swallowed and sd stays
            // null, which onPause checks for.
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        } catch (Error e) {
        }
        // Must follow setContentView, because the binder looks views up in the inflated layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)     //状态栏颜色
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)//解决使用ImmersionBar库后页面顶部与标题重叠问题
                .init();

        ShareData.loadWorkBaseData();//获取基础类型
        // No query runs here, so the list starts empty until an order number is entered or
        // scanned.
        initPageUtil();
        textChanged();


    }

    /**
     * Keeps the query icon's visibility in step with the order field's content.
     */
    private void textChanged() {
        mEdPoNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mHandler = new Handler();
                // The background thread only posts back to mHandler, so the visibility change
                // itself runs on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    //输入框正在输入编辑
                                    mImgQuery.setVisibility(View.VISIBLE);
                                    // The icon is shown first and then hidden again if the trimmed
                                    // text is empty; for example, a field holding only spaces
                                    // leaves it GONE.
                                    String po_no = mEdPoNo.getText().toString().trim();
                                    if(TextUtils.isEmpty(po_no)){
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
     * Resets paging to "no page loaded", empties the rows and the adapter, clears the querying
     * flag and the query conditions; it does not start a query itself.
     */
    private void initPageUtil(){
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        sWorkDataList.clear();
        querying = false;
        setWorkDataList();//初始化界面中的XListView
        parameters.clear();//初始化查询条件
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another screen, such as the inspection screen, reloads from page one so
        // the list shows the server's current data.
        if(!isfilter){
            SetFirstQueryParamter();
        }

    }

    /**
     * 设置第一次默认第一次查询条件
     */
    private void SetFirstQueryParamter() {
        //初始化参数
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        sWorkDataList.clear();
        querying = false;
        //设置XListView
        setWorkDataList();
        // Unlike initPageUtil, this leaves parameters untouched, so the reload reuses the last
        // po_no condition; if none was set, it queries with an empty condition map.
        queryWorkDataList();
    }


    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    /**
     * 按当前查询条件查询报工列表
     */
    private void queryWorkDataList() {

        // Handles one page request; onNext and onError both clear querying, so a failed page does
        // not block later loads.
        Subscriber<APIResult<List<SWorkDataListVO>>> sbqueryWorkDataList = new Subscriber<APIResult<List<SWorkDataListVO>>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                querying = false;

                Toast.makeText(act_work_qm_list.this,e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e,act_work_qm_list.this);
            }
            @Override
            public void onNext(APIResult<List<SWorkDataListVO>> listAPIResult) {

                // Paging fields are taken from every response whatever its result code, which
                // drives the next request; for example, after page 2 arrives, the next call asks
                // for page 3.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());

                // Only code 0 appends rows, code 1 shows the server's message, and any other code
                // just updates paging and clears the flag.
                if (listAPIResult.getResultCode() == 0) {
                    List<SWorkDataListVO> sWorkDataLists = listAPIResult.getData();
                    if (sWorkDataLists != null) {
                        for (SWorkDataListVO sWorkDataListVO : sWorkDataLists) {
                            sWorkDataList.add(sWorkDataListVO);
                            workdateListAdapter.add(sWorkDataListVO);
                        }
                    }
                    updateSumData();//统计行数和数量和金额
                    UtilCommonMethod.hideSoftInput(act_work_qm_list.this, mEdPoNo);//隐藏键盘
                    // This toast also appears when a later page comes back empty, not only when
                    // the first one does.
                    if (sWorkDataLists == null || sWorkDataLists.size() == 0) {
                        Toast.makeText(act_work_qm_list.this,
                                "该订单没有报工", Toast.LENGTH_SHORT).show();
                    }
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg=listAPIResult.getResultMessage();
                    Toast.makeText(act_work_qm_list.this,"查询失败："+msg, Toast.LENGTH_SHORT).show();
                }
                querying = false;
            }
        };
        //请求下一页
        int pagenow = pageUtil.getPagenow() + 1;
        PdaWorkDataService pdaWorkDataService = new PdaWorkDataService();
        // Requests pagenow + 1: right after initPageUtil pagenow is 0, so the first call fetches
        // page 1.
        pdaWorkDataService.queryWorkDataList(UtilJson.object2Json(parameters), pagenow, sbqueryWorkDataList);
    }

    /**
     * 函数功能描述:更新统计行数，数量总和，金额总和
     */
    private void updateSumData() {//表头中的统计
        // The quantity and amount totals cover every row loaded so far, while mTvCount shows the
        // server's total row count, which can exceed the loaded rows until all pages are fetched.
        double work_quantity_ass = 0;
        double amount = 0;
        for (SWorkDataListVO sWorkDataListVO : sWorkDataList) {
            work_quantity_ass += sWorkDataListVO.getWork_quantity_ass();
            amount += sWorkDataListVO.getAmount();
        }
        mTvCount.setText(pageUtil.getRowcount() + "");//查询结果的总行数
        // Rounds to two decimals: 3.14159 becomes 314.159, rounds to 314, and divides back to
        // 3.14.
        mTvSumAss.setText(Math.round(work_quantity_ass * 100.0) / 100.0 + "");//总数求和保留两位小数
        // Users whose sens_control is 1 see "*" in place of the amount total.
        if (ShareData.curUser.getSens_control() == 1) {
            mTvSumAmount.setText("*");//有无重要权限，没有显示“*”
        } else {
            mTvSumAmount.setText(Math.round(amount * 100.0) / 100.0 + "");//金额求和保留两位小数
        }
        mTvQueryTime.setText(String.format("查询时间：%s",
                UtilDatetime.formatDate(new Date(), "yyyy-MM-dd  HH:mm:ss")));
    }

    /**
     * 函数功能描述:初始化XListView的上拉加载和点击事件
     */
    private void setWorkDataList() {


        // With this activity as the listener, the list's load-more events reach onLoadMore;
        // pull-to-refresh stays off, which is why onRefresh is empty.
        mLvWorkdataEndDeti.setPullRefreshEnable(false);// 下拉刷新
        mLvWorkdataEndDeti.setPullLoadEnable(true);//上拉加载
        mLvWorkdataEndDeti.setAutoLoadEnable(true);
        mLvWorkdataEndDeti.setXListViewListener(this);
        // Clearing the adapter here keeps it aligned with sWorkDataList, which both callers empty
        // just before.
        workdateListAdapter.clear();
        mLvWorkdataEndDeti.setAdapter(workdateListAdapter);
        //item点击事件，进入item的质检
        mLvWorkdataEndDeti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(act_work_qm_list.this, act_work_qm.class);
                // The click position is one ahead of the row index, so subtracting one picks the
                // matching entry in sWorkDataList; that entry is cast to Serializable to go into
                // the bundle.
                Bundle bundle = new Bundle();
                //传递数据position - 1防止数组下标越界
                bundle.putSerializable("workdata_end_deti", (Serializable) sWorkDataList.get(position - 1));
                intent.putExtras(bundle);
                act_work_qm_list.this.startActivity(intent);
                // Clearing isfilter makes onRestart reload the list when the inspection screen
                // closes.
                isfilter=false;
            }
        });
    }

    /**
     * 下拉刷新未启用
     */
    @Override
    public void onRefresh() {
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        //数据加载完不让提示
        if(sWorkDataList.size()==pageUtil.getRowcount()){
            // When the rows reported by the server are all loaded, no request is made; right after
            // initPageUtil both counts are 0, so nothing loads until a query has returned rows.
            mLvWorkdataEndDeti.stopBottomMore();
        }else if(!querying){
            querying=true;
            // The request runs 500 ms later, and because querying is already set, further
            // load-more calls are rejected until onNext or onError clears it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryWorkDataList();
                }
            },500);
            // stopLoadMore is called at once, before the delayed request has run.
            mLvWorkdataEndDeti.stopLoadMore();
        }
    }




    /**
     * 函数功能描述: 查询按钮事件
     */
    @OnClick(R.id.img_query)
    public void bt_queryClick() {//查询按钮点击事件
        // Empty or whitespace-only input only shows a prompt and sends no request.
        String po_no = mEdPoNo.getText().toString().trim();
        if(TextUtils.isEmpty(po_no)){
            Toast.makeText(act_work_qm_list.this, "请录入订单", Toast.LENGTH_SHORT).show();
        }else{
            initPageUtil();
            // Added after initPageUtil, because that call clears parameters.
            parameters.put("po_no", po_no);//查询条件
            queryWorkDataList();
        }

    }


    /**
     * 弹出隐藏键盘
     * @param mEditText 输入框
     */
    private void hideSoftInput(EditText mEditText) {
        // Asks the input method to show the keyboard for mEditText and then hides it from that
        // field's window, so the keyboard ends up hidden.
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);// 显示键盘
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);// 隐藏键盘
    }

    /**
     * 查询开始
     */
    private void queryBegin() {
        mImgQuery.setClickable(false);//查询耗时，防止查询过程中重复查询
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses queryBegin, making the query icon clickable again and hiding the progress bar.
     */
    public void queryFinish() {
        mImgQuery.setClickable(true);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 单击扫码按钮，打开二维码扫描
     */
    @OnClick(R.id.bt_scan)
    public void scanOnClick() {
        // The scanner opens only once the camera permission is granted; if it is refused, nothing
        // happens.
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                // Set before launching, so that when this screen restarts on return, onRestart
                // skips its reload and the scanned result drives the query instead.
                isfilter=true;//标识过滤器
                UtilScan.goScanner(act_work_qm_list.this, act_work_qm_list.this);
            }
            @Override
            public void noPermission() {
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * 处理扫码界面返回的结果
     *
     * @param requestCode 标签
     * @param resultCode  结果状态码
     * @param data        数据
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The result for request code 1001 carries the scanned text in result_content,
                // which becomes both the field text and the new po_no condition.
                case 1001:
                    if (data != null) {
                        String type = data.getStringExtra("result_code_type");
                        String content = data.getStringExtra("result_content");
                        mEdPoNo.setText(content);
                        isfilter=true;//标识过滤器
                        // Resets paging before the put below, since initPageUtil clears
                        // parameters.
                        initPageUtil();
                        parameters.put("po_no", content);//查询条件
                        queryWorkDataList();
                        Toast.makeText(act_work_qm_list.this, "扫描成功！", Toast.LENGTH_LONG).show();
                    } else {
                        // With no data, the method returns early and super.onActivityResult is not
                        // called.
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        // Other request codes and non-OK results go straight to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }




}
