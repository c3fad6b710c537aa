/*
 * Shows the details of one material item, which arrives as a serialized object under the Intent
 * key "item". onCreate binds the views, styles the status bar, looks up two panel containers and
 * calls setOrderData. That method fills the shared fields, starts an asynchronous query for the
 * item's steps, and then shows at most one panel depending on the item's type name. setItemCT and
 * setItemBD each fill their own panel from the same item. When the step query answers, setStepList
 * turns the step list into numbered rows for the ListView. item must be set before setOrderData
 * runs, because every fill method reads it.
 */
package com.selvarel.packerp.mt.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.MitemService;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.mt.vo.MItemListViewVO;
import com.selvarel.packerp.mt.vo.MStepVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * The view fields have package visibility so that the binder class in the same package can assign
 * and clear them directly.
 */
public class act_item_deti extends PermissionActivity{

    @Bind(R.id.tv_mt_no)
    TextView mTvMtNo;
    @Bind(R.id.tv_ptname_st)
    TextView mTvPtnameSt;
    @Bind(R.id.tv_mt_name)
    TextView mTvMtName;
    @Bind(R.id.tv_mt_size)
    TextView mTvMtSize;
    @Bind(R.id.tv_pt_item_no)
    TextView mTvPtItemNo;
    @Bind(R.id.tv_batch_no)
    TextView mTvBatchNo;
    @Bind(R.id.tv_order_remark)
    TextView mTvOrderRemark;
    /**
     * The Bd fields are written only by setItemBD; the matching unprefixed fields below are
     * written only by setItemCT.
     */
    @Bind(R.id.tv_bd_cor_type)
    TextView mTvBdCorType;
    @Bind(R.id.tv_bd_pa_type_order)
    TextView mTvBdPaTypeOrder;
    @Bind(R.id.tv_bd_unit_scale_ass)
    TextView mTvBdUnitScaleAss;
    @Bind(R.id.tv_bd_order_area)
    TextView mTvBdOrderArea;
    @Bind(R.id.tv_bd_l_w_h)
    TextView mTvBdLWH;
    @Bind(R.id.tv_bd_ph)
    TextView mTvBdPh;
    @Bind(R.id.tv_bd_ptype)
    TextView mTvBdPtype;
    @Bind(R.id.tv_bd_prequest)
    TextView mTvBdPrequest;
    @Bind(R.id.tv_bd_bord_w_l)
    TextView mTvBdBordWL;
    @Bind(R.id.tv_bd_borda_w_l)
    TextView mTvBdBordaWL;
    @Bind(R.id.tv_bd_borda_fk_ks_xb_qs_ps)
    TextView mTvBdBordaFkKsXbQsPs;
    @Bind(R.id.tv_bd_pkg_type_name)
    TextView mTvBdPkgTypeName;
    @Bind(R.id.tv_cor_type)
    TextView mTvCorType;
    @Bind(R.id.tv_pa_type_order)
    TextView mTvPaTypeOrder;
    @Bind(R.id.tv_ct_type_name)
    TextView mTvCtTypeName;
    @Bind(R.id.tv_pcs_count)
    TextView mTvPcsCount;
    @Bind(R.id.tv_unit_scale_ass)
    TextView mTvUnitScaleAss;
    @Bind(R.id.tv_order_area)
    TextView mTvOrderArea;
    @Bind(R.id.tv_l_w_h)
    TextView mTvLWH;
    @Bind(R.id.tv_print_cl)
    TextView mTvPrintCl;
    @Bind(R.id.tv_ph)
    TextView mTvPh;
    @Bind(R.id.tv_pv)
    TextView mTvPv;
    @Bind(R.id.tv_ptype)
    TextView mTvPtype;
    @Bind(R.id.tv_prequest)
    TextView mTvPrequest;
    @Bind(R.id.tv_ybh1)
    TextView mTvYbh1;
    @Bind(R.id.tv_mbh1)
    TextView mTvMbh1;
    @Bind(R.id.tv_ms)
    TextView mTvMs;
    @Bind(R.id.tv_con_type_name)
    TextView mTvConTypeName;
    @Bind(R.id.tv_pkg_type_name)
    TextView mTvPkgTypeName;
    @Bind(R.id.textView6)
    TextView mTextView6;
    @Bind(R.id.textView8)
    TextView mTextView8;
    @Bind(R.id.lv_item_deti)
    ListView mLvItemDeti;
    @Bind(R.id.sc_main)
    ScrollView mScMain;
    @Bind(R.id.item_scroll_title)
    GridHead headerScroll;
    private Handler mHandler;

