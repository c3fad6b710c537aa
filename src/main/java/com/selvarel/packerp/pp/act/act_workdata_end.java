/*
 * Shows one production order on a handheld device and lets the operator report finished work for
 * it: pick machine, band and step, enter good, bad and half-finished counts, then submit. The same
 * screen can open the order's attached drawings and print a label over a saved Bluetooth printer.
 * It runs in report mode when the launching Intent carries "order" and in read-only mode when it
 * carries "workdata_end_deti", and most click handlers do nothing unless order is set. Every
 * server call is asynchronous through an rx Subscriber whose onNext treats result code 0 as
 * success and 1 as failure. Machine, step, band and label-template lists are shared through static
 * ShareData fields, and printing is driven by connection broadcasts received while the screen is
 * started.
 */
package com.selvarel.packerp.pp.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.AppBaseDataService;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.app.vo.AppResultVO;
import com.selvarel.packerp.basedata.vo.CMacStepVO;
import com.selvarel.packerp.basedata.vo.CMacWorkSpecVO;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.OSSUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.pp.service.PdaWorkDataService;
import com.selvarel.packerp.pp.util.PrintLabelUtil;
import com.selvarel.packerp.pp.vo.CMacVO;
import com.selvarel.packerp.pp.vo.CStepVO;
import com.selvarel.packerp.pp.vo.CWorkbandVO;
import com.selvarel.packerp.pp.vo.CustPrintVO;
import com.selvarel.packerp.pp.vo.SWorkDataListVO;
import com.selvarel.packerp.pp.vo.SWorkDataVO;
import com.selvarel.packerp.sd.service.PdaStockService;
import com.selvarel.packerp.sd.service.SorderService;
import com.selvarel.packerp.sd.vo.SOrderFileVO;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;
import com.selvarel.packerp.sd.vo.SOrderStepVO;
import com.selvarel.packerp.sd.vo.SStockInTemplateDetiVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class act_workdata_end extends PermissionActivity {
    @Bind(R.id.lb_po_no)
    TextView mLbPoNo;
    @Bind(R.id.bt_pdf)
    Button mBtPdf;
    @Bind(R.id.ed_pt_name)
    TextView ed_pt_name;
    @Bind(R.id.ed_mt_name)
    TextView ed_mt_name;
    @Bind(R.id.ed_mt_size)
    TextView ed_mt_size;
    @Bind(R.id.ed_deli_date)
    TextView mEdDeliDate;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_isExistStep)
    TextView mTvIsExistStep;
    @Bind(R.id.ed_mac)
    public EditText ed_mac;
    @Bind(R.id.ed_band)
    public EditText ed_band;
    @Bind(R.id.ed_step)
    public EditText ed_step;
    @Bind(R.id.ed_good_quantity)
    public EditText ed_good_quantity;
    @Bind(R.id.ed_bad_quantity)
    public EditText ed_bad_quantity;
    @Bind(R.id.ed_workspec)
    EditText mEdWorkspec;
    @Bind(R.id.bt_print)
    TextView mBtPrint;
    @Bind(R.id.ed_bad_info)
    public EditText ed_bad_info;
    @Bind(R.id.lv_step)
    public ListView lv_step;
    @Bind(R.id.bt_end)
    public Button bt_end;
    @Bind(R.id.ed_order_quantity)
    TextView ed_order_quantity;
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.lb_mac)
    TextView mLbMac;
    @Bind(R.id.lb_band)
    TextView mLbBand;
    @Bind(R.id.lb_step)
    TextView mLbStep;
    @Bind(R.id.lb_good_quantity)
    TextView mLbGoodQuantity;
    @Bind(R.id.lb_bad_quantity)
    TextView mLbBadQuantity;
    @Bind(R.id.ed_bad_quantity_pre)//半成品数量
    EditText mEdBadQuantityPre;
    @Bind(R.id.ed_unit_scale_ass)//产品组件数(湿度标尺)
    TextView mEdUnitScaleAss;
    @Bind(R.id.ed_mbh1) //归类编号
    TextView mEdMbh1;
    @Bind(R.id.ed_pt_item_no) //产品号
    TextView mEdPtItemNo;
    @Bind(R.id.sc_main)
    public ScrollView sc_main;
    /**
     * This single instance serves the attachment queries. The other requests create a fresh
     * service each time.
     */
    private SOrderAppService sorderAPPService = new SOrderAppService();
    //全局变量
    private SOrderPDAViewVO order;
    /**
     * Set only in read-only mode. It holds an already reported record whose values are copied into
     * the fields.
     */
    private SWorkDataListVO workdata_end_deti;
    /**
     * Order id sent by the step and file queries. It is taken from order in setOrderInfo or from
     * workdata_end_deti in onCreate, and must be set before queryOrderSetp runs.
     */
    private int S_order_id;
    /**
     * Created once by setListview. A non-null value later means the list only needs a redraw.
     */
    private SimpleAdapter adapter;
    /**
     * Spec list last fetched for the chosen machine. It is replaced on each query.
     */
    private List<CMacWorkSpecVO> mCMacWorkSpecVOList;
    //蓝牙相关
    private static final String SCAN_ACTION = "scan.rcv.message";
    /**
     * Message code posted to the printer utility's handler when a USB device is detached.
     */
    private static final int CONN_STATE_DISCONN = 0x007;//连接断开
    /**
     * This order's steps in server order, so row positions of lv_step index straight into it. It
     * starts empty and is replaced whole by queryOrderSetp, which leaves it null if the server
     * returns no data.
     */
    List<SOrderStepVO> orderStepList = new ArrayList<>();

    /**
     * Chooses the mode from the Intent extras. With order, it prefills the last machine and band,
     * fills the order fields and loads the steps. With workdata_end_deti, it loads the record,
     * loads the steps for display and hides the PDF and submit buttons. With neither extra, the
     * fields stay as the layout defines them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_workdata_end);
        ButterKnife.bind(this);
        //统一标题样式
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The progress bar is shown only while a submit or a print is running.
        mProgressBar.setVisibility(View.GONE);
        Intent intent = getIntent();
        order = (SOrderPDAViewVO) intent.getSerializableExtra("order");
        workdata_end_deti = (SWorkDataListVO) intent.getSerializableExtra("workdata_end_deti");
        if (order != null) {
            // Restores the machine and band picked last time from ShareData, so a repeat report
            // needs no new picks. The step is chosen later by findMacStep, once the steps arrive.
            ed_mac.setText(ShareData.mac_nameLast);
            ed_band.setText(ShareData.work_band_nameLast);
            //初始化界面
            setOrderInfo();
            //查询此订单的工序,如果已有工序便有listview
            queryOrderSetp();
        }
        //翻单页面获取订单ID
        if (workdata_end_deti != null) {
            // Must be set before queryOrderSetp on the next line, because that query sends this
            // id.
            S_order_id = workdata_end_deti.getS_order_id();
            queryOrderSetp();
            //初始化界面
            setWorkdataEndDeti();
            // Read-only mode hides PDF and submit, so the shown record cannot be sent again from
            // here.
            mBtPdf.setVisibility(View.GONE);
            bt_end.setVisibility(View.GONE);
        }
    }

    //初始化界面
    private void setOrderInfo() {
        // Fills report mode from the order and resets the three counts to "0", so each starts as a
        // number the submit checks can parse.
        mLbPoNo.setText(order.getPo_no());//生产号
        ed_pt_name.setText(order.getPtname_st());//产品名称
        ed_mt_name.setText(order.getMt_name());//材料名称
        ed_mt_size.setText(order.getMt_size());//材料规格
        ed_order_quantity.setText(order.getOrder_quantity().toString());//订单数量
        ed_good_quantity.setText("0");//默认0
        ed_bad_quantity.setText("0");//默认0
        mEdBadQuantityPre.setText("0");//默认0
        mEdUnitScaleAss.setText(order.getUnit_scale_ass()+"");//组件数
        if (!TextUtils.isEmpty(order.getMbh1())) {//归类编号
            mEdMbh1.setText(order.getMbh1().toString().trim());
        }
        if (!TextUtils.isEmpty(order.getPt_item_no())) {//产品号显示
            mEdPtItemNo.setText(order.getPt_item_no().toString().trim());
        }
        mEdDeliDate.setText(UtilDatetime.formatDate(order.getDeli_date(), "yyyy-MM-dd"));//交货日期
        //如果没有PDF文件,不能查询,使图标变色
        if (order.getAttach_file_count() == null) {
            Drawable drawable = getResources().getDrawable(R.drawable.img_order_deti_pdf_false);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBtPdf.setBackground(drawable);
            mBtPdf.setClickable(false);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.img_order_deti_pdf);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBtPdf.setBackground(drawable);
            mBtPdf.setClickable(true);
        }
        // setOrderInfo runs before queryOrderSetp in onCreate, so the id is in place when the step
        // query is sent.
        S_order_id = order.getS_order_id();//订单ID
    }

    //查找机器对应工序
    private void findMacStep() {
        // Walks the machine's steps in their own order and stops at the first one the order also
        // contains, writing it into ed_step. The preselected step therefore follows the machine
        // list, not the order list. This is called only from updateStepList, after both lists are
        // known to be non-empty.
        for (CMacStepVO cMacStepVO : ShareData.macStepVOs) {
            boolean isExist = false;
            for (SOrderStepVO sOrderStepVO : orderStepList) {
                if (sOrderStepVO.getStep_name().equals(cMacStepVO.getStep_name())) {
                    ed_step.setText(sOrderStepVO.getStep_name());
                    // Prefills the remaining good count only when part of the step is done. With
                    // order 1000 and 400 done, the field becomes 1000 - 400 = 600. With 0 done, or
                    // 1000 or more done, the field is left unchanged.
                    if (sOrderStepVO.getQuantity_good() != null && sOrderStepVO.getQuantity_good() > 0 && order.getOrder_quantity() > sOrderStepVO.getQuantity_good()) {
                        ed_good_quantity.setText((order.getOrder_quantity() - sOrderStepVO.getQuantity_good()) + "");
                    }
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                break;
            }
        }

        //步骤写入没有成功显示提示
        if (ed_step.getText().toString().trim().equals("")) {
            ed_good_quantity.setText("0");//默认0
            mTvIsExistStep.setVisibility(View.VISIBLE);
            String mac_name = ed_mac.getText().toString().trim();
            mTvIsExistStep.setText("本订单没有" + mac_name + "可以生产的工序，禁止进行报工操作");
        }
    }

    //返回
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    //点击全选数量
    @OnClick(R.id.ed_good_quantity)
    public void good_quantityClicked() {
        if (order != null) {
            // Turning focusable off and on, then requesting focus, makes the first tap focus the
            // field. The selection then covers the whole text, so typing replaces the count
            // instead of adding to it.
            ed_good_quantity.setFocusable(false);
            ed_good_quantity.setFocusable(true);
            ed_good_quantity.setFocusableInTouchMode(true);
            ed_good_quantity.requestFocus();
            ed_good_quantity.findFocus();
            ed_good_quantity.setSelection(0, ed_good_quantity.length());
        }
    }

    //点击全选数量
    @OnClick(R.id.ed_bad_quantity)
    public void bad_quantityClicked() {
        if (order != null) {
            // Same focus and select-all behaviour as the good count, applied to the bad count.
            ed_bad_quantity.setFocusable(false);
            ed_bad_quantity.setFocusable(true);
            ed_bad_quantity.setFocusableInTouchMode(true);
            ed_bad_quantity.requestFocus();
            ed_bad_quantity.findFocus();
            ed_bad_quantity.setSelection(0, ed_bad_quantity.length());
        }
    }

    //半成品（片） 不合格数量获取焦点全选
    @OnClick(R.id.ed_bad_quantity_pre)
    public void bad_quantity_pre() {
        if (order != null) {
            // Same focus and select-all behaviour, applied to the half-finished count.
            mEdBadQuantityPre.setFocusable(false);
            mEdBadQuantityPre.setFocusable(true);
            mEdBadQuantityPre.setFocusableInTouchMode(true);
            mEdBadQuantityPre.requestFocus();
            mEdBadQuantityPre.findFocus();
            mEdBadQuantityPre.setSelection(0, mEdBadQuantityPre.length());
        }
    }

    //点击工序后提示
    @OnClick(R.id.ed_step)
    public void ed_stepClicked() {
        if (order != null) {
            // The step field is not chosen through a picker. Steps are picked by tapping a row of
            // lv_step, so this only tells the operator where to choose one.
            if (orderStepList != null && orderStepList.size() != 0) {
                Toast.makeText(this, "请在下面“生产进度列表”选择工序", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "该订单没有可录入的工序，无法选择工序", Toast.LENGTH_SHORT).show();
            }

        }
    }

    //初始化界面
    private void setWorkdataEndDeti() {
        // Read-only mode copies the saved record into the fields. Each null-checked value leaves
        // the layout's default text when it is absent. Machine, step and band are shown as plain
        // text, because their pickers require order.
        mLbPoNo.setText(workdata_end_deti.getPo_no());//生产号
        ed_pt_name.setText(workdata_end_deti.getPtname_st());//产品名称
        ed_mt_name.setText(workdata_end_deti.getMt_name());//材料名称
        ed_mt_size.setText(workdata_end_deti.getMt_size());//材料规格
        mEdUnitScaleAss.setText(workdata_end_deti.getUnit_scale_ass()+"");//组件数(湿度标尺)
        if (!TextUtils.isEmpty(workdata_end_deti.getPt_item_no())) {//产品号显示
            mEdPtItemNo.setText(workdata_end_deti.getPt_item_no().toString().trim());
        }
        if (workdata_end_deti.getOrder_quantity() != null) {
            ed_order_quantity.setText(workdata_end_deti.getOrder_quantity().toString());//订单数量
        }
        if (workdata_end_deti.getWork_quantity() != null) {
            ed_good_quantity.setText(workdata_end_deti.getWork_quantity() + "");
        }
        if (workdata_end_deti.getBad_quantity() != null) {
            ed_bad_quantity.setText(workdata_end_deti.getBad_quantity() + "");
        }
        if (workdata_end_deti.getBad_quantity_pre() != null) {
            mEdBadQuantityPre.setText(workdata_end_deti.getBad_quantity_pre() + "");     //半成品数量
        }
        mEdDeliDate.setText(UtilDatetime.formatDate(workdata_end_deti.getDeli_date(), "yyyy-MM-dd"));//交货日期
        ed_mac.setText(workdata_end_deti.getMac_name());//机器名称
        ed_step.setText(workdata_end_deti.getStep_name());//工序名称
        ed_band.setText(workdata_end_deti.getBand_name());//班组名称
        if (workdata_end_deti.getWork_spec() != null) {
            mEdWorkspec.setText(workdata_end_deti.getWork_spec());//特性
        }
        if (workdata_end_deti.getBad_info() != null) {
            ed_bad_info.setText(workdata_end_deti.getBad_info());//不合格原因
        }
    }

    /**
     * Builds the progress list once. Row text comes from setStepList, while getView adds a lock
     * icon and a count colour for each row. In report mode a row tap chooses that step, and
     * afterwards focus moves to the good count.
     */
    private void setListview() {
        //集合实例化
        ArrayList<HashMap<String, Object>> data = setStepList();
        //适配器实例化
        adapter = new SimpleAdapter(this, data, R.layout.lay_step_list,
                new String[]{"step_index", "step", "mac", "step_quantity", "step_date"},
                new int[]{R.id.lb_step_index, R.id.lb_step, R.id.lb_mac, R.id.lb_quantity, R.id.lb_date}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv_quantity = (TextView) view.findViewById(R.id.lb_quantity);
                ImageView img_lock = (ImageView) view.findViewById(R.id.img_lock);
                // The order quantity is read back from its TextView, so that view must hold an
                // integer before any row is drawn.
                int order_quantity = Integer.valueOf(ed_order_quantity.getText().toString().trim());
                int good_quantity = 0;
                // The lock icon marks a step the chosen machine cannot do. Tapping such a row only
                // shows a message.
                Boolean isExistStep = isExistMacStep(orderStepList.get(position).getStep_name());
                if (!isExistStep) {
                    img_lock.setVisibility(View.VISIBLE);
                    img_lock.setImageResource(R.drawable.img_lock);
                } else {
                    img_lock.setVisibility(View.INVISIBLE);
                }
                if (orderStepList.get(position).getQuantity_good() != null) {
                    good_quantity = orderStepList.get(position).getQuantity_good();
                }
                // Colours the count by progress. With order 1000, a count of 1000 or more turns
                // green, 1 to 999 turns the blue shade, and 0 keeps the layout colour.
                if (good_quantity >= order_quantity) {
                    tv_quantity.setTextColor(Color.GREEN);
                }
                if (good_quantity < order_quantity && good_quantity > 0) {
                    tv_quantity.setTextColor(Color.parseColor("#46A5F3"));
                }
                return view;
            }
        };
        lv_step.setAdapter(adapter);
        //添加监听器
        if (order != null) {//报工才能修改
            // Only report mode gets a row listener, so the list in read-only mode is for display
            // only.
            lv_step.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String step_name = orderStepList.get(position).getStep_name();
                    Boolean isExistStep = isExistMacStep(step_name);
                    if (!isExistStep) {
                        Toast.makeText(act_workdata_end.this, "该机器没有对应该工序", Toast.LENGTH_SHORT).show();
                    } else {
                        ed_step.setText(step_name);
                        if (orderStepList.get(position).getQuantity_good() != null) {
                            // Fills the remaining count from the tapped row: order 1000 minus 300
                            // done gives 700. A step with no recorded count gets the full order
                            // quantity. The cursor is then placed after the number.
                            ed_good_quantity.setText((Integer.valueOf(ed_order_quantity.getText().toString().trim()) - orderStepList.get(position).getQuantity_good()) + "");
                            ed_good_quantity.requestFocus();
                            ed_good_quantity.setSelection(ed_good_quantity.length());
                        } else {
                            ed_good_quantity.setText(ed_order_quantity.getText().toString().trim());
                            ed_good_quantity.requestFocus();
                            ed_good_quantity.setSelection(ed_good_quantity.length());
                        }
                    }
                }
            });
        }
        // Runs in both modes, so focus lands on the good count once the list appears.
        ed_good_quantity.requestFocus();
        ed_good_quantity.setSelection(ed_good_quantity.length());
    }

    //查找工序集合进入展示初始化
    private ArrayList<HashMap<String, Object>> setStepList() {
        // Produces one map per step in orderStepList order, so a map's position equals the step
        // position that getView and the row listener use.
        ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
        for (SOrderStepVO orderStep : orderStepList) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("step_index", orderStep.getStep_index());
            map.put("step", orderStep.getStep_name());//工序名称
            // A null count is shown as "0". Otherwise the number itself goes into the map.
            if (orderStep.getQuantity_good() == null || orderStep.getQuantity_good().equals("")) {
                map.put("step_quantity", "0");//良品数量
            } else {
                map.put("step_quantity", orderStep.getQuantity_good());//良品数量
            }
            map.put("mac", orderStep.getMac_name());//机器名称
            map.put("step_date", UtilDatetime.formatDate(orderStep.getWork_date_end(), "MM-dd HH:mm"));//工序时间

            data.add(map);
        }
        return data;
    }

    //完工录入
    @OnClick(R.id.bt_end)
    public void bt_endClick() {

        // Validates in a fixed order and shows only the first rule that fails. The order is:
        // machine, step, band, then good and bad counts not blank, then the two range limits, then
        // the step being valid for the machine. Names shown on screen are turned into codes only
        // after every check passes.
        String work_spec = mEdWorkspec.getText().toString().trim();

        if (ed_mac.getText().toString().equals("")) {
            Toast.makeText(act_workdata_end.this, "请选择机器", Toast.LENGTH_SHORT).show();
        } else if (ed_step.getText().toString().equals("")) {
            Toast.makeText(act_workdata_end.this, "请选择工序", Toast.LENGTH_SHORT).show();
        } else if (ed_band.getText().toString().equals("")) {
            Toast.makeText(act_workdata_end.this, "请选择班组", Toast.LENGTH_SHORT).show();
        } else {
            String good_quantity = ed_good_quantity.getText().toString().trim();
            String bad_quantity = ed_bad_quantity.getText().toString().trim();
            String order_quantity = ed_order_quantity.getText().toString().trim();
            // A count that is not an integer, including the order quantity text, lands in the
            // catch below and shows one format message.
            try {
                if (good_quantity.equals("")) {
                    Toast.makeText(act_workdata_end.this, "良品为空", Toast.LENGTH_SHORT).show();
                } else if (bad_quantity.equals("")) {
                    Toast.makeText(act_workdata_end.this, "不良品为空", Toast.LENGTH_SHORT).show();
                } else if (Integer.valueOf(good_quantity) > 2 * Integer.valueOf(order_quantity)) {//两倍限制统计
                    Toast.makeText(act_workdata_end.this, "良品数超过订单数量2倍", Toast.LENGTH_SHORT).show();
                } else if (Integer.valueOf(bad_quantity) > 0.5 * Integer.valueOf(good_quantity)) {//半数限制统计
                    Toast.makeText(act_workdata_end.this, "不良品数超过订单数量一半", Toast.LENGTH_SHORT).show();
                } else {
                    String Step_no = "";
                    String Step_name = ed_step.getText().toString();
                    Boolean isExistStep = isExistMacStep(Step_name);
                    if (!isExistStep) {
                        Toast.makeText(act_workdata_end.this, "机器没有该工序", Toast.LENGTH_SHORT).show();
                    } else {
                        // Each name-to-code lookup takes the first exact name match in the shared
                        // list. It falls back to "" when nothing matches or the list is null, and
                        // that empty code is still sent.
                        if (ShareData.steps != null) {
                            for (CStepVO step : ShareData.steps) {
                                if (step.getStep_name().equals(Step_name)) {
                                    Step_no = step.getStep_no();
                                    break;
                                }
                            }
                        }

                        String Band_no = "";
                        String Band_name = ed_band.getText().toString();
                        if (ShareData.workBands != null) {
                            for (CWorkbandVO band : ShareData.workBands) {
                                if (band.getBand_name().equals(Band_name)) {
                                    Band_no = band.getBand_no();
                                    break;
                                }
                            }

                        }
                        String Mac_no = getMac_no();
                        int Work_quantity = Integer.valueOf(ed_good_quantity.getText().toString());
                        int Bad_quantity = 0;
                        if (!ed_bad_quantity.getText().toString().equals("")) {
                            Bad_quantity = Integer.valueOf(ed_bad_quantity.getText().toString());
                        }
                        //获取半成品数量
                        int bad_quantity_pre = 0;
                        if (!mEdBadQuantityPre.getText().toString().equals("")) {
                            bad_quantity_pre = Integer.valueOf(mEdBadQuantityPre.getText().toString());
                        }
                        String bad_info = ed_bad_info.getText().toString().trim();
                        // The button and progress bar stay locked until onFinish runs from the
                        // subscriber, so a second submit cannot start while the request is
                        // pending.
                        bt_end.setClickable(false);
                        bt_end.setBackgroundResource(R.drawable.button_forbid_style);
                        mProgressBar.setVisibility(View.VISIBLE);
                        workEndBadInfoPre(S_order_id, Mac_no, Step_no, Band_no, Work_quantity, Bad_quantity, work_spec, bad_info, bad_quantity_pre);
                    }
                }
            } catch (NumberFormatException e) {
                Toast.makeText(act_workdata_end.this, "数量格式错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //获取机器编号
    private String getMac_no() {
        // Returns the code of the first machine whose name exactly equals the untrimmed text of
        // ed_mac. It returns "" when no machine matches or the list is null.
        String Mac_no = "";
        String Mac_name = ed_mac.getText().toString();
        if (ShareData.macs != null) {
            for (CMacVO mac : ShareData.macs) {
                if (mac.getMac_name().equals(Mac_name)) {
                    Mac_no = mac.getMac_no();
                    break;
                }
            }
        }

        return Mac_no;
    }

    //判断工序是否存在
    private Boolean isExistMacStep(String step_name) {
        // Returns true when the machine's step list, as last loaded into ShareData.macStepVOs, has
        // a step with exactly this name, and false when that list is null. The result decides the
        // lock icons, whether a row tap is accepted, and whether a submit is sent.
        Boolean isExistStep = false;

        if (ShareData.macStepVOs != null) {
            for (CMacStepVO cMacStepVO : ShareData.macStepVOs) {
                if (cMacStepVO.getStep_name().equals(step_name)) {
                    isExistStep = true;
                    break;
                }
            }
        }
        return isExistStep;
    }

    //录入
    private void workEndBadInfoPre(int s_order_id, String mac_no, String step_no, String band_no, int work_quantity, int bad_quantity, String work_spec, String bad_info, int bad_quantity_pre) {
        // Subscriber for the submit. Code 0 hides the keyboard for the three count fields and
        // closes the screen. Code 1 shows the server message. Every onNext and onError path
        // releases the controls through onFinish.
        Subscriber<APIResult<SWorkDataVO>> sbworkEndBadInfo = new Subscriber<APIResult<SWorkDataVO>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_workdata_end.this, e + "", Toast.LENGTH_SHORT).show();
                onFinish();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<SWorkDataVO> sWorkDataVOResult) {
                if (sWorkDataVOResult.getResultCode() == 0) {//录入成功!
                    Toast.makeText(act_workdata_end.this, "完工成功", Toast.LENGTH_SHORT).show();
                    UtilCommonMethod.hideSoftInput(act_workdata_end.this, ed_good_quantity);
                    UtilCommonMethod.hideSoftInput(act_workdata_end.this, ed_bad_quantity);
                    UtilCommonMethod.hideSoftInput(act_workdata_end.this, mEdBadQuantityPre);
                    mBtPdf.setVisibility(View.GONE);
                    finish();
                }
                if (sWorkDataVOResult.getResultCode() == 1) {
                    String message = sWorkDataVOResult.getResultMessage();
                    Toast.makeText(act_workdata_end.this, "完工失败" + message, Toast.LENGTH_SHORT).show();
                }
                onFinish();
            }
        };
        PdaWorkDataService pdaWorkDataService = new PdaWorkDataService();
        // The request starts here, and its result arrives on the subscriber above.
        pdaWorkDataService.workEndBadInfoPre(s_order_id, mac_no, step_no, band_no, work_quantity, bad_quantity, work_spec, bad_info, bad_quantity_pre, sbworkEndBadInfo);
    }

    /**
     * Undoes the lock set in bt_endClick. It also hides the progress bar, which printing uses too.
     */
    public void onFinish() {
        bt_end.setClickable(true);
        bt_end.setBackgroundResource(R.drawable.button_yes_style);
        mProgressBar.setVisibility(View.GONE);
    }

    //查询跟单工序
    private void queryOrderSetp() {
        // Loads this order's steps by S_order_id. On code 0 the result replaces orderStepList, and
        // updateStepList redoes the step choice and the list. It runs in both modes, and
        // queryMacStep calls it again when no steps are held.
        Subscriber<APIResult<List<SOrderStepVO>>> sbOrderStepQuery = new Subscriber<APIResult<List<SOrderStepVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_workdata_end.this, e + "", Toast.LENGTH_SHORT).show();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SOrderStepVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {//查询成功!
                    orderStepList = listAPIResult.getData();
                    updateStepList();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_workdata_end.this, "工序查询失败" + message, Toast.LENGTH_SHORT).show();
                }
            }
        };
        SOrderAppService sorderService = new SOrderAppService();
        sorderService.queryOrderStep(S_order_id, sbOrderStepQuery);
    }

    private void updateStepList() {
        // The warning is cleared first, so a message left by an earlier machine does not stay
        // after a new match.
        mTvIsExistStep.setVisibility(View.GONE);
        mTvIsExistStep.setText("");
        if (order != null) {
            // In report mode, step preselection needs both the order's steps and the machine's
            // steps. If either list is missing or empty, a warning to set up the machine is shown
            // instead.
            if (orderStepList != null && orderStepList.size() > 0 && ShareData.macStepVOs != null && ShareData.macStepVOs.size() > 0) {
                findMacStep();
            } else {
                mTvIsExistStep.setVisibility(View.VISIBLE);
                mTvIsExistStep.setText("该机器未正确设置可以报工工序，请先联系系统管理员设置好机器资料");
            }
        }

        // The adapter is built only the first time steps exist. Later calls only ask it to redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else if (orderStepList != null && orderStepList.size() > 0) {
            setListview();
        }
    }

    //查询机器
    @OnClick(R.id.ed_mac)
    public void ed_macClick() {
        // Report mode only. The work spec is cleared as the picker opens, because specs depend on
        // the machine.
        if (order != null) {
            selectMac(ShareData.macs);
            mEdWorkspec.setText("");//每次更换机器重新查询特性
        }

    }

    //选择机器
    private void selectMac(List<CMacVO> macListVOLists) {
        // Shows machine names in list order, so the tapped index matches the VO list. An empty
        // list opens no dialog. Back and outside taps do not close the dialog, so a machine must
        // be picked.
        final List<CMacVO> macVOListsFinal = macListVOLists;
        final List<String> mac = new ArrayList<>();
        for (CMacVO macListVO : macListVOLists) {
            mac.add(macListVO.getMac_name());
        }
        String[] show = mac.toArray(new String[0]);
        if (show.length == 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("机器选择");
        builder.setCancelable(false);
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {//第二个参数是默认选项，此处设置为0
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CMacVO macVO = macVOListsFinal.get(which);
                // The choice is stored in ShareData, so the next opening of this screen starts
                // with it. Step and good count are cleared, and the machine's steps are fetched,
                // after which findMacStep picks a step again.
                ShareData.mac_nameLast = macVO.getMac_name();
                ed_mac.setText(macVO.getMac_name());//机器名称
                ed_step.setText("");//选择新机器时默认工序为空
                ed_good_quantity.setText("");//良品数量清空
                //查询机器相对应的工序
                queryMacStep(macVO.getMac_no());
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    private void queryMacStep(String Mac_no) {
        // On code 0 this replaces the shared machine step list for the whole app. It then reloads
        // the order steps if none are held, or else reruns the step choice through updateStepList.
        Subscriber<APIResult<List<CMacStepVO>>> sbqueryMacStep = new Subscriber<APIResult<List<CMacStepVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_workdata_end.this, e + "", Toast.LENGTH_SHORT).show();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<CMacStepVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {//查询成功!
                    ShareData.macStepVOs = listAPIResult.getData();
                    if (orderStepList == null) {
                        queryOrderSetp();
                    } else {
                        updateStepList();
                    }
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_workdata_end.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        };
        AppBaseDataService appBaseDataService = new AppBaseDataService();
        appBaseDataService.queryMacStep(Mac_no, sbqueryMacStep);
    }

    //查询班组
    @OnClick(R.id.ed_band)
    public void ed_bandClick() {
        // Report mode only.
        if (order != null) {
            selectWorkBand(ShareData.workBands);
        }

    }

    //选择班组
    private void selectWorkBand(List<CWorkbandVO> wordbandListVOLists) {
        // Same pattern as selectMac, but only the band name is stored. Its code is resolved at
        // submit time, and this dialog also cannot be dismissed without a pick.
        final List<CWorkbandVO> workbandVOListsFinal = wordbandListVOLists;
        final List<String> workband = new ArrayList<>();
        for (CWorkbandVO macListVO : wordbandListVOLists) {
            workband.add(macListVO.getBand_name());
        }
        String[] show = workband.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(" 班组选择");
        builder.setCancelable(false);
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {//第二个参数是默认选项，此处设置为0
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CWorkbandVO workbandVO = workbandVOListsFinal.get(which);
                ed_band.setText(workbandVO.getBand_name());//班组名称
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //查询特性
    @OnClick(R.id.ed_workspec)
    public void ed_workspecClicked() {
        // Needs report mode and a chosen machine. Otherwise, including in read-only mode, it asks
        // the operator to pick a machine.
        if (order != null && !TextUtils.isEmpty(ed_mac.getText().toString().trim())) {
            String Mac_no = getMac_no();
            queryMacWorkSpec(Mac_no);
        } else {
            Toast.makeText(this, "请选择机器", Toast.LENGTH_SHORT).show();
        }
    }

    //选择特性
    private void selectWorkspec(List<CMacWorkSpecVO> wordSpecListVOLists) {
        // Unlike the machine and band pickers, this dialog can be cancelled, so the spec may stay
        // blank.
        final List<CMacWorkSpecVO> workSpecVOListsFinal = wordSpecListVOLists;
        final List<String> spec = new ArrayList<>();
        for (CMacWorkSpecVO specListVO : wordSpecListVOLists) {
            spec.add(specListVO.getWork_spec());
        }
        String[] show = spec.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(" 特性选择");
        builder.setCancelable(true);
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {//第二个参数是默认选项，此处设置为0
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CMacWorkSpecVO workSpecVO = workSpecVOListsFinal.get(which);
                mEdWorkspec.setText(workSpecVO.getWork_spec());
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void queryMacWorkSpec(String mac_no) {
        // An empty list on success opens no picker. Code 1 shows that the machine has no spec,
        // together with the server message.
        Subscriber<APIResult<List<CMacWorkSpecVO>>> sbqueryMacWorkSpec = new Subscriber<APIResult<List<CMacWorkSpecVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_workdata_end.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_workdata_end.this);
                workSpecFinish();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<CMacWorkSpecVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {//查询成功!
                    mCMacWorkSpecVOList = listAPIResult.getData();
                    if (mCMacWorkSpecVOList != null && mCMacWorkSpecVOList.size() != 0) {//查询非空
                        selectWorkspec(mCMacWorkSpecVOList);
                    }
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_workdata_end.this, "该机器没有特性" + msg, Toast.LENGTH_SHORT).show();
                }
                workSpecFinish();
            }
        };
        // The field is made unclickable before the request and clickable again through
        // workSpecFinish on every result or error path, so repeated taps do not stack requests.
        workSpecBegin();
        PdaWorkDataService pdaWorkDataService = new PdaWorkDataService();
        pdaWorkDataService.queryMacWorkSpec(mac_no, sbqueryMacWorkSpec);
    }

    private void workSpecBegin() {
        mEdWorkspec.setClickable(false);
    }

    public void workSpecFinish() {
        mEdWorkspec.setClickable(true);
    }

    //点击查看pdf文档
    @OnClick(R.id.bt_pdf)
    public void btPdfOnClick() {
        // Uses S_order_id, so in read-only mode it still targets the shown record's order,
        // although the button is hidden there.
        queryOrderFile(S_order_id);
    }

    //查询PDF
    private void queryOrderFile(int s_order_id) {
        Subscriber<APIResult<List<SOrderFileVO>>> sbOrderFileQuery = new Subscriber<APIResult<List<SOrderFileVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_workdata_end.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_workdata_end.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SOrderFileVO>> listAPIResult) {

                // Exactly one attachment opens directly: from the local copy if OSSUtil finds it,
                // otherwise after asking the server for a download URL. A success with zero files
                // does nothing.
                if (listAPIResult.getResultCode() == 0 && listAPIResult.getData() != null && listAPIResult.getData().size() == 1) {//查询成功!
                    String file_name = listAPIResult.getData().get(0).getFile_name();
                    Boolean fileExists = OSSUtil.fileExists(act_workdata_end.this, file_name);
                    if (fileExists) {
                        OSSUtil.openReader(act_workdata_end.this, file_name);
                    } else {
                        orderAtteDownLoadUrl(listAPIResult.getData().get(0).getS_order_file_id(), file_name);
                    }
                }

                // More than one file on success lets the operator pick which one to open.
                if (listAPIResult.getResultCode() == 0 && listAPIResult.getData() != null && listAPIResult.getData().size() > 1) {
                    selectFile(listAPIResult.getData());
                }

                if (listAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_workdata_end.this, "下载失败", Toast.LENGTH_SHORT).show();
                }
            }
        };
        sorderAPPService.queryOrderFile(s_order_id, sbOrderFileQuery);
    }

    //文件下载
    private void orderAtteDownLoadUrl(int s_order_file_id, final String file_name) {
        Subscriber<APIResult<AppResultVO>> sborderAtteDownLoadUrl = new Subscriber<APIResult<AppResultVO>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_workdata_end.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_workdata_end.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<AppResultVO> listAPIResult) {
                // On code 0, the file is downloaded when both URL and name are present, and the
                // reader is then asked to open it by name.
                if (listAPIResult.getResultCode() == 0) {//下载成功!
                    String url = listAPIResult.getData().getUrl();
                    if (url != null && file_name != null) {
                        OSSUtil.downloadFile(act_workdata_end.this, url, file_name);
                    }
                    OSSUtil.openReader(act_workdata_end.this, file_name);
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_workdata_end.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        };
        sorderAPPService.orderAtteDownLoadUrl(s_order_file_id, sborderAtteDownLoadUrl);
    }

    //选择纸样名称
    private void selectFile(List<SOrderFileVO> orderFileListVOLists) {
        final List<SOrderFileVO> orderFileListVOListsFinal = orderFileListVOLists;
        final List<String> file_name = new ArrayList<>();
        for (SOrderFileVO sOrderFileListVO : orderFileListVOLists) {
            file_name.add(sOrderFileListVO.getFile_name());
        }
        String[] show = file_name.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("图稿选择");
        builder.setCancelable(true);
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {//第二个参数是默认选项，此处设置为0
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SOrderFileVO sOrderFileListVO = orderFileListVOListsFinal.get(which);
                String file_name = sOrderFileListVO.getFile_name();
                Boolean fileExists = OSSUtil.fileExists(act_workdata_end.this, file_name);
                // The dialog is closed before the chosen file is opened or downloaded.
                dialog.dismiss();
                if (fileExists) {
                    OSSUtil.openReader(act_workdata_end.this, file_name);
                } else {
                    orderAtteDownLoadUrl(sOrderFileListVO.getS_order_file_id(), file_name);
                }
            }
        });
        builder.create().show();
    }

    //查询订单
    private void queryPrintOrder(String po_no) {

        // Runs once the printer reports connected and looks up the order by the PO number shown on
        // screen. Label templates are cached in ShareData.custPrintVO by partner id. A missing
        // cache or a different partner fetches the template first; otherwise the label is printed
        // at once.
        Subscriber<APIResult<SOrderPDAViewVO>> sbQueryOrder = new Subscriber<APIResult<SOrderPDAViewVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ShareData.onError(e, act_workdata_end.this);
                Toast.makeText(act_workdata_end.this, "查询订单失败", Toast.LENGTH_SHORT).show();
                // When the lookup fails, the printer connection is dropped and the print controls
                // are released.
                ShareData.printLabelUtil.btnDisCon();
                printEnd();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<SOrderPDAViewVO> sOrderPDAViewVOAPIResult) {
                if (sOrderPDAViewVOAPIResult.getResultCode() == 0) {
                    SOrderPDAViewVO orderPrinter = sOrderPDAViewVOAPIResult.getData();
                    if (ShareData.custPrintVO == null) {
                        queryAppTemplateByPartnerID(orderPrinter);
                    } else if (ShareData.custPrintVO.getC_partner_id() != orderPrinter.getC_partner_id()) {
                        queryAppTemplateByPartnerID(orderPrinter);
                    } else {
                        PrintLabelUtil.btnLabelPrint(orderPrinter, ed_good_quantity.getText().toString());
                        // The print controls are released a fixed 3000 ms after the print call,
                        // not on a callback from the printer.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                printEnd();
                                Toast.makeText(act_workdata_end.this, "打印完成", Toast.LENGTH_SHORT).show();
                            }
                        }, 3000);
                    }
                }

                if (sOrderPDAViewVOAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_workdata_end.this, "订单不存在", Toast.LENGTH_SHORT).show();
                    ShareData.printLabelUtil.btnDisCon();
                    printEnd();
                }
            }
        };
        SorderService sorderService = new SorderService();
        sorderService.queryOrder(po_no, sbQueryOrder);
    }

    //根据c_partner_id查询APP模板详细
    private void queryAppTemplateByPartnerID(final SOrderPDAViewVO orderPrinter) {
        Subscriber<APIResult<List<SStockInTemplateDetiVO>>> sbqueryAppTemplateByPartnerID = new Subscriber<APIResult<List<SStockInTemplateDetiVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ShareData.onError(e, act_workdata_end.this);
                Toast.makeText(act_workdata_end.this, "查询订单失败", Toast.LENGTH_SHORT).show();
                ShareData.printLabelUtil.btnDisCon();
                printEnd();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SStockInTemplateDetiVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    List<SStockInTemplateDetiVO> sStockInTemplateDetiVO = listAPIResult.getData();
                    // The cache is replaced only when data is non-null, but the label is printed
                    // either way.
                    if (sStockInTemplateDetiVO != null) {
                        CustPrintVO custPrintVO = new CustPrintVO();
                        custPrintVO.setC_partner_id(orderPrinter.getC_partner_id());
                        custPrintVO.setPrintObjListVO(sStockInTemplateDetiVO);
                        ShareData.custPrintVO = custPrintVO;
                    }
                    PrintLabelUtil.btnLabelPrint(orderPrinter, ed_good_quantity.getText().toString());
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            printEnd();
                            Toast.makeText(act_workdata_end.this, "打印完成", Toast.LENGTH_SHORT).show();
                        }
                    }, 3000);
                }

                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_workdata_end.this, msg, Toast.LENGTH_SHORT).show();
                    ShareData.printLabelUtil.btnDisCon();
                    printEnd();
                }

            }
        };
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.queryAppTemplateByPartnerID(orderPrinter.getC_partner_id(), sbqueryAppTemplateByPartnerID);
    }

    //打印
    @OnClick(R.id.bt_print)
    public void printClicked(View view) {
        // The printer address comes from the "Buletooth" preferences, keyed "buletooth_address".
        // Without an address no connection is attempted.
        SharedPreferences sp = getSharedPreferences("Buletooth", Context.MODE_PRIVATE);
        String buletooth_address = sp.getString("buletooth_address", null);
        if (ed_good_quantity.getText().toString().equals("")) {
            Toast.makeText(this, "良品数量不能为空", Toast.LENGTH_SHORT).show();
        } else if (buletooth_address == null) {
            Toast.makeText(this, "请在“我的”设置默认打印机", Toast.LENGTH_SHORT).show();
        } else {
            //连接成功后在广播中查询订单并打印
            printing();
            // The controls are locked before connecting. The order lookup and the print then start
            // from receiver when the connected state arrives.
            ShareData.printLabelUtil.btnCon(buletooth_address);
        }
    }

    private void printing() {
        // Locks printing until printEnd runs.
        mProgressBar.setVisibility(View.VISIBLE);
        mBtPrint.setClickable(false);
        mBtPrint.setTextColor(Color.GRAY);
    }

    private void printEnd() {
        mProgressBar.setVisibility(View.GONE);
        mBtPrint.setClickable(true);
        mBtPrint.setTextColor(Color.WHITE);
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Handles printer connection broadcasts and USB detach. Every other action in the
            // filter falls to the default branch and is ignored.
            switch (action) {
                case "action_connect_state":
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    // States not listed below leave the screen unchanged.
                    switch (state) {
                        case 576://连接失败
                            Toast.makeText(act_workdata_end.this, "连接状态：连接失败",
                                    Toast.LENGTH_SHORT).show();
                            mBtPrint.setTextColor(Color.RED);
                            mProgressBar.setVisibility(View.GONE);
                            mBtPrint.setClickable(true);
                            // Records in the shared printer utility that no connection is held.
                            ShareData.printLabelUtil.conn_state = 0;
                            printEnd();
                            break;
                        case 288://连接中
                            Toast.makeText(act_workdata_end.this, "打印机连接中", Toast.LENGTH_SHORT).show();
                            break;
                        case 1152://已连接
                            // Only the connected state starts the order lookup that leads to the
                            // label print, so printing never begins before a connection.
                            queryPrintOrder(mLbPoNo.getText().toString().trim());//查询订单
                            Toast.makeText(act_workdata_end.this, "打印机已连接", Toast.LENGTH_SHORT).show();
                            ShareData.printLabelUtil.conn_state = 1;
                            break;
                        case 144://连接断开
                            if (deviceId == android.R.attr.id) {
                                Toast.makeText(act_workdata_end.this, "打印机未连接",
                                        Toast.LENGTH_SHORT).show();
                                ShareData.printLabelUtil.conn_state = 0;
                            }
                            break;
                    }
                    break;
                case "android.hardware.usb.action.USB_DEVICE_DETACHED":
                    // On USB detach, a disconnect message is forwarded to the printer utility's
                    // handler.
                    ShareData.printLabelUtil.mHandler.obtainMessage(CONN_STATE_DISCONN)
                            .sendToTarget();
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only while the screen is started, so broadcasts that arrive
        // while it is stopped are not seen here.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Must pair with the registration in onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }
}
