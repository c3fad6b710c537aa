/*
 * A settings screen where the user picks a machine, process step, work band and stock, each shown
 * as a pair of number and name text fields. On creation it asks ShareData to load base data,
 * stocks and user parameters. After a fixed delay it fills the four pairs from the user's current
 * values in ShareData. Each picker button opens a list dialog over the matching ShareData list. A
 * choice fills its pair and sends the number to PdaBaseService, and a success code triggers a
 * fresh query of user parameters.
 */
package com.selvarel.packerp.right.act;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.selvarel.packerp.pp.vo.CMacVO;
import com.selvarel.packerp.pp.vo.CStepVO;
import com.selvarel.packerp.pp.vo.CWorkbandVO;
import com.selvarel.packerp.right.vo.GUserParamVO;
import com.selvarel.packerp.sd.service.PdaBaseService;
import com.selvarel.packerp.sd.vo.CStockVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class act_set  extends PermissionActivity {

    /**
     * Each of the eight number and name fields is written both by the delayed fill and by its
     * picker dialog. The handlers send the number field's text to the service, not the chosen
     * object.
     */
    @Bind(R.id.ed_mac_no)
    public EditText ed_mac_no;
    @Bind(R.id.ed_mac_name)
    public EditText ed_mac_name;
    @Bind(R.id.ed_step_no)
    public EditText ed_step_no;
    @Bind(R.id.ed_step_name)
    public EditText ed_step_name;
    @Bind(R.id.ed_band_no)
    public EditText ed_band_no;
    @Bind(R.id.ed_band_name)
    public EditText ed_band_name;
    @Bind(R.id.ed_st_no)
    public EditText ed_st_no;
    @Bind(R.id.ed_st_name)
    public EditText ed_st_name;

    /**
     * Visible only while the delayed fill is pending.
     */
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    /**
     * Made unclickable while a fill is pending and clickable again once the fill ends.
     */
    @Bind(R.id.img_header_refresh)
    ImageButton mImgHeaderRefresh;
    @Bind(R.id.lb_st_no)
    TextView mLbStNo;
    /**
     * Opens the stock picker; mBtMac, mBtStep and mBtBand do the same for their own pairs.
     */
    @Bind(R.id.bt_st)
    Button mBtSt;
    @Bind(R.id.lb_mac)
    TextView mLbMac;
    @Bind(R.id.bt_mac)
    Button mBtMac;
    @Bind(R.id.lb_step)
    TextView mLbStep;
    @Bind(R.id.bt_step)
    Button mBtStep;
    @Bind(R.id.lb_band)
    TextView mLbBand;
    @Bind(R.id.bt_band)
    Button mBtBand;

    /**
     * The layout must be set before bind, since bind requires every id to exist. bind must in turn
     * run before setUserParamters, which touches mProgressBar and mImgHeaderRefresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_set);
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)   //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
                .init();

        // These three loads are started before the delayed fill reads the user's numbers and names
        // back out of ShareData.
        ShareData.loadWorkBaseData();
        ShareData.loadStock();
        ShareData.loadUserParamters();

        setUserParamters();
    }

    /**
     * Disables refresh and shows the progress bar. After 2000 ms on this thread's looper, it fills
     * all four pairs and re-enables refresh. The delay is a fixed wait and is not tied to any
     * signal that the loads have finished.
     */
    private void setUserParamters() {
        setUserParamtersBegin();
        mProgressBar.setVisibility(View.VISIBLE);
        // 延迟填充，等待参数加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SetUserMacParam();
                SetUserBandParam();
                SetUserStepParam();
                SetUserStockParam();
                // The progress bar is hidden and refresh is re-enabled in the same runnable, so
                // both stay in their busy state for the whole 2000 ms.
                mProgressBar.setVisibility(View.GONE);

                setUserParamtersFinish();
            }
        },  2000);
    }

    /**
     * Blocking refresh taps stops a second tap from queuing another delayed fill on top of the
     * pending one.
     */
    private void setUserParamtersBegin() {
        //开始查询
        mImgHeaderRefresh.setClickable(false);
    }

    public void setUserParamtersFinish(){
        //查询结束
        mImgHeaderRefresh.setClickable(true);
    }

    /**
     * Re-fills the pairs from whatever ShareData holds now. It does not run the ShareData loads
     * again.
     */
    @OnClick(R.id.img_header_refresh)
    public void refreshClick(){
        setUserParamters();
    }

    @OnClick(R.id.bt_mac)
    public void ed_mac_noClick(){
        // An empty ShareData.macs only produces a short toast and no dialog.
        selectMac(ShareData.macs);
    }

    /**
     * Shows a non-cancelable single-choice list of "no-name" entries, such as "M01-Cutter". The
     * chosen index maps straight back into the same list, so list order and labels must stay
     * aligned. A null list throws in the loop. With an empty list no dialog is shown.
     */
    private void selectMac(List<CMacVO> macVOLists) {
        final List<CMacVO> macVOListsFinal = macVOLists;
        if (macVOListsFinal.isEmpty()) { Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show(); return; }

        List<String> mac = new ArrayList<String>();
        for (CMacVO macListVO:macVOListsFinal
                ) {
            mac.add(macListVO.getMac_no()+"-"+macListVO.getMac_name());
        }

        final String show[] = mac.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("机器选择");
        // Back presses and taps outside do not close the dialog; it goes away only once an item is
        // tapped.
        builder.setCancelable(false);

        // 单选
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the row position in show, and show was built in list order, so it
                // indexes the same entry. For example, tapping the third row gives which 2 and
                // macVOListsFinal.get(2).
                CMacVO macVO = macVOListsFinal.get(which);
                ed_mac_no.setText(macVO.getMac_no());
                ed_mac_name.setText(macVO.getMac_name());
                dialog.dismiss();
                // The field is filled first and then read back, so the value sent is the chosen
                // mac number as text.
                SetMacParam(ed_mac_no.getText().toString());
            }
        });
        builder.create().show();

    }

    @OnClick(R.id.bt_step)
    public void ed_step_noClick(){
        selectStep(ShareData.steps);
    }

    /**
     * Same flow as selectMac for process steps. Rows read step_no-step_name, and a tap fills the
     * step pair and sends the number through SetStepParam.
     */
    private void selectStep(List<CStepVO> stepVOLists) {
        final List<CStepVO> stepVOListsFinal = stepVOLists;
        if (stepVOListsFinal.isEmpty()) { Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show(); return; }

        List<String> step = new ArrayList<String>();
        for (CStepVO workbandListVO: stepVOListsFinal
                ) {
            step.add(workbandListVO.getStep_no()+"-"+workbandListVO.getStep_name());
        }

        final String show[] = step.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("工序选择");
        builder.setCancelable(false);

        // 单选
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CStepVO stepVO = stepVOListsFinal.get(which);
                ed_step_no.setText(stepVO.getStep_no());
                ed_step_name.setText(stepVO.getStep_name());
                dialog.dismiss();
                SetStepParam(ed_step_no.getText().toString());
            }
        });
        builder.create().show();

    }

    @OnClick(R.id.bt_band)
    public void ed_band_noClick(){
        selectWorkBand(ShareData.workBands);
    }

    /**
     * Same flow as selectMac for work bands. Rows read band_no-band_name, and a tap fills the band
     * pair and sends the number through SetBandParam.
     */
    private void selectWorkBand(List<CWorkbandVO> workbandVOLists) {
        final List<CWorkbandVO> workbandVOListsFinal = workbandVOLists;
        if (workbandVOListsFinal.isEmpty()) { Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show(); return; }

        List<String> workband = new ArrayList<String>();
        for (CWorkbandVO workbandListVO: workbandVOListsFinal
                ) {
            workband.add(workbandListVO.getBand_no()+"-"+workbandListVO.getBand_name());
        }

        final String show[] = workband.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("班组选择");
        builder.setCancelable(false);

        // 单选
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CWorkbandVO workbandVO = workbandVOListsFinal.get(which);
                ed_band_no.setText(workbandVO.getBand_no());
                ed_band_name.setText(workbandVO.getBand_name());
                dialog.dismiss();
                SetBandParam(ed_band_no.getText().toString());
            }
        });
        builder.create().show();

    }

    @OnClick(R.id.bt_st)
    public void ed_st_noClick(){
        selectStock(ShareData.stocks);
    }

    /**
     * Same flow as selectMac for stocks. Rows read st_no-st_name, and a tap fills the stock pair
     * and sends the number through SetStockParam.
     */
    private void selectStock(List<CStockVO> stockListVOLists) {
        final List<CStockVO> stockVOListsFinal = stockListVOLists;
        if (stockVOListsFinal.isEmpty()) { Toast.makeText(this, "暂无数据", Toast.LENGTH_SHORT).show(); return; }

        List<String> stock = new ArrayList<String>();
        for (CStockVO stockListVO: stockVOListsFinal
                ) {
            stock.add(stockListVO.getSt_no()+"-"+stockListVO.getSt_name());
        }

        final String show[] = stock.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("仓库选择");
        builder.setCancelable(false);

        // 单选
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CStockVO stockVO = stockVOListsFinal.get(which);
                ed_st_no.setText(stockVO.getSt_no());
                ed_st_name.setText(stockVO.getSt_name());
                dialog.dismiss();
                SetStockParam(ed_st_no.getText().toString());
            }
        });
        builder.create().show();

    }

    /**
     * Sends the mac number through setUserMac with a subscriber for the reply. Result code 0
     * re-queries the user parameters, code 1 shows the returned message, and any other code is
     * ignored. The edit fields keep the dialog's choice whatever the reply.
     */
    private void  SetMacParam(String param_value) {

        Subscriber<APIResult<GUserParamVO>> sbSetUserMac = new Subscriber<APIResult<GUserParamVO>>(){

            // Nothing is done on completion, since all handling happens in onNext and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The Throwable text is shown as-is. The next call reports the error to the
                // crash reporter.
                Toast.makeText(act_set.this, ""+e, Toast.LENGTH_SHORT).show();
                //出现异常发送异常给后台
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<GUserParamVO> gUserParamVOAPIResult) {
                // The two checks are independent ifs on distinct values, so at most one branch
                // runs for a given code.
                if (gUserParamVOAPIResult.getResultCode() == 0) {
                    queryUserParamter();
                }
                if (gUserParamVOAPIResult.getResultCode() == 1) {
                    String msg = gUserParamVOAPIResult.getResultMessage();
                    Toast.makeText(act_set.this, msg, Toast.LENGTH_SHORT).show();
                }

            }
        };

        PdaBaseService pdaBaseService = new PdaBaseService();
        pdaBaseService.setUserMac(param_value,sbSetUserMac);
    }

    /**
     * Same reply handling as SetMacParam, for the step number sent through setUserStep.
     */
    private void  SetStepParam(String param_value) {

        Subscriber<APIResult<GUserParamVO>> sbSetUserStep = new Subscriber<APIResult<GUserParamVO>>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_set.this, ""+e, Toast.LENGTH_SHORT).show();
                //出现异常发送异常给后台
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<GUserParamVO> gUserParamVOAPIResult) {
                if (gUserParamVOAPIResult.getResultCode() == 0) {
                    queryUserParamter();
                }
                if (gUserParamVOAPIResult.getResultCode() == 1) {
                    String msg = gUserParamVOAPIResult.getResultMessage();
                    Toast.makeText(act_set.this, msg, Toast.LENGTH_SHORT).show();
                }

            }
        };

        PdaBaseService pdaBaseService = new PdaBaseService();
        pdaBaseService.setUserStep(param_value,sbSetUserStep);
    }

    /**
     * Same reply handling as SetMacParam, for the band number sent through setUserBand.
     */
    private void  SetBandParam(String param_value) {

        Subscriber<APIResult<GUserParamVO>> sbSetUserBand = new Subscriber<APIResult<GUserParamVO>>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_set.this, ""+e, Toast.LENGTH_SHORT).show();
                //出现异常发送异常给后台
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<GUserParamVO> gUserParamVOAPIResult) {
                if (gUserParamVOAPIResult.getResultCode() == 0) {
                    queryUserParamter();
                }
                if (gUserParamVOAPIResult.getResultCode() == 1) {
                    String msg = gUserParamVOAPIResult.getResultMessage();
                    Toast.makeText(act_set.this, msg, Toast.LENGTH_SHORT).show();
                }

            }
        };

        PdaBaseService pdaBaseService = new PdaBaseService();
        pdaBaseService.setUserBand(param_value,sbSetUserBand);
    }

    /**
     * Same reply handling as SetMacParam, for the stock number sent through setUserStock.
     */
    private void  SetStockParam(String param_value) {

        Subscriber<APIResult<GUserParamVO>> sbSetUserStock = new Subscriber<APIResult<GUserParamVO>>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_set.this, ""+e, Toast.LENGTH_SHORT).show();
                //出现异常发送异常给后台
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<GUserParamVO> gUserParamVOAPIResult) {
                if (gUserParamVOAPIResult.getResultCode() == 0) {
                    queryUserParamter();
                }
                if (gUserParamVOAPIResult.getResultCode() == 1) {
                    String msg = gUserParamVOAPIResult.getResultMessage();
                    Toast.makeText(act_set.this, msg, Toast.LENGTH_SHORT).show();
                }

            }
        };

        PdaBaseService pdaBaseService = new PdaBaseService();
        pdaBaseService.setUserStock(param_value,sbSetUserStock);
    }

    /**
     * Shows the user's current mac number and the name ShareData finds for that same number. For
     * example, if the number is M01, the name comes from getMacName with M01.
     */
    private void SetUserMacParam(){
        ed_mac_no.setText(ShareData.getUserMacNo());
        ed_mac_name.setText(ShareData.getMacName(ShareData.getUserMacNo()));
    }

    /**
     * Number and name come from the user's step number, in the same way as for the mac pair.
     */
    private void SetUserStepParam(){
        ed_step_no.setText(ShareData.getUserStepNo());
        ed_step_name.setText(ShareData.getStepName(ShareData.getUserStepNo()));
    }

    /**
     * Number and name come from the user's band number, in the same way as for the mac pair.
     */
    private void SetUserBandParam(){
        ed_band_no.setText(ShareData.getUserBandNo());
        ed_band_name.setText(ShareData.getBandName(ShareData.getUserBandNo()));
    }

    /**
     * Number and name come from the user's stock number, in the same way as for the mac pair.
     */
    private void SetUserStockParam(){
        ed_st_no.setText(ShareData.getUserStockNo());
        ed_st_name.setText(ShareData.getStockName(ShareData.getUserStockNo()));
    }

    /**
     * Creates a new PdaBaseService on each call and passes no subscriber, so nothing on this
     * screen reacts to the query's result.
     */
    private void queryUserParamter(){
        PdaBaseService pdaBaseService = new PdaBaseService();
        pdaBaseService.queryUserParamters();
    }

    /**
     * Closes the screen with no save step, since each choice was already sent to the service when
     * it was picked.
     */
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }
}