    /**
     * Set once in onCreate from the Intent extra, then read by setOrderData, setItemCT and
     * setItemBD.
     */
    private MItemListViewVO item;

    private SOrderAppService sorderAPPService = new SOrderAppService();
    /**
     * Starts empty so that getCTPatypeMap can iterate even if no data arrives. The query replaces
     * it only with a non-empty result.
     */
    private List<MStepVO> mMStepVOList = new ArrayList<MStepVO>();
    /**
     * A new adapter replaces this field each time setStepList runs.
     */
    private GridAdapter adapter;

    private String downloadFilename;
    /**
     * ct and bd are fetched with findViewById rather than bound. setOrderData hides both of them,
     * and then the type check may show one.
     */
    private View ct;
    private View bd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_item_deti);
        // Has to follow setContentView, because the binder searches the activity's view hierarchy
        // that this call creates.
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        ct = findViewById(R.id.ct);
        bd = findViewById(R.id.bd);

        Intent intent = getIntent();
        // getSerializableExtra returns an Object, which is cast here, so the starting Intent must
        // carry an MItemListViewVO under "item".
        item = (MItemListViewVO) intent.getSerializableExtra("item");

        // Runs after binding and after the ct and bd lookups, because it writes to those views and
        // toggles those panels.
        this.setOrderData();

        mScMain.smoothScrollTo(0,0);

    }

    /**
     * Each shared text field is written only when its value is non-null; otherwise the field keeps
     * whatever text the layout gave it. The step query starts before the panels are chosen, and
     * its rows appear later, when the subscriber receives a result.
     */
    private void setOrderData() {

        if (this.item.getMt_no() != null) {
            mTvMtNo.setText(item.getMt_no());
        }
        if (this.item.getPtname_st() != null) {
            mTvPtnameSt.setText(item.getPtname_st());
        }
        if (this.item.getMt_name() != null) {
            mTvMtName.setText(item.getMt_name());
        }
        if (this.item.getMt_size() != null) {
            mTvMtSize.setText(item.getMt_size());
        }
        if (this.item.getPt_item_no() != null) {
            mTvPtItemNo.setText(item.getPt_item_no());
        }
        if (this.item.getItem_remark() != null) {
            mTvOrderRemark.setText(item.getItem_remark());
        }

        queryItemStep(item.getM_item_id());

        // Because both panels are hidden first, an item whose type name matches neither string
        // shows no type-specific panel at all.
        ct.setVisibility(View.GONE);
        bd.setVisibility(View.GONE);

        // This is exact string equality, so any difference in characters or spacing from the two
        // fixed names selects no panel. The two names differ, so at most one of the two branches
        // runs.
        if (this.item.getMt_type_name().equals("产品-水印纸箱")) {
            this.setItemCT();
        }

        if (this.item.getMt_type_name().equals("产品-瓦楞纸板")) {
            this.setItemBD();
        }
    }

    /**
     * Fills the ct panel from the item and makes it the only visible panel. Text fields are
     * null-checked; numeric ones are written through string concatenation.
     */
    private void setItemCT() {
        ct.setVisibility(View.VISIBLE);
        bd.setVisibility(View.GONE);

        if (this.item.getPa_type_order() != null) {
            mTvPaTypeOrder.setText(item.getPa_type_order());
        }
        if (this.item.getCor_type() != null) {
            mTvCorType.setText(item.getCor_type());
        }
        if (this.item.getCt_type_name() != null) {
            mTvCtTypeName.setText(item.getCt_type_name());
        }
        if (this.item.getPcs_count() != null) {
            mTvPcsCount.setText(item.getPcs_count() + "");
        }
        if (this.item.getPrint_cl() != null) {
            mTvPrintCl.setText(item.getPrint_cl());
        }

        // Appending "" turns the numeric area values into text directly.
        mTvUnitScaleAss.setText(item.getCt_area_sing() + "");
        mTvOrderArea.setText(item.getCt_cost_area() + "");

        // Joins the three dimensions with "*". For example, 500, 400 and 300 display as
        // 500*400*300.
        mTvLWH.setText(
                item.getL()
                        + "*"
                        +
                        item.getW()
                        +
                        "*"
                        +
                        item.getH()
        );

        // Builds a "+"-joined list from the non-zero ph values. For example, ph1=120, ph2=0 and
        // ph3=90 give "120+90". Only ph1 is added without a leading "+", so when ph1 is zero and
        // ph2 is 150 the text starts "+150".
        String ph = "";
        if (item.getPh1().intValue() != 0) {
            ph += item.getPh1();
        }
        if (item.getPh2().intValue() != 0) {
            ph += "+" + item.getPh2();
        }

        if (item.getPh3().intValue() != 0) {
            ph += "+" + item.getPh3();
        }

        if (item.getPh4().intValue() != 0) {
            ph += "+" + item.getPh4();
        }

        if (item.getPh5().intValue() != 0) {
            ph += "+" + item.getPh5();
        }

        if (item.getPh6().intValue() != 0) {
            ph += "+" + item.getPh6();
        }

        mTvPh.setText(ph);

        // Same joining rule as for ph, applied to pv1 through pv6 and shown in mTvPv; setItemBD
        // has no pv line.
        String pv = "";
        if (item.getPv1().intValue() != 0) {
            pv += item.getPv1();
        }
        if (item.getPv2().intValue() != 0) {
            pv += "+" + item.getPv2();
        }

        if (item.getPv3().intValue() != 0) {
            pv += "+" + item.getPv3();
        }

        if (item.getPv4().intValue() != 0) {
            pv += "+" + item.getPv4();
        }

        if (item.getPv5().intValue() != 0) {
            pv += "+" + item.getPv5();
        }

        if (item.getPv6().intValue() != 0) {
            pv += "+" + item.getPv6();
        }

        mTvPv.setText(pv);

        // press_type is a string code. "0" clears the text, "1" to "3" each set a fixed label, and
        // any other code leaves the current text unchanged, because each check is a separate if.
        if (item.getPress_type() == null){
            mTvPtype.setText("");
        }else{
            if (item.getPress_type().equals("0")) {
                mTvPtype.setText("");
            }
            if (item.getPress_type().equals("1")) {
                mTvPtype.setText("凹凸");
            }

            if (item.getPress_type().equals("2")) {
                mTvPtype.setText("平压");
            }

            if (item.getPress_type().equals("3")) {
                mTvPtype.setText("尖尖");
            }
        }


        // press_request is compared by its int value. 0 shows "N", 1 and 2 show fixed labels, and
        // any other number leaves the text as it was.
        if (item.getPress_request() == null){
            mTvPrequest.setText("");
        }else{
            if (item.getPress_request().intValue() == 0) {
                mTvPrequest.setText("N");
            }
            if (item.getPress_request().intValue() == 1) {
                mTvPrequest.setText("压切");
            }

            if (item.getPress_request().intValue() == 2) {
                mTvPrequest.setText("切");
            }
        }

        if (this.item.getYbh1() != null) {
            mTvYbh1.setText(item.getYbh1());
        }

        if (this.item.getMbh1() != null) {
            mTvMbh1.setText(item.getMbh1());
        }

        if (this.item.getCon_type_name() != null) {
            mTvConTypeName.setText(item.getCon_type_name());
        }

        if (this.item.getPkg_type_name() != null) {
            mTvPkgTypeName.setText(item.getPkg_type_name());
        }
        // ms is written without a null check, by concatenating it onto an empty string.
        mTvMs.setText("" + item.getMs());
    }

    /**
     * Fills the bd panel and makes it the only visible one. It uses the same L*W*H format, ph
     * joining and press-code labels as setItemCT, but its two area fields take bord_area_sing and
     * borda_area_sing.
     */
    private void setItemBD() {

        ct.setVisibility(View.GONE);
        bd.setVisibility(View.VISIBLE);

        if (this.item.getPa_type_order() != null) {
            mTvBdPaTypeOrder.setText(item.getPa_type_order());
        }
        if (this.item.getCor_type() != null) {
            mTvBdCorType.setText(item.getCor_type());
        }

        mTvBdUnitScaleAss.setText(item.getBord_area_sing() + "");
        mTvBdOrderArea.setText(item.getBorda_area_sing() + "");

        mTvBdLWH.setText(
                item.getL()
                        + "*"
                        +
                        item.getW()
                        +
                        "*"
                        +
                        item.getH()
        );

        String ph = "";
        if (item.getPh1().intValue() != 0) {
            ph += item.getPh1();
        }
        if (item.getPh2().intValue() != 0) {
            ph += "+" + item.getPh2();
        }

        if (item.getPh3().intValue() != 0) {
            ph += "+" + item.getPh3();
        }

        if (item.getPh4().intValue() != 0) {
            ph += "+" + item.getPh4();
        }

        if (item.getPh5().intValue() != 0) {
            ph += "+" + item.getPh5();
        }

        if (item.getPh6().intValue() != 0) {
            ph += "+" + item.getPh6();
        }


        mTvBdPh.setText(ph);


        if (item.getPress_type() == null){
            mTvBdPtype.setText("");
        }else {
            if (item.getPress_type().equals("0")) {
                mTvBdPtype.setText("");
            }

            if (item.getPress_type().equals("1")) {
                mTvBdPtype.setText("凹凸");
            }

            if (item.getPress_type().equals("2")) {
                mTvBdPtype.setText("平压");
            }

            if (item.getPress_type().equals("3")) {
                mTvBdPtype.setText("尖尖");
            }
        }

        if (item.getPress_request() == null){
            mTvBdPrequest.setText("");
        }else{
            if (item.getPress_request().intValue() == 0) {
                mTvBdPrequest.setText("N");
            }

            if (item.getPress_request().intValue() == 1) {
                mTvBdPrequest.setText("压切");
            }

            if (item.getPress_request().intValue() == 2) {
                mTvBdPrequest.setText("切");
            }
        }


        if (this.item.getPkg_type_name() != null) {
            mTvBdPkgTypeName.setText(item.getPkg_type_name());

        }

        // Two-part size: width first, then length, for example 1200*800.
        mTvBdBordWL.setText(
                item.getBord_w()
                        + "*" +
                        item.getBord_l()
        );

        mTvBdBordaWL.setText(
                item.getBorda_w()
                        + "*" +
                        item.getBorda_l()
        );

        // Joins the five borda values in the fixed order fk, ks, xb, qs, ps. For example, 10, 20,
        // 30, 40 and 50 display as 10*20*30*40*50.
        mTvBdBordaFkKsXbQsPs.setText(
                item.getBorda_fk()
                        + "*" +
                        item.getBorda_ks()
                        + "*" +
                        item.getBorda_xb()
                        + "*" +
                        item.getBorda_qs()
                        + "*" +
                        item.getBorda_ps()
        );
    }


    /**
     * Reached through the binder's debounced click listener on btn_header_back; finishing the
     * activity returns to the previous screen.
     */
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        this.finish();
    }

    /**
     * Builds a subscriber and hands it with the item id to MitemService, which delivers the answer
     * through onNext or onError.
     */
    private void queryItemStep(int m_item_id) {


        Subscriber<APIResult<List<MStepVO>>> sbQueryItemStep =
                new Subscriber<APIResult<List<MStepVO>>>() {
                    // Nothing happens on completion, because the rows are already built in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are passed to ShareData.onError together with this activity, and
                        // the step list keeps its previous contents.
                        ShareData.onError(e, act_item_deti.this);
                    }

                    @Override
                    public void onNext(APIResult<List<MStepVO>> listAPIResult) {
                        // A result code of 0 is the only case handled; any other code changes
                        // nothing on screen.
                        if (listAPIResult.getResultCode() == 0) {
                            // An empty data list keeps the current list, which is initially empty,
                            // but setStepList still runs, so the ListView gets an adapter with
                            // zero rows.
                            if (listAPIResult.getData().size() > 0) {
                                mMStepVOList = listAPIResult.getData();
                            }
                            setStepList();
                        }
                    }
                };
        MitemService mitemService = new MitemService();
        mitemService.queryItemStep(m_item_id, sbQueryItemStep);
    }

    /**
     * The key array and the id array pair up by position: "line" goes to tv_line, "step_name" to
     * tv_step_name and "mac_name" to tv_mac_name in each row layout.
     */
    private void setStepList() {
        adapter = new GridAdapter(
                this,
                getCTPatypeMap(),
                R.layout.lay_item_deti_step_listview,
                new String[]{"line", "step_name", "mac_name"},
                new int[]{R.id.tv_line, R.id.tv_step_name,R.id.tv_mac_name},
                mLvItemDeti,
                headerScroll
        );

        mLvItemDeti.setAdapter(adapter);
    }

    /**
     * Turns each step into a map whose keys match the key array in setStepList. line uses
     * pre-increment, so the numbering is 1-based: three steps become rows 1, 2 and 3, in list
     * order.
     */
    private List<Map<String, Object>> getCTPatypeMap() {
        List<Map<String, Object>> objectMapList = new ArrayList<Map<String, Object>>();
        int line = 0;
        for (MStepVO mStepVO : mMStepVOList) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("line", ++line);
            map.put("step_name", mStepVO.getStep_name());
            map.put("mac_name", mStepVO.getMac_name());
            objectMapList.add(map);
        }
        return objectMapList;
    }
}
