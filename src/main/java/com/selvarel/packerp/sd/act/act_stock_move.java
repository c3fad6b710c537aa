/*
 * A handheld scanner screen that moves an order's stock from one storage location to another. The
 * user types or scans an order number, and queryOrderStockByPoNo asks PdaStockService for that
 * order's stock rows. One row is shown directly; several rows open a chooser in selectStl. Either
 * way SetOrderStockInfo fills the read-only fields and stores the ids used by the save. saveClick
 * validates the quantity and new location, then StockMove sends the move and clears the form on
 * success. Scanner results arrive as broadcasts registered in onResume and unregistered in
 * onPause. The query and save buttons stay unclickable while their request is in flight.
 */
package com.selvarel.packerp.sd.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanDevice;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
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
import com.selvarel.packerp.sd.service.PdaStockService;
import com.selvarel.packerp.sd.vo.SOrderStockListVO;
import com.selvarel.packerp.sd.vo.SStockOtsInVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class act_stock_move extends PermissionActivity {
    /**
     * Only intents with this action reach mScanReceiver, through the filter built in onResume.
     */
    private final static String SCAN_ACTION = "scan.rcv.message";
    /**
     * Stays null when construction fails in onCreate. onPause checks for that before stopping the
     * scan.
     */
    ScanDevice sd;
    @Bind(R.id.ed_po_no)
    public EditText ed_po_no;
    @Bind(R.id.ed_pt_name)
    public EditText ed_pt_name;
    @Bind(R.id.ed_mt_name)
    public EditText ed_mt_name;
    @Bind(R.id.ed_mt_size)
    public EditText ed_mt_size;
    @Bind(R.id.ed_stl_no_new)
    public EditText ed_stl_no_new;
    @Bind(R.id.ed_stl_no_old)
    public EditText ed_stl_no_old;
    @Bind(R.id.ed_stockcur)
    public EditText ed_stockcur;
    @Bind(R.id.ed_st_name)
    public EditText ed_st_name;
    @Bind(R.id.ed_stock_quantity_move)
    public EditText ed_stock_quantity_move;
    @Bind(R.id.bt_save)
    public Button bt_save;
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.lb_po_no)
    TextView mLbPoNo;
    @Bind(R.id.ld_pt_name)
    TextView mLdPtName;
    @Bind(R.id.lb_mt_name)
    TextView mLbMtName;
    @Bind(R.id.lb_mt_size)
    TextView mLbMtSize;
    @Bind(R.id.ed_stockcur_old)
    TextView mEdStockcurOld;
    @Bind(R.id.lb_st_name)
    TextView mLbStName;
    @Bind(R.id.lb_stl_no_old)
    TextView mLbStlNoOld;
    @Bind(R.id.lb_stl_no_new)
    TextView mLbStlNoNew;
    @Bind(R.id.lb_stock_quantity_move)
    TextView mLbStockQuantityMove;
    @Bind(R.id.sc_main)
    ScrollView mScMain;
    @Bind(R.id.bt_query)
    Button mBtQuery;

    /**
     * Id of the loaded stock row. 0 means nothing is loaded, and saveClick refuses to save in that
     * case. SetOrderStockInfo sets it and ClearMoveInfo resets it.
     */
    private int S_order_id;
    /**
     * Stl_no_old and St_no are copied from the selected row and sent unchanged. ClearMoveInfo does
     * not reset them, but the S_order_id check blocks a save until a new row is loaded.
     */
    private String Stl_no_old;
    private String St_no;
    /**
     * Stl_no_new and Stock_quantity_move hold the last validated values passed to StockMove.
     */
    private String Stl_no_new;
    private int Stock_quantity_move;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_stock_move);
        // 初始化扫描设备，设备不支持时忽略
        try {
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        } catch (Error e){

        }
        // Binding must follow setContentView, because the lookups search the layout that call
        // inflates.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // These fields only display values loaded from the server, so they cannot take focus. The
        // order number, new location and quantity fields stay editable.
        ed_pt_name.setFocusable(false);
        ed_mt_name.setFocusable(false);
        ed_mt_size.setFocusable(false);
        ed_stl_no_old.setFocusable(false);
        ed_stockcur.setFocusable(false);
        ed_st_name.setFocusable(false);

    }
    /**
     * Resetting S_order_id to 0 is what blocks a later save until another query loads a row. It is
     * called after a successful move and when a query returns result code 1.
     */
    private void  ClearMoveInfo(){
        ed_po_no.setText("");
        ed_pt_name.setText("");
        ed_mt_name.setText("");
        ed_mt_size.setText("");
        ed_st_name.setText("");
        ed_stl_no_old.setText("");
        ed_stockcur.setText("");
        ed_stl_no_new.setText("");
        ed_stock_quantity_move.setText("");
        S_order_id = 0;
    }
    private void  SetOrderStockInfo(SOrderStockListVO sOrderStockListVO){
        ed_po_no.setText(sOrderStockListVO.getPo_no());
        ed_pt_name.setText(sOrderStockListVO.getPtname_st());
        ed_mt_name.setText(sOrderStockListVO.getMt_name());
        ed_mt_size.setText(sOrderStockListVO.getMt_size());
        ed_stockcur.setText(sOrderStockListVO.getStock_quantity().toString());
        ed_st_name.setText(sOrderStockListVO.getSt_name());
        // A row with no location shows "*" in the old-location field, while Stl_no_old keeps the
        // raw value. saveClick compares against the shown text, so for such a row only "*" is
        // refused as the new location.
        if(sOrderStockListVO.getStl_no()==null || sOrderStockListVO.getStl_no().equals(""))
            ed_stl_no_old.setText("*");
        else
            ed_stl_no_old.setText(sOrderStockListVO.getStl_no());
        // The quantity to move defaults to the whole stock. For example, stock 120 puts "120" in
        // the field, and setSelection(3) places the cursor after the text so the user can edit it
        // at once.
        ed_stock_quantity_move.setText(sOrderStockListVO.getStock_quantity().toString());
        ed_stock_quantity_move.requestFocus();
        ed_stock_quantity_move.setSelection(sOrderStockListVO.getStock_quantity().toString().length());
        S_order_id = sOrderStockListVO.getS_order_id();
        Stl_no_old = sOrderStockListVO.getStl_no();
        St_no = sOrderStockListVO.getSt_no();
    }

    @OnClick(R.id.bt_query)
    public void btQueryOnClick() {
        String po_no = ed_po_no.getText().toString();
        if (po_no.equals("") || po_no == null) {
            Toast.makeText(this, "必须录入订单编号", Toast.LENGTH_SHORT).show();
        } else {
            // The query result arrives later on the subscriber; this call only starts the request.
            queryOrderStockByPoNo(po_no);
        }
    }

    @OnClick(R.id.bt_save)
    public void saveClick() {

        // Checks run in this order: order number present, record loaded, quantity within stock,
        // new location present, and new location different from the old one. A quantity or stock
        // field that is empty or not a number is rejected with a message.
        if (ed_po_no.getText().toString().equals("")) {
            Toast.makeText(this, "订单编号不能为空", Toast.LENGTH_SHORT).show();
        } else if (S_order_id == 0) {
            // S_order_id is 0 when no row has been loaded yet or the form was cleared after a
            // save.
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        } else {
            int move;
            int stockcur;
            // Both parses share one try block, so a bad value in either field shows the same
            // quantity message and returns before any request is made.
            try {
                move = Integer.valueOf(ed_stock_quantity_move.getText().toString());
                stockcur = Integer.valueOf(ed_stockcur.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "移库数量格式错误", Toast.LENGTH_SHORT).show();
                return;
            }
            // Equal values pass. With stock 50, moving 50 is allowed and moving 60 is refused.
            if(move>stockcur){
                Toast.makeText(this, "移库数量大于库存数量", Toast.LENGTH_SHORT).show();
            }else {

                String stl_on_new = ed_stl_no_new.getText().toString();

                if(stl_on_new.equals("")){
                    Toast.makeText(this, "必须录入新库位", Toast.LENGTH_SHORT).show();
                }else if(ed_stl_no_new.getText().toString().equals(ed_stl_no_old.getText().toString())){
                    Toast.makeText(this, "新库位不能等于原库位", Toast.LENGTH_SHORT).show();
                }else {
                    // Upper-casing is applied only to the value sent, not to the text shown in the
                    // field.
                    Stl_no_new = stl_on_new.toUpperCase();
                    Stock_quantity_move = move;
                    StockMove(S_order_id, St_no, Stl_no_old, Stl_no_new, Stock_quantity_move);
                }



            }
        }

    }


    /**
     * Builds the result handler first, disables save, then starts the request. The save button is
     * re-enabled in both onNext and onError, so it returns after either a response or a failure.
     */
    private void StockMove(int s_order_id,String st_no,String stl_no_old,String stl_no_new,int stock_quantity_move) {
        Subscriber<APIResult<SStockOtsInVO>> sbStockMove =
                new Subscriber<APIResult<SStockOtsInVO>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(act_stock_move.this,""+e,Toast.LENGTH_SHORT).show();
                        StockMoveFinish();
                        // The screen reports the error to the crash reporter after a failed save.
                        CrashReport.postCatchedException(e);
                    }
                    @Override
                    public void onNext(APIResult<SStockOtsInVO> sStockOtsInVOAPIResult) {
                        // Result code 0 means the move was stored, and the form is cleared. Any
                        // other code shows the server message and leaves the fields filled, so the
                        // user can retry.
                        if (sStockOtsInVOAPIResult.getResultCode() == 0){
                            ClearMoveInfo();
                            Toast.makeText(act_stock_move.this,"保存成功", Toast.LENGTH_SHORT).show();
                        }else {
                            String message=sStockOtsInVOAPIResult.getResultMessage();
                            Toast.makeText(act_stock_move.this,"保存失败：" + message, Toast.LENGTH_SHORT).show();
                        }

                        StockMoveFinish();
                    }
                };
        // Save is disabled before the request starts, so a second tap cannot send another move
        // while this one is waiting.
        StockMoveBegin();
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.stockMove(s_order_id,st_no,stl_no_old,stl_no_new,stock_quantity_move,sbStockMove);
    }
    private void StockMoveBegin() {
        bt_save.setClickable(false);
    }

    public void StockMoveFinish() {
        bt_save.setClickable(true);
    }

    /**
     * Same pattern as StockMove, but it toggles the query button instead of the save button.
     */
    private void queryOrderStockByPoNo(String po_no) {
        Subscriber<APIResult<List<SOrderStockListVO>>> sbQueryOrderStockByPoNo =
                new Subscriber<APIResult<List<SOrderStockListVO>>>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(act_stock_move.this,""+e,Toast.LENGTH_SHORT).show();
                        ShareData.onError(e,act_stock_move.this);
                        queryFinish();
                        CrashReport.postCatchedException(e);
                    }
                    @Override
                    public void onNext(APIResult<List<SOrderStockListVO>> listAPIResult) {

                        // With code 0, one row is shown directly and several rows go to the
                        // chooser. Zero rows change nothing on screen. Code 1 shows the server
                        // message and clears the form. Any other code only re-enables the query
                        // button.
                        if (listAPIResult.getResultCode() == 0) {

                            if(listAPIResult.getData().size()==1) {
                                SetOrderStockInfo(listAPIResult.getData().get(0));
                            }
                            if(listAPIResult.getData().size()>1) {
                                selectStl(listAPIResult.getData());
                            }
                        }
                        if (listAPIResult.getResultCode() == 1) {
                            Toast.makeText(act_stock_move.this, listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                            ClearMoveInfo();
                        }
                        queryFinish();
                    }
                };
        // The query button is disabled until one of the callbacks calls queryFinish.
        queryBegin();
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.queryStockByPoNo(po_no,sbQueryOrderStockByPoNo);
    }

    private void queryBegin() {
        mBtQuery.setClickable(false);
    }

    public void queryFinish() {
        mBtQuery.setClickable(true);
    }
    /**
     * The length of the scanned code decides where it goes. A 10-character code is treated as an
     * order number and queried at once. A code of 5 characters or fewer, such as "A0102", fills
     * the new-location field.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] barocode = intent.getByteArrayExtra("barocode");
            // Only the first length bytes are decoded. A missing extra gives 0, which yields an
            // empty string that falls into the short-code branch.
            int barocodelen = intent.getIntExtra("length", 0);
            String barcodeStr = new String(barocode, 0, barocodelen);
            sd.stopScan();
            if (barcodeStr.length()>5){
                ed_po_no.setText(barcodeStr);
                if(!barcodeStr.equals("")){
                    queryOrderStockByPoNo(barcodeStr);
                }
            }
            if (barcodeStr.length()<=5) {
                ed_stl_no_new.setText(barcodeStr);
            }
        }
    };

    private void selectStl(List<SOrderStockListVO> orderStockListVOLists) {
        final List<SOrderStockListVO> orderStockListVOListsFinal = orderStockListVOLists;
        //创建存放数据的集合
        List<String> stockl_no = new ArrayList<String>();
        //第一步：设置数据集合
        for (SOrderStockListVO sOrderStockListVO : orderStockListVOListsFinal) {
            // Entries are added in list order, so the index passed to the click listener picks the
            // matching row from orderStockListVOListsFinal.
            stockl_no.add(sOrderStockListVO.getStl_no()+"-库存："+sOrderStockListVO.getStock_quantity().toString());
        }
        //第二步：把数据集合转换为数组
        //toArray(T[] array),传入的是类型确定的、长度为0 的 空数组
        //<T> T[] toArray(T[] a);
        //如果 a.length< list.size ,那么方法内部会创建一个新数组并进行填充，然后返回
        //如果a.length==list.size ，list集合中的元素就存放到a数组中，并返回a数组
        String[] show = stockl_no.toArray(new String[0]);
        // The dialog cannot be cancelled, so the user must pick a row. The first item is
        // preselected, but nothing is loaded until an item is clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //第三步：设置AlertDialog的内容
        //设置标题
        builder.setTitle("库位选择");
        //设置是否可以按返回键取消
        builder.setCancelable(false);
        /**
         * 因为这是单选框的AlertDialog
         * 第一个参数：数据
         * 第二个参数：默认选中的单选框，0 为第一个
         * 第三个参数：监听
         */

        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //第四步：根据选择的位置更改数据
                // 点击某个item就获得数据
                SOrderStockListVO sOrderStockListVO = orderStockListVOListsFinal.get(which);
                // Picking an item loads it exactly as the single-row query case does, including
                // the quantity default and focus.
                SetOrderStockInfo(sOrderStockListVO);
                //关闭对话框
                dialog.dismiss();
            }
        });

        //第五步：创建并把AlertDialog显示在界面上
        AlertDialog alertDialog3 = builder.create();
        //调用aAlertDialog对象的show()方法展示出来
        alertDialog3.show();

    }

    @OnClick(R.id.btn_header_back)
    public void backClick() {
        finish();
    }
    /**
     * 界面暂停时取消广播
     */
    @Override
    protected void onPause() {
        // Registration happens in every onResume and removal in every onPause, so the receiver is
        // active only while the screen is in front.
        super.onPause();
        if (sd!=null) {
            sd.stopScan();
        }
        // 取消注册广播接收器
        unregisterReceiver(mScanReceiver);
    }

    /**
     * 界面启动时注册广播
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The filter matches only SCAN_ACTION, so other broadcasts never reach mScanReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        // 注册广播
        registerReceiver(mScanReceiver, filter);
    }
}
