/*
 * Screen for taking one stock batch out against a machine and a work band. The batch arrives as a
 * MItemPaVO extra named "pa", and its details fill the text boxes. Machine and band default to the
 * user's values in ShareData and can be changed through single-choice dialogs backed by
 * ShareData.macs and ShareData.workBands. A third dialog picks a code that is remembered in
 * ShareData.corMacLast. The chosen numbers are kept in fields rather than read back from the
 * boxes, and stockOut sends them with the batch number to PdaPaService, disabling the button until
 * a result or error arrives.
 */
package com.selvarel.packerp.pr.act;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.mt.vo.MItemPaVO;
import com.selvarel.packerp.pp.vo.CMacVO;
import com.selvarel.packerp.pp.vo.CWorkbandVO;
import com.selvarel.packerp.pr.service.PdaPaService;
import com.selvarel.packerp.pr.vo.PPastockVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class act_pa_stock_up extends PermissionActivity {
    @Bind(R.id.ed_pa_name)
    EditText ed_pa_name;
    @Bind(R.id.ed_pa_width)
    EditText ed_pa_width;
    @Bind(R.id.ed_pa_vend)
    EditText ed_pa_vend;
    @Bind(R.id.ed_stockcur)
    EditText ed_stockcur;
    @Bind(R.id.ed_st_name)
    EditText ed_st_name;
    @Bind(R.id.ed_band)
    EditText ed_band;
    @Bind(R.id.ed_mac)
    EditText ed_mac;
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;

    @Bind(R.id.lb_pa_no)
    EditText mLbPaNo;
    private MItemPaVO pa;
    private String st_batch_no;
    @Bind(R.id.sc_main)
    ScrollView mScMain;
    @Bind(R.id.bt_stockout)
    Button mBtStockout;
    private String Band_name;
    private String Band_no;
    private String Mac_name;
    private String Mac_no;
    @Bind(R.id.ed_cor_mac)
    EditText mEdCorMac;

    /**
     * ButterKnife.bind must follow setContentView so the views exist. Without a "pa" extra, the
     * item boxes stay unfilled, but the machine, band and code defaults still load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_stock_up);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        pa = (MItemPaVO) getIntent().getSerializableExtra("pa");
        setUserParamters();
        if (pa != null){
            setPaQuery(pa);
        }
    }

    private void setUserParamters() {
        SetUserMacParam();
        SetUserBandParam();
        SetCorMacParam();
    }

    /**
     * Restores the code picked on an earlier visit to this screen. A null or empty stored value
     * leaves the box untouched.
     */
    private void SetCorMacParam() {
        if(ShareData.corMacLast != null && !ShareData.corMacLast.equals("")){
            mEdCorMac.setText(ShareData.corMacLast.toString());
        }
    }

    /**
     * Mac_no is stored even when getMacName returns null; in that case the box is simply not
     * filled.
     */
    private void SetUserMacParam() {
        Mac_no = ShareData.getUserMacNo();
        Mac_name = ShareData.getMacName(ShareData.getUserMacNo());
        if (Mac_name != null){
            ed_mac.setText(Mac_name);
        }
    }

    private void SetUserBandParam() {
        Band_no = ShareData.getUserBandNo();
        Band_name = ShareData.getBandName(ShareData.getUserBandNo());
        if(Band_name != null){
            ed_band.setText(Band_name);
        }
    }

    /**
     * The name box is built as name plus "/weight g", skipping only a null part; for example, name
     * Liner with unit weight 120 gives Liner/120g. The stock box starts with the current quantity
     * as concatenated text, so a null quantity shows as null. It appends pa_mid with mm only when
     * pa_mid_first is set and nonzero, so 350.0 with pa_mid 800 shows 350.0/800mm.
     */
    private void setPaQuery(MItemPaVO mItemBatchVO) {
        String pa_name_unit_wieght="";
        if(mItemBatchVO.getMt_name() != null){
            pa_name_unit_wieght += mItemBatchVO.getMt_name();
        }
        if(mItemBatchVO.getUnit_weight()!= null){
            pa_name_unit_wieght +=  "/" +mItemBatchVO.getUnit_weight().toString()+"g";
        }
        ed_pa_name.setText(pa_name_unit_wieght);
        if(mItemBatchVO.getPa_width()!= null){
            ed_pa_width.setText(mItemBatchVO.getPa_width().toString());
        }
        if(mItemBatchVO.getPtname_st() != null){
            ed_pa_vend.setText(mItemBatchVO.getPtname_st());
        }
        if (mItemBatchVO.getSt_name() != null){
            ed_st_name.setText(mItemBatchVO.getSt_name());
        }
        // st_batch_no is the key that stockOut sends for this batch.
        st_batch_no = mItemBatchVO.getSt_batch_no();
        String cur_pa_mid="";
        cur_pa_mid+=mItemBatchVO.getStock_quantity_cur();
        if(mItemBatchVO.getPa_mid_first() != null && mItemBatchVO.getPa_mid_first() != 0){
            cur_pa_mid += "/"+ mItemBatchVO.getPa_mid() + "mm" ;
        }
        ed_stockcur.setText(cur_pa_mid);
        mLbPaNo.setText(mItemBatchVO.getSt_batch_no());
    }

    @OnClick(R.id.ed_band)
    public void ed_bandClick() {
        selectWorkBand(ShareData.workBands);
    }

    /**
     * Band names are listed in the same order as the source list, so the dialog's index maps
     * straight back to its CWorkbandVO. An empty list shows no dialog. The dialog cannot be
     * dismissed without choosing, and the preselected first row is only highlighted: Band_no and
     * Band_name change only when a row is tapped.
     */
    private void selectWorkBand(List<CWorkbandVO> wordbandListVOLists) {
        final List<CWorkbandVO> workbandVOListsFinal = wordbandListVOLists;
        List<String> workband = new ArrayList<>();
        for (CWorkbandVO macListVO : workbandVOListsFinal) {
            workband.add(macListVO.getBand_name());
        }
        String[] show = workband.toArray(new String[0]);
        if (show.length == 0) {
            return;
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(" 班组选择");
        builder.setCancelable(false);
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CWorkbandVO workbandVO = workbandVOListsFinal.get(which);
                ed_band.setText(workbandVO.getBand_name());
                Band_name = workbandVO.getBand_name();
                Band_no = workbandVO.getBand_no();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.ed_mac)
    public void ed_macClick() {
        selectMac(ShareData.macs);
    }

    /**
     * Works the same way as selectWorkBand, but for machines. The tapped index picks the CMacVO,
     * whose mac_no replaces Mac_no for the request.
     */
    private void selectMac(List<CMacVO> macListVOLists) {
        final List<CMacVO> macVOListsFinal = macListVOLists;
        List<String> mac = new ArrayList<>();
        for (CMacVO macListVO : macVOListsFinal) {
            mac.add(macListVO.getMac_name());
        }
        String[] show = mac.toArray(new String[0]);
        if (show.length == 0) {
            return;
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(act_pa_stock_up.this);
        builder.setTitle("机器选择");
        builder.setCancelable(false);
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CMacVO macVO = macVOListsFinal.get(which);
                ed_mac.setText(macVO.getMac_name());
                Mac_name = macVO.getMac_name();
                Mac_no = macVO.getMac_no();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.ed_cor_mac)
    public void ed_cor_macClick() {
        selectCorMac();
    }

    /**
     * Offers a fixed list of eight codes. A tap both shows the code and stores it in
     * ShareData.corMacLast, so later screens start with it. Unlike the other two dialogs this one
     * is cancelable, and dismissing it keeps the previous value.
     */
    private void selectCorMac() {
        final List<String> corMacVOListsFinal = new ArrayList<>();
        corMacVOListsFinal.add("");corMacVOListsFinal.add("DF");corMacVOListsFinal.add("1L");corMacVOListsFinal.add("1R");
        corMacVOListsFinal.add("2L");corMacVOListsFinal.add("2R");corMacVOListsFinal.add("3L");corMacVOListsFinal.add("3R");

        String[] show = corMacVOListsFinal.toArray(new String[0]);
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("纸架选择");
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String corMac = corMacVOListsFinal.get(which);
                ShareData.corMacLast = corMac;
                mEdCorMac.setText(corMac);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void clearPaQuery() {

        ed_pa_name.setText("");
        ed_pa_width.setText("");
        ed_pa_vend.setText("");
        ed_stockcur.setText("");
        ed_st_name.setText("");
        st_batch_no = "";
        mLbPaNo.setText("");
    }
    /**
     * The checks run in order, and only the first failing one is reported. The stock test compares
     * the whole displayed text, so it matches only when the box reads exactly 0.0 with no mm
     * suffix. The machine and band tests look at the box text, not at Mac_no or Band_no.
     */
    @OnClick(R.id.bt_stockout)
    public void stockoutOnClick() {
        if(ed_stockcur.getText().toString().equals("0.0")){
            Toast.makeText(this,"库存为0",Toast.LENGTH_SHORT).show();
        }else if(ed_mac.getText().toString().equals("")){
            Toast.makeText(this,"请选择机器",Toast.LENGTH_SHORT).show();
        }else if(ed_band.getText().toString().equals("")){
            Toast.makeText(this,"请选择班组",Toast.LENGTH_SHORT).show();
        }else {
            stockOut();
        }
    }

    private void stockOut() {
        Subscriber<APIResult<PPastockVO>> sbStockOut = new Subscriber<APIResult<PPastockVO>>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                ShareData.onError(e,act_pa_stock_up.this);
                stockOutPaFinish();
            }
            @Override
            public void onNext(APIResult<PPastockVO> pStockOutVOAPIResult) {
                // A result code of 0 means success: a toast is shown and the activity finishes.
                // Any other code shows the returned message and leaves the screen open for another
                // try.
                if(pStockOutVOAPIResult.getResultCode()==0){
                    Toast.makeText(act_pa_stock_up.this,"保存成功",Toast.LENGTH_SHORT).show();
                    finish();
                    clearPaQuery();
                }else {
                    Toast.makeText(act_pa_stock_up.this,"保存失败："+pStockOutVOAPIResult.getResultMessage(),Toast.LENGTH_SHORT).show();
                }
                stockOutPaFinish();
            }
        };
        // The button is disabled before the request goes out, and only onNext or onError
        // re-enables it; onCompleted does nothing.
        stockOutBegin();
        PdaPaService pdaPaService = new PdaPaService();
        // A blank or whitespace-only code is sent as an empty string; otherwise the trimmed text
        // is sent.
        String cor_mac = "";
        if(!TextUtils.isEmpty(mEdCorMac.getText().toString().trim())){
            cor_mac = mEdCorMac.getText().toString().trim();
        }
        pdaPaService.stockOutExt(st_batch_no,Mac_no,Band_no,cor_mac, sbStockOut);
    }

    private void stockOutBegin(){
        mBtStockout.setClickable(false);
    }
    public void stockOutPaFinish(){
        mBtStockout.setClickable(true);
    }

    @OnClick(R.id.btn_header_back)
    public void backClick() {
        finish();
    }
}
