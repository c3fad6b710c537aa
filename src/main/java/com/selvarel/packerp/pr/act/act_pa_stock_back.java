/*
 * Screen for returning a paper batch to stock. It shows the batch details from the "pa" intent
 * extra and lets the user pick a machine, a work band and a stock from ShareData lists through
 * single-choice dialogs. It then checks the entered return weight before sending it to
 * PdaPaService.stockBackSt. The pickers and setPaQuery write the shared fields Mac_no, Band_no,
 * St_no and M_item_batch_id, and stockBack reads them when it builds the request. The stock-back
 * button is made unclickable while a request is pending and clickable again when it returns.
 */
package com.selvarel.packerp.pr.act;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.selvarel.packerp.mt.vo.MItemPaVO;
import com.selvarel.packerp.pp.vo.CMacVO;
import com.selvarel.packerp.pp.vo.CWorkbandVO;
import com.selvarel.packerp.pr.service.PdaPaService;
import com.selvarel.packerp.pr.vo.PStockOutVO;
import com.selvarel.packerp.sd.vo.CStockVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/*原纸PDA回库*/
public class act_pa_stock_back extends PermissionActivity {

    /**
     * These are public so the ViewBinder in the same package can assign and clear them.
     */
    @Bind(R.id.ed_pa_no)            public EditText     ed_pa_no;
    @Bind(R.id.ed_pa_name)          public EditText     ed_pa_name;
    @Bind(R.id.ed_pa_width)         public EditText     ed_pa_width;
    @Bind(R.id.ed_unit_weight)      public EditText     ed_unit_weight;
    @Bind(R.id.ed_pa_vend)          public EditText     ed_pa_vend;
    @Bind(R.id.ed_st_name)          public EditText     ed_st_name;
    @Bind(R.id.ed_stl_no)           public EditText     ed_stl_no;
    @Bind(R.id.ed_band)             public EditText     ed_band;
    @Bind(R.id.ed_mac)              public EditText     ed_mac;
    @Bind(R.id.ed_pa_stockback_quantity)  public EditText     ed_pa_stockback_quantity;

    @Bind(R.id.bt_stockback)        Button                                   mBtStockback;
    @Bind(R.id.lay_root)            LinearLayout                             layRoot;

    /**
     * Non-null only while the stock dialog is open. selectStock refuses to open a second one until
     * a row is chosen.
     */
    AlertDialog.Builder	                      builder = null;

    /**
     * Stays 0 unless setPaQuery ran. clearPaQuery sets it back to 0.
     */
    private int M_item_batch_id;          //批次ID
    private String   St_no;               //内部仓库编号
    private String  Band_no;              //工作班组编号
    private String  Band_name;            //工作班组名称
    private String  Mac_no;               //工作机器编号
    private String  Mac_name;             //工作机器名称

