/*
 * Shows one sales-order stock-in record, in one of two modes chosen by intent extras. With
 * "order", the screen fills in from the scanned order, converts a board-sheet count into a
 * stock-in quantity as the user types, and saves through PdaStockService.stockInExt3, closing on
 * success. With "stock_in_deti", it shows a saved record, fetches the order's running totals with
 * queryOrder, and hides or locks the editing controls. Printing is a chain: the print button
 * starts a Bluetooth connection; the connected broadcast triggers an order query; the customer's
 * label template is reused from ShareData.custPrintVO or fetched; then the label prints. The
 * shared builder field stops the warehouse and location pickers from opening at the same time.
 */
package com.selvarel.packerp.sd.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.SoftHideKeyBoardUtil;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.pkgbase.vo.CStockStlVO;
import com.selvarel.packerp.pp.util.PrintLabelUtil;
import com.selvarel.packerp.pp.vo.CustPrintVO;
import com.selvarel.packerp.sd.service.PdaStockService;
import com.selvarel.packerp.sd.service.SorderService;
import com.selvarel.packerp.sd.vo.CStockVO;
import com.selvarel.packerp.sd.vo.SOrderBatchVO;
import com.selvarel.packerp.sd.vo.SOrderPDAViewVO;
import com.selvarel.packerp.sd.vo.SStockInListVO;
import com.selvarel.packerp.sd.vo.SStockInTemplateDetiVO;
import com.selvarel.packerp.sd.vo.SStockInVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Extends PermissionActivity. The printer receiver is registered in onStart and unregistered in
 * onStop, so connection broadcasts reach it only between those two calls.
 */
public class act_stock_in_deti extends PermissionActivity {

    /**
     * ButterKnife.bind in onCreate fills in these fields after setContentView. Their IDs must
     * match the layout.
     */
    @Bind(R.id.tv_po_no)
    TextView mTvPoNo;
    @Bind(R.id.tv_pt_name)
    TextView mTvPtName;
    @Bind(R.id.tv_mt_name)
    TextView mTvMtName;
    @Bind(R.id.tv_mt_size)
    TextView mTvMtSize;
    @Bind(R.id.tv_order_quantity)
    TextView mTvOrderQuantity;
    @Bind(R.id.tv_deli_date)
    TextView mTvDeliDate;
    @Bind(R.id.sum_stock_in_quantity)
    TextView mSumStockInQuantity;
    @Bind(R.id.sum_stock_out_quantity)
    TextView mSumStockOutQuantity;
    @Bind(R.id.tv_now_stock_quantity)
    TextView mTvNowStockQuantity;
    @Bind(R.id.dai_stock_in_quantity)
    TextView mDaiStockInQuantity;

