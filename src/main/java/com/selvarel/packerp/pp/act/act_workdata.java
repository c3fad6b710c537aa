/*
 * Lists the current user's work-time reports, by default for today, and pages through them in an
 * XListView. It also opens the report screen for an order number that is typed, scanned with the
 * camera or scanned by a hardware scanner. onCreate loads base data, queries the first page and,
 * when ShareData remembers no machine or band, fetches the user's latest report to fill them in.
 * parameters and pageUtil are shared state: initPageUtil resets them with the list, then
 * queryWorkDataList asks for the next page and appends the rows. isfilter and queryScreenOpen
 * decide whether onRestart reloads today's list.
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
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.AppBaseDataService;
import com.selvarel.packerp.basedata.vo.CMacStepVO;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PageUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.UtilScan;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.pp.adapter.WorkdataListAdapter;
import com.selvarel.packerp.pp.service.PdaWorkDataService;
import com.selvarel.packerp.pp.vo.SWorkDataListVO;
import com.selvarel.packerp.sd.service.SorderService;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_workdata extends PermissionActivity implements XListView.IXListViewListener {
    /**
     * 报工查询页面的请求码
     */
    private final int RESULT_QUERY_CODE = 2;
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.bt_scan)
    ImageView mBtScan;
    @Bind(R.id.ed_po_no)
    EditText mEdPoNo;
    @Bind(R.id.img_query)
    ImageView mImgQuery;
    @Bind(R.id.lv_workdata_end_deti)
    XListView mLvWorkdataEndDeti;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.tv_sum_ass)
    TextView mTvSumAss;
    @Bind(R.id.tv_sum_amount)
    TextView mTvSumAmount;
    @Bind(R.id.tv_query_time)
    TextView mTvQueryTime;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    /**
     * Filter sent as JSON with every page request: either today's date range plus the user, or the
     * map returned by the query screen.
     */
    private Map<String, Object> parameters = new HashMap<>();
    /**
     * Paging state copied from each server reply; a pagenow of 0 means no page has been loaded
     * yet.
     */
    private PageUtil pageUtil = new PageUtil();
    private boolean querying = false;//查询中状态，防止重复查询
    private Handler mHandler;
    //扫描头设备
     ScanDevice sd ;
    private static final String SCAN_ACTION = "scan.rcv.message";//扫描结束action
    /**
     * Main-thread handler that onLoadMore uses to delay the next page request.
     */
    private Handler handler = new Handler();
    /**
     * The adapter and sWorkDataList receive the same rows in the same order, so item clicks and
     * totals can read rows by index.
     */
    private WorkdataListAdapter workdateListAdapter = new WorkdataListAdapter(this);
    private List<SWorkDataListVO> sWorkDataList = new ArrayList<>();
    /**
     * True once the query screen's filter is applied; it stops onRestart from replacing that
     * filter with today's query until an order is opened.
     */
    private boolean isfilter = false;
    /**
     * True while the query screen is open, so onRestart leaves the list to onActivityResult.
     */
    private boolean queryScreenOpen = false;
    private  String barcodeStr;

    /**
     * Handles results broadcast by the hardware scanner while the screen is resumed.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent){

            // The broadcast carries raw bytes under "barocode" and the valid byte count under
            // "length"; only that many bytes are decoded, using the platform default charset.
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barocode, 0, barocodelen);
            //暂停扫描
            sd.stopScan();
            // Setting the text also fires the TextWatcher, so the query image is shown before the
            // order lookup starts.
            mEdPoNo.setText(barcodeStr);
            queryOrder(barcodeStr);
            Toast.makeText(act_workdata.this, "扫描成功！", Toast.LENGTH_LONG).show();
        }

    };



    /**
     * Stops scanning and unregisters the receiver; this must pair with the registration in
     * onResume, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (sd != null) {
            sd.stopScan();
        }
        unregisterReceiver(mScanReceiver);
    }

    /**
     * Scanner broadcasts are received only while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_workdata);

        // Any Error thrown while the scan device is set up is swallowed so the screen still opens;
        // if the constructor itself fails, sd stays null, which onPause checks.
        try {
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        } catch (Error e) {

        }

        // Must run after setContentView so that the bound IDs exist in the inflated layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        ShareData.loadWorkBaseData();
        SetFirstQueryParamter();
        // The latest report is fetched only when both the last machine name and the last band name
        // are null; if either is already cached, nothing is fetched.
        if (ShareData.mac_nameLast == null && ShareData.work_band_nameLast == null) {
            queryLastWorkData();
        }
        textChanged();

    }

    /**
     * 查询当前用户最近一次报工，记住机台和班组
     */
    private void queryLastWorkData() {
        Subscriber<APIResult<List<SWorkDataListVO>>> sbQueryLastWorkData = new Subscriber<APIResult<List<SWorkDataListVO>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ShareData.onError(e, act_workdata.this);
            }

            @Override
            public void onNext(APIResult<List<SWorkDataListVO>> apiResult) {
                // Takes the last element of the returned list as the most recent report; with
                // three rows, index is 3 and get(2) is used. An empty list leaves ShareData
                // unchanged, and result codes other than 0 and 1 are ignored without a message.
                if (apiResult.getResultCode() == 0) {
                    List<SWorkDataListVO> sWorkDataListVOs = apiResult.getData();
                    int index = sWorkDataListVOs.size();
                    if (index > 0) {
                        SWorkDataListVO sWorkDataListVO = sWorkDataListVOs.get(index - 1);
                        ShareData.mac_noLast = sWorkDataListVO.getMac_no();
                        ShareData.mac_nameLast = sWorkDataListVO.getMac_name();
                        // Machine steps for the remembered machine are requested asynchronously,
                        // before the band name is stored.
                        queryMacStep(sWorkDataListVO.getMac_no());
                        ShareData.work_band_nameLast = sWorkDataListVO.getBand_name();
                    }
                }
                if (apiResult.getResultCode() == 1) {
                    String message = apiResult.getResultMessage();
                    Toast.makeText(act_workdata.this, message, Toast.LENGTH_SHORT).show();
                }
            }

        };

        PdaWorkDataService pdaWorkDataService = new PdaWorkDataService();
        pdaWorkDataService.queryLastWorkData(ShareData.curUser.getUser_no(), sbQueryLastWorkData);
    }

    /**
     * 查询机台工序
     *
     * @param mac_no 机台编号
     */
    private void queryMacStep(String mac_no) {
        Subscriber<APIResult<List<CMacStepVO>>> sbqueryMacStep = new Subscriber<APIResult<List<CMacStepVO>>>() {

            @Override
            public void onCompleted() {

            }

            // Errors are ignored here, so ShareData.macStepVOs keeps whatever value it had before.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(APIResult<List<CMacStepVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    // On success the machine's step list replaces the shared one outright.
                    ShareData.macStepVOs = listAPIResult.getData();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_workdata.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

        };

        AppBaseDataService appBaseDataService = new AppBaseDataService();
        appBaseDataService.queryMacStep(mac_no, sbqueryMacStep);
    }

    /**
     * EditText动态监听
     * 监听po_no,po_no不为空时img_query可见
     */
    private void textChanged() {
        mEdPoNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit creates a Handler on the main thread and a short-lived thread that only
            // posts back to it. The posted code shows mImgQuery and hides it again when the
            // trimmed text is empty, so "  " hides it and " P1" shows it.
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

    /**
     * Resets paging to zero, empties the list copy and, through setWorkDataList, the adapter,
     * releases querying and empties parameters.
     */
    private void initPageUtil() {
        //重置分页功能
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        sWorkDataList.clear();
        querying = false;

        setWorkDataList();
        // Cleared last, so callers must put their filter values into parameters after calling this
        // method, not before.
        parameters.clear();
    }

    /**
     * Reloads today's first page when the user comes back from another screen, unless a
     * query-screen filter is active or the query screen is still open. onRestart runs before
     * onActivityResult, which is why queryScreenOpen is cleared there and not here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isfilter && !queryScreenOpen) {
            SetFirstQueryParamter();
        }
    }

    /**
     * 查询第一页
     */
    private void SetFirstQueryParamter() {
        // Both date bounds get the same yyyy-MM-dd string, so the filter covers only today for the
        // current user.
        initPageUtil();
        String date_str = UtilDatetime.formatDate(new Date(), "yyyy-MM-dd");
        parameters.put("work_date_from", date_str);
        parameters.put("work_date_to", date_str);
        parameters.put("work_user_no", ShareData.curUser.getUser_no());
        queryWorkDataList();
    }


    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    /**
     * 得到申报工时行表WorkDataList
     */
    private void queryWorkDataList() {
        // The request runs asynchronously; its reply appends the rows and releases the querying
        // flag.
        Subscriber sbqueryWorkDataList = new Subscriber<APIResult<List<SWorkDataListVO>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                querying = false;
                ShareData.onError(e, act_workdata.this);
            }

            @Override
            public void onNext(APIResult<List<SWorkDataListVO>> listAPIResult) {

                // The paging fields are copied before the result code is checked, so a failed
                // reply still updates pageUtil.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());

                if (listAPIResult.getResultCode() == 0) {
                    List<SWorkDataListVO> sWorkDataLists = null;
                    sWorkDataLists = listAPIResult.getData();
                    // Each row goes to both sWorkDataList and the adapter so that the two stay
                    // aligned by index.
                    for (SWorkDataListVO sWorkDataListVO : sWorkDataLists) {
                        sWorkDataList.add(sWorkDataListVO);
                        workdateListAdapter.add(sWorkDataListVO);
                    }
                    updateSumData();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_workdata.this, msg, Toast.LENGTH_SHORT).show();
                }

                // querying is released only when the reply arrives, so onLoadMore sends no second
                // request in the meantime; onError releases it too.
                querying = false;
            }

        };

        // Requests the page after the last one loaded: page 1 after initPageUtil, then page 3 once
        // a reply has set pagenow to 2.
        int pagenow = pageUtil.getPagenow() + 1;
        PdaWorkDataService pdaWorkDataService = new PdaWorkDataService();
        pdaWorkDataService.queryWorkDataList(UtilJson.object2Json(parameters), pagenow, sbqueryWorkDataList);

    }

    private void updateSumData() {
        // The sums cover only the rows loaded so far, while the count shows the server's total row
        // count; with 20 of 45 rows loaded, the count reads 45 and the sums cover 20 rows.
        double work_quantity_ass = 0;
        double amount = 0;
        for (SWorkDataListVO sWorkDataListVO : sWorkDataList) {
            work_quantity_ass += sWorkDataListVO.getWork_quantity_ass();
            amount += sWorkDataListVO.getAmount();
        }

        mTvCount.setText(pageUtil.getRowcount() + "");
        // Rounds to two decimals: 3.14159 becomes 314.159, which rounds to 314 and is shown as
        // 3.14.
        mTvSumAss.setText(Math.round(work_quantity_ass * 100) / 100.0 + "");
        // When the user's sens_control is 1, the amount is shown as "*" instead of a number.
        if (ShareData.curUser.getSens_control() == 1) {
            mTvSumAmount.setText("*");
        } else {
            mTvSumAmount.setText(Math.round(amount * 100) / 100.0 + "");
        }
        mTvQueryTime.setText(String.format("查询时间：%s", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd  HH:mm:ss")));
    }


    /**
     * Sets the list up for load-more only, clears the adapter and attaches it again with this
     * activity as listener; initPageUtil calls this on every reset.
     */
    private void setWorkDataList() {
        mLvWorkdataEndDeti.setPullRefreshEnable(false);
        mLvWorkdataEndDeti.setPullLoadEnable(true);
        mLvWorkdataEndDeti.setAutoLoadEnable(true);
        mLvWorkdataEndDeti.setXListViewListener(this);
        workdateListAdapter.clear();
        mLvWorkdataEndDeti.setAdapter(workdateListAdapter);
        mLvWorkdataEndDeti.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(act_workdata.this, act_workdata_end.class);
                Bundle bundle = new Bundle();
                // The click position is one greater than the row index, so position 1 opens
                // sWorkDataList.get(0).
                bundle.putSerializable("workdata_end_deti", (Serializable) sWorkDataList.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

    }

    /**
     * Pull-to-refresh is switched off in setWorkDataList, so this method stays empty.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Stops once every row the server reported has been loaded; this includes 0 of 0 rows.
     * Otherwise it schedules the next page for 500 ms later and ends the loading indicator at
     * once. While querying is set, further calls do nothing.
     */
    @Override
    public void onLoadMore() {
        if (sWorkDataList.size() == pageUtil.getRowcount()) {
            mLvWorkdataEndDeti.stopBottomMore();
        } else if (!querying) {
            querying = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryWorkDataList();
                }
            }, 500);
            mLvWorkdataEndDeti.stopLoadMore();
        }
    }

    /**
     * 查询PO
     */
    @OnClick(R.id.img_query)
    public void bt_queryClick() {
        // The input is trimmed first; an empty entry shows a prompt instead of sending a query.
        String po_no = mEdPoNo.getText().toString().trim();
        if (TextUtils.isEmpty(po_no)) {
            Toast.makeText(this, "请录入订单", Toast.LENGTH_SHORT).show();
        } else {
            queryOrder(po_no);
        }
    }

    /**
     * 查询订单，成功后打开报工页面
     *
     * @param po_no 订单号
     */
    private void queryOrder(String po_no) {
        Subscriber sbQueryOrder = new Subscriber<APIResult<SOrderPDAViewVO>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                queryFinish();
                ShareData.onError(e, act_workdata.this);
            }

            @Override
            public void onNext(APIResult<SOrderPDAViewVO> sOrderPDAViewVOAPIResult) {

                // On success isfilter is cleared, so returning from the report screen lets
                // onRestart reload today's list.
                if (sOrderPDAViewVOAPIResult.getResultCode() == 0) {
                    hideSoftInput(mEdPoNo);
                    isfilter = false;
                    Intent intent = new Intent(act_workdata.this, act_workdata_end.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("order", (Serializable) sOrderPDAViewVOAPIResult.getData());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Any non-zero result code is reported as a missing order.
                    Toast.makeText(act_workdata.this, "订单不存在", Toast.LENGTH_SHORT).show();
                }

                queryFinish();
            }

        };
        // queryBegin disables the query image until queryFinish runs from either onNext or
        // onError.
        queryBegin();
        SorderService sorderService = new SorderService();
        sorderService.queryOrder(po_no, sbQueryOrder);
    }

 /*关闭软键盘*/
    private void hideSoftInput(EditText ed) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(ed, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(ed.getWindowToken(), 0);
    }

    private void queryBegin() {
        mImgQuery.setClickable(false);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void queryFinish() {
        mImgQuery.setClickable(true);
        mProgressBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_scan)
    public void scanOnClick() {
        //扫码
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            // The scanner opens only after camera permission is granted; a refusal does nothing.
            @Override
            public void hasPermission() {
                UtilScan.goScanner(act_workdata.this, act_workdata.this);
            }

            @Override
            public void noPermission() {
            }
        }, Manifest.permission.CAMERA);
    }


    @OnClick(R.id.ibt_menu)
    public void menuClicked(View view) {
        showPopupMenu(view);
    }

    private void showPopupMenu(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.workdata_menu, popupMenu.getMenu());
        /**popup菜单点击事件*/
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.item_workdata_query) {
                    Intent intent = new Intent(getApplication(), act_workdata_query.class);
                    // Set before the launch so that onRestart does not reload today's list while
                    // the query screen is returning its result.
                    queryScreenOpen = true;
                    startActivityForResult(intent, RESULT_QUERY_CODE);
                }
                if (item.getItemId() == R.id.item_sch_list) {
                    Intent intent = new Intent(getApplication(), act_sch_list.class);
                    startActivity(intent);
                }
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });
        popupMenu.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared for any result code, including a cancel, so later restarts reload the list
        // normally.
        if (requestCode == RESULT_QUERY_CODE) {
            queryScreenOpen = false;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_QUERY_CODE:
                    if (data != null) {
                        // initPageUtil clears the old parameters and the list first; the returned
                        // "maps" extra then becomes the filter, and isfilter stops onRestart from
                        // replacing it.
                        initPageUtil();
                        isfilter = true;
                        parameters = (Map<String, Object>) data.getExtras().get("maps");
                        queryWorkDataList();
                    }
                    break;
                case 1001://扫码返回
                    if (data != null) {
                        String type = data.getStringExtra("result_code_type");
                        String content = data.getStringExtra("result_content");
                        // Follows the same path as a hardware scan: the field is filled, which
                        // fires the TextWatcher, and then the order is queried.
                        mEdPoNo.setText(content);
                        queryOrder(content);
                        Toast.makeText(this, "扫描成功！", Toast.LENGTH_LONG).show();
                    } else {
                        return;
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