    /**
     * Stays null when the screen is opened without a "pa" extra. The weight-limit check in
     * stockBackOnClick is then skipped.
     */
    private MItemPaVO   pa;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_stock_back);
        // Binding must happen after setContentView and before any field is used. Otherwise the
        // EditText fields are still null.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        //接收其他界面传过来的数据信息
        pa = (MItemPaVO) getIntent().getSerializableExtra("pa");

        // Fills the machine and band from the saved user settings before the batch data is loaded.
        setUserParamters();

        //若有传入数据则代入批次信息
        if (pa != null) {
            // Fills the read-only batch fields and sets St_no and M_item_batch_id. These values
            // are what stockBack sends unless the user picks another stock.
            setPaQuery(pa);//加载批次信息
        }

        //默认设置，若有默认页面设置，则按照默认页面设置
        setUserParamters();

    }

    /**
     * 某些参数可以提前通过页面设置进行设置，则进入此页面后就可以默认设置成功。
     */
    private void setUserParamters() {
        // The user-set defaults are tried first. Each one writes its text field only when
        // ShareData returns a name.
        SetUserMacParam();//通过页面设置修改默认后的参数
        SetUserBandParam();
        //如果还没有设置默认工作机器信息，就走原有的逻辑
        if (TextUtils.isEmpty(ed_mac.getText())) {
            // Fallback for an empty machine field. It writes whatever getMacName returns, even
            // when the text box is still left empty.
            SetMacParam();
        }
        //如果还没有设置默认班组信息，就走原有的逻辑
        if (TextUtils.isEmpty(ed_band.getText())) {
            SetBandParam();
        }
    }

    /**
     * 设置默认班组信息
     */
    private void SetBandParam() {
        Band_no = ShareData.getUserBandNo();
        ed_band.setText(ShareData.getBandName(ShareData.getUserBandNo()));
    }

    /**
     * 设置默认机器信息
     */
    private void SetMacParam() {
        Mac_no = ShareData.getUserMacNo();
        ed_mac.setText(ShareData.getMacName(ShareData.getUserMacNo()));
    }

    /**
     * 获取用户设置的默认工作班组信息
     */
    private void SetUserBandParam() {
        // Band_no is set even when no band name is found, so a number can be present while the
        // field stays blank.
        Band_no = ShareData.getUserBandNo();
        Band_name = ShareData.getBandName(ShareData.getUserBandNo());
        if (Band_name != null) {
            ed_band.setText(Band_name);
        }
    }

    /**
     * 点击工作班组
     */
    @OnClick(R.id.ed_band)
    public void ed_bandClick(){
        // Opens the picker over the band list held in ShareData.
        selectWorkBand(ShareData.workBands);
    }


    /**
     * 选择工作班组
     */
    private void selectWorkBand(final List<CWorkbandVO> wordbandListVOLists) {
        // The names are built in the same order as the list. This lets the dialog's index select
        // the matching CWorkbandVO.
        List<String> workband = new ArrayList<String>();
        final List<CWorkbandVO> workbandVOListsFinal = wordbandListVOLists;

        for(CWorkbandVO macListVO:wordbandListVOLists)
            workband.add(macListVO.getBand_name());

        final String[] show = workband.toArray(new String[0]);
        // An empty band list makes the click do nothing, with no message to the user.
        if (show.length == 0) {
            return;
        }
            AlertDialog.Builder builder = new AlertDialog.Builder(act_pa_stock_back.this);
                    builder.setTitle(" 班组选择");
                    //设置点击外部不消失
                    builder.setCancelable(false);
                    // Row 0 only appears selected in the dialog. Band_no and Band_name change only
                    // when a row is actually tapped.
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


    /**
     * 获取用户设置的默认工作机器信息
     */
    private void SetUserMacParam() {
        Mac_no = ShareData.getUserMacNo();
        Mac_name = ShareData.getMacName(ShareData.getUserMacNo());
        if (Mac_name != null) {
            ed_mac.setText(Mac_name);
        }
    }


    /**
     * 点击工作机器信息
     */
    @OnClick(R.id.ed_mac)
    public void ed_macClick(){
        selectMac(ShareData.macs);
    }


    /**
     * 选择作业机器
     */
    private void selectMac(final List<CMacVO> macListVOLists) {
        // The machine names follow the order of macListVOLists, so index which maps back to the
        // same CMacVO.
        List<String> mac = new ArrayList<String>();
        final List<CMacVO> macVOListsFinal = macListVOLists;

        for(CMacVO macListVO:macListVOLists)
            mac.add(macListVO.getMac_name());

        final String[] show = mac.toArray(new String[0]);
        // No machines means no dialog.
        if (show.length == 0) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(act_pa_stock_back.this);
        builder.setTitle("机器选择");
        //设置点击外部不消失
        builder.setCancelable(false);
        // Tapping a row sets both the shown name and Mac_no, which is the value later sent to the
        // server.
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



    /**
     * 显示批次信息
     */
    private void setPaQuery(final MItemPaVO mItemBatchVO){
        // Copies the batch into the form. The stock number goes into St_no rather than into a
        // view, since only the stock name is shown.
        ed_pa_no.setText(mItemBatchVO.getSt_batch_no());
        ed_pa_name.setText(mItemBatchVO.getMt_name());
        ed_pa_width.setText(mItemBatchVO.getPa_width().toString());
        // A batch without a unit weight shows an empty field instead of the text "null".
        if(null == mItemBatchVO.getUnit_weight()){
            ed_unit_weight.setText("");
        }else {
            ed_unit_weight.setText(mItemBatchVO.getUnit_weight().toString());
        }
        ed_pa_vend.setText(mItemBatchVO.getPtname_st());
        ed_st_name.setText(mItemBatchVO.getSt_name());
        St_no = mItemBatchVO.getSt_no();

        ed_stl_no.setText(mItemBatchVO.getStl_no());
        M_item_batch_id = mItemBatchVO.getM_item_batch_id();
    }


    /**
     * 清空批次信息
     */
    private void clearPaQuery(){
        // Resets the form and the batch-related fields. Mac_no and Band_no are left as they are.
        ed_pa_no.setText("");
        ed_pa_name.setText("");
        ed_pa_width.setText("");
        ed_unit_weight.setText("");
        ed_pa_vend.setText("");
        ed_st_name.setText("");
        ed_stl_no.setText("");

        ed_pa_stockback_quantity.setText("");
        M_item_batch_id = 0;
        ed_pa_stockback_quantity.setText("");
        St_no = "";
    }


    /**
     * 仓库选择
     */
    @OnClick(R.id.ed_st_name)
    public void ed_st_noClick(){
        selectStock(ShareData.stocks);
    }


    /**
     * 选择仓库
     */
    private void selectStock(final List<CStockVO> stockListVOLists){
        List<String> stock = new ArrayList<String>();
        final List<CStockVO> stockVOListsFinal = stockListVOLists;
        // Each row shows the stock number and name, for example "01-Main", while only the name is
        // written to ed_st_name.
        for(CStockVO stockListVO:stockListVOLists)
            stock.add(stockListVO.getSt_no() + "-"+ stockListVO.getSt_name());

        final String[] show = stock.toArray(new String[0]);
        // The dialog opens only when no stock dialog is already pending and the list has entries.
        // An empty list does nothing.
        if(builder == null && show.length > 0) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("仓库选择");
            builder.setCancelable(false);//设置点击外部不消失
            builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CStockVO stockVO = stockVOListsFinal.get(which);
                            ed_st_name.setText(stockVO.getSt_name());
                            dialog.dismiss();
                            // Clearing the builder lets the next tap on the stock field open a new
                            // dialog.
                            builder = null;
                            St_no = stockVO.getSt_no();
                        }
                    });
            builder.create().show();
        }
    }



    /**
     * 回库
     */
    @OnClick(R.id.bt_stockback)
    public void stockBackOnClick(){
        String mRestQuantity = null;

        // The checks run in order: machine, band, weight present, weight is an integer, then
        // weight is not zero. The first failure shows a toast and stops.
        if (ed_mac.getText().toString().equals("")){
            Toast.makeText(this, "请选择机器", Toast.LENGTH_SHORT).show();
            return;
        }

        if (ed_band.getText().toString().equals("")){
            Toast.makeText(this, "请选择班组", Toast.LENGTH_SHORT).show();
            return;
        }

        mRestQuantity = ed_pa_stockback_quantity.getText().toString();
        if (mRestQuantity.equals("")){
            Toast.makeText(this, "请输入回库重量", Toast.LENGTH_SHORT).show();
            return;
        }

        int quantity = 0;
        try{
            // Accepts only whole numbers. For example "12.5" or "abc" fails here and shows the
            // not-an-integer toast.
            quantity = Integer.valueOf(mRestQuantity);
        }catch(Exception e){
            Toast.makeText(this, "输入回库重量不是整数" , Toast.LENGTH_SHORT).show();
            return;
        }

        if(quantity == 0){
            Toast.makeText(this, "输入回库重量不能为0" , Toast.LENGTH_SHORT).show();
            return;
        }

        //回库重量最多允许超过最近领用重量10
        if(pa != null && pa.getQuantity_end() != null && quantity > pa.getQuantity_end().intValue() + 10){
            // Reached when the weight exceeds the latest issued weight plus 10. With quantity_end
            // 500 the limit is 510, so 510 passes and 511 ends up here.
            Toast.makeText(this, "输入回库重量为" + quantity + "kg，" +
                    "超过最近领用重量" + (pa.getQuantity_end().intValue() + 10) + "，禁止回库", Toast.LENGTH_SHORT).show();
            return;
        }

        stockBack(quantity);

    }

    private void stockBack(int quantity){

        // The subscriber handles the server reply. Both onError and onNext end by calling
        // stockBackPaFinish, so the button becomes clickable again.
        Subscriber<APIResult<PStockOutVO>> sbStockBack= new Subscriber<APIResult<PStockOutVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Shows the raw exception text and then passes the error to ShareData.onError for
                // the shared handling.
                Toast.makeText(act_pa_stock_back.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e,act_pa_stock_back.this);
                stockBackPaFinish();
            }

            @Override
            public void onNext(APIResult<PStockOutVO> pStockOutVOAPIResult) {
                // Result code 0 means success: the form is cleared and the screen closes without
                // asking for confirmation.
                if (pStockOutVOAPIResult.getResultCode() == 0) {
                    Toast.makeText(act_pa_stock_back.this, "ERP同步成功", Toast.LENGTH_SHORT).show();
                    UtilCommonMethod.hideSoftInput(act_pa_stock_back.this,ed_pa_stockback_quantity);
                    clearPaQuery();
                    finish();
                }
                // Result code 1 shows the server message and leaves the form as it is, so the user
                // can retry.
                if (pStockOutVOAPIResult.getResultCode() == 1) {
                    String message = pStockOutVOAPIResult.getResultMessage();
                    Toast.makeText(act_pa_stock_back.this, "ERP同步失败" + message, Toast.LENGTH_SHORT).show();

                }

                stockBackPaFinish();
            }
        };

        // The button is disabled before the request is sent, so a second tap cannot start another
        // stock-back while one is pending.
        stockBackBegin();

        // The location number is trimmed and upper-cased. For example " a12 " is sent as "A12".
        String stl_no = ed_stl_no.getText().toString().trim().toUpperCase();
        PdaPaService pdaPaService = new PdaPaService();
        try {
            // Mac_no is URL-decoded as UTF-8 before sending. Band_no and St_no are passed exactly
            // as stored.
            pdaPaService.stockBackSt(M_item_batch_id, quantity, URLDecoder.decode(Mac_no, "utf-8"), Band_no, St_no, stl_no,sbStockBack);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    private void stockBackBegin(){
        // setClickable(false) stops taps on the button while it stays visible on screen.
        mBtStockback.setClickable(false);

    }


    /**
     * 原纸回库结束，根据回调
     */
    public void stockBackPaFinish(){
        // Called from both subscriber callbacks to re-enable the button.
        mBtStockback.setClickable(true);

    }


    @OnClick(R.id.btn_header_back)
    public void backClick(){
        // The header back button and the hardware back key both go through the same confirmation
        // dialog.
        backDialog();
    }


    /**
     * 按键监听,返回键弹出确认框
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only when "是" is chosen in
        // the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            backDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void backDialog(){
        //离开页面前的确认框
        android.app.AlertDialog.Builder builder_check = new android.app.AlertDialog.Builder(this);
        builder_check.setTitle("提示");
        // The warning says that leaving now drops the entered data and the ERP sync. Choosing "否"
        // only dismisses the dialog.
        builder_check.setMessage("当前数据未保存，ERP数据未同步，是否继续?");
        builder_check.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder_check.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder_check.create().show();
    }


    /**
     * 以上获取焦点，页面弹起，输入框底部与按钮底部持平
     */
    @OnFocusChange(R.id.ed_pa_stockback_quantity)
    public void onFocusChange() {
        // Registers a layout listener on the root view with the stock-back button. It runs on
        // every focus change of the quantity field, both gain and loss.
        SoftHideKeyBoardUtil.addLayoutListener(layRoot,mBtStockback);

    }

}
