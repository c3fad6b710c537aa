/*
 * Shows one material batch passed in through the intent, lets the user pick a machine and a work
 * band, and sends a stock-out for that batch. onCreate binds the views, fills in machine and band
 * from the user's defaults in ShareData, then copies the batch fields into the edits and keeps the
 * batch id. The picker dialogs overwrite Mac_no and Band_no, and stockOut sends those with
 * M_item_batch_id to PdaPaService. The stock-out button stays unclickable while the request runs
 * and is enabled again in onNext or onError. Both the header back view and the hardware back key
 * ask for confirmation before the screen closes.
 */
package com.selvarel.packerp.pr.act;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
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
import com.selvarel.packerp.pr.vo.PStockOutVO;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class act_pa_stock_out_control extends PermissionActivity {
    public  @Bind(R.id.ed_pa_no)
    EditText ed_pa_no;//编号
    public  @Bind(R.id.ed_pa_name)
    EditText ed_pa_name;//名称
    public  @Bind(R.id.ed_pa_width)
    EditText ed_pa_width;//宽度
    public  @Bind(R.id.ed_unit_weight)
    EditText ed_unit_weight;//克重
    public  @Bind(R.id.ed_pa_vend)
    EditText ed_pa_vend;//供应商
    public  @Bind(R.id.ed_stockcur)
    EditText ed_stockcur;//库存
    public  @Bind(R.id.ed_st_name)
    EditText ed_st_name;//仓库名称
    public  @Bind(R.id.ed_stl_no)
    EditText ed_stl_no;//仓位
    public  @Bind(R.id.ed_band)
    EditText ed_band;//班组
    public  @Bind(R.id.ed_mac)
    EditText ed_mac;//机器

    /**
     * Batch read from the "pa" extra. When it is null, the batch fields stay blank and
     * M_item_batch_id stays 0.
     */
    private MItemPaVO pa;
    private String Mac_name;
    /**
     * Mac_no and Band_no are the values sent with the stock-out. The name fields are only for
     * display.
     */
    private String Mac_no;
    private String Band_name;
    private String Band_no;

    /**
     * Batch id sent to the stock-out call. It is 0 before a batch is loaded and after
     * clearPaQuery.
     */
    private int M_item_batch_id;
    @Bind(R.id.bt_stockout)
    Button mBtStockout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_stock_out_control);
        // Must come after setContentView so the bound lookups find views in the inflated layout.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // Loads the stored machine and band defaults. The edits are filled only when a name
        // resolves.
        setUserParamters();
        pa = (MItemPaVO) getIntent().getSerializableExtra("pa");
        setUserParamters();
        // Without a batch extra, the batch fields keep their layout text.
        if(pa!=null)  setPaQuery(pa);
    }

    private void setUserParamters(){
        SetUserMacParam();
        SetUserBandParam();
    }

    private void SetUserBandParam(){
        // Band_no is kept even when its name lookup returns null. In that case ed_band keeps its
        // current text, and stockoutOnClick tests that text for emptiness.
        Band_no = ShareData.getUserBandNo();
        Band_name = ShareData.getBandName(ShareData.getUserBandNo());
        if(Band_name !=null){
            ed_band.setText(Band_name);
        }
    }

    private void setPaQuery(MItemPaVO mItemBatchVO) {

        ed_pa_no.setText(mItemBatchVO.getSt_batch_no());
        ed_pa_name.setText(mItemBatchVO.getMt_name());
        ed_pa_width.setText(mItemBatchVO.getPa_width().toString());
        // A null unit weight shows as blank text, which avoids calling toString on null.
        if( mItemBatchVO.getUnit_weight()==null ){
            ed_unit_weight.setText("");
        }else{
            ed_unit_weight.setText(mItemBatchVO.getUnit_weight().toString());
        }

        ed_pa_vend.setText(mItemBatchVO.getPtname_st());
        // Concatenating with an empty string stores the quantity's string form. stockoutOnClick
        // compares that text with "0.0".
        ed_stockcur.setText(""+mItemBatchVO.getStock_quantity_cur());
        ed_st_name.setText(mItemBatchVO.getSt_name());
        ed_stl_no.setText(mItemBatchVO.getStl_no());
        M_item_batch_id = mItemBatchVO.getM_item_batch_id();
    }

    @OnClick(R.id.ed_band)
    public void ed_bandClick(){
        selectWorkBand(ShareData.workBands);
    }

    /**
     * Builds a name array in the same order as the list, so the dialog index `which` points to the
     * matching CWorkbandVO.
     */
    private void selectWorkBand(List<CWorkbandVO> wordbandListVOLists){
        final List<CWorkbandVO> workbandVOListsFinal = wordbandListVOLists;

        List<String> workband = new ArrayList<>();
        for(CWorkbandVO macListVO:workbandVOListsFinal){
            workband.add(macListVO.getBand_name());
        }

        String[] show =workband.toArray(new String[0]);
        // An empty or missing band list shows no dialog and leaves the current band unchanged.
        if (show.length == 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(act_pa_stock_out_control.this);
        builder.setTitle(" 班组选择");
        // There are no buttons and the dialog cannot be cancelled, so it closes only when a band
        // is picked. Item 0 is only highlighted and is not applied until it is tapped.
        builder.setCancelable(false);
        builder.setSingleChoiceItems(show, 0,  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CWorkbandVO workbandVO = workbandVOListsFinal.get(which);
                ed_band.setText(workbandVO.getBand_name());
                Band_name = workbandVO.getBand_name();
                Band_no = workbandVO.getBand_no();

                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void SetUserMacParam(){
        Mac_no = ShareData.getUserMacNo();
        Mac_name = ShareData.getMacName(ShareData.getUserMacNo());
        if(Mac_name !=null){
            ed_mac.setText(Mac_name);
        }
    }

    @OnClick(R.id.ed_mac)
    public void ed_macClick() {
        selectMac(ShareData.macs);
    }

    /**
     * Works the same way as selectWorkBand, for machines: the parallel name array maps `which`
     * back to the CMacVO, and an empty list returns with no dialog.
     */
    private void selectMac(List<CMacVO> macListVOLists){
        final List<CMacVO>  macVOListsFinal = macListVOLists;

        List<String> mac = new ArrayList<>();
        for(CMacVO macListVO:macVOListsFinal){
            mac.add(macListVO.getMac_name());
        }

        String[] show =mac.toArray(new String[0]);
        if (show.length == 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(act_pa_stock_out_control.this);
        builder.setTitle("机器选择");
        builder.setCancelable(false);
        builder.setSingleChoiceItems(show, 0,  new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CMacVO macVO = macVOListsFinal.get(which);
                ed_mac.setText(macVO.getMac_name());
                Mac_name = macVO.getMac_name();
                Mac_no = macVO.getMac_no();

                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Blanks the shown batch and resets the id to 0.
     */
    private void clearPaQuery() {
        ed_pa_no.setText("");
        ed_pa_name.setText("");
        ed_pa_width.setText("");
        ed_unit_weight.setText("");
        ed_pa_vend.setText("");
        ed_stockcur.setText("");
        ed_st_name.setText("");
        ed_stl_no.setText("");
        M_item_batch_id =0;
    }

    /**
     * Checks are made on the displayed text in this order: stock exactly "0.0", then empty
     * machine, then empty band. The first one that fails shows a toast and returns without
     * sending.
     */
    @OnClick(R.id.bt_stockout)
    public void stockoutOnClick() {
        if(ed_stockcur.getText().toString().equals("0.0") ){
            Toast.makeText(this,"库存为0",Toast.LENGTH_SHORT).show();
            return;
        }
        if(ed_mac.getText().toString().equals("")){
            Toast.makeText(act_pa_stock_out_control.this,"请选择机器",Toast.LENGTH_SHORT).show();
            return;
        }
        if(ed_band.getText().toString().equals("")){
            Toast.makeText(act_pa_stock_out_control.this,"请选择班组",Toast.LENGTH_SHORT).show();
            return;
        }

        stockOut();
    }

    private void stockOut(){

        // On result code 0, shows the returned stock number, clears the form and finishes the
        // activity. On any other code, shows the server message and leaves the form as it is. Both
        // branches, and onError, make the button clickable again.
        Subscriber<APIResult<PStockOutVO>> sbStockOut = new Subscriber<APIResult<PStockOutVO>>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_pa_stock_out_control.this,""+e,Toast.LENGTH_SHORT).show();
                // ShareData.onError gets the error after the raw toast, and then the button is
                // enabled again so the user can retry.
                ShareData.onError(e,act_pa_stock_out_control.this);
                stockOutPaFinish();
            }
            @Override
            public void onNext(APIResult<PStockOutVO> pStockOutVOAPIResult) {

                if( pStockOutVOAPIResult.getResultCode() ==0 ){
                    Toast.makeText(act_pa_stock_out_control.this,"ERP同步成功："+"领用出库单号："+pStockOutVOAPIResult.getData().getStock_no(),Toast.LENGTH_SHORT).show();
                    clearPaQuery();
                    finish();
                }else {
                    Toast.makeText(act_pa_stock_out_control.this,"ERP同步失败："+pStockOutVOAPIResult.getResultMessage(),Toast.LENGTH_SHORT).show();
                }
                stockOutPaFinish();
            }
        };

        // The button is disabled before the request so a second tap cannot send another stock-out
        // while the first is pending.
        stockOutBegin();

        PdaPaService pdaPaService = new PdaPaService();
        try {
            // Mac_no is URL-decoded as UTF-8 before sending, so "A%20B" becomes "A B". Band_no is
            // sent as stored.
            pdaPaService.stockOut(M_item_batch_id, URLDecoder.decode(Mac_no,"utf-8"), Band_no,sbStockOut );
        } catch (UnsupportedEncodingException e) {
           e.printStackTrace();
        }


    }
    private void stockOutBegin(){
        mBtStockout.setClickable(false);
    }
    public void stockOutPaFinish(){
        mBtStockout.setClickable(true);
    }


    @OnClick(R.id.btn_header_back)
    public void backClick() {
        backDialog();
    }

    //  实体返回键控制
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // When the back key is released, the confirmation opens and true is returned, which stops
        // the default handling from closing the activity. Other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            backDialog();
        }else {
            return super.onKeyUp(keyCode, event);
        }
        return true;
    }

    /**
     * "是" closes the screen without sending anything. "否" only dismisses the dialog and keeps the
     * entered choices.
     */
    public void backDialog(){
        android.app.AlertDialog.Builder builder_check = new android.app.AlertDialog.Builder(this);
        builder_check.setTitle("提示");
        builder_check.setMessage("当前数据未保存，ERP数据未同步，是否继续?");
        builder_check.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                act_pa_stock_out_control.this.finish();
            }
        });
        builder_check.setNegativeButton("否",new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder_check.create().show();
    }
}
