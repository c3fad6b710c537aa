/*
 * Shows one car plan detail line and lets the user confirm its outbound stock quantity. onCreate
 * sets the layout, binds the views and calls getData. getData reads the detail from the intent,
 * fills in the entry box and starts an order lookup by PO number. When the lookup succeeds,
 * SetOrderStockInfo fills the labels and S_order_id is stored. A save click checks that state and
 * the typed quantity before updateConfirmQuantity sends it with the detail id. Both requests show
 * the same progress bar while they run.
 */
package com.selvarel.packerp.tr.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.sd.service.SorderService;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;
import com.selvarel.packerp.tr.service.CarPlanService;
import com.selvarel.packerp.tr.vo.TCarPlanDetiVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import rx.Subscriber;

public class act_car_plan_stock_out extends PermissionActivity {
    /**
     * Stays 0 until an order lookup returns result code 0, so save is refused while the lookup is
     * still running, after it fails, or when no detail was passed in.
     */
    private int S_order_id;
    /**
     * Only set from the intent's detail. Save can send it only after the lookup that the same
     * detail starts has set S_order_id.
     */
    private int t_car_plan_deti_id;
    @Bind(R.id.tv_po_no)
    TextView mTvPoNo;
    @Bind(R.id.tv_pt_name)
    TextView mTvPtName;
    @Bind(R.id.tv_mt_name)
    TextView mTvMtName;
    @Bind(R.id.tv_mt_size)
    TextView mTvMtSize;
    @Bind(R.id.tv_deli_date)
    TextView mTvDeliDate;
    @Bind(R.id.tv_st_no)
    TextView mTvStNo;
    @Bind(R.id.tv_order_quantity)
    TextView mTvOrderQuantity;
    @Bind(R.id.sum_stock_in_quantity)
    TextView mSumStockInQuantity;
    @Bind(R.id.sum_stock_out_quantity)
    TextView mSumStockOutQuantity;
    @Bind(R.id.tv_stockcur)
    TextView mTvStockcur;
    @Bind(R.id.dai_stock_out_quantity)
    TextView mDaiStockOutQuantity;
    @Bind(R.id.edTxt_stockout_quantity)
    EditText mEdTxtStockoutQuantity;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_borda_fk)
    TextView mTvBordaFk;
    @Bind(R.id.tv_borda_l)
    TextView mTvBordaL;
    @Bind(R.id.tv_storge_no)
    TextView mTvStorgeNo;
    @Bind(R.id.tv_bd_stock_in_date)
    TextView mTvBdStockInDate;
    /**
     * Null when the intent has no "TCarPlanDetiVO" extra; then no lookup runs and the labels keep
     * their layout text.
     */
    private TCarPlanDetiVO mTCarPlanDetiVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_car_plan_stock_out);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // Runs after binding because getData writes to the entry box.
        getData();
    }

    private void getData() {
        mTCarPlanDetiVO = (TCarPlanDetiVO) getIntent().getSerializableExtra("TCarPlanDetiVO");
        if (mTCarPlanDetiVO != null) {
            // The lookup is asynchronous, so the labels are filled later in its callback while the
            // prefill below happens at once.
            queryOrder(mTCarPlanDetiVO.getPo_no());
            t_car_plan_deti_id = mTCarPlanDetiVO.getT_car_plan_deti_id();
            if (mTCarPlanDetiVO.getConfirm_quantity() != null) {
                mEdTxtStockoutQuantity.setText(mTCarPlanDetiVO.getConfirm_quantity() + "");
                mEdTxtStockoutQuantity.requestFocus();
                // Puts the cursor after the prefilled number; a confirm quantity of 120 gives text
                // "120" and selection 3.
                mEdTxtStockoutQuantity.setSelection(mTCarPlanDetiVO.getConfirm_quantity().toString().length());
            }
        }
    }

    /**
     * Each label is written only for a non-null value, so a missing value keeps whatever text the
     * label already has. Dates are formatted as month-day time or as full date.
     */
    private void SetOrderStockInfo(SOrderPDAViewVO order) {
        if (order.getPo_no() != null) {
            mTvPoNo.setText(order.getPo_no());
        }
        if (order.getPtname_st() != null) {
            mTvPtName.setText(order.getPtname_st());
        }
        if (order.getMt_name() != null) {
            mTvMtName.setText(order.getMt_name());
        }
        if (order.getMt_size() != null) {
            mTvMtSize.setText(order.getMt_size());
        }
        if (order.getBorda_fk() != null) {
            mTvBordaFk.setText(order.getBorda_fk().toString());
        }
        if (order.getBorda_l() != null) {
            mTvBordaL.setText(order.getBorda_l().toString());
        }
        if (order.getStorge_no() != null) {
            mTvStorgeNo.setText(order.getStorge_no());
        }
        if (order.getBorda_stock_in_date() != null) {
            mTvBdStockInDate.setText(UtilDatetime.formatDate(order.getBorda_stock_in_date(), "MM-dd HH:mm"));
        }
        if (order.getOrder_quantity() != null) {
            mTvOrderQuantity.setText(order.getOrder_quantity().toString());
        }
        if (order.getStock_cur_quantity() != null) {
            mTvStockcur.setText(order.getStock_cur_quantity().toString());
        }
        if (order.getSt_name() != null) {
            mTvStNo.setText(order.getSt_name());
        }
        if (order.getDeli_date() != null) {
            mTvDeliDate.setText(UtilDatetime.formatDate(order.getDeli_date(), "yyyy-MM-dd"));
        }

        if (order.getStock_in_quantity() != null) {
            mSumStockInQuantity.setText(order.getStock_in_quantity() + "");
        }
        if (order.getStock_out_quantity() != null) {
            mSumStockOutQuantity.setText(order.getStock_out_quantity() + "");
        }

        // Outstanding quantity is order minus stocked-out, for example 500 - 320 = 180. It is
        // shown only when both are known and is printed as-is even if negative.
        if (order.getOrder_quantity()!=null && order.getStock_out_quantity()!=null){
            mDaiStockOutQuantity.setText(order.getOrder_quantity().intValue() - order.getStock_out_quantity().intValue() + "");
        }

    }

    /**
     * Builds the callback first, then shows the progress bar and starts the request. Both onNext
     * and onError hide the bar again.
     */
    private void queryOrder(String po_no) {
        Subscriber<APIResult<SOrderPDAViewVO>> sbQueryOrder = new Subscriber<APIResult<SOrderPDAViewVO>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_car_plan_stock_out.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_car_plan_stock_out.this);
                queryFinish();
                // Reports the failure through the crash reporter without ending the process.
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<SOrderPDAViewVO> sOrderPDAViewVOAPIResult) {
                // Any result code other than 0 only shows a toast and leaves S_order_id as it was.
                if (sOrderPDAViewVOAPIResult.getResultCode() == 0) {
                    SOrderPDAViewVO sOrderPDAViewVO = sOrderPDAViewVOAPIResult.getData();
                    S_order_id = sOrderPDAViewVO.getS_order_id();
                    SetOrderStockInfo(sOrderPDAViewVO);
                } else {
                    Toast.makeText(act_car_plan_stock_out.this, "订单不存在", Toast.LENGTH_SHORT).show();
                }
                queryFinish();
            }
        };
        // Shown before the request starts, so it is visible even if the callback arrives at once.
        queryBegin();
        SorderService sorderService = new SorderService();
        sorderService.queryOrder(po_no, sbQueryOrder);
    }

    private void queryBegin() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void queryFinish() {
        mProgressBar.setVisibility(View.GONE);
    }


    /**
     * One handler serves both buttons and tells them apart by view id. Back simply closes the
     * screen.
     */
    @OnClick({R.id.btn_header_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_header_back:
                finish();
                break;

            case R.id.btn_save:
                // Order state is checked before the text, so the empty-input message appears only
                // once an order has loaded.
                if (S_order_id == 0) {
                    Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                } else if (mEdTxtStockoutQuantity.getText().toString().equals("")) {
                    Toast.makeText(this, "没有输入出库数量", Toast.LENGTH_SHORT).show();
                } else {
                    // Text that is not a plain int, such as input too long for an int, is rejected
                    // with a message. A negative value passes the zero check.
                    int stockout_quantity;
                    try {
                        stockout_quantity = Integer.valueOf(mEdTxtStockoutQuantity.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "出库数量格式错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Catches any input that parses to 0, such as "0" or "000".
                    if (stockout_quantity == 0) {
                        Toast.makeText(this, "输入出库数量不能为0", Toast.LENGTH_SHORT).show();
                    } else {
                        updateConfirmQuantity(t_car_plan_deti_id, stockout_quantity);
                    }
                }
                break;
        }
    }

    /**
     * Locks the save button while the request runs. Result code 0 closes the screen, shows a toast
     * and hides the keyboard. Code 1 shows the server's message. Any other code only unlocks the
     * button.
     */
    private void updateConfirmQuantity(int t_car_plan_deti_id, int stock_quantity) {
        Subscriber<APIResult<List<TCarPlanDetiVO>>> sbupdateConfirmQuantity = new Subscriber<APIResult<List<TCarPlanDetiVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_car_plan_stock_out.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_car_plan_stock_out.this);
                saveFinish();
                // As with the query, a failed save is reported through the crash reporter after
                // the error handling.
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<TCarPlanDetiVO>> listAPIResult) {
                if (listAPIResult.getResultCode()==0){
                    finish();
                    Toast.makeText(act_car_plan_stock_out.this, "修改成功", Toast.LENGTH_SHORT).show();
                    UtilCommonMethod.hideSoftInput(act_car_plan_stock_out.this, mEdTxtStockoutQuantity);
                }
                if (listAPIResult.getResultCode()==1){
                    String message = listAPIResult.getResultMessage();
                    Toast.makeText(act_car_plan_stock_out.this, message, Toast.LENGTH_SHORT).show();
                }
                // Runs after finish() too, so the button and progress bar are reset whatever the
                // result code.
                saveFinish();
            }
        };
        saveBegin();
        CarPlanService carPlanService = new CarPlanService();
        carPlanService.updateConfirmQuantity(t_car_plan_deti_id, stock_quantity, sbupdateConfirmQuantity);
    }

    private void saveBegin() {
        // setClickable(false) together with the greyed style blocks a second save while one is
        // pending.
        mBtnSave.setClickable(false);
        mBtnSave.setBackgroundResource(R.drawable.button_forbid_style);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Public like queryFinish, and undoes every step of saveBegin, including hiding the progress
     * bar it shares with the order lookup.
     */
    public void saveFinish() {
        mBtnSave.setClickable(true);
        mBtnSave.setBackgroundResource(R.drawable.button_yes_style);
        mProgressBar.setVisibility(View.GONE);
    }
}
