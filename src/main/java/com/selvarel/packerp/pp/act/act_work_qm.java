/*
 * Shows one work-order detail for quality inspection and submits the inspector's counts. onCreate
 * reads the detail passed in the intent, stores its id and fills the screen. The three QM count
 * fields show stored QM values when qm_check is 1; otherwise they are prefilled from the reported
 * counts. Tapping a QM count field selects its text. The end button parses the QM counts, locks
 * itself and starts qmCheck, whose subscriber either closes the screen on success or calls
 * onFinish to unlock the button.
 */
package com.selvarel.packerp.pp.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.pp.service.PdaWorkDataService;
import com.selvarel.packerp.pp.vo.SWorkDataDetiVO;
import com.selvarel.packerp.pp.vo.SWorkDataListVO;

import rx.Subscriber;

public class act_work_qm extends PermissionActivity {
    @Bind(R.id.lb_po_no)
    EditText mLbPoNo;
    @Bind(R.id.ed_deli_date)
    EditText mEdDeliDate;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.ed_workspec)
    EditText mEdWorkspec;
    @Bind(R.id.ed_bad_quantity_pre)
    EditText mEdBadQuantityPre;
    @Bind(R.id.ed_qm_work_quantity)
    EditText mEdQmWorkQuantity;
    @Bind(R.id.ed_qm_info)
    EditText mEdQmInfo;
    @Bind(R.id.ed_qm_bad_quantity)
    EditText mEdQmBadQuantity;
    @Bind(R.id.ed_qm_bad_quantity_pre)
    EditText mEdQmBadQuantityPre;

    /**
     * Set only when the intent carries the detail; otherwise it stays 0, and bt_endClick still
     * submits with that 0.
     */
    private int S_work_data_deti_id; //工单明细ID
    private SOrderAppService sorderAPPService = new SOrderAppService();
    private SWorkDataListVO workdata_end_deti; // 工单明细
    @Bind(R.id.ed_pt_name)
    public EditText ed_pt_name;         //生产类型
    @Bind(R.id.ed_mt_name)
    public EditText ed_mt_name;         //产品型号
    @Bind(R.id.ed_mt_size)
    public EditText ed_mt_size;         //产品构造
    @Bind(R.id.ed_order_quantity)
    public EditText ed_order_quantity;  //编排数量
    @Bind(R.id.ed_mac)
    public EditText ed_mac;             //机械
    @Bind(R.id.ed_band)
    public EditText ed_band;            //区组
    @Bind(R.id.ed_step)
    public EditText ed_step;              //工程名
    @Bind(R.id.ed_good_quantity)
    public EditText ed_good_quantity;    //合格数
    @Bind(R.id.ed_bad_quantity)
    public EditText ed_bad_quantity;     //不合格数
    @Bind(R.id.ed_bad_info)
    public EditText ed_bad_info;         //不合格信息
    @Bind(R.id.bt_end)
    public Button bt_end;               //点击结束按钮
    @Bind(R.id.sc_main)
    public ScrollView sc_main;           //滚动条

    private static final String SCAN_ACTION = "scan.rcv.message";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks every view up
        // in it and fails on any missing one.
        setContentView(R.layout.lay_work_qm);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // The progress bar stays hidden until bt_endClick makes it visible, and onFinish hides it
        // again.
        mProgressBar.setVisibility(View.GONE);
        // getSerializableExtra returns null when the extra is absent; the fields then keep
        // whatever the layout gives them.
        workdata_end_deti = ((SWorkDataListVO) getIntent().getSerializableExtra("workdata_end_deti"));
        if (workdata_end_deti != null) {

            S_work_data_deti_id = workdata_end_deti.getS_work_data_deti_id(); //工单明细ID
            setWorkdataEndDeti();
        }

    }


    //返回按钮的方法
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    /**
     * Clearing and restoring focusability before requestFocus makes the field take focus again
     * even if it already had it. The full-range selection then lets the next keystroke replace the
     * whole value. For example, with "120" selected, typing 5 leaves "5".
     */
    private void allSelect(EditText edit) {
        edit.setFocusable(false);
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        edit.findFocus();
        edit.setSelection(0, edit.length());
    }

    @OnClick(R.id.ed_qm_work_quantity)
    public void ed_qm_work_quantityClicked() {
        allSelect(mEdQmWorkQuantity);
    }


    @OnClick(R.id.ed_qm_bad_quantity)
    public void ed_qm_bad_quantityClicked() {
        allSelect(mEdQmBadQuantity);
    }

    @OnClick(R.id.ed_qm_bad_quantity_pre)
    public void ed_qm_bad_quantity_preClicked() {
        allSelect(mEdQmBadQuantityPre);
    }


    //设置工单明细List
    private void setWorkdataEndDeti() {
        mLbPoNo.setText(workdata_end_deti.getPo_no());
        ed_pt_name.setText(workdata_end_deti.getPtname_st());       //生产类型名
        ed_mt_name.setText(workdata_end_deti.getMt_name());          //产品名
        ed_mt_size.setText(workdata_end_deti.getMt_size());          //产品构造名
        // Only a non-null order quantity is written, so a null leaves the layout text in place.
        if (workdata_end_deti.getOrder_quantity() != null) {
            ed_order_quantity.setText(workdata_end_deti.getOrder_quantity().toString() + "");  //编排数
        }

        if (workdata_end_deti.getWork_quantity() != null) {
            ed_good_quantity.setText(workdata_end_deti.getWork_quantity() + ""); //合格数
            // When qm_check equals 1 the stored QM count is shown; in every other case, including
            // a null qm_check, the reported count is copied. For example, work_quantity 120 with
            // qm_check 0 shows 120 in both fields. A null work_quantity skips this whole block, so
            // the QM field stays untouched even if a QM value exists.
            if (workdata_end_deti.getQm_check() != null && workdata_end_deti.getQm_check() == 1) {
                // If qm_check is 1 but the QM value is null, the field is left blank.
                mEdQmWorkQuantity.setText(workdata_end_deti.getQm_work_quantity() != null ? workdata_end_deti.getQm_work_quantity() + "" : "");
            } else {
                mEdQmWorkQuantity.setText(workdata_end_deti.getWork_quantity() + "");
            }
        }

        // Same rule as the work quantity, applied to the bad count and its QM counterpart.
        if (workdata_end_deti.getBad_quantity() != null) {
            ed_bad_quantity.setText(workdata_end_deti.getBad_quantity() + ""); //不合格数
            if (workdata_end_deti.getQm_check() != null && workdata_end_deti.getQm_check() == 1) {
                mEdQmBadQuantity.setText(workdata_end_deti.getQm_bad_quantity() != null ? workdata_end_deti.getQm_bad_quantity() + "" : "");
            } else {
                mEdQmBadQuantity.setText(workdata_end_deti.getBad_quantity() + "");
            }
        }

        // Same rule again for the previous-step bad count and its QM counterpart.
        if (workdata_end_deti.getBad_quantity_pre() != null) {
            mEdBadQuantityPre.setText(workdata_end_deti.getBad_quantity_pre() + "");
            if (workdata_end_deti.getQm_check() != null && workdata_end_deti.getQm_check() == 1) {
                mEdQmBadQuantityPre.setText(workdata_end_deti.getQm_bad_quantity_pre() != null ? workdata_end_deti.getQm_bad_quantity_pre() + "" : "");
            } else {
                mEdQmBadQuantityPre.setText(workdata_end_deti.getBad_quantity_pre() + "");
            }
        }

        // The QM note is filled only when qm_check is 1; otherwise the field keeps its layout
        // text.
        if (workdata_end_deti.getQm_check() != null && workdata_end_deti.getQm_check() == 1) {
            // Like the counts, a null note leaves the field blank.
            mEdQmInfo.setText(workdata_end_deti.getQm_info() != null ? workdata_end_deti.getQm_info() + "" : "");
        }


        // The delivery date is shown as year-month-day, for example 2024-03-05.
        mEdDeliDate.setText(UtilDatetime.formatDate(workdata_end_deti.getDeli_date(), "yyyy-MM-dd"));

        ed_mac.setText(workdata_end_deti.getMac_name());      //机械名
        ed_step.setText(workdata_end_deti.getStep_name());       //工程名
        ed_band.setText(workdata_end_deti.getBand_name());        //区组名
        // Work spec and bad info are written only when non-null, while machine, step and band
        // names are set as they come.
        if (workdata_end_deti.getWork_spec() != null) {
            mEdWorkspec.setText(workdata_end_deti.getWork_spec());
        }

        if (workdata_end_deti.getBad_info() != null) {
            ed_bad_info.setText(workdata_end_deti.getBad_info()); //不合格信息
        }
    }

    //最后按钮的方法
    @OnClick(R.id.bt_end)
    public void bt_endClick() {
        // These defaults mean an empty field is submitted as 0 rather than rejected.
        int qm_work_quantity = 0;
        int qm_bad_quantity = 0;
        int qm_bad_quantity_pre = 0;
        String ed_qm_work_quantity_text = mEdQmWorkQuantity.getText().toString().trim();
        String ed_qm_bad_quantity_text = mEdQmBadQuantity.getText().toString().trim();
        String ed_qm_bad_quantity_pre_text = mEdQmBadQuantityPre.getText().toString().trim();

        // All three parses sit in one try block, so any failure aborts the whole submission.
        try {
            if (!TextUtils.isEmpty(ed_qm_work_quantity_text)) {
                qm_work_quantity = Integer.valueOf(ed_qm_work_quantity_text);  //合格数量
            }

            if (!TextUtils.isEmpty(ed_qm_bad_quantity_text)) {
                qm_bad_quantity = Integer.valueOf(ed_qm_bad_quantity_text);  //不合格数量
            }

            if (!TextUtils.isEmpty(ed_qm_bad_quantity_pre_text)) {
                qm_bad_quantity_pre = Integer.valueOf(ed_qm_bad_quantity_pre_text);  //前工程不良
            }
        } catch (NumberFormatException e) {
            return;
        }

        // The note is sent even when empty; only its surrounding whitespace is trimmed.
        String qm_info = mEdQmInfo.getText().toString().trim();


        //提交期间禁用结束按钮
        bt_end.setClickable(false);
        // The button is locked and restyled before the request starts; onFinish is the only place
        // that undoes this.
        bt_end.setBackgroundResource(R.drawable.button_forbid_style);
        mProgressBar.setVisibility(View.VISIBLE);

        // Uses the id stored in onCreate, not anything read from the screen.
        qmCheck(S_work_data_deti_id, qm_work_quantity, qm_bad_quantity, qm_info, qm_bad_quantity_pre);

    }


    private void qmCheck(int s_work_data_deti_id, int qm_work_quantity, int qm_bad_quantity,
                         String qm_info, int qm_bad_quantity_pre) {

        Subscriber<APIResult<SWorkDataDetiVO>> sbqmCheck = new Subscriber<APIResult<SWorkDataDetiVO>>() {
            @Override
            public void onCompleted() {

            }

            // Shows the raw exception text, unlocks the button and then hands the error to
            // ShareData.onError.
            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_work_qm.this, "" + e, Toast.LENGTH_SHORT).show();
                onFinish();
                ShareData.onError(e,act_work_qm.this);

            }

            @Override
            public void onNext(APIResult<SWorkDataDetiVO> sWorkDataVOResult) {

                // Result code 0 hides the keyboard for all four editable fields and closes the
                // screen.
                if (sWorkDataVOResult.getResultCode() == 0) {
                    Toast.makeText(act_work_qm.this, "检验成功", Toast.LENGTH_SHORT).show();
                    UtilCommonMethod.hideSoftInput(act_work_qm.this, mEdQmWorkQuantity);
                    UtilCommonMethod.hideSoftInput(act_work_qm.this, mEdQmBadQuantity);
                    UtilCommonMethod.hideSoftInput(act_work_qm.this, mEdQmBadQuantityPre);
                    UtilCommonMethod.hideSoftInput(act_work_qm.this, mEdQmInfo);
                    finish();
                }

                // Result code 1 appends the server's message to the failure toast; any other code
                // shows nothing and only unlocks the button.
                if (sWorkDataVOResult.getResultCode() == 1) {
                    String resultMessage = sWorkDataVOResult.getResultMessage();
                    Toast.makeText(act_work_qm.this, "检验失败" + resultMessage, Toast.LENGTH_SHORT).show();
                }
                // onFinish runs after every response, including the success case where finish has
                // already been called.
                onFinish();
            }
        };

        // A new service object is created for each submission, and the subscriber receives the
        // outcome.
        PdaWorkDataService pdaWorkDataService = new PdaWorkDataService();
        pdaWorkDataService.qmCheck(s_work_data_deti_id, qm_work_quantity, qm_bad_quantity, qm_info, qm_bad_quantity_pre, sbqmCheck);
    }

    //检验请求结束后恢复按钮状态
    public void onFinish() {
        // Called from both onError and onNext, so the button and progress bar return to their idle
        // state after any response.
        bt_end.setClickable(true);

        bt_end.setBackgroundResource(R.drawable.button_yes_style);
        mProgressBar.setVisibility(View.GONE);
    }

}
