/*
 * Shows one stock quality-inspection record for a sales order and lets the user save a new
 * inspection or delete an existing one. onCreate reads one of two intent extras. An order fills
 * the form with a zero inspection quantity and offers save, while an existing inspection record
 * fills every field and offers delete. Either path sets S_order_id and then loads that order's
 * process steps into the list, colouring each step's good quantity against the order quantity
 * shown on screen. Save and delete go through QmService with RxJava subscribers that toast the
 * outcome and close the screen on result code 0.
 */
package com.selvarel.packerp.qm.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.qm.service.QmService;
import com.selvarel.packerp.qm.vo.QMSstockVO;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;
import com.selvarel.packerp.sd.vo.SOrderStepVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

public class act_stock_qm extends PermissionActivity {

    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.ed_po_no)
    EditText mEdPoNo;
    @Bind(R.id.ed_pt_name)
    EditText mEdPtName;
    @Bind(R.id.ed_mt_name)
    EditText mEdMtName;
    @Bind(R.id.ed_mt_size)
    EditText mEdMtSize;
    @Bind(R.id.ed_order_quantity)
    EditText mEdOrderQuantity;
    @Bind(R.id.ed_qm_quantity)
    EditText mEdQmQuantity;
    @Bind(R.id.ed_qm_remark)
    EditText mEdQmRemark;
    @Bind(R.id.lv_step)
    ListView mLvStep;
    @Bind(R.id.sc_main)
    ScrollView mScMain;
    @Bind(R.id.bt_save)
    Button mBtSave;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.rbtn_1)
    RadioButton mRbtn1;
    @Bind(R.id.rbtn_2)
    RadioButton mRbtn2;
    @Bind(R.id.bt_delete)
    Button mBtDelete;
    /**
     * Order key used by the step query and the save request. It is set from whichever extra
     * onCreate received and stays 0 when neither was passed.
     */
    private int S_order_id;
    private SOrderPDAViewVO order;
    private QMSstockVO mQMSstockVO;
    /**
     * Replaced wholesale by each successful step response. getView indexes it by row position, so
     * its order has to match the rows built from it.
     */
    List<SOrderStepVO> orderStepList = new ArrayList<>();
    /**
     * Created once, on the first non-empty step list; later responses only notify it.
     */
    private SimpleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to follow setContentView because it looks up the views in the
        // layout just set.
        setContentView(R.layout.lay_stock_qm);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        mProgressBar.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Both extras are read as Serializable. A missing key yields null, which skips its block
        // below.
        order = (SOrderPDAViewVO) intent.getSerializableExtra("order");
        mQMSstockVO = (QMSstockVO) intent.getSerializableExtra("stock_deti");
        // When both extras are present, both blocks run and the step query is sent twice. The
        // record's values then overwrite the order's, and the buttons end as the second block sets
        // them.
        if (order != null) {
            setOrderInfo();
            queryOrderSetp();
            mBtSave.setVisibility(View.VISIBLE);
            mBtDelete.setVisibility(View.GONE);
        }
        if (mQMSstockVO != null) {
            S_order_id = mQMSstockVO.getS_order_id();
            queryOrderSetp();
            setStockDeti();
            mBtSave.setVisibility(View.GONE);
            mBtDelete.setVisibility(View.VISIBLE);
        }
    }
    private void setStockDeti(){
        // getOrder_quantity and getQm_quantity must be non-null, because toString is called on
        // them directly.
        String order_quantity = mQMSstockVO.getOrder_quantity().toString();
        mEdPoNo.setText(mQMSstockVO.getPo_no());
        mEdPtName.setText(mQMSstockVO.getPtname_st());
        mEdMtName.setText(mQMSstockVO.getMt_name());
        mEdMtSize.setText(mQMSstockVO.getMt_size());
        mEdOrderQuantity.setText(order_quantity);
        mEdQmQuantity.setText(mQMSstockVO.getQm_quantity().toString());
        // Result 1 checks the first radio button and result 2 the second; any other value checks
        // neither.
        if(mQMSstockVO.getQm_result() == 1){
            mRbtn1.setChecked(true);
        }
        if(mQMSstockVO.getQm_result() == 2){
            mRbtn2.setChecked(true);
        }
        mEdQmRemark.setText(mQMSstockVO.getQm_remark());
    }
    private void setOrderInfo() {
        String order_quantity = order.getOrder_quantity().toString();
        mEdPoNo.setText(order.getPo_no());
        mEdPtName.setText(order.getPtname_st());
        mEdMtName.setText(order.getMt_name());
        mEdMtSize.setText(order.getMt_size());
        mEdOrderQuantity.setText(order_quantity);
        // The count starts as "0" with focus and the cursor at position 1, just after that one
        // character.
        mEdQmQuantity.setText("0");
        mEdQmQuantity.requestFocus();
        mEdQmQuantity.setSelection(1);

        // Must be set before onCreate calls queryOrderSetp, which reads it.
        S_order_id = order.getS_order_id();
    }

    /***
     * 接口，查询订单工序
     */
    private void queryOrderSetp() {
        Subscriber<APIResult<List<SOrderStepVO>>> sbOrderStepQuery = new Subscriber<APIResult<List<SOrderStepVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are shown as raw text and also sent to the crash reporter as a caught
                // exception.
                Toast.makeText(act_stock_qm.this, "" + e, Toast.LENGTH_SHORT).show();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SOrderStepVO>> listAPIResult) {
                // Only codes 0 and 1 are handled; any other code changes nothing and shows no
                // message.
                if (listAPIResult.getResultCode() == 0) {
                    // The whole list is replaced, then updateStepList chooses between refreshing
                    // the existing adapter and building a new one.
                    orderStepList = listAPIResult.getData();
                    updateStepList();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_stock_qm.this, "工序查询失败" + message, Toast.LENGTH_SHORT).show();
                }
            }
        };
        SOrderAppService sorderService = new SOrderAppService();
        sorderService.queryOrderStep(S_order_id, sbOrderStepQuery);
    }
    private void updateStepList() {
        // A null or empty response that arrives before the adapter exists builds nothing, so the
        // list stays blank until a non-empty one comes.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            if (orderStepList != null && orderStepList.size() > 0) {
                setListview();
            }
        }
    }
    private void setListview() {
        // Rows are built from orderStepList into maps whose keys match the from array below, one
        // key per row view ID.
        ArrayList<HashMap<String, Object>> data = setStepList();
        adapter = new SimpleAdapter(this, data, R.layout.lay_step_list,
                new String[]{"step_index", "step", "mac", "step_quantity", "step_date"},
                new int[]{R.id.lb_step_index, R.id.lb_step, R.id.lb_mac, R.id.lb_quantity, R.id.lb_date}) {
            //按良品数量与订单数量的比较设置数量颜色
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv_quantity = (TextView) view.findViewById(R.id.lb_quantity);
                // The order quantity is read from the on-screen field on every row draw, so that
                // text must parse as an int.
                int order_quantity = Integer.valueOf(mEdOrderQuantity.getText().toString().trim());
                int good_quantity = 0;
                if(orderStepList.get(position).getQuantity_good() != null){
                    good_quantity = orderStepList.get(position).getQuantity_good();
                }
                // With an order quantity of 100, a good count of 100 or more turns green and 40
                // turns blue. A count of 0 or null leaves the default colour.
                if(good_quantity >= order_quantity){
                    tv_quantity.setTextColor(0xFF00ff00);
                }
                if(good_quantity < order_quantity && good_quantity > 0){
                    tv_quantity.setTextColor(Color.parseColor("#46A5F3"));
                }
                return view;
            }
        };
        mLvStep.setAdapter(adapter);
    }
    /***
     * 赋值工序数据到ArrayList
     */
    private ArrayList<HashMap<String, Object>> setStepList() {
        ArrayList<HashMap<String, Object>> data = new ArrayList<>();
        for (SOrderStepVO orderStep : orderStepList) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("step_index", orderStep.getStep_index());
            map.put("step", orderStep.getStep_name());
            // A null good quantity is shown as "0", so no row shows an empty count.
            if(orderStep.getQuantity_good() != null && !orderStep.getQuantity_good().equals("") ){
                map.put("step_quantity", orderStep.getQuantity_good());
            }else{
                map.put("step_quantity", "0");
            }
            map.put("mac", orderStep.getMac_name());
            // Shows the step's finish time as month-day hour:minute.
            map.put("step_date", UtilDatetime.formatDate(orderStep.getWork_date_end(),"MM-dd HH:mm"));
            data.add(map);
        }
        return data;
    }
    @OnClick(R.id.bt_save)
    public void btSaveClick() {
        // Only emptiness is checked here. stockInCheck rejects text that is not an int.
        if (TextUtils.isEmpty(mEdQmQuantity.getText().toString().trim())){
            Toast.makeText(act_stock_qm.this, "请输入品检数量", Toast.LENGTH_SHORT).show();
        }else{
            stockInCheck();
        }
    }
    private void stockInCheck() {
        Subscriber<APIResult<QMSstockVO>> sbstockInCheck = new Subscriber<APIResult<QMSstockVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                onFinish();
                Toast.makeText(act_stock_qm.this, "" + e, Toast.LENGTH_SHORT).show();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<QMSstockVO> qMSstockVOResult) {
                if (qMSstockVOResult.getResultCode() == 0) {
                    Toast.makeText(act_stock_qm.this, "存盘成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                if (qMSstockVOResult.getResultCode() == 1) {
                    String message = qMSstockVOResult.getResultMessage();
                    Toast.makeText(act_stock_qm.this, "存盘失败:" + message, Toast.LENGTH_SHORT).show();
                }
                // onFinish runs after any result code, restoring the save button's look and hiding
                // the progress bar. On success, finish has already been called by then.
                onFinish();
            }
        };
        // Defaults to 1 when neither radio button is checked. If both were checked, the later test
        // makes it 2.
        int qm_result = 1;
        if (mRbtn1.isChecked()) {
            qm_result = 1;
        }
        if (mRbtn2.isChecked()) {
            qm_result = 2;
        }
        int qm_quantity;
        try {
            qm_quantity = Integer.valueOf(mEdQmQuantity.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(act_stock_qm.this, "品检数量格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        QmService qmService = new QmService();
        // The remark is trimmed and may be empty. The request is keyed by S_order_id, not by an
        // existing inspection ID.
        qmService.stockInCheck(S_order_id, qm_quantity,
                qm_result, mEdQmRemark.getText().toString().trim(), sbstockInCheck);
    }
    @OnClick(R.id.bt_delete)
    public void btDeleteClick() {
        deleteAlert();
    }
    /**
     * Asks for confirmation showing the record's PO number, so mQMSstockVO must be non-null;
     * onCreate makes the delete button visible only when it is. Yes sends the delete and closes
     * the dialog, while No only closes it.
     */
    public void deleteAlert() {
        AlertDialog.Builder builder_check = new AlertDialog.Builder(this);
        builder_check.setTitle("删除提示");
        builder_check.setMessage("是否删除" + mQMSstockVO.getPo_no());
        builder_check.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                deleteStockInCheck();
                dialogInterface.dismiss();
            }
        });
        builder_check.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder_check.create().show();
    }
    private void deleteStockInCheck() {
        Subscriber<APIResult<QMSstockVO>> sbdeleteStockInCheck = new Subscriber<APIResult<QMSstockVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_qm.this, "" + e, Toast.LENGTH_SHORT).show();
                CrashReport.postCatchedException(e);
            }

            // Unlike the save subscriber, this one never calls onFinish, so the save button and
            // progress bar are left as they were.
            @Override
            public void onNext(APIResult<QMSstockVO> qMSstockVOResult) {
                if (qMSstockVOResult.getResultCode() == 0) {
                    Toast.makeText(act_stock_qm.this, "删除成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                if (qMSstockVOResult.getResultCode() == 1) {
                    String message = qMSstockVOResult.getResultMessage();
                    Toast.makeText(act_stock_qm.this, "删除失败:" + message, Toast.LENGTH_SHORT).show();
                }
            }
        };
        QmService qmService = new QmService();
        // Deletes by the record's own qm_sstock_id, not by S_order_id.
        qmService.deleteStockInCheck(mQMSstockVO.getQm_sstock_id(), sbdeleteStockInCheck);
    }
    /**
     * Puts the save button back to its enabled look and hides the progress bar; both save
     * callbacks call it.
     */
    public void onFinish() {
        mBtSave.setClickable(true);
        mBtSave.setBackgroundResource(R.drawable.button_yes_style);
        mProgressBar.setVisibility(View.GONE);
    }
    @OnClick(R.id.btn_header_back)
    //返回按钮
    public void backClicked() {
        // Closes the screen without sending anything typed into the form.
        finish();
    }
}
