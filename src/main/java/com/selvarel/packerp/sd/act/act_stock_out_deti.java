/*
 * Ships stock out against an order: it looks up order stock rows, lets the user pick one, posts an
 * outbound quantity, then lists and totals the resulting slip's detail lines. Lookups start from
 * an order number typed in the box or passed as the "po_no" extra, or from a camera or hardware
 * scan, where codes over five characters count as order numbers and shorter ones as storage
 * locations. SetOrderStockInfo copies the picked row into the views and into S_order_id, St_no and
 * Stl_no, which saveClick and StockOut read. A "stock_out" extra instead opens an existing slip
 * and loads its lines.
 */
package com.selvarel.packerp.sd.act;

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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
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
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilScan;
import com.selvarel.packerp.sd.adapter.StockOutDetiListAdapter;
import com.selvarel.packerp.sd.service.PdaStockService;
import com.selvarel.packerp.sd.service.SorderService;
import com.selvarel.packerp.sd.vo.SOrderBatchVO;
import com.selvarel.packerp.sd.vo.SOrderStockListVO;
import com.selvarel.packerp.sd.vo.SStockOutDetiVO;
import com.selvarel.packerp.sd.vo.SStockOutVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

/**
 * 出货
 */

public class act_stock_out_deti extends PermissionActivity {
    /**
     * Text of the last hardware scan, written by mScanReceiver before it picks a lookup.
     */
    private String barcodeStr;
    /**
     * Only broadcasts carrying this action reach mScanReceiver, which is registered for it in
     * onResume.
     */
    private static final String SCAN_ACTION = "scan.rcv.message";
    /**
     * 主项档头ID
     */
    private int S_order_id;
    /**
     * 出货单号
     */
    private String Stock_no;
    /**
     * 厂别
     */
    private String St_no;
    /**
     * 库位
     */
    private String Stl_no;

    /**
     * Order number box. Its watcher shows mImgQuery only while the trimmed text is non-empty, and
     * btQueryOnClick reads it.
     */
    @Bind(R.id.edTxt_stock_out)
    EditText mEdTxtStockOut;
    @Bind(R.id.img_query)
    ImageView mImgQuery;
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
    @Bind(R.id.sum_stock_in_quantity)
    TextView mSumStockInQuantity;
    @Bind(R.id.sum_stock_out_quantity)
    TextView mSumStockOutQuantity;
    /**
     * 总库存
     */
    @Bind(R.id.tv_stockcur)
    TextView mTvStockcur;
    /**
     * 待出货数量
     */
    @Bind(R.id.dai_stock_out_quantity)
    TextView mDaiStockOutQuantity;
    /**
     * 本次出货数量
     */
    @Bind(R.id.edTxt_stockout_quantity)
    EditText mEdTxtStockoutQuantity;
    /**
     * 当前扫描库位编号
     */
    @Bind(R.id.tv_stl_no)
    TextView mTvStlNo;
    /**
     * 批号
     */
    @Bind(R.id.tv_st_batch_no)
    TextView mTvStBatchNo;
    @Bind(R.id.lay_stock_out)
    LinearLayout mLayStockOut;

    /**
     * Hidden together with mBtnSave by setViewGone and shown again by SetOrderStockInfo.
     */
    @Bind(R.id.lay_stock_out_deti)
    LinearLayout mLayStockOutDeti;
    /**
     * 出货单明细集合 的listView
     */
    @Bind(R.id.lv_stock_out_deti)
    ListView mLvStockOutDeti;


    /**
     * Summary boxes filled by updateSumData: slip number, first line's product name, line count
     * and total quantity.
     */
    @Bind(R.id.ed_stock_no)
    EditText mEdStockNo;
    @Bind(R.id.ed_pt_name)
    EditText mEdPtName;
    @Bind(R.id.ed_count)
    EditText mEdCount;
    @Bind(R.id.ed_ass_quantity)
    EditText mEdAssQuantity;
    @Bind(R.id.tv_deli_date)
    TextView mTvDeliDate;
    @Bind(R.id.tv_st_no)
    TextView mTvStNo;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    /**
     * Shown while an order-number lookup or a save is pending; queryFinish and saveFinish hide it.
     */
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Created with this activity as soon as the instance exists. It backs mLvStockOutDeti, and its
     * row delete buttons report to delectClickListener.
     */
    private StockOutDetiListAdapter stockOutDetiListAdapter = new StockOutDetiListAdapter(this);

