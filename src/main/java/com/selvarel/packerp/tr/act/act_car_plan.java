/*
 * Shows one delivery plan and lets the user scan its orders in or out. The plan header comes from
 * the intent, its detail rows come from CarPlanService, and the rows are split into a to-scan list
 * and a scanned list; bt_state picks which list the ListView shows. An order number can arrive
 * from the text box, the camera scanner result or a scan broadcast. getPo_no parses a scanned
 * barcode, and queryOrder looks the order up and then adds it to the plan, scans it out or offers
 * to delete its row. Each successful change goes through initCarPlanData, which clears the scan
 * fields and lists and reloads them from the server.
 */
package com.selvarel.packerp.tr.act;

import android.Manifest;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilScan;
import com.selvarel.packerp.sd.service.SorderService;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;
import com.selvarel.packerp.tr.adapter.CarPlanAdapter;
import com.selvarel.packerp.tr.service.CarPlanService;
import com.selvarel.packerp.tr.vo.TCarPlanDetiVO;
import com.selvarel.packerp.tr.vo.TCarPlanVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 发货计划
 */
public class act_car_plan extends PermissionActivity {
    @Bind(R.id.lv_car_plan)
    ListView mLvCarPlan;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.img_query)
    ImageView mImgQuery;
    @Bind(R.id.btn_car_plan_todo)
    Button mBtnCarPlanTodo;
    @Bind(R.id.btn_car_plan_end)
    Button mBtnCarPlanEnd;
    @Bind(R.id.edTxt_po_no)
    EditText mEdTxtPoNo;
    @Bind(R.id.tv_car_plan_no)
    TextView tv_car_plan_no;
    @Bind(R.id.tv_car_no)
    TextView tv_car_no;
    /**
     * Plan header passed in the intent. When it is absent, t_car_plan_id keeps its default of 0
     * and every service call uses id 0.
     */
    private TCarPlanVO tCarPlanList;
    private int t_car_plan_id;
    /**
     * Full detail list from the last successful query; queryOrder searches it by po_no. The query
     * replaces this reference with the server's list instead of filling it.
     */
    private List<TCarPlanDetiVO> mTCarPlanDetiVOList = new ArrayList<>();
    /**
     * Rows whose confirm_quantity is zero or less, or whose confirm or delivery quantity is null.
     * Shown while bt_state is 0.
     */
    private List<TCarPlanDetiVO> mTCarPlanDetiVOListToDo = new ArrayList<>();
    /**
     * Rows with a positive confirm_quantity and a non-null delivery quantity. Shown while bt_state
     * is 1.
     */
    private List<TCarPlanDetiVO> mTCarPlanDetiVOListEnd = new ArrayList<>();
    private CarPlanAdapter carPlanAdapter = new CarPlanAdapter(this);

    private String recv_barcode = "";                               //扫描条码
    private int po_no_type = 0;                                            //扫描类型    0扫描单号，1扫描看板
    private String po_no;

    /**
     * Filled from the second and third '+'-separated parts of a scanned barcode, and reset to 0 by
     * initCarPlanData.
     */
    private int stack_index;                                               //层号
    private int stack_quantity;                                            //堆叠数量

    /**
     * Besides choosing the shown list, this decides which list the row positions in item clicks
     * and delete clicks index into.
     */
    private int bt_state = 0;                                               //状态

    private int scan_po_no = 1;                                     //发货是否扫描订单号    0代表不需扫描，1代表需要扫描

    ScanDevice sd;
    private Handler mHandler;
    /**
     * Broadcast action that onResume registers mScanReceiver for.
     */
    private static final String SCAN_ACTION = "scan.rcv.message";      //扫描结束action

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_car_plan);
        try {
            sd = new ScanDevice();                                      //扫描声明
            sd.setOutScanMode(0);
        } catch (Error e) {
        }
        // Binding must follow setContentView, because the views are found in the inflated layout,
        // and must precede the setText calls below.
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // The plan number and car number labels are set only when their values are non-null;
        // otherwise the label keeps its layout text.
        tCarPlanList = (TCarPlanVO) getIntent().getSerializableExtra("tCarPlanList");
        if (tCarPlanList != null) {
            t_car_plan_id = tCarPlanList.getT_car_plan_id();
            if (tCarPlanList.getCar_plan_no() != null) {
                tv_car_plan_no.setText("单号:"+tCarPlanList.getCar_plan_no());
            }
            if (tCarPlanList.getCar_no() != null) {
                tv_car_no.setText("车号:"+tCarPlanList.getCar_no());
            }

        }
        // initUtil attaches the adapter and the item click handler before the first query fills
        // the lists.
        initUtil();
        bt_state = 0;
        queryCarPlanOrderList(t_car_plan_id);//查询所有
        textChanged();
    }

    /**
     * 获取po_no
     */
    private void getPo_no(String recv_barcode) {
        // A barcode with '+' is split into order number, layer number and stack count, and
        // po_no_type becomes 1. For example, "A123+2+10" gives po_no "A123", stack_index 2 and
        // stack_quantity 10. Without '+', the whole text is the order number and po_no_type is 0.
        // An empty or missing part leaves the earlier stack value unchanged, and a non-numeric
        // part makes Integer.valueOf throw NumberFormatException.
        if (recv_barcode.contains("+")) {
            po_no_type = 1;
            // split takes a regular expression, so the plus sign is escaped. Trailing empty
            // strings are dropped, so "A123+" yields one element, which is why each part is
            // guarded by the array length.
            String[] bar_code = recv_barcode.split("\\+");
            po_no = bar_code.length > 0 ? bar_code[0] : "";
            String bar_look_deti = bar_code.length > 1 ? bar_code[1] : "";
            String stock_index = bar_code.length > 2 ? bar_code[2] : "";
            if (bar_look_deti != null && !bar_look_deti.equals("")) {
                stack_index = Integer.valueOf(bar_look_deti);
            }
            if (stock_index != null && !stock_index.equals("")) {
                stack_quantity = Integer.valueOf(stock_index);
            }
        } else {
            po_no_type = 0;
            po_no = recv_barcode;
        }
        // The lookup runs only for a non-empty order number; "+2" splits into "" and "2", so it
        // sets stack_index but makes no query.
        if (po_no != null && !po_no.equals("")) {
            queryOrder(po_no);
        }
    }

    /**
     * 根据po_no查询订单
     *
     * @param po_no
     */
    private void queryOrder(String po_no) {
        // onNext and onError both end with queryFinish, which undoes queryBegin and makes the
        // query icon clickable again.
        Subscriber<APIResult<SOrderPDAViewVO>> sbQueryOrder = new Subscriber<APIResult<SOrderPDAViewVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_car_plan.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_car_plan.this);
                queryFinish();
            }

            @Override
            public void onNext(APIResult<SOrderPDAViewVO> sOrderPDAViewVOAPIResult) {
                if (sOrderPDAViewVOAPIResult.getResultCode() == 0) {
                    SOrderPDAViewVO orderVO = sOrderPDAViewVOAPIResult.getData();

                    Boolean isExist = false;
                    int confirm_quantity = 0;
                    int t_car_plan_deti_id = 0;
                    int quantity = 0;
                    // The first row whose po_no equals the order's po_no wins. A null confirm
                    // quantity or detail id on that row leaves the 0 default.
                    for (TCarPlanDetiVO mTCarPlanDetiVO : mTCarPlanDetiVOList) {
                        if (orderVO.getPo_no().equals(mTCarPlanDetiVO.getPo_no())) {
                            isExist = true;
                            if (mTCarPlanDetiVO.getConfirm_quantity() != null) {
                                confirm_quantity = mTCarPlanDetiVO.getConfirm_quantity();
                            }

                            if (mTCarPlanDetiVO.getT_car_plan_deti_id() != null) {
                                t_car_plan_deti_id = mTCarPlanDetiVO.getT_car_plan_deti_id();
                            }

                            break;
                        }
                    }


                    // The quantity sent is what remains to ship, for example 100 ordered minus 30
                    // stocked out gives 70. It stays 0 when either value is null.
                    if (orderVO.getOrder_quantity() != null && orderVO.getStock_out_quantity() != null) {
                        quantity = orderVO.getOrder_quantity() - orderVO.getStock_out_quantity();
                    }
                    int s_order_id = orderVO.getS_order_id();

                    // There are three outcomes. An order not in the plan asks before adding it. An
                    // order in the plan with nothing confirmed is scanned out at once. An order
                    // already confirmed offers to delete its detail row, so scanning the same
                    // order twice moves it back out.
                    if (!isExist) {
                        isaddCarPlan(s_order_id, quantity);
                    } else {

                        if (confirm_quantity <= 0) {
                            stockOutScan(t_car_plan_id, s_order_id, quantity);
                        } else {
                            deleteCarPlan(t_car_plan_deti_id);
                        }
                    }
                } else {
                    Toast.makeText(act_car_plan.this, "订单不存在", Toast.LENGTH_SHORT).show();
                }

                queryFinish();
            }
        };

        queryBegin();
        SorderService sorderService = new SorderService();
        sorderService.queryOrder(po_no, sbQueryOrder);
    }

    /**
     * 显示查询动画
     */
    private void queryBegin() {
        mImgQuery.setClickable(false);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 停止查询动画
     */

    public void queryFinish() {
        mImgQuery.setClickable(true);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 是否加入到配送单
     */
    public void isaddCarPlan(int s_order_id, int stockout_quantity) {

        // Only the positive button continues, passing the quantity unchanged to stockOutScan. The
        // negative button just closes the dialog.
        AlertDialog.Builder builder_check = new AlertDialog.Builder(this);
        builder_check.setTitle("提示");
        builder_check.setMessage("是否加入到该配载单?");

        builder_check.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                stockOutScan(t_car_plan_id, s_order_id, stockout_quantity);
                dialog.dismiss();
            }
        });
        builder_check.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // 显示
        builder_check.create().show();
    }


    /**
     * 生成配送明细
     *
     * @pram t_car_plan_id      配送单id
     * @pram s_order_id         订单id
     * @pram stock_quantity     发货数量
     */
    private void stockOutScan(int t_car_plan_id, int s_order_id, int stock_quantity) {
        // Result code 0 reloads the whole screen through initCarPlanData, and code 1 shows the
        // server's message. saveFinish hides the progress bar in every outcome, including errors.
        Subscriber<APIResult<List<TCarPlanDetiVO>>> sbstockOutScan = new Subscriber<APIResult<List<TCarPlanDetiVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_car_plan.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_car_plan.this);
                saveFinish();
            }

            @Override
            public void onNext(APIResult<List<TCarPlanDetiVO>> listAPIResult) {
                // 成功展示
                if (listAPIResult.getResultCode() == 0) {
                    initCarPlanData();
                }

                if (listAPIResult.getResultCode() == 1) {
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_car_plan.this, message, Toast.LENGTH_SHORT).show();
                }
                saveFinish();
            }
        };
        saveBegin();
        CarPlanService carPlanService = new CarPlanService();
        if (po_no_type == 1 && scan_po_no == 0) {
            carPlanService.stockOutScan(t_car_plan_id, s_order_id, "", stock_quantity, sbstockOutScan);
        } else {
            carPlanService.stockOutScan(t_car_plan_id, s_order_id, "", stock_quantity, sbstockOutScan);
        }

    }

    /**
     * 显示保存动画
     */
    private void saveBegin() {
        // Unlike queryBegin, this leaves the query icon clickable.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 停止保存动画
     */
    public void saveFinish() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 输入框输入变化
     */

    private void textChanged() {
        // After each edit, the query icon is visible only while the trimmed text is non-empty.
        mEdTxtPoNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Handler is created inside afterTextChanged, which runs on the main thread,
                // so it posts to the main looper. The worker thread only posts, so the view
                // changes still run on the main thread.
                mHandler = new Handler();

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mImgQuery.setVisibility(View.VISIBLE);
                                    String po_no = mEdTxtPoNo.getText().toString().trim();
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
     * 初始化数据
     */
    private void initUtil() {

        // The query only appends to the to-scan and scanned lists, so they must be emptied first;
        // without this, a reload would show every row twice.
        mTCarPlanDetiVOListToDo.clear();
        mTCarPlanDetiVOListEnd.clear();
        mTCarPlanDetiVOList.clear();
        carPlanAdapter.clear();
        mLvCarPlan.setAdapter(carPlanAdapter);
        carPlanAdapter.setClickListener(delectClickListener);
        // The clicked position indexes the list that matches bt_state, which is the list
        // setAdapter last gave the adapter. The chosen row is handed to act_car_plan_stock_out
        // under the key TCarPlanDetiVO.
        mLvCarPlan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(act_car_plan.this, act_car_plan_stock_out.class);
                Bundle bundle = new Bundle();
                if (bt_state == 0) {
                    bundle.putSerializable("TCarPlanDetiVO", (Serializable) mTCarPlanDetiVOListToDo.get(position));
                }
                if (bt_state == 1) {
                    bundle.putSerializable("TCarPlanDetiVO", (Serializable) mTCarPlanDetiVOListEnd.get(position));
                }
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 查询配送单list
     *
     * @pram t_car_plan_id 配送单id
     */

    private void queryCarPlanOrderList(int t_car_plan_id) {
        // This query shows no progress bar, so neither callback hides one. A result code other
        // than 0 or 1 is ignored silently.
        Subscriber<APIResult<List<TCarPlanDetiVO>>> sbqueryCarPlanOrderList = new Subscriber<APIResult<List<TCarPlanDetiVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_car_plan.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_car_plan.this);
            }

            @Override
            public void onNext(APIResult<List<TCarPlanDetiVO>> listAPIResult) {
                // 成功展示
                if (listAPIResult.getResultCode() == 0) {
                    // Replacing the field means later queryOrder calls search the freshly loaded
                    // rows.
                    mTCarPlanDetiVOList = listAPIResult.getData();

                    //展示已扫和未扫（大于0）
                    for (TCarPlanDetiVO tarPlanDeti : mTCarPlanDetiVOList) {
                        // A row counts as scanned only when both quantities are present and
                        // confirm_quantity is positive. A row with either value null is treated as
                        // still to scan.
                        if (tarPlanDeti.getConfirm_quantity() != null && tarPlanDeti.getDeli_quantity() != null) {
                            if (tarPlanDeti.getConfirm_quantity() > 0) {
                                mTCarPlanDetiVOListEnd.add(tarPlanDeti);
                            } else {
                                mTCarPlanDetiVOListToDo.add(tarPlanDeti);
                            }
                        } else {
                            mTCarPlanDetiVOListToDo.add(tarPlanDeti);
                        }
                    }
                    // In each list, the first row of every run of equal delivery positions gets
                    // index_no -1. For example, positions A, A, B mark the first and third rows.
                    // Each run check starts from the empty string, so a list's first row is marked
                    // unless its position is empty.
                    String postionEnd = "";
                    String postionToDo = "";
                    for (TCarPlanDetiVO tarPlanDeti : mTCarPlanDetiVOListEnd) {
                        String address = tarPlanDeti.getDeli_postion();
                        if (!address.equals(postionEnd)) {
                            tarPlanDeti.setIndex_no(-1);
                            postionEnd = address;
                        }

                    }
                    for (TCarPlanDetiVO tarPlanDeti : mTCarPlanDetiVOListToDo) {
                        String address = tarPlanDeti.getDeli_postion();
                        if (!address.equals(postionToDo)) {
                            tarPlanDeti.setIndex_no(-1);
                            postionToDo = address;
                        }

                    }

                    // The two tab buttons show how many rows each list holds.
                    mBtnCarPlanEnd.setText("已扫描 " + mTCarPlanDetiVOListEnd.size());
                    mBtnCarPlanTodo.setText("待扫描 " + mTCarPlanDetiVOListToDo.size());

                    setAdapter();
                    Toast.makeText(act_car_plan.this, "查询成功", Toast.LENGTH_SHORT).show();
                }

                if (listAPIResult.getResultCode() == 1) {
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_car_plan.this, "查询失败：" + message, Toast.LENGTH_SHORT).show();
                }
            }
        };
        CarPlanService carPlanService = new CarPlanService();
        carPlanService.queryCarPlanOrderList(t_car_plan_id, sbqueryCarPlanOrderList);

    }

    /**
     * Coming back to this screen reloads the plan so the lists match the server again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initCarPlanData();
    }

    /**
     * Each successful scan-out, each successful deletion and each restart go through here. The
     * scan fields are cleared, so a stale po_no_type or stack value cannot carry over into the
     * next scan.
     */
    private void initCarPlanData() {
        recv_barcode = "";
        stack_quantity = 0;
        stack_index = 0;
        po_no = "";
        po_no_type = 0;
        initUtil();
        queryCarPlanOrderList(t_car_plan_id);
    }

    /**
     * The two tab buttons only switch bt_state and rebind without reloading. After a switch,
     * positions in item and delete clicks refer to the newly shown list.
     */
    @OnClick({R.id.btn_header_back, R.id.btn_scan, R.id.img_query, R.id.btn_car_plan_todo, R.id.btn_car_plan_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_header_back:                      //返回按钮
                finish();
                break;
            case R.id.btn_scan:                             //扫描按钮
                scanClicked();
                break;
            case R.id.img_query:                        //搜索按钮
                QueryOnClick();
                break;
            case R.id.btn_car_plan_todo:                   //未扫
                bt_state = 0;
                setAdapter();
                break;
            case R.id.btn_car_plan_end:                   //已扫
                bt_state = 1;
                setAdapter();
                break;
        }
    }

    /*
     *订单号查询按钮
     *
     */
    public void QueryOnClick() {
        // Typed input is always treated as a plain order number: po_no_type is forced to 0 and no
        // '+' parsing happens, unlike scanned input.
        po_no = mEdTxtPoNo.getText().toString().trim();
        if (!TextUtils.isEmpty(po_no)) {
            po_no_type = 0;
            queryOrder(po_no);
        } else {
            Toast.makeText(act_car_plan.this, "订单号为空", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        // Any bt_state other than 0 shows the scanned list. The active tab is highlighted and the
        // other is greyed.
        if (bt_state == 0) {
            carPlanAdapter.setTCarPlanDetiList(mTCarPlanDetiVOListToDo);
            mBtnCarPlanTodo.setBackgroundResource(R.drawable.button_yes_style);
            mBtnCarPlanEnd.setBackgroundResource(R.drawable.button_gray_style);
        } else {
            carPlanAdapter.setTCarPlanDetiList(mTCarPlanDetiVOListEnd);
            mBtnCarPlanTodo.setBackgroundResource(R.drawable.button_gray_style);
            mBtnCarPlanEnd.setBackgroundResource(R.drawable.button_yes_style);
        }
    }


    /**
     * 删除配送明细
     */
    protected View.OnClickListener delectClickListener = new View.OnClickListener() {     //listview删除模块
        // The row index comes from the clicked view's tag, which is cast to Integer, so the tag
        // must hold one. It indexes the list for the current bt_state; if bt_state matched neither
        // branch, id 0 would be sent.
        public void onClick(View v) {
            int row = (Integer) v.getTag();
            int t_car_plan_deti_id = 0;
            if (bt_state == 0) {
                t_car_plan_deti_id = mTCarPlanDetiVOListToDo.get(row).getT_car_plan_deti_id();
            }
            if (bt_state == 1) {
                t_car_plan_deti_id = mTCarPlanDetiVOListEnd.get(row).getT_car_plan_deti_id();
            }
            deleteCarPlan(t_car_plan_deti_id);
        }
    };

    /**
     * 是否删除配送明细
     */
    public void deleteCarPlan(int t_car_plan_deti_id) {

        // Deletion runs only after the user confirms, and always uses the activity's current
        // t_car_plan_id.
        AlertDialog.Builder builder_check = new AlertDialog.Builder(this);
        builder_check.setTitle("提示");
        builder_check.setMessage("是否删除?");

        builder_check.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                deleteCarPlanDeti(t_car_plan_id, t_car_plan_deti_id);
                dialog.dismiss();
            }
        });
        builder_check.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // 显示
        builder_check.create().show();
    }

    /**
     * 删除配送明细
     *
     * @pram t_car_plan_id      配送单id
     * @pram t_car_plan_deti_id 配送明细id
     */

    private void deleteCarPlanDeti(int t_car_plan_id, int t_car_plan_deti_id) {
        // On success the screen reloads through initCarPlanData. On failure only a toast is shown
        // and the lists stay as they were.
        Subscriber<APIResult<List<TCarPlanDetiVO>>> sbdeleteCarPlanDeti = new Subscriber<APIResult<List<TCarPlanDetiVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_car_plan.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_car_plan.this);
            }

            @Override
            public void onNext(APIResult<List<TCarPlanDetiVO>> listAPIResult) {
                // 成功展示
                if (listAPIResult.getResultCode() == 0) {
                    Toast.makeText(act_car_plan.this, "删除成功", Toast.LENGTH_SHORT).show();
                    initCarPlanData();
                }

                if (listAPIResult.getResultCode() == 1) {
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_car_plan.this, "删除失败：" + message, Toast.LENGTH_SHORT).show();
                }
            }
        };
        CarPlanService carPlanService = new CarPlanService();
        carPlanService.deleteCarPlanDeti(t_car_plan_id, t_car_plan_deti_id, sbdeleteCarPlanDeti);
    }

    /**
     * 是否确认发货扫描数量
     */
    public void subCarPlan(int t_car_plan_id) {

        // The whole plan is confirmed only after the user agrees in the dialog.
        AlertDialog.Builder builder_check = new AlertDialog.Builder(this);
        builder_check.setTitle("提示");
        builder_check.setMessage("是否确认发货扫描数量?");

        builder_check.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                carPlanConfirm(t_car_plan_id);
                dialog.dismiss();
            }
        });
        builder_check.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // 显示
        builder_check.create().show();
    }


    /**
     * 发货单确认
     *
     * @pram t_car_plan_id      配送单id
     */
    private void carPlanConfirm(int t_car_plan_id) {
        // The outcome is reported only by a toast. The lists are not reloaded after confirming.
        Subscriber<APIResult<List<TCarPlanDetiVO>>> sbcarPlanConfirm = new Subscriber<APIResult<List<TCarPlanDetiVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_car_plan.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_car_plan.this);
            }

            @Override
            public void onNext(APIResult<List<TCarPlanDetiVO>> listAPIResult) {
                // 成功展示
                if (listAPIResult.getResultCode() == 0) {
                    Toast.makeText(act_car_plan.this, "提交成功", Toast.LENGTH_SHORT).show();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_car_plan.this, "提交失败" + message, Toast.LENGTH_SHORT).show();
                }

            }
        };
        CarPlanService carPlanService = new CarPlanService();
        carPlanService.carPlanConfirm(t_car_plan_id, sbcarPlanConfirm);
    }

    /**
     * Bound to the submit button; confirms the plan loaded in onCreate.
     */
    @OnClick({R.id.btn_submit})
    public void onViewClicked() {
        subCarPlan(t_car_plan_id);
    }

    //====================================================barScan start===================================================
    public void scanClicked() {    //点击扫描按钮

        // The camera scanner opens only once the camera permission is granted. A denial does
        // nothing.
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                UtilScan.goScanner(act_car_plan.this, act_car_plan.this);
            }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {   //调取扫描框
        // Only request code 1001 with RESULT_OK is handled. A null intent returns early, skipping
        // the super call. The result_content text goes through the same getPo_no parsing as
        // hardware scans.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data == null) {
                        return;
                    }
                    String content = data.getStringExtra("result_content");
                    getPo_no(content);
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        // The receiver registered in onResume is unregistered here. The two calls must stay
        // paired, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        super.onPause();
        // 设备关闭，释放占用
        if (sd != null) sd.stopScan();
        // 注销扫码广播接收器
        unregisterReceiver(mScanReceiver);   //结束接收
    }

    @Override
    protected void onResume() {
        // Because registration happens on every resume and removal on every pause, scan broadcasts
        // are handled only while this screen is in the foreground.
        super.onResume();
        // 注册扫码广播接收
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);         //注册接收扫描结果
    }

    /**
     * 扫码结果监听
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The scan arrives as raw bytes plus a separate length. A missing length extra
            // defaults to 0.
            byte[] barocode = intent.getByteArrayExtra("barocode");        //获取扫描结果，desktop devices.
            int barocodelen = intent.getIntExtra("length", 0);
            // Only the first barocodelen bytes are decoded, using the platform default charset. A
            // length of 0 gives an empty code, for which getPo_no makes no query.
            recv_barcode = new String(barocode, 0, barocodelen);
            sd.stopScan();                                                 //stop the scan 停止扫描
            getPo_no(recv_barcode);

        }
    };
    //====================================================barScan end===================================================

}
