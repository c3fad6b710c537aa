/*
 * Screen for drawing paper rolls from stock. It lists the current stock-out records and lets the
 * user look up one roll by number. onCreate binds views, loads shared base data and fetches the
 * list, and onRestart fetches it again. A roll number typed into the field, returned by the camera
 * scanner, or sent by the PDA scan broadcast goes to queryPa. queryPa locks the buttons and shows
 * progress until the service replies, then opens a draw or a return screen based on the roll's
 * current stock. The broadcast receiver is registered only between onResume and onPause.
 */
package com.selvarel.packerp.pr.act;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanDevice;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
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
import com.selvarel.packerp.common.util.UtilScan;
import com.selvarel.packerp.mt.vo.MItemPaVO;
import com.selvarel.packerp.pr.service.PdaPaService;
import com.selvarel.packerp.pr.vo.PStockOutDetiVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 *
 * 纸卷领料
 */

public class act_pa_stock_out extends PermissionActivity {
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.btn_scan)
    ImageView mBtnScan;
    @Bind(R.id.lv_pa_stock)
    ListView lv_pastockout;
    @Bind(R.id.ed_pa_no)
    EditText ed_pa_no;
    @Bind(R.id.bt_query)
    TextView mBtQuery;
    //扫描调用的变量--广播
    private static final String SCAN_ACTION = "scan.rcv.message";
    /**
     * Holds the text decoded from the most recent PDA scan broadcast.
     */
    private String barcodeStr;      // pda扫描内容
    // 扫描头
    ScanDevice sd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_stock_out);

        try {
            // Construction is guarded by catching Error, so the screen still opens when the scan
            // hardware classes cannot be loaded; sd then stays null, which onPause checks for.
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        }catch (Error e){

        }
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and mProgressBar is used on the next lines.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mProgressBar.setVisibility(View.GONE);
        //读取内存的基础数据、用户参数、库房
        ShareData.loadWorkBaseData();
        ShareData.loadUserParamters();
        ShareData.loadStock();

        initPageUtil();
    }
    //初始化数据
    private void initPageUtil(){
        queryStockOut();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the list when the user comes back after this activity was stopped, for example
        // after a screen opened by toActivity closes.
        queryStockOut();
    }

    @OnClick(R.id.bt_query)
    public void queryOnClick(){
        String pa_no = this.ed_pa_no.getText().toString();
        // Only an exactly empty string is rejected, so a number of spaces is still sent to the
        // service.
        if( !pa_no.equals("")){
            queryPa(pa_no);
        }else {
            Toast.makeText(this, "纸卷号为空", Toast.LENGTH_SHORT).show();
        }
    }
    // 根据纸卷号查询 纸卷信息
    private void queryPa(String st_batch_no){
        Subscriber<APIResult<MItemPaVO>> sbPaQuery = new Subscriber<APIResult<MItemPaVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the buttons are unlocked through queryPaFinish, the same as on
                // success, so a network error does not leave the screen locked.
                Toast.makeText(act_pa_stock_out.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e,act_pa_stock_out.this);
                queryPaFinish();

                //上报异常
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<MItemPaVO> apiResult) {
                if(apiResult.getResultCode() == 0 ){
                    MItemPaVO mItemPaVO = apiResult.getData();
                    // The two checks are complementary, so exactly one screen opens: current stock
                    // 5 goes to the draw screen, and 0 or -3 goes to the return screen.
                    if(mItemPaVO.getStock_quantity_cur()>0) {
                        toActivity(mItemPaVO,act_pa_stock_out_control.class);
                    }
                    if(mItemPaVO.getStock_quantity_cur()<=0) {
                        toActivity(mItemPaVO,act_pa_stock_back.class);//跳转到领料退回
                    }
                    // The field is cleared only after a successful lookup; on failure the typed
                    // number stays so it can be corrected.
                    ed_pa_no.setText("");
                    //关闭软键盘
                    UtilCommonMethod.hideSoftInput(act_pa_stock_out.this,ed_pa_no);
                }else {
                    Toast.makeText(act_pa_stock_out.this, "查询纸卷失败："+apiResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
                queryPaFinish();
            }
        };
        // The buttons are locked before the request is sent and unlocked in onNext or onError.
        // This blocks repeat taps, but the PDA broadcast can still call queryPa while a request is
        // pending.
        queryPaBegin();
        PdaPaService pdaPaService = new PdaPaService();
        pdaPaService.queryPa(st_batch_no,sbPaQuery);
    }
    // 跳转到指定Activity
    private void toActivity(MItemPaVO mItemPaVO,Class cls){
        Intent intent = new Intent(act_pa_stock_out.this, cls);
        Bundle bundle = new Bundle();
        // The roll is passed as a Serializable under the key "pa".
        bundle.putSerializable("pa", mItemPaVO);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void queryPaBegin(){
        mBtnScan.setClickable(false);
        mBtQuery.setClickable(false);
        this.mProgressBar.setVisibility(View.VISIBLE);
    }
    public void queryPaFinish(){
        mBtnScan.setClickable(true);
        mBtQuery.setClickable(true);
        this.mProgressBar.setVisibility(View.GONE);
    }
    private void queryStockOut(){
        Subscriber<APIResult<List<PStockOutDetiVO>>> sbQueryStockOut = new Subscriber<APIResult<List<PStockOutDetiVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_pa_stock_out.this, ""+e, Toast.LENGTH_SHORT).show();
                //上报异常
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<PStockOutDetiVO>> listAPIResult) {
                // Code 0 replaces the list and code 1 shows the server message; any other code
                // leaves the current list unchanged.
                if(listAPIResult.getResultCode() == 0){
                    setListview(listAPIResult.getData());
                }
                if(listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_pa_stock_out.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        };
        PdaPaService pdaPaService = new PdaPaService();
        pdaPaService.queryStockOut(sbQueryStockOut);
    }

    private void setListview(List<PStockOutDetiVO> pStockOutDetiVOList){
        ArrayList<HashMap<String, Object>> data = setPStockOutList(pStockOutDetiVOList);
        // The key array and the id array pair up by position, so "pa_width" is shown in
        // lb_pa_width. A new adapter is built on each refresh.
        SimpleAdapter adapter = new SimpleAdapter(act_pa_stock_out.this, data,
                R.layout.lay_pastock_list, new String[]{"st_batch_no", "mt_name", "pa_width", "quantity_st"},
                new int[]{R.id.lb_st_batch_no, R.id.lb_mt_name, R.id.lb_pa_width, R.id.lb_quantity_st});
        lv_pastockout.setAdapter(adapter);
    }

    private ArrayList<HashMap<String, Object>> setPStockOutList(List<PStockOutDetiVO> pStockOutDetiVOList){

        ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> map;
        // An empty result gives an empty adapter, which clears the list.
        for(PStockOutDetiVO p : pStockOutDetiVOList){
            map = new HashMap<String, Object>();
            map.put("st_batch_no", p.getSt_batch_no());
            map.put("mt_name",p.getMt_name());
            map.put("pa_width",p.getPa_width());
            map.put("quantity_st",p.getQuantity_st());
            data.add(map);
        }
        return data;
    }

    @OnClick(R.id.btn_scan)
    public void scanClicked() {
        String permissionTitle = "打开照相机权限";
        // The camera scanner is started only after CAMERA permission is granted; on denial nothing
        // happens.
        performCodeWithPermission(permissionTitle, new PermissionCallback() {
            @Override
            public void hasPermission() {
                UtilScan.goScanner(act_pa_stock_out.this,act_pa_stock_out.this);
            }

            @Override
            public void noPermission() {
                // TODO: 无权限需完善

            }
        }, Manifest.permission.CAMERA);


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                //扫码库存定位返回
                case 1001:
                    // Only RESULT_OK replies for request 1001 that carry data are used, and the
                    // scanned text is read from "result_content". A null intent returns early,
                    // before the super call.
                    if(data!=null){
                        String content=data.getStringExtra("result_content");
                        queryPa(content);
                        break;
                    }else{
                        return;
                    }
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    //返回
    @OnClick(R.id.btn_header_back)
    public void backClick(){
        finish();
    }

    //pda扫描广播
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The payload is a byte array plus its length. If "length" is missing it defaults to
            // 0, which yields an empty string, and no query is made.
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            // Bytes are decoded with the platform default charset, and only the first barocodelen
            // bytes are used.
            barcodeStr = new String(barocode, 0, barocodelen);

            ed_pa_no.setText(barcodeStr);
            ed_pa_no.requestFocus();
            // The cursor is placed after the scanned text so that further typing appends to it.
            ed_pa_no.setSelection(barcodeStr.length());
            //查询当前扫码的库存物资
            if(!barcodeStr.equals("")) {
                queryPa(barcodeStr);
            }
            // Scanning is stopped after each delivered code.
            sd.stopScan();
        }

    };
    @Override
    protected void onPause() {
        super.onPause();
        // sd is null when the scanner could not be created in onCreate.
        if(sd != null){
            sd.stopScan();
        }
        // This pairs with the registration in onResume, so scans reach this screen only while it
        // is in the foreground.
        unregisterReceiver(mScanReceiver);
    }
    @Override
    protected void onResume() {
        super.onResume();
        //registerReceiver
        IntentFilter filter = new IntentFilter();
        // The receiver reacts only to broadcasts with this action string.
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);
    }
}