    /**
     * Slip passed in the "stock_out" extra; non-null means the screen opened on an existing slip.
     */
    private SStockOutVO stock_out;

    /**
     * Detail lines of the current slip. deleteStockOut indexes it with the adapter row's position
     * tag, so it must hold the same rows in the same order as the adapter. queryStockOutDeti
     * appends to it, so it is cleared before a reload.
     */
    private List<SStockOutDetiVO> stockOutListDeti = new ArrayList<>();

    /**
     * Selection dialog builder shared by selectStl and selectOrder. It is non-null while one of
     * their dialogs is open and is set back to null when an item is chosen.
     */
    AlertDialog.Builder builder = null;

    /**
     * Order stock row the user last selected; SetOrderStockInfo reads every displayed value from
     * it.
     */
    private SOrderStockListVO sOrderStockListVO;

    private Handler mHandler;

    /**
     * Stays null only when its constructor throws an Error in onCreate. The empty catch absorbs
     * that Error so the screen still opens.
     */
    ScanDevice sd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_stock_out_deti);
        try {
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        } catch (Error e) {
        }
        // Binding must follow setContentView, since every bound view is looked up in the inflated
        // layout and is required.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)  //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)  //解决状态栏和布局重叠问题，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
                .init();
        //得到 Intent 传递的数据
        Intent intent = getIntent();

        // A slip in the extras selects the existing-slip path; without one the screen looks up
        // stock by the "po_no" extra.
        stock_out = (SStockOutVO) intent.getSerializableExtra("stock_out");
        // Intent 是否有传递 stock_out 数据
        if (stock_out != null) {
            // Kept so updateSumData can show the slip number once the lines arrive.
            Stock_no = stock_out.getStock_no();
            queryStockOutDeti(stock_out.getS_stock_out_id());
            setViewGone();
        } else {
            queryOrderStockByPoNo(intent.getStringExtra("po_no"));
            mBtnSave.setVisibility(View.VISIBLE);
            mLayStockOutDeti.setVisibility(View.VISIBLE);
        }
        // setHeight reads the adapter back from the list view and does nothing while none is
        // attached.
        mLvStockOutDeti.setAdapter(stockOutDetiListAdapter);
        stockOutDetiListAdapter.setClickListener(delectClickListener);
        textChanged();
    }

    /**
     * Toggles the query icon as the order number text changes.
     */
    private void textChanged() {
        mEdTxtStockOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new Handler is created on each edit. TextWatcher callbacks run on the main
                // thread, so the Handler posts back to the main thread, and the worker thread only
                // hands the visibility update over to it.
                mHandler = new Handler();
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The text is read when the posted runnable runs, not when it
                                    // was posted. Example: "  " trims to empty, so the icon ends
                                    // GONE; "SO1" leaves it VISIBLE.
                                    mImgQuery.setVisibility(View.VISIBLE);
                                    String po_no = mEdTxtStockOut.getText().toString().trim();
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
     * 出货单明细集合的删除监听
     */
    protected View.OnClickListener delectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter is expected to tag each delete button with its row position as an
            // Integer; the cast unboxes it.
            final int row = (int) v.getTag();
            deleteStockOut(row);

        }
    };

    /**
     * 出货单明细集删除
     *
     * @param position
     */
    public void deleteStockOut(final int position) {
        // Asks for confirmation before deleting. The message shows the row's order number, and the
        // Yes handler reads stockOutListDeti at that position again when tapped.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否删除" + stockOutListDeti.get(position).getPo_no());
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Integer.valueOf turns the row's detail id into the int the delete service takes.
                int id = Integer.valueOf(stockOutListDeti.get(position).getS_stock_out_deti_id());
                stockDdelete(id);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 删除 出货单 明细项
     *
     * @param s_stock_out_deti_id 出货单明细项id
     */
    private void stockDdelete(int s_stock_out_deti_id) {
        // The service answers with the slip's remaining detail lines. Code 0 replaces the list and
        // refreshes adapter and totals; code 1 shows the server message; any other code is
        // ignored.
        Subscriber<APIResult<List<SStockOutDetiVO>>> sbStockDdelete = new Subscriber<APIResult<List<SStockOutDetiVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_out_deti.this, e + "", Toast.LENGTH_SHORT).show();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SStockOutDetiVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    Toast.makeText(act_stock_out_deti.this, "删除成功", Toast.LENGTH_SHORT).show();
                    // The reply list replaces the local list, so local and adapter rows follow the
                    // server after each delete.
                    stockOutListDeti = listAPIResult.getData();
                    stockOutDetiListAdapter.add(stockOutListDeti);
                    stockOutDetiListAdapter.notifyDataSetChanged();
                    updateSumData();
                }

                if (listAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_stock_out_deti.this, "删除失败：" + listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.stockDdelete(s_stock_out_deti_id, sbStockDdelete);
    }


    private void setViewGone() {
        mBtnSave.setVisibility(View.GONE);
        mLayStockOutDeti.setVisibility(View.GONE);
    }

    /**
     * @description 查询按钮的监听
     */
    @OnClick(R.id.img_query)
    public void btQueryOnClick() {
        // Trimmed, so a box of spaces is rejected the same as an empty one.
        String po_no = mEdTxtStockOut.getText().toString().trim();
        if (!po_no.equals("")) {
            queryOrderStockByPoNo(po_no);
        } else {
            Toast.makeText(this, "必须录入订单编号", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @description 根据 订单编号 查询 订单库存项
     */
    private void queryOrderStockByPoNo(String po_no) {
        // Code 0 hides the keyboard; then one row is shown directly, several go to selectStl, and
        // zero rows change nothing. Example: three locations holding the order open a three-item
        // location dialog.
        Subscriber<APIResult<List<SOrderStockListVO>>> sbQueryOrderStockByPoNo = new Subscriber<APIResult<List<SOrderStockListVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_out_deti.this, e + "", Toast.LENGTH_SHORT).show();
                queryFinish();
                ShareData.onError(e, act_stock_out_deti.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SOrderStockListVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    UtilCommonMethod.hideSoftInput(act_stock_out_deti.this, mEdTxtStockOut);
                    if (listAPIResult.getData().size() == 1) {
                        sOrderStockListVO = listAPIResult.getData().get(0);
                        SetOrderStockInfo();
                    }

                    if (listAPIResult.getData().size() > 1) {
                        selectStl(listAPIResult.getData());
                    }
                }

                if (listAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_stock_out_deti.this, listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
                // Runs after any result code, and onError runs it too, so the icon is re-enabled
                // and the progress bar hidden whichever way the call ends.
                queryFinish();
            }
        };

        // Disabling the icon first keeps a second tap from starting an overlapping lookup.
        queryBegin();
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.queryStockByPoNo(po_no, sbQueryOrderStockByPoNo);
    }

    private void queryBegin() {
        mImgQuery.setClickable(false);

        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void queryFinish() {
        mImgQuery.setClickable(true);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * @description 选择库位
     */
    private void selectStl(List<SOrderStockListVO> orderStockListVOLists) {
        // Each label is the location number, a fixed stock label and the stock quantity. Labels
        // line up index for index with the list, so the tapped position maps straight back to its
        // row.
        List<SOrderStockListVO> orderStockListVOListsFinal = orderStockListVOLists;
        List<String> stockl_no = new ArrayList<>();
        for (SOrderStockListVO sOrderStockListVO : orderStockListVOLists) {
            stockl_no.add(sOrderStockListVO.getStl_no() + "-库存：" + sOrderStockListVO.getStock_quantity().toString());
        }

        String[] show = stockl_no.toArray(new String[]{});

        // A dialog already open leaves builder non-null, so a second result arriving meanwhile is
        // dropped rather than stacking another dialog.
        if (builder == null) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("库位选择");
            builder.setCancelable(false);
            // Not cancelable, so the dialog closes only when a location is tapped. Item 0 is
            // pre-checked, but nothing is applied until a tap.
            builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    SOrderStockListVO sOrderStockList = orderStockListVOListsFinal.get(which);
                    sOrderStockListVO = sOrderStockList;
                    SetOrderStockInfo();
                    dialog.dismiss();
                    builder = null;
                }
            });
            builder.create().show();
        }
    }

    /**
     * @description 根据 库位编号 查询 订单库存项
     */
    private void queryOrderStockByStlNo(String stl_no) {
        // Unlike the order-number lookup, this one neither disables the icon nor shows progress.
        // With code 0, zero rows show a message, one row is applied directly and several go to
        // selectOrder.
        Subscriber<APIResult<List<SOrderStockListVO>>> sbQueryOrderStockByStlNo = new Subscriber<APIResult<List<SOrderStockListVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_out_deti.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_stock_out_deti.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SOrderStockListVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    if (listAPIResult.getData().size() == 0)
                        Toast.makeText(act_stock_out_deti.this, "该库位没有订单", Toast.LENGTH_SHORT).show();

                    if (listAPIResult.getData().size() == 1) {
                        sOrderStockListVO = listAPIResult.getData().get(0);
                        SetOrderStockInfo();
                    }

                    if (listAPIResult.getData().size() > 1) {
                        selectOrder(listAPIResult.getData());
                    }
                }

                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_stock_out_deti.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        };

        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.queryStockByStlNo(stl_no, sbQueryOrderStockByStlNo);
    }

    /**
     * @description 选择订单
     */
    private void selectOrder(List<SOrderStockListVO> orderStockListVOLists) {

        //多条信息以材质名称排序
        Collections.sort(orderStockListVOLists, new Comparator<SOrderStockListVO>() {
            // Sorts the caller's list in place by material name, so the dialog lists rows
            // alphabetically and the tapped index matches the sorted list. Each row needs a
            // non-null material name.
            public int compare(SOrderStockListVO o1, SOrderStockListVO o2) {
                return o1.getMt_name().compareTo(o2.getMt_name());
            }
        });

        List<SOrderStockListVO> orderStockListVOListsFinal = orderStockListVOLists;
        List<String> stockl_no = new ArrayList<>();
        for (SOrderStockListVO sOrderStockListVO : orderStockListVOLists) {
            stockl_no.add(sOrderStockListVO.getPo_no() + "-" + sOrderStockListVO.getPtname_st() + "-库存：" + sOrderStockListVO.getStock_quantity().toString() + "-" + sOrderStockListVO.getMt_name());
        }

        String[] show = stockl_no.toArray(new String[]{});

        // Unlike selectStl, an existing builder is reused and a dialog is always shown, so an open
        // selection does not block this one.
        if (builder == null)
            builder = new AlertDialog.Builder(this);

        builder.setTitle("订单选择");
        builder.setCancelable(false);
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SOrderStockListVO sOrderStockList = orderStockListVOListsFinal.get(which);
                sOrderStockListVO = sOrderStockList;
                SetOrderStockInfo();
                dialog.dismiss();
                builder = null;
            }
        });
        builder.create().show();
    }

    /**
     * @description 设置控件值
     */
    private void SetOrderStockInfo() {
        // Clearing the adapter and resizing the list drops the previous slip's lines from view;
        // stockOutListDeti itself is left as is.
        stockOutDetiListAdapter.clear();
        setHeight();
        mBtnSave.setVisibility(View.VISIBLE);
        mLayStockOutDeti.setVisibility(View.VISIBLE);
        // Each value is written only when non-null, so a null field keeps whatever the previous
        // selection put there.
        if (sOrderStockListVO.getPo_no() != null)
            mTvPoNo.setText(sOrderStockListVO.getPo_no());

        //品名
        if (sOrderStockListVO.getPtname_st() != null)
            mTvPtName.setText(sOrderStockListVO.getPtname_st());

        //材质
        if (sOrderStockListVO.getMt_name() != null)
            mTvMtName.setText(sOrderStockListVO.getMt_name());

        //尺寸
        if (sOrderStockListVO.getMt_size() != null)
            mTvMtSize.setText(sOrderStockListVO.getMt_size());
        //订单数量
        if (sOrderStockListVO.getOrder_quantity() != null)
            mTvOrderQuantity.setText(sOrderStockListVO.getOrder_quantity().toString());
        //设置库存当前量
        if (sOrderStockListVO.getStock_quantity().intValue() == 0) {
            // Zero stock leaves the quantity box empty for the user to fill; otherwise the box is
            // prefilled with the full stock.
            mEdTxtStockoutQuantity.setText("");
            mEdTxtStockoutQuantity.requestFocus();
        } else {
            mEdTxtStockoutQuantity.setText(sOrderStockListVO.getStock_quantity().toString());
            mEdTxtStockoutQuantity.requestFocus();
            // Puts the cursor after the prefilled digits: stock 120 gives text "120" and cursor
            // position 3.
            mEdTxtStockoutQuantity.setSelection(sOrderStockListVO.getStock_quantity().toString().length());
        }

        if (sOrderStockListVO.getStock_quantity() != null)
            mTvStockcur.setText(sOrderStockListVO.getStock_quantity().toString());

        //厂别
        if (sOrderStockListVO.getSt_name() != null)
            mTvStNo.setText(sOrderStockListVO.getSt_name());
        //库位
        if (sOrderStockListVO.getStl_no() != null)
            mTvStlNo.setText(sOrderStockListVO.getStl_no());


        //主项档头ID
        if (sOrderStockListVO.getS_order_id() != null)
            S_order_id = sOrderStockListVO.getS_order_id();

        // St_no and Stl_no are the factory and location that StockOut sends with the quantity.
        if (sOrderStockListVO.getSt_no() != null)
            St_no = sOrderStockListVO.getSt_no();
        if (sOrderStockListVO.getStl_no() != null)
            Stl_no = sOrderStockListVO.getStl_no();

        // Delivery date is shown as year-month-day.
        if (sOrderStockListVO.getDeli_date() != null)
            mTvDeliDate.setText(UtilDatetime.formatDate(sOrderStockListVO.getDeli_date(), "yyyy-MM-dd"));
        if (sOrderStockListVO.getStock_in_quantity() != null)
            mSumStockInQuantity.setText(sOrderStockListVO.getStock_in_quantity() + "");

        if (sOrderStockListVO.getPo_no() != null)
            mSumStockOutQuantity.setText(sOrderStockListVO.getStock_out_quantity() + "");

        // Pending quantity is order minus shipped: an order of 500 with 320 shipped shows 180.
        if (sOrderStockListVO.getOrder_quantity() != null && sOrderStockListVO.getStock_out_quantity() != null)
            mDaiStockOutQuantity.setText((sOrderStockListVO.getOrder_quantity() - sOrderStockListVO.getStock_out_quantity()) + "");
    }

    /**
     * @description 清除控件值
     */
    private void ClearOrderInfo() {

        // Called after a successful save. Zeroing S_order_id makes saveClick refuse until another
        // row is selected. Delivery date, the in and out sums and the pending quantity keep their
        // text.
        mEdTxtStockoutQuantity.setText("");
        mTvPoNo.setText("");
        mTvPtName.setText("");
        mTvMtName.setText("");
        mTvMtSize.setText("");
        mTvOrderQuantity.setText("");
        mTvStNo.setText("");
        mTvStlNo.setText("");
        mTvStockcur.setText("");
        mTvStBatchNo.setText("");
        S_order_id = 0;
        // Emptied because queryStockOutDeti appends to this list when the saved slip is reloaded.
        stockOutListDeti.clear();
        setViewGone();
    }

    @OnClick({R.id.btn_header_back})
    public void backClicked() {
        finish();
    }

    /**
     * 根据出货单id查询出货单明细
     */
    private void queryStockOutDeti(int S_stock_out_id) {
        // Lines are appended to the adapter and to stockOutListDeti, not swapped in, so callers
        // clear first when reloading. The totals are then recomputed.
        Subscriber<APIResult<List<SStockOutDetiVO>>> sbQueryStockOutDeti = new Subscriber<APIResult<List<SStockOutDetiVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_stock_out_deti.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_stock_out_deti.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SStockOutDetiVO>> listAPIResult) {

                if (listAPIResult.getResultCode() == 0) {
                    List<SStockOutDetiVO> sStockOutDetiVOs = listAPIResult.getData();
                    stockOutDetiListAdapter.add(sStockOutDetiVOs);
                    for (SStockOutDetiVO sStockOutDetiVO : sStockOutDetiVOs) {
                        stockOutListDeti.add(sStockOutDetiVO);
                    }
                    //出货单项档总数量处理
                    updateSumData();
                }

                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_stock_out_deti.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        };

        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.queryStockOutDeti(S_stock_out_id, sbQueryStockOutDeti);
    }


    /**
     * @description 更新统计数据
     */
    private void updateSumData() {
        // With no lines, only the slip number is shown and the other three boxes are emptied.
        if (stockOutListDeti == null || stockOutListDeti.size() == 0) {
            if (!TextUtils.isEmpty(Stock_no)) {
                mEdStockNo.setText(Stock_no);
            }
            mEdPtName.setText("");
            mEdCount.setText("");
            mEdAssQuantity.setText("");
            return;
        }
        // Sums getAss_quantity over all lines and shows it with two decimals; the name box takes
        // the first line's product name. Example: lines of 12.5 and 7.25 give count 2 and total
        // 19.75.
        double ass_quantity = 0;
        for (SStockOutDetiVO sStockOutDeti : stockOutListDeti) {
            ass_quantity = ass_quantity + sStockOutDeti.getAss_quantity();
        }
        if (!TextUtils.isEmpty(Stock_no)) {
            mEdStockNo.setText(Stock_no);
        }
        mEdPtName.setText(stockOutListDeti.get(0).getPtname_st());
        mEdCount.setText("" + stockOutListDeti.size());
        mEdAssQuantity.setText(String.format("%.2f", ass_quantity));
        setHeight();
    }

    /**
     * @description 按列表项高度重新设置 ListView 的高度
     */
    private void setHeight() {
        // Sets the list's height to fit every row: each row view is built and measured with
        // unspecified size, then one divider is added between each pair of rows. Example: three
        // rows of 60 px with a 2 px divider give 3*60 + 2*2 = 184 px.
        ListAdapter listAdapter = mLvStockOutDeti.getAdapter();
        if (listAdapter != null) {
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, mLvStockOutDeti);
                listItem.measure(0, 0);
                totalHeight += listItem.getMeasuredHeight();
            }
            ViewGroup.LayoutParams params = mLvStockOutDeti.getLayoutParams();
            params.height = totalHeight + (mLvStockOutDeti.getDividerHeight() * (listAdapter.getCount() - 1));
            // The cast expects the list's layout params to support margins; the margins are 10
            // pixels on each side.
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
            mp.setMargins(10, 10, 10, 10);
            mLvStockOutDeti.setLayoutParams(params);

        }
    }

    /**
     * @description 保存按钮的监听
     */
    @OnClick(R.id.btn_save)
    public void saveClick() {
        // Zero means no order stock row has been selected yet, or ClearOrderInfo ran after the
        // last save.
        if (S_order_id == 0) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The quantity must parse as an int. Non-numeric or overflowing input is rejected with a
        // message.
        int stockout_quantity;
        try {
            stockout_quantity = mEdTxtStockoutQuantity.getText().toString().equals("") ? 0 : Integer.valueOf(mEdTxtStockoutQuantity.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "出库数量格式错误", Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty box or a zero quantity is refused.
        if (mEdTxtStockoutQuantity.getText().toString().equals("") || stockout_quantity == 0) {
            Toast.makeText(this, "没有输入出库数量", Toast.LENGTH_SHORT).show();
        } else {
            // The quantity is checked against the stock shown for the selected row: with stock
            // 120, entering 150 is refused and 100 goes on to StockOut.
            int stockcur_quantity = Integer.valueOf(mTvStockcur.getText().toString());
            if (stockout_quantity > stockcur_quantity) {
                Toast.makeText(this, "出库数量大于库存数量", Toast.LENGTH_SHORT).show();
            } else {
                // The batch is whatever mTvStBatchNo shows, which is empty if no batch was chosen.
                StockOut(mTvStBatchNo.getText().toString(), stockout_quantity);
            }
        }
    }

    /**
     * @description 出货
     */
    private void StockOut(String st_batch_no, int stock_quantity) {
        // saveBegin locks the button before the request, and saveFinish unlocks it on both success
        // and error. On code 0, ClearOrderInfo empties the form and detail list; then the returned
        // slip number is kept and that slip's lines are reloaded. The clear must come first, or
        // the reload would append to the old lines.
        Subscriber<APIResult<SStockOutVO>> sbStockOut = new Subscriber<APIResult<SStockOutVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                saveFinish();
                Toast.makeText(act_stock_out_deti.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_stock_out_deti.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<SStockOutVO> sStockOutVOResult) {
                if (sStockOutVOResult.getResultCode() == 0) {


                    ClearOrderInfo();

                    Stock_no = sStockOutVOResult.getData().getStock_no();
                    queryStockOutDeti(sStockOutVOResult.getData().getS_stock_out_id());
                    Toast.makeText(act_stock_out_deti.this, "保存成功：出库单号：" + Stock_no, Toast.LENGTH_SHORT).show();
                } else {
                    String message = sStockOutVOResult.getResultMessage();
                    Toast.makeText(act_stock_out_deti.this, "保存失败：" + message, Toast.LENGTH_SHORT).show();
                }
                saveFinish();
            }
        };
        saveBegin();
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.stockOut(S_order_id, St_no, Stl_no, st_batch_no, stock_quantity, sbStockOut);
    }

    /**
     * Makes the save button unclickable and switches it to the disabled style, so a second tap
     * cannot post another shipment while one is pending.
     */
    private void saveBegin() {
        mBtnSave.setClickable(false);
        mBtnSave.setBackgroundResource(R.drawable.button_forbid_style);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void saveFinish() {
        mBtnSave.setClickable(true);
        mBtnSave.setBackgroundResource(R.drawable.button_yes_style);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * @description 批次选择的监听
     */
    @OnClick(R.id.tv_st_batch_no)
    public void batch_noOnclick() {
        queryOrderBatch();
    }

    /**
     * @description 批次选择
     */
    private void queryOrderBatch() {
        // Asks for the batches of the selected order's S_order_id. Zero batches empty the batch
        // text, one is filled in directly and several open selectBatch. The text view stays
        // unclickable until the reply or error arrives.
        Subscriber<APIResult<List<SOrderBatchVO>>> sbOrderBatchQuery = new Subscriber<APIResult<List<SOrderBatchVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                queryOrderBatchFinish();
                Toast.makeText(act_stock_out_deti.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_stock_out_deti.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SOrderBatchVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    if (listAPIResult.getData().size() == 0)
                        mTvStBatchNo.setText("");
                    if (listAPIResult.getData().size() == 1) {
                        mTvStBatchNo.setText(listAPIResult.getData().get(0).getSt_batch_no());
                    }
                    if (listAPIResult.getData().size() > 1) {
                        selectBatch(listAPIResult.getData());
                    }
                }

                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_stock_out_deti.this, msg, Toast.LENGTH_SHORT).show();
                }
                queryOrderBatchFinish();
            }
        };
        queryOrderBatchBegin();
        SorderService sorderService = new SorderService();
        sorderService.queryOrderBatch(S_order_id, sbOrderBatchQuery);
    }

    private void queryOrderBatchBegin() {

        mTvStBatchNo.setClickable(false);
    }

    public void queryOrderBatchFinish() {

        mTvStBatchNo.setClickable(true);
    }

    private void selectBatch(List<SOrderBatchVO> sOrderBatchVOs) {

        // Each label is the batch number and its batch order quantity, in the same order as the
        // list, so the tapped index maps back to its batch.
        List<SOrderBatchVO> batchVOListsFinal = sOrderBatchVOs;
        List<String> batch = new ArrayList<>();
        for (SOrderBatchVO sOrderBatchVO : sOrderBatchVOs) {
            batch.add(sOrderBatchVO.getSt_batch_no() + "-" + sOrderBatchVO.getOrder_quantity_batch());
        }

        String[] show = batch.toArray(new String[]{});

        // Uses its own builder, so it leaves alone the shared builder that guards the location and
        // order dialogs. It cannot be cancelled, so a batch must be tapped.
        AlertDialog.Builder builder_batch = new AlertDialog.Builder(this);
        builder_batch.setTitle("订单批次选择");
        builder_batch.setCancelable(false);
        builder_batch.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                SOrderBatchVO batchVO = batchVOListsFinal.get(which);
                mTvStBatchNo.setText(batchVO.getSt_batch_no());
                dialog.dismiss();
            }
        });
        builder_batch.create().show();
    }

    /**
     * @description 扫描按钮的监听
     */
    @OnClick(R.id.btn_scan)
    public void scanClicked() {
        // Starts the camera scanner only once CAMERA permission is held; on refusal nothing
        // happens. The scanned text comes back through onActivityResult.
        performCodeWithPermission("打开照相机权限", new PermissionCallback() {
            @Override
            public void hasPermission() {
                //扫描
                UtilScan.goScanner(act_stock_out_deti.this,act_stock_out_deti.this);
            }

            @Override
            public void noPermission() {

            }
        }, Manifest.permission.CAMERA);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1001 with an OK result is handled. Text over five characters is looked up
        // as an order number, shorter text as a location. Example: "SO12345" (7 characters) goes
        // to queryOrderStockByPoNo and "A01" to queryOrderStockByStlNo.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        String content = data.getStringExtra("result_content");
                        if (content != null) {
                            if (content.length() > 5) {
                                queryOrderStockByPoNo(content);
                            } else {
                                queryOrderStockByStlNo(content);
                            }
                        }
                        Toast.makeText(this, "扫描成功！", Toast.LENGTH_LONG).show();
                        break;
                    }
                    // A null data intent returns here without calling the superclass; the other
                    // paths fall through to super below.
                    return;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onPause() {
        // Scanning is stopped and the receiver unregistered on pause, matching the registration in
        // onResume, so scan broadcasts are handled only while the screen is resumed.
        super.onPause();
        if (sd != null) {
            sd.stopScan();
        }
        unregisterReceiver(mScanReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 注册接收消息广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);
    }
    /**
     * Decodes a hardware scan: the first "length" bytes of the "barocode" extra become a string in
     * the platform default charset. Scanning then stops, and the same five-character rule as in
     * onActivityResult picks an order-number or location lookup.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barocode, 0, barocodelen);
            sd.stopScan();
            if (barcodeStr.length() > 5) {
                queryOrderStockByPoNo(barcodeStr);
            } else {
                queryOrderStockByStlNo(barcodeStr);
            }
            Toast.makeText(act_stock_out_deti.this, "扫描成功！", Toast.LENGTH_LONG).show();
        }

    };
}