    @Bind(R.id.tv_st_no)
    TextView mTvStNo;
    /**
     * Despite the EditText-style name, this is a TextView. Its text, not a separate field, is what
     * saveClick sends as stl_no.
     */
    @Bind(R.id.tv_stl_no)
    TextView mEdTxtStlNo;
    @Bind(R.id.tv_st_batch_no)
    TextView mTvStBatchNo;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.lay_stock_in)
    LinearLayout mLayStockIn;
    @Bind(R.id.bt_print)
    TextView mBtPrint;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_surplus_bord_quantity)
    TextView mTvSurplusBordQuantity;
    @Bind(R.id.lay_bord_quantity)
    LinearLayout mLayBordQuantity;
    @Bind(R.id.edTxt_stockin_quantity)
    EditText mEdTxtStockinQuantity;
    @Bind(R.id.edTxt_bord_quantity)
    EditText mEdTxtBordQuantity;
    @Bind(R.id.lay_root)
    RelativeLayout layRoot;
    @Bind(R.id.lay_stock_in_data)
    LinearLayout layStockInData;
    @Bind(R.id.edit_pkg_user1)
    EditText editPkgUser1;
    @Bind(R.id.edit_pkg_user2)
    EditText editPkgUser2;


    /**
     * Stays 0 unless the order or the saved record carries an id. saveClick refuses to save while
     * it is 0, and queryOrderBatch sends it as is.
     */
    private int S_order_id;
    /**
     * Set to the user's default warehouse in order mode and replaced by the warehouse picker. It
     * is never set in view mode.
     */
    private String St_no;
    /**
     * Exactly one of order and stock_in_deti is normally non-null, and that one decides the mode.
     * If both arrive, both setup blocks in onCreate run.
     */
    private SOrderPDAViewVO order;
    private SStockInListVO stock_in_deti;

    /**
     * Shared guard for the warehouse and location pickers. It is non-null while one of them is
     * open, and both the selection and the cancel listeners reset it, so a tap during that time
     * does nothing.
     */
    AlertDialog.Builder builder = null;

    private Handler mHandler;

    /**
     * When non-zero, the scanned stock_quantity pre-fills the stock-in field instead of the
     * order's unreceived balance.
     */
    private int po_no_type;
    private int stock_quantity = 0;
    /**
     * Sent unchanged to stockInExt3. In order mode it is replaced by the intent extra.
     */
    private String recv_barcode = "";

    /**
     * Message code sent to the printer helper's handler when a USB device is detached.
     */
    private static final int CONN_STATE_DISCONN = 0x007;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_stock_in_deti);
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        Intent intent = this.getIntent();
        order = (SOrderPDAViewVO) intent.getSerializableExtra("order");
        stock_in_deti = (SStockInListVO) intent.getSerializableExtra("stock_in_deti");
        ShareData.getCStockStlList();
        if (order != null) {
            // These extras are read only in order mode. The Integer casts unbox, so a missing
            // extra fails here.
            po_no_type = (Integer) intent.getSerializableExtra("po_no_type");
            stock_quantity = (Integer) intent.getSerializableExtra("stock_quantity");
            recv_barcode = (String) intent.getSerializableExtra("recv_barcode");
            setOrderInfo();
            // Runs after setOrderInfo, so for material types 111 and 102 the prefilled stock-in
            // quantity is replaced with "0". The user then enters board sheets and the watcher
            // derives the quantity.
            isHidebord_quantity(order.getMt_type_no());
            setStNoValue();
            setStlNoValue();
            // The watcher is attached last. The "0" that isHidebord_quantity writes into the board
            // field therefore does not fire it and does not overwrite the stock-in quantity.
            textChanged();
        }
        if (stock_in_deti != null) {
            // Called before setStockInDeti, so the record's stored quantities overwrite the "0"
            // placeholders that this sets.
            isHidebord_quantity(stock_in_deti.getMt_type_no());
            setStockInDeti();
            // Delivery date and running totals come back asynchronously from the order query;
            // until then those views stay empty.
            queryOrder(stock_in_deti.getPo_no());
            //不可修改
            mBtnSave.setVisibility(View.GONE);
            mTvSurplusBordQuantity.setVisibility(View.GONE);
            // View mode adds no board-quantity watcher, which matters because
            // calculateStockInQuantity reads order, and order is null here.
            mEdTxtStockinQuantity.setFocusable(false);
            mTvStNo.setClickable(false);
            mEdTxtStlNo.setClickable(false);
            mTvStBatchNo.setClickable(false);
        }

    }

    //物料类型为111或102时显示小纸数量
    private void isHidebord_quantity(String mt_type_no) {
        // For example, type "111" shows the board row, focuses it and zeroes the stock-in
        // quantity, while type "101" zeroes the board quantity and hides the row. saveClick needs
        // the board field to be non-empty, which is why it is set to "0" whenever it is hidden.
        if ("111".equals(mt_type_no) || "102".equals(mt_type_no)) {
            mLayBordQuantity.setVisibility(View.VISIBLE);
            mEdTxtBordQuantity.requestFocus();
            mEdTxtStockinQuantity.setText("0");
        } else {
            mEdTxtBordQuantity.setText("0");
            mLayBordQuantity.setVisibility(View.GONE);
        }
    }

    //查看已经入库的数据进来的页面设置
    private void setStockInDeti() {
        // Each field is copied only when non-null, so a missing value leaves the layout's default
        // text. S_order_id stays 0, which keeps the batch query and save unusable.
        if (stock_in_deti.getS_order_id() != null) {
            S_order_id = stock_in_deti.getS_order_id();
        }
        if (stock_in_deti.getPo_no() != null) {
            mTvPoNo.setText(stock_in_deti.getPo_no());
        }
        if (stock_in_deti.getPtname_st() != null) {
            mTvPtName.setText(stock_in_deti.getPtname_st());
        }
        if (stock_in_deti.getMt_name() != null) {
            mTvMtName.setText(stock_in_deti.getMt_name());
        }
        if (stock_in_deti.getMt_size() != null) {
            mTvMtSize.setText(stock_in_deti.getMt_size());
        }
        if (stock_in_deti.getOrder_quantity() != null) {
            mTvOrderQuantity.setText(stock_in_deti.getOrder_quantity().toString());
        }
        if (stock_in_deti.getStock_quantity() != null) {
            mEdTxtStockinQuantity.setText("" + stock_in_deti.getStock_quantity());
        }
        if (stock_in_deti.getBord_quantity() != null) {
            mEdTxtBordQuantity.setText("" + stock_in_deti.getBord_quantity());
        }
        if (stock_in_deti.getSt_name() != null) {
            mTvStNo.setText(stock_in_deti.getSt_name());
        }
        if (stock_in_deti.getStl_no() != null) {
            mEdTxtStlNo.setText(stock_in_deti.getStl_no());
        }
    }

    //查看已经入库的数据进来的 设置其他不让修改的地方
    private void setOtherStockInDeti(SOrderPDAViewVO data) {
        // Fills the views that the saved record lacks, from the order fetched by queryOrder.
        if (data.getDeli_date() != null) {
            mTvDeliDate.setText(UtilDatetime.formatDate(data.getDeli_date(), "yyyy-MM-dd"));
        }
        if (data.getStock_in_quantity() != null) {
            mSumStockInQuantity.setText("" + data.getStock_in_quantity());
        }
        if (data.getStock_out_quantity() != null) {
            mSumStockOutQuantity.setText("" + data.getStock_out_quantity());
        }
        if (data.getStock_cur_quantity() != null) {
            mTvNowStockQuantity.setText("" + data.getStock_cur_quantity());
        }
        if (data.getOrder_quantity() != null && data.getStock_in_quantity() != null) {
            // The balance still to receive is order minus received, for example 1000 - 400 = 600.
            // If more was received than ordered, it shows a negative number.
            int daiStockInQuantity = data.getOrder_quantity() - data.getStock_in_quantity();
            mDaiStockInQuantity.setText("" + daiStockInQuantity);
        }
    }

    //PDA进来页面设置值
    private void setOrderInfo() {
        // Mirrors setStockInDeti for order mode, and also fills in the totals, the delivery date
        // and the remaining sheet count.
        if (order.getS_order_id() != null) {
            S_order_id = order.getS_order_id();
        }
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
        if (order.getOrder_quantity() != null) {
            mTvOrderQuantity.setText(order.getOrder_quantity().toString());
        }
        //使用扫码的数量赋值；或者使用订单未入库的数量赋值
        if (po_no_type != 0) {
            // With a scanned quantity of 250, the field shows "250" and the cursor is placed after
            // the last digit.
            String r = stock_quantity + "";
            mEdTxtStockinQuantity.setText(r);
            mEdTxtStockinQuantity.requestFocus();
            mEdTxtStockinQuantity.setSelection(r.length());
        } else if (order.getOrder_quantity() != null && order.getStock_in_quantity() != null
                && order.getOrder_quantity() >= order.getStock_in_quantity()) {
            // For example, order 1000 with 400 received prefills 600. A balance of 0 leaves the
            // field empty. If received exceeds ordered, the field is left untouched.
            int s = order.getOrder_quantity() - order.getStock_in_quantity();
            if (s == 0) {
                mEdTxtStockinQuantity.setText("");
            } else {
                String r = s + "";
                mEdTxtStockinQuantity.setText(r);
                mEdTxtStockinQuantity.requestFocus();
                mEdTxtStockinQuantity.setSelection(r.length());
            }
        }
        if (order.getStock_cur_quantity() != null && order.getStock_cur_quantity() != 0) {
            // The warehouse name is shown only when there is stock on hand. setStNoValue runs
            // after this in onCreate and replaces the text with the user's default warehouse.
            mTvStNo.setText(ShareData.getStockName(order.getSt_no()));
        }
        if (order.getStl_no() != null) {
            mEdTxtStlNo.setText(order.getStl_no());
        }
        if (order.getDeli_date() != null) {
            mTvDeliDate.setText(UtilDatetime.formatDate(order.getDeli_date(), "yyyy-MM-dd"));
        }
        if (order.getStock_in_quantity() != null) {
            mSumStockInQuantity.setText("" + order.getStock_in_quantity());
        }
        if (order.getStock_out_quantity() != null) {
            mSumStockOutQuantity.setText("" + order.getStock_out_quantity());
        }
        if (order.getStock_cur_quantity() != null) {
            mTvNowStockQuantity.setText("" + order.getStock_cur_quantity());
        }
        if (order.getOrder_quantity() != null && order.getStock_in_quantity() != null) {
            int daiStockInQuantity = order.getOrder_quantity() - order.getStock_in_quantity();
            mDaiStockInQuantity.setText("" + daiStockInQuantity);
            //计算剩余张数
            mTvSurplusBordQuantity.setText("剩余(" + surplusStockInQuantity(daiStockInQuantity, order.getBord_w(), order.getBorda_w()) + ")");
        }

    }

    /**
     * ks is the integer ratio bord_w / borda_w, raised to at least 1. For example, 1200 / 500
     * gives 2, so a balance of 180 shows 360 sheets, while 300 / 500 gives 0, raised to 1. When
     * borda_w is 0 the result is 0, with no division.
     */
    private int surplusStockInQuantity(int daiStockInQuantity, int bord_w, int borda_w) {
        int quantity = 0;
        if (borda_w != 0) {
            int ks = (bord_w / borda_w);
            if (ks == 0) {
                ks = 1;
            }
            quantity = ks * daiStockInQuantity;
        }
        return quantity;
    }

    //小纸张数改变
    private void textChanged() {
        // Recomputes the stock-in quantity each time the board-sheet text changes.
        mEdTxtBordQuantity.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            //小纸张数改变
            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs on the main thread, so this Handler is tied to it. The
                // worker thread only posts back to it, so the views are read and written on the
                // main thread.
                mHandler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The text is read when the posted runnable runs, not when it
                                    // was queued, so it reflects the latest edit.
                                    String bord_quantity_str = mEdTxtBordQuantity.getText().toString().trim();
                                    if (!TextUtils.isEmpty(bord_quantity_str)) {
                                        // Non-numeric text, such as a value that overflows int,
                                        // leaves the stock-in quantity as it is. The field's input
                                        // type is expected to limit it to digits.
                                        try {
                                            // Integer.valueOf rejects text over Integer.MAX_VALUE
                                            // with a NumberFormatException, which the empty catch
                                            // absorbs.
                                            int bord_quantity = Integer.valueOf(bord_quantity_str);
                                            int stockInQuantity = calculateStockInQuantity(bord_quantity, order.getBord_w(), order.getBorda_w());
                                            mEdTxtStockinQuantity.setText("" + stockInQuantity);
                                        } catch (NumberFormatException e) {
                                        }
                                    } else {
                                        // Clearing the board field sets the stock-in quantity to
                                        // 0, not to empty, so saveClick's emptiness check still
                                        // passes.
                                        mEdTxtStockinQuantity.setText("0");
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

    //根据小纸张数换算入库数量
    private int calculateStockInQuantity(int bord_quantity, int bord_w, int borda_w) {
        // This is the reverse of surplusStockInQuantity, and the division truncates: 7 sheets with
        // ks = 2 gives 3. When borda_w is 0, the sheet count is used as the quantity unchanged.
        int stockInQuantity = bord_quantity;
        if (borda_w != 0) {
            int ks = (bord_w / borda_w);
            if (ks == 0) {
                ks = 1;
            }
            stockInQuantity = bord_quantity / ks;
        }
        return stockInQuantity;
    }

    //查看已经入库的数据进来的 查询订单获取其他信息
    private void queryOrder(final String po_no) {
        // Only result code 0 fills the views. Other codes are silently ignored, and transport
        // errors show the exception text in a toast.
        Subscriber<APIResult<SOrderPDAViewVO>> sbQueryOrder = new Subscriber<APIResult<SOrderPDAViewVO>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_in_deti.this, "" + e, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(APIResult<SOrderPDAViewVO> sOrderPDAViewVOAPIResult) {
                if (sOrderPDAViewVOAPIResult.getResultCode() == 0) {
                    setOtherStockInDeti(sOrderPDAViewVOAPIResult.getData());
                }
            }
        };
        SorderService sorderService = new SorderService();
        sorderService.queryOrder(po_no, sbQueryOrder);
    }

    //保存按钮
    @OnClick(R.id.btn_save)
    public void saveClick() {
        //验证输入数据
        //1.保存订单编号是否合法
        if (S_order_id == 0) {
            // S_order_id is 0 when neither intent object supplied an id, so nothing is sent.
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        } else {
            // The location is whatever text the location view shows, which may be empty if none
            // was set or picked.
            String stl_no = mEdTxtStlNo.getText().toString().trim();
            //不可以为空
            if (mEdTxtStockinQuantity.getText().toString().trim().equals("")) {
                Toast.makeText(this, "没有输入库存数量", Toast.LENGTH_SHORT).show();
            } else if (mEdTxtBordQuantity.getText().toString().trim().equals("")) {
                Toast.makeText(this, "没有输入小纸数量", Toast.LENGTH_SHORT).show();
            } else {
                int stock_quantity;
                int bord_quantity;
                try {
                    // Both fields must parse as int. Text outside the int range also lands in the
                    // catch and shows the format error.
                    stock_quantity = Integer.valueOf(mEdTxtStockinQuantity.getText().toString().trim());
                    bord_quantity = Integer.valueOf(mEdTxtBordQuantity.getText().toString().trim());
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "数量格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The batch number is sent as currently displayed, so it is empty unless the batch
                // lookup filled it in.
                String pkg_user_1 = editPkgUser1.getText().toString().trim();
                String pkg_user_2 = editPkgUser2.getText().toString().trim();

                //调用保存方法
                stockInExt3(S_order_id, St_no, stl_no, mTvStBatchNo.getText().toString().trim(), stock_quantity, recv_barcode, bord_quantity, pkg_user_1,pkg_user_2);
            }
        }
    }

    //设置仓库代码默认值
    private void setStNoValue() {
        // The default warehouse code and its display name both come from the user's stock number
        // held in ShareData.
        St_no = ShareData.getUserStockNo();
        mTvStNo.setText(ShareData.getStockName(ShareData.getUserStockNo()));
    }

    //设置库位代码默认值
    private void setStlNoValue() {
        // Repeats the location assignment already made in setOrderInfo, so the order's location is
        // shown whenever it is present.
        if (order.getStl_no() != null) {
            mEdTxtStlNo.setText(order.getStl_no());
        }
    }

    //保存订单
    private void stockInExt3(int s_order_id, String st_no, String stl_no, String st_batch_no, int stock_quantity, String recv_barcode, int bord_quantity, String pkg_user_1, String pkg_user_2) {
        // saveBegin locks the save button before the request. saveFinish unlocks it after an error
        // or after any onNext, even on success, where finish() has already been requested.
        Subscriber<APIResult<SStockInVO>> sbStockIn = new Subscriber<APIResult<SStockInVO>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_in_deti.this, "" + e, Toast.LENGTH_SHORT).show();
                // After the toast with the raw exception, ShareData.onError handles the error
                // further.
                ShareData.onError(e, act_stock_in_deti.this);
                saveFinish();
            }

            @Override
            public void onNext(APIResult<SStockInVO> sStockInVOResult) {
                if (sStockInVOResult.getResultCode() == 0) {
                    // getData() is read only when the result code is 0, and its stock_no is shown
                    // as the new stock-in number.
                    String stock_no = sStockInVOResult.getData().getStock_no();
                    Toast.makeText(act_stock_in_deti.this, "保存成功：入库单号: " + stock_no, Toast.LENGTH_SHORT).show();
                    //隐藏软键盘
                    UtilCommonMethod.hideSoftInput(act_stock_in_deti.this, mEdTxtStockinQuantity);
                    //关闭当前页面
                    finish();
                } else {
                    String message = sStockInVOResult.getResultMessage();
                    Toast.makeText(act_stock_in_deti.this, "保存失败：" + message, Toast.LENGTH_SHORT).show();
                }
                saveFinish();
            }
        };
        // The button is locked before the service call, so a second tap cannot start a second save
        // while the first is pending.
        saveBegin();
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.stockInExt3(s_order_id, st_no, stl_no, st_batch_no, stock_quantity, recv_barcode, bord_quantity, pkg_user_1,pkg_user_2,sbStockIn);
    }

    //设置保存按钮为不可以点击状态
    private void saveBegin() {
        //禁止点击
        mBtnSave.setClickable(false);
        // Both the background change and the progress bar are reversed in saveFinish.
        mBtnSave.setBackgroundResource(R.drawable.button_forbid_style);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    //恢复保存按钮为可以点击状态
    public void saveFinish() {
        //恢复点击
        mBtnSave.setClickable(true);
        mBtnSave.setBackgroundResource(R.drawable.button_yes_style);
        mProgressBar.setVisibility(View.GONE);
    }

    //选择仓库
    @OnClick(R.id.tv_st_no)
    public void ed_st_noClick() {
        // Uses the warehouse list cached in ShareData.stocks as it stands; nothing here refreshes
        // it.
        final List<CStockVO> stockVOListsFinal = ShareData.stocks;
        selectStock(stockVOListsFinal);
    }

    //选择仓库弹出框
    private void selectStock(final List<CStockVO> stockVOListsFinal) {
        // Labels are "code-name" and are built in list order, so the dialog's which index maps
        // straight back to stockVOListsFinal.
        final List<String> stock = new ArrayList<>();
        for (final CStockVO stockListVO : stockVOListsFinal) {
            stock.add(stockListVO.getSt_no() + "-" + stockListVO.getSt_name());
        }
        final String[] show = stock.toArray(new String[]{});

        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("仓库选择");
            // Cancelable, so a dialog with no items can still be closed. The cancel listener below
            // clears builder, since a cancel with no reset would block both pickers.
            builder.setCancelable(true);
            // Item 0 is preselected in the display but nothing is applied until an item is tapped.
            builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    CStockVO stockVO = stockVOListsFinal.get(which);
                    mTvStNo.setText(stockVO.getSt_name());
                    dialog.dismiss();
                    builder = null;
                    // The warehouse code changes only on a selection; cancelling keeps the
                    // previous St_no.
                    St_no = stockVO.getSt_no();
                }
            });
            //取消弹出框后允许再次弹出
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    builder = null;
                }
            });
            builder.create().show();
        }
    }


    //选择库位
    @OnClick(R.id.tv_stl_no)
    public void ed_stl_noClick() {
        final List<CStockStlVO> stockStlVOListsFinal = ShareData.stock_stls;
        selectStlNo(stockStlVOListsFinal);
    }

    //选择库位弹出框
    private void selectStlNo(final List<CStockStlVO> stockStlVOListsFinal) {
        // Index 0 is the "空" placeholder, so each real location sits at its list index plus one.
        // For example, which = 3 is stockStlVOListsFinal.get(2).
        final List<String> stock_stls = new ArrayList<>();
        stock_stls.add("空");
        for (final CStockStlVO stockStlListVO : stockStlVOListsFinal) {
            stock_stls.add(stockStlListVO.getStl_no());
        }
        final String[] show = stock_stls.toArray(new String[]{});
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("库位选择");
            builder.setCancelable(true);
            builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String stock_stl = stock_stls.get(which);
                    // Choosing the placeholder leaves the current location text as it is; it does
                    // not clear it.
                    if (which != 0) {
                        mEdTxtStlNo.setText(stock_stl);
                    }
                    dialog.dismiss();
                    builder = null;
                }
            });
            //取消弹出框后允许再次弹出
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    builder = null;
                }
            });
            builder.create().show();
        }
    }

    //选择订单批次
    @OnClick(R.id.tv_st_batch_no)
    public void batch_noOnclick() {
        // A tap always triggers a fresh server query; batch results are not cached.
        queryOrderBatch();
    }

    //查询订单批次
    private void queryOrderBatch() {
        // With result code 0, an empty list clears the batch, a single batch is filled in
        // directly, and several open selectBatch. Other codes leave the text unchanged.
        Subscriber<APIResult<List<SOrderBatchVO>>> sbOrderBatchQuery = new Subscriber<APIResult<List<SOrderBatchVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_in_deti.this, "" + e, Toast.LENGTH_SHORT).show();
                queryOrderBatchFinish();
            }

            @Override
            public void onNext(APIResult<List<SOrderBatchVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    //如果订单批次只有一个就把值赋进去
                    if (listAPIResult.getData().size() == 0) {
                        mTvStBatchNo.setText("");
                    }

                    if (listAPIResult.getData().size() == 1) {
                        mTvStBatchNo.setText(listAPIResult.getData().get(0).getSt_batch_no());
                    }

                    //如果订单批次多于一个
                    if (listAPIResult.getData().size() > 1) {
                        //调用弹出选择批次的列表功能
                        selectBatch(listAPIResult.getData());
                    }
                }
                // The batch view is disabled from queryOrderBatchBegin until here, which blocks
                // repeat queries while one is in flight.
                queryOrderBatchFinish();
            }
        };
        queryOrderBatchBegin();
        SorderService sorderService = new SorderService();
        sorderService.queryOrderBatch(S_order_id, sbOrderBatchQuery);
    }

    //设置点击失效
    private void queryOrderBatchBegin() {
        //禁止点击
        mTvStBatchNo.setClickable(false);
    }

    //恢复点击
    public void queryOrderBatchFinish() {
        //恢复点击
        mTvStBatchNo.setClickable(true);
    }

    //订单批次弹出框
    private void selectBatch(final List<SOrderBatchVO> sOrderBatchVOs) {
        // This uses its own local builder rather than the shared guard field, and it cannot be
        // cancelled, so the user must pick a batch to close it.
        final List<SOrderBatchVO> batchVOListsFinal = sOrderBatchVOs;
        final List<String> batch = new ArrayList<>();
        for (final SOrderBatchVO sOrderBatchVO : batchVOListsFinal) {
            // Labels show "batch number-batch order quantity", in list order, so which indexes
            // batchVOListsFinal directly.
            batch.add(sOrderBatchVO.getSt_batch_no() + "-" + sOrderBatchVO.getOrder_quantity_batch());
        }
        final String[] show = batch.toArray(new String[]{});

        AlertDialog.Builder builder_batch = new AlertDialog.Builder(this);
        builder_batch.setTitle("订单批次选择");
        builder_batch.setCancelable(false);
        builder_batch.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SOrderBatchVO batchVO = batchVOListsFinal.get(which);
                mTvStBatchNo.setText(batchVO.getSt_batch_no());
                dialog.dismiss();
            }
        });
        builder_batch.create().show();
    }

    //回退按钮
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    //打印扫码查询订单
    private void queryPrintOrder(final String po_no) {
        // Called only from the receiver's connected state. Result code 0 continues to template
        // lookup or printing, code 1 disconnects and re-enables the print button, and other codes
        // are not handled here.
        Subscriber<APIResult<SOrderPDAViewVO>> sbQueryOrder = new Subscriber<APIResult<SOrderPDAViewVO>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_in_deti.this, "查询订单失败", Toast.LENGTH_SHORT).show();
                ShareData.printLabelUtil.btnDisCon();
                printEnd();
                ShareData.onError(e, act_stock_in_deti.this);
            }

            @Override
            public void onNext(APIResult<SOrderPDAViewVO> sOrderPDAViewVOAPIResult) {
                if (sOrderPDAViewVOAPIResult.getResultCode() == 0) {

                    SOrderPDAViewVO orderPrinter = sOrderPDAViewVOAPIResult.getData();

                    //先判断sharedata里面是否有不合适的模板数据或者没有，是否要取该客户的模板数据，
                    if (ShareData.custPrintVO == null) {
                        queryAppTemplateByPartnerID(orderPrinter);
                    } else if (ShareData.custPrintVO.getC_partner_id() != orderPrinter.getC_partner_id()) {
                        queryAppTemplateByPartnerID(orderPrinter);
                    } else {
                        // The label uses the stock-in field's current text as the quantity.
                        PrintLabelUtil.btnLabelPrint(orderPrinter, mEdTxtStockinQuantity.getText().toString());
                        final Handler handler = new Handler();
                        // There is no print-complete callback here; the button is re-enabled and
                        // "打印完成" is shown on a fixed 3000 ms delay.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                printEnd();
                                Toast.makeText(act_stock_in_deti.this, "打印完成", Toast.LENGTH_SHORT).show();
                            }
                        }, 3000);
                    }
                }
                if (sOrderPDAViewVOAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_stock_in_deti.this, "订单不存在", Toast.LENGTH_SHORT).show();
                    ShareData.printLabelUtil.btnDisCon();
                    printEnd();
                }
            }
        };
        SorderService sorderService = new SorderService();
        sorderService.queryOrder(po_no, sbQueryOrder);
    }

    //查询模板
    private void queryAppTemplateByPartnerID(final SOrderPDAViewVO orderPrinter) {
        // Fetches the customer's label template, caches it in ShareData.custPrintVO, then prints
        // the same way as the cached path.
        Subscriber<APIResult<List<SStockInTemplateDetiVO>>> sbqueryAppTemplateByPartnerID = new Subscriber<APIResult<List<SStockInTemplateDetiVO>>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_in_deti.this, "查询订单失败", Toast.LENGTH_SHORT).show();
                ShareData.printLabelUtil.btnDisCon();
                printEnd();
                ShareData.onError(e, act_stock_in_deti.this);
            }

            @Override
            public void onNext(APIResult<List<SStockInTemplateDetiVO>> listAPIResult) {

                if (listAPIResult.getResultCode() == 0) {
                    List<SStockInTemplateDetiVO> sStockInTemplateDetiVO = listAPIResult.getData();
                    CustPrintVO custPrintVO = null;
                    // A null template list stores a null cache, so the next print queries again.
                    if (sStockInTemplateDetiVO != null) {
                        custPrintVO = new CustPrintVO();
                        custPrintVO.setC_partner_id(orderPrinter.getC_partner_id());
                        custPrintVO.setPrintObjListVO(sStockInTemplateDetiVO);
                    }
                    ShareData.custPrintVO = custPrintVO;
                    PrintLabelUtil.btnLabelPrint(orderPrinter, mEdTxtStockinQuantity.getText().toString());
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            printEnd();
                            Toast.makeText(act_stock_in_deti.this, "打印完成", Toast.LENGTH_SHORT).show();
                        }
                    }, 3000);
                }
                // On result code 1, the server's message is shown and the printer connection is
                // dropped.
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_stock_in_deti.this, msg, Toast.LENGTH_SHORT).show();
                    ShareData.printLabelUtil.btnDisCon();
                    printEnd();
                }
            }
        };
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.queryAppTemplateByPartnerID(orderPrinter.getC_partner_id(), sbqueryAppTemplateByPartnerID);
    }

    //打印按钮
    @OnClick(R.id.bt_print)
    public void printClicked(final View view) {
        // The printer address comes from the "Buletooth" preferences; the clicked view is not
        // used.
        SharedPreferences Buletooth = getSharedPreferences("Buletooth", Context.MODE_PRIVATE);
        String buletooth_address = Buletooth.getString("buletooth_address", null);
        // The check compares the raw text, so a value made only of spaces passes.
        if (mEdTxtStockinQuantity.getText().toString().equals("")) {
            Toast.makeText(this, "入库数量不能为空", Toast.LENGTH_SHORT).show();
        } else {
            if (buletooth_address == null) {
                Toast.makeText(this, "请在“我的”设置默认打印机", Toast.LENGTH_SHORT).show();
            } else {
                // Only the connection is started here. Printing continues when the receiver gets
                // the connected state, and printEnd runs on every end path of that chain.
                printing();
                ShareData.printLabelUtil.btnCon(buletooth_address);
            }
        }
    }

    //设置打印不可以点击状态
    private void printing() {
        // printEnd undoes each of these three changes.
        mProgressBar.setVisibility(View.VISIBLE);
        mBtPrint.setClickable(false);
        mBtPrint.setTextColor(Color.GRAY);
    }

    //设置打印可以点击状态
    private void printEnd() {
        mProgressBar.setVisibility(View.GONE);
        mBtPrint.setClickable(true);
        mBtPrint.setTextColor(Color.WHITE);
    }

    //打印相关内容
    @Override
    protected void onStart() {
        // Registered every time the screen becomes visible, paired with the unregister in onStop.
        // A connection that completes while the screen is stopped is never seen here.
        super.onStart();
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("action_query_printer_state");
        filter.addAction("action_connect_state");
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED); // 添加Action
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.unregisterReceiver(receiver);
    }

    /**
     * Only action_connect_state and USB detach are handled. The other filtered actions fall
     * through the switch and do nothing.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "action_connect_state":
                    // A missing state extra gives -1, which matches no case.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        //连接失败
                        case 576:
                            mBtPrint.setTextColor(Color.RED);
                            mProgressBar.setVisibility(View.GONE);
                            mBtPrint.setClickable(true);
                            Toast.makeText(act_stock_in_deti.this, "连接状态：连接失败", Toast.LENGTH_SHORT).show();
                            ShareData.printLabelUtil.conn_state = 0;
                            printEnd();
                            break;
                        //已连接
                        case 1152:
                            // The connected state starts the print chain with the order number
                            // shown on screen.
                            queryPrintOrder(mTvPoNo.getText().toString().trim());
                            Toast.makeText(act_stock_in_deti.this, "打印机已连接", Toast.LENGTH_SHORT).show();
                            ShareData.printLabelUtil.conn_state = 1;
                            break;
                        //连接断开
                        case 144:
                            if (android.R.attr.id == deviceId) {
                                Toast.makeText(act_stock_in_deti.this, "打印机未连接", Toast.LENGTH_SHORT).show();
                                ShareData.printLabelUtil.conn_state = 0;
                            }
                            break;
                        //连接中
                        case 288:
                            Toast.makeText(act_stock_in_deti.this, "打印机连接中", Toast.LENGTH_SHORT).show();
                            break;
                    }
                    break;
                case UsbManager.ACTION_USB_DEVICE_DETACHED:
                    // USB detach is passed to the printer helper's handler as CONN_STATE_DISCONN.
                    ShareData.printLabelUtil.mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
                    break;
            }
        }
    };

    //公用判断输入框是否在顶部
    @OnFocusChange({R.id.edTxt_bord_quantity, R.id.edTxt_stockin_quantity, R.id.edit_pkg_user1, R.id.edit_pkg_user2})
    public void onFocusChange() {
        // Runs on both gaining and losing focus in any of the four fields, and each call hands the
        // root and data layouts to SoftHideKeyBoardUtil.addLayoutListener.
        SoftHideKeyBoardUtil.addLayoutListener(layRoot, layStockInData);
    }
}
