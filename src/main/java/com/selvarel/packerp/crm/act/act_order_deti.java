/*
 * Shows one order passed in the intent under "order". onCreate binds the layout and fills text
 * views through setOrderData, which picks one of two field groups (setOrderCT or setOrderBD) from
 * the material type name. It then fires asynchronous requests for follow state and production
 * steps. Each request uses an RxJava Subscriber whose onNext branches on the APIResult code and
 * updates views directly. Buttons open attachments (downloading them when no local copy exists),
 * follow the order, and open state, cost and stock screens.
 */
package com.selvarel.packerp.crm.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.app.vo.AppResultVO;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.OSSUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.sd.act.act_stock_in;
import com.selvarel.packerp.sd.act.act_stock_out_deti;
import com.selvarel.packerp.sd.vo.SOrderAtteVO;
import com.selvarel.packerp.sd.vo.SOrderFileVO;
import com.selvarel.packerp.sd.vo.SOrderListViewVO;
import com.selvarel.packerp.sd.vo.SOrderStepVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Views are filled once from order during onCreate; after that, only request callbacks and button
 * handlers change them.
 */
public class act_order_deti extends PermissionActivity {

    /**
     * Shared by orderAtteQuery, queryOrderFile, orderAtteDownLoadUrl and orderAtte; queryOrderStep
     * builds its own SOrderAppService instead.
     */
    private SOrderAppService sorderAPPService = new SOrderAppService();
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.tv_po_no)
    TextView mTvPoNo;
    @Bind(R.id.tv_ptname_st)
    TextView mTvPtnameSt;
    @Bind(R.id.tv_mt_name)
    TextView mTvMtName;
    @Bind(R.id.tv_mt_size)
    TextView mTvMtSize;
    @Bind(R.id.tv_order_quantity)
    TextView mTvOrderQuantity;
    @Bind(R.id.tv_order_quantity_free)
    TextView mTvOrderQuantityFree;
    @Bind(R.id.tv_deli_date)
    TextView mTvDeliDate;
    @Bind(R.id.tv_pt_po_no)
    TextView mTvPtPoNo;
    @Bind(R.id.tv_pt_item_no)
    TextView mTvPtItemNo;
    @Bind(R.id.tv_order_remark)
    TextView mTvOrderRemark;
    @Bind(R.id.tv_cor_type)
    TextView mTvCorType;
    @Bind(R.id.tv_pa_type_order)
    TextView mTvPaTypeOrder;
    @Bind(R.id.tv_ct_type_name)
    TextView mTvCtTypeName;
    @Bind(R.id.tv_pcs_count)
    TextView mTvPcsCount;
    @Bind(R.id.textView6)
    TextView mTextView6;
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
    @Bind(R.id.tv_bord_w_l)
    TextView mTvBordWL;
    @Bind(R.id.tv_bord_quantity)
    TextView mTvBordQuantity;
    @Bind(R.id.tv_borda_w_l)
    TextView mTvBordaWL;
    @Bind(R.id.tv_borda_quantity)
    TextView mTvBordaQuantity;
    @Bind(R.id.tv_borda_fk_ks_xb_qs_ps)
    TextView mTvBordaFkKsXbQsPs;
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
    @Bind(R.id.tv_batch_no)
    TextView mTvBatchNo;
    @Bind(R.id.textView8)
    TextView mTextView8;
    @Bind(R.id.btn_order_deti_pdf)
    Button mBtnOrderDetiPdf;
    @Bind(R.id.btn_order_deti_atte)
    Button mBtnOrderDetiAtte;
    @Bind(R.id.btn_order_state)
    Button mBtnOrderState;
    @Bind(R.id.btn_order_deti_more)
    Button mBtnOrderDetiMore;
    /**
     * The Bd-prefixed views are written only by setOrderBD and their plain counterparts only by
     * setOrderCT, so the group for the other material type keeps its layout defaults.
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
    @Bind(R.id.tv_bd_bord_quantity)
    TextView mTvBdBordQuantity;
    @Bind(R.id.tv_bd_borda_w_l)
    TextView mTvBdBordaWL;
    @Bind(R.id.tv_bd_borda_quantity)
    TextView mTvBdBordaQuantity;
    @Bind(R.id.tv_bd_borda_fk_ks_xb_qs_ps)
    TextView mTvBdBordaFkKsXbQsPs;
    @Bind(R.id.tv_bd_pkg_type_name)
    TextView mTvBdPkgTypeName;
    /**
     * Gets a fresh GridAdapter from setStepList after each successful step query.
     */
    @Bind(R.id.lv_order_deti)
    ListView mLvOrderDeti;
    @Bind(R.id.sc_main)
    ScrollView mScMain;
    @Bind(R.id.btn_order_deti_cost)
    Button mBtnOrderDetiCost;
    @Bind(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @Bind(R.id.tv_order_amount)
    TextView mTvOrderAmount;
    @Bind(R.id.tv_order_stock_in)
    TextView mTvOrderStockIn;
    @Bind(R.id.tv_order_stock_out)
    TextView mTvOrderStockOut;
    @Bind(R.id.tv_order_stock_cur)
    TextView mTvOrderStockCur;
    @Bind(R.id.tv_bd_borda_stock_in_date)
    TextView mTvBdBordaStockInDate;
    @Bind(R.id.tv_ct_borda_stock_in_date)
    TextView mTvCtBordaStockInDate;

    /**
     * The order shown on this screen, read once from the "order" intent extra. It is passed on
     * under the same key to act_order_state and act_order_cost, and its po_no goes to the stock
     * screens.
     */
    private SOrderListViewVO order;

    /**
     * Starts empty and is replaced only by a non-empty step list from the server, so an empty
     * reply keeps the earlier rows.
     */
    private List<SOrderStepVO> mMStepVOList = new ArrayList<>();

    /**
     * Looked up by R.id.ct in onCreate. setOrderCT makes it visible; setOrderData and setOrderBD
     * set it to GONE.
     */
    private View ct;

    /**
     * Looked up by R.id.bd. It is visible only after setOrderBD, and setOrderData and setOrderCT
     * set it to GONE.
     */
    private View bd;

    /**
     * The order of steps matters. The layout is set before binding so the lookups find their
     * views. ct, bd and order are all set before setOrderData reads them, and orderAtteQuery needs
     * order for its id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_order_deti);
        // Assigns every @Bind field and wires the @OnClick handlers through the ViewBinder.
        ButterKnife.bind(this);
        // Colours the status bar with colorPrimary, gives it dark icons and keeps the content from
        // drawing under it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        ct = (View) findViewById(R.id.ct);
        bd = (View) findViewById(R.id.bd);
        //获取order
        order = (SOrderListViewVO) getIntent().getSerializableExtra("order");
        //信息赋值
        setOrderData();
        //查询是否关注
        orderAtteQuery();
        //控制滚动条
        mScMain.smoothScrollTo(0, 0);
    }

    /**
     * Fills the common fields, then switches to the field group that matches the material type,
     * and finally requests the production steps. Any guarded field whose value is null keeps the
     * text set in the layout.
     */
    private void setOrderData() {
        if (order.getPo_no() != null) {
            mTvPoNo.setText(order.getPo_no());
        }
        if (order.getPtname_st() != null) {
            mTvPtnameSt.setText(order.getPtname_st());
        }
        if (order.getMt_name() != null) {
            mTvMtName.setText(order.getMt_name());
        }
        if (order.getMt_size() != null) {
            mTvMtSize.setText(order.getMt_size());
        }
        if (order.getOrder_quantity() != null) {
            // Numbers are concatenated onto an empty string to get their decimal text; a quantity
            // of 1200, for example, becomes "1200".
            mTvOrderQuantity.setText("" + order.getOrder_quantity());
        }
        if (order.getOrder_quantity_free() != null) {
            mTvOrderQuantityFree.setText("" + order.getOrder_quantity_free());
        }
        if (order.getDeli_date() != null) {
            // Only the date part is shown, in yyyy-MM-dd form.
            mTvDeliDate.setText(UtilDatetime.formatDate(order.getDeli_date(), "yyyy-MM-dd"));
        }
        if (order.getPt_po_no() != null) {
            mTvPtPoNo.setText(order.getPt_po_no());
        }
        if (order.getPt_item_no() != null) {
            mTvPtItemNo.setText(order.getPt_item_no());
        }
        if (order.getOrder_remark() != null) {
            mTvOrderRemark.setText(order.getOrder_remark());
        }
        /***敏感控制**/
        if (ShareData.curUser == null || ShareData.curUser.getSens_control() == 1) {
            //敏感，隐藏价格、金额
            mTvOrderPrice.setText("*");
            mTvOrderAmount.setText("*");
        } else {
            // Reached only with a logged-in user whose sens_control is not 1. The cost button gets
            // its icon and price and amount show real values. In the other branch both show "*",
            // and orderCostClicked uses the same test to ignore taps.
            Drawable img_order_deti_cost = getResources().getDrawable(R.drawable.img_order_deti_cost);
            img_order_deti_cost.setBounds(0, 0, img_order_deti_cost.getMinimumWidth(), img_order_deti_cost.getMinimumHeight());
            mBtnOrderDetiCost.setCompoundDrawables(null, img_order_deti_cost, null, null);
            mTvOrderPrice.setText("" + order.getOrder_price());
            mTvOrderAmount.setText("" + order.getAmount());
        }
        if (order.getStock_in_quantity() != null) {
            mTvOrderStockIn.setText("" + order.getStock_in_quantity());
        }
        if (order.getStock_out_quantity() != null) {
            mTvOrderStockOut.setText("" + order.getStock_out_quantity());
        }
        if (order.getStock_cur_quantity() != null) {
            mTvOrderStockCur.setText("" + order.getStock_cur_quantity());
        }
        // With a null attach_file_count the pdf button shows the img_order_deti_pdf_false icon,
        // but it stays clickable and still runs queryOrderFile.
        if (order.getAttach_file_count() == null) {
            Drawable img_order_deti_pdf_false = getResources().getDrawable(R.drawable.img_order_deti_pdf_false);
            img_order_deti_pdf_false.setBounds(0, 0, img_order_deti_pdf_false.getMinimumWidth(), img_order_deti_pdf_false.getMinimumHeight());
            mBtnOrderDetiPdf.setCompoundDrawables(null, img_order_deti_pdf_false, null, null);
        }
        // Both groups are hidden first, so a type that matches none of the literals shows neither
        // group.
        ct.setVisibility(View.GONE);
        bd.setVisibility(View.GONE);
        // Exact match on the material type name. The first literal leads to setOrderCT and the
        // other two to setOrderBD; since the literals differ, at most one group is shown.
        if (order.getMt_type_name().equals("产品-水印纸箱")) {
            setOrderCT();
        }
        if (order.getMt_type_name().equals("产品-瓦楞纸板") || order.getMt_type_name().equals("产品-瓦胚")) {
            setOrderBD();
        }
        // Started last; the step rows appear later, when the callback's onNext builds the adapter.
        queryOrderStep(order.getS_order_id());
    }

    /**
     * Asks the server whether this order is already followed. On success the follow button
     * switches to its followed icon and text; otherwise it keeps its layout state.
     */
    private void orderAtteQuery() {
        Subscriber<APIResult<SOrderAtteVO>> sbOrderAtteQuery = new Subscriber<APIResult<SOrderAtteVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception text is toasted, and the error is then passed to
                // ShareData.onError.
                Toast.makeText(act_order_deti.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_order_deti.this);
            }

            @Override
            public void onNext(APIResult<SOrderAtteVO> sOrderAtteVOAPIResult) {
                // Requires both code 0 and non-null data, so a code-0 reply without data is
                // treated as not followed.
                if (sOrderAtteVOAPIResult.getResultCode() == 0 && sOrderAtteVOAPIResult.getData() != null) {
                    Drawable order_deti_atte = getResources().getDrawable(R.drawable.img_order_deti_atte);
                    order_deti_atte.setBounds(0, 0, order_deti_atte.getMinimumWidth(), order_deti_atte.getMinimumHeight());
                    mBtnOrderDetiAtte.setCompoundDrawables(null, order_deti_atte, null, null);
                    mBtnOrderDetiAtte.setText("已关注");
                }
            }
        };
        sorderAPPService.orderAtteQuery(order.getS_order_id(), sbOrderAtteQuery);
    }

    /**
     * Makes the ct group visible and fills it from order. Many fields are null-guarded, while the
     * board size strings, unit scale, area and ms are written unconditionally.
     */
    private void setOrderCT() {
        ct.setVisibility(View.VISIBLE);
        bd.setVisibility(View.GONE);
        if (order.getPa_type_order() != null) {
            mTvPaTypeOrder.setText(order.getPa_type_order());
        }
        if (order.getCor_type() != null) {
            mTvCorType.setText(order.getCor_type());
        }
        if (order.getCt_type_name() != null) {
            mTvCtTypeName.setText(order.getCt_type_name());
        }
        if (order.getPcs_count() != null) {
            mTvPcsCount.setText("" + order.getPcs_count());
        }
        if (order.getPrint_cl() != null) {
            mTvPrintCl.setText(order.getPrint_cl());
        }
        mTvUnitScaleAss.setText("" + order.getUnit_scale_ass());
        mTvOrderArea.setText("" + order.getOrder_area());
        // Joins the dimensions that are present with '*'. L=300, W=200, H=150 gives "300*200*150";
        // with H null it gives "300*200*", because the star follows L and W rather than coming
        // before the next part.
        StringBuffer bd_l_w_h = new StringBuffer();

        if (order.getL() != null) {
            bd_l_w_h.append(order.getL() + "*");
        }
        if (order.getW() != null) {
            bd_l_w_h.append(order.getW() + "*");
        }
        if (order.getH() != null) {
            bd_l_w_h.append(order.getH());
        }
        mTvLWH.setText(bd_l_w_h.toString());

        // Each nonzero ph value is appended, every one after the first with a leading '+'. For
        // example, ph1=3, ph2=0, ph3=5 and the rest 0 give "3+5".
        String ph = "";
        if (order.getPh1() != 0) {
            ph = ph + order.getPh1();
        }
        if (order.getPh2() != 0) {
            ph = ph + "+" + order.getPh2();
        }
        if (order.getPh3() != 0) {
            ph = ph + "+" + order.getPh3();
        }
        if (order.getPh4() != 0) {
            ph = ph + "+" + order.getPh4();
        }
        if (order.getPh5() != 0) {
            ph = ph + "+" + order.getPh5();
        }
        if (order.getPh6() != 0) {
            ph = ph + "+" + order.getPh6();
        }
        mTvPh.setText(ph);

        // pv follows the same rule as ph: pv1=2, pv2=4 and the rest 0 give "2+4".
        String pv = "";
        if (order.getPv1() != 0) {
            pv = pv + order.getPv1();
        }
        if (order.getPv2() != 0) {
            pv = pv + "+" + order.getPv2();
        }
        if (order.getPv3() != 0) {
            pv = pv + "+" + order.getPv3();
        }
        if (order.getPv4() != 0) {
            pv = pv + "+" + order.getPv4();
        }
        if (order.getPv5() != 0) {
            pv = pv + "+" + order.getPv5();
        }
        if (order.getPv6() != 0) {
            pv = pv + "+" + order.getPv6();
        }
        mTvPv.setText(pv);

        // Press type codes "0" to "3" map to an empty string or one of three fixed labels, and
        // null also clears the text. Any other code leaves the current text unchanged.
        if (order.getPress_type() == null) {
            mTvPtype.setText("");
        } else {
            if (order.getPress_type().equals("0")) {
                mTvPtype.setText("");
            }
            if (order.getPress_type().equals("1")) {
                mTvPtype.setText("凹凸");
            }
            if (order.getPress_type().equals("2")) {
                mTvPtype.setText("平压");
            }
            if (order.getPress_type().equals("3")) {
                mTvPtype.setText("尖尖");
            }
        }
        // press_request is compared as a number. 0, 1 and 2 each set a fixed label, null clears
        // the text, and other values leave it unchanged.
        if (order.getPress_request() == null) {
            mTvPrequest.setText("");
        } else {
            if (order.getPress_request() == 0) {
                mTvPrequest.setText("N");
            }
            if (order.getPress_request() == 1) {
                mTvPrequest.setText("压切");
            }
            if (order.getPress_request() == 2) {
                mTvPrequest.setText("切");
            }
        }
        if (order.getBord_quantity() != null) {
            mTvBordQuantity.setText("" + order.getBord_quantity());
        }
        if (order.getBorda_quantity() != null) {
            mTvBordaQuantity.setText("" + order.getBorda_quantity());
        }
        if (order.getYbh1() != null) {
            mTvYbh1.setText(order.getYbh1());
        }
        if (order.getMbh1() != null) {
            mTvMbh1.setText(order.getMbh1());
        }
        if (order.getCon_type_name() != null) {
            mTvConTypeName.setText(order.getCon_type_name());
        }
        if (order.getPkg_type_name() != null) {
            mTvPkgTypeName.setText(order.getPkg_type_name());
        }
        if (order.getBatch_no() != null) {
            mTvBatchNo.setText(order.getBatch_no());
        }
        // Width comes before length: bord_w 1000 and bord_l 2000 give "1000*2000". The borda pair
        // on the next line is built the same way.
        mTvBordWL.setText(order.getBord_w() + "*" + order.getBord_l());
        mTvBordaWL.setText(order.getBorda_w() + "*" + order.getBorda_l());
        // Five borda values joined by '*'; 10, 20, 30, 40 and 50 give "10*20*30*40*50".
        mTvBordaFkKsXbQsPs.setText(
                        order.getBorda_fk() + "*" +
                        order.getBorda_ks() + "*" +
                        order.getBorda_xb() + "*" +
                        order.getBorda_qs() + "*" +
                        order.getBorda_ps()
        );
        mTvMs.setText("" + order.getMs());
        /**数量0，黑色；数量大于0，蓝色**/
        if (order.getBorda_stock_in_quantity() != null) {
            // The date view is touched only when the quantity is not null. Its text is emptied
            // when no stock-in date exists, and a negative quantity keeps the current colour.
            String borda_stock_in_date = "";
            if (order.getBorda_stock_in_date() != null) {
                // Shows month, day, hour and minute, without the year.
                borda_stock_in_date = UtilDatetime.formatDate(order.getBorda_stock_in_date(), "MM-dd HH:mm");
            }
            mTvCtBordaStockInDate.setText(borda_stock_in_date);
            if (order.getBorda_stock_in_quantity() == 0) {
                mTvCtBordaStockInDate.setTextColor(Color.BLACK);
            }
            if (order.getBorda_stock_in_quantity() > 0) {
                mTvCtBordaStockInDate.setTextColor(Color.parseColor("#46A5F3"));
            }
        }
    }

    /**
     * Counterpart of setOrderCT for the bd group. It shows bd, hides ct and writes a smaller set
     * of fields into the Bd-prefixed views, using the same L*W*H, ph, press and stock-in rules.
     * pv, print_cl, pcs_count and batch_no are not shown here.
     */
    private void setOrderBD() {
        ct.setVisibility(View.GONE);
        bd.setVisibility(View.VISIBLE);
        if (order.getPa_type_order() != null) {
            mTvBdPaTypeOrder.setText(order.getPa_type_order());
        }
        if (order.getCor_type() != null) {
            mTvBdCorType.setText(order.getCor_type());
        }
        mTvBdUnitScaleAss.setText("" + order.getUnit_scale_ass());
        mTvBdOrderArea.setText("" + order.getOrder_area());
        StringBuffer bd_l_w_h = new StringBuffer();

        if (order.getL() != null) {
            bd_l_w_h.append(order.getL() + "*");
        }
        if (order.getW() != null) {
            bd_l_w_h.append(order.getW() + "*");
        }
        if (order.getH() != null) {
            bd_l_w_h.append(order.getH());
        }
        mTvBdLWH.setText(bd_l_w_h.toString());

        String ph = "";
        if (order.getPh1() != 0) {
            ph = ph + order.getPh1();
        }
        if (order.getPh2() != 0) {
            ph = ph + "+" + order.getPh2();
        }
        if (order.getPh3() != 0) {
            ph = ph + "+" + order.getPh3();
        }
        if (order.getPh4() != 0) {
            ph = ph + "+" + order.getPh4();
        }
        if (order.getPh5() != 0) {
            ph = ph + "+" + order.getPh5();
        }
        if (order.getPh6() != 0) {
            ph = ph + "+" + order.getPh6();
        }
        mTvBdPh.setText(ph);

        if (order.getPress_type() == null) {
            mTvBdPtype.setText("");
        } else {
            if (order.getPress_type().equals("0")) {
                mTvBdPtype.setText("");
            }
            if (order.getPress_type().equals("1")) {
                mTvBdPtype.setText("凹凸");
            }
            if (order.getPress_type().equals("2")) {
                mTvBdPtype.setText("平压");
            }
            if (order.getPress_type().equals("3")) {
                mTvBdPtype.setText("尖尖");
            }
        }
        if (order.getPress_request() == null) {
            mTvBdPrequest.setText("");
        } else {
            if (order.getPress_request() == 0) {
                mTvBdPrequest.setText("N");
            }
            if (order.getPress_request() == 1) {
                mTvBdPrequest.setText("压切");
            }
            if (order.getPress_request() == 2) {
                mTvBdPrequest.setText("切");
            }
        }
        if (order.getBord_quantity() != null) {
            mTvBdBordQuantity.setText("" + order.getBord_quantity());
        }
        if (order.getBorda_quantity() != null) {
            mTvBdBordaQuantity.setText("" + order.getBorda_quantity());
        }
        if (order.getPkg_type_name() != null) {
            mTvBdPkgTypeName.setText(order.getPkg_type_name());
        }
        //bord与borda的宽长互换显示
        mTvBdBordWL.setText("" + order.getBorda_w() + "*" + order.getBorda_l());
        // For example, with bord_w 1000 and bord_l 2000 this Bd borda view reads "1000*2000",
        // while mTvBdBordWL above shows the borda pair.
        mTvBdBordaWL.setText("" + order.getBord_w() + "*" + order.getBord_l());
        // The same five-part borda string as in setOrderCT; unlike the width-length pairs, it is
        // not swapped.
        mTvBdBordaFkKsXbQsPs.setText(
                order.getBorda_fk() + "*" +
                        order.getBorda_ks() + "*" +
                        order.getBorda_xb() + "*" +
                        order.getBorda_qs() + "*" +
                        order.getBorda_ps()
        );

        /**数量0，黑色；数量大于0，蓝色**/
        if (order.getBorda_stock_in_quantity() != null) {
            String borda_stock_in_date = "";
            if (order.getBorda_stock_in_date() != null) {
                borda_stock_in_date = UtilDatetime.formatDate(order.getBorda_stock_in_date(), "MM-dd HH:mm");
            }
            // As in setOrderCT, this date view is written only when borda_stock_in_quantity is not
            // null.
            mTvBdBordaStockInDate.setText(borda_stock_in_date);
            if (order.getBorda_stock_in_quantity() == 0) {
                mTvBdBordaStockInDate.setTextColor(Color.BLACK);
            }
            if (order.getBorda_stock_in_quantity() > 0) {
                mTvBdBordaStockInDate.setTextColor(Color.parseColor("#46A5F3"));
            }

        }

    }

    /**
     * Loads the steps for s_order_id; the reply feeds mMStepVOList and then the step grid.
     */
    private void queryOrderStep(int s_order_id) {
        Subscriber<APIResult<List<SOrderStepVO>>> sbQueryOrderStep = new Subscriber<APIResult<List<SOrderStepVO>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_order_deti.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_order_deti.this);
            }

            @Override
            public void onNext(APIResult<List<SOrderStepVO>> listAPIResult) {
                // On code 0 the grid is rebuilt even for an empty reply, reusing the earlier rows
                // in that case. Code 1 toasts the server message, and other codes change nothing.
                if (listAPIResult.getResultCode() == 0) {
                    if (listAPIResult.getData().size() > 0) {
                        mMStepVOList = listAPIResult.getData();
                    }
                    setStepList();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_order_deti.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

        };
        // A new service instance, separate from the shared sorderAPPService field.
        SOrderAppService sOrderAppService = new SOrderAppService();
        sOrderAppService.queryOrderStep(s_order_id, sbQueryOrderStep);
    }

    /**
     * The header row of the step grid, bound by the ViewBinder and passed to GridAdapter with the
     * list view.
     */
    @Bind(R.id.item_scroll_title)
    GridHead headerScroll;

    /**
     * Replaced on every setStepList call rather than updated in place.
     */
    private GridAdapter adapter;

    /**
     * Keys and view ids pair by position, so "line" fills tv_line, "step_name" fills tv_step_name,
     * and so on through mac_name.
     */
    private void setStepList() {
        adapter = new GridAdapter(
                this,
                getCTPatypeMap(),
                R.layout.lay_order_deti_step_listview,
                new String[]{"line", "step_name", "quantity_req", "quantity_good", "quantity_bad", "mac_name"},
                new int[]{R.id.tv_line, R.id.tv_step_name, R.id.tv_quantity_req, R.id.tv_quantity_good, R.id.tv_quantity_bad, R.id.tv_mac_name},
                mLvOrderDeti,
                headerScroll
        );

        mLvOrderDeti.setAdapter(adapter);
    }

    /**
     * Builds one map per step, in list order, for GridAdapter.
     */
    private List<Map<String, Object>> getCTPatypeMap() {
        List<Map<String, Object>> list = new ArrayList<>();
        int line = 0;
        for (SOrderStepVO sOrderStepVO : mMStepVOList) {
            Map<String, Object> map = new HashMap<>();
            /**增加序号**/
            line = line + 1;
            map.put("line", line);
            // A null step value leaves its key out of the map instead of storing null.
            if (sOrderStepVO.getStep_name() != null) {
                map.put("step_name", sOrderStepVO.getStep_name());
            }
            if (sOrderStepVO.getQuantity_req() != null) {
                map.put("quantity_req", sOrderStepVO.getQuantity_req());
            }
            if (sOrderStepVO.getQuantity_good() != null) {
                map.put("quantity_good", sOrderStepVO.getQuantity_good());
            }
            if (sOrderStepVO.getQuantity_bad() != null) {
                map.put("quantity_bad", sOrderStepVO.getQuantity_bad());
            }
            if (sOrderStepVO.getMac_name() != null) {
                map.put("mac_name", sOrderStepVO.getMac_name());
            }
            list.add(map);
        }
        return list;
    }


    /**
     * Closes this screen and returns to the previous one.
     */
    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    /**
     * Opens act_order_state with the same order object under the "order" key.
     */
    @OnClick(R.id.btn_order_state)
    public void orderStateClicked() {
        Intent intent = new Intent(this, act_order_state.class);//创建intent对象并且确定来源和目标
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /******************************附件开始***********************************/
    private String downloadFilename;

    /**
     * Entry point for attachments. The pdf button stays disabled until the query's callback
     * finishes.
     */
    @OnClick(R.id.btn_order_deti_pdf)
    public void orderDetiPdfClicked() {
        queryOrderFile(order.getS_order_id());
    }

    /**
     * Lists the order's files. One file is opened directly, several are offered in a chooser, and
     * zero files do nothing visible.
     */
    private void queryOrderFile(int s_order_id) {
        Subscriber<APIResult<List<SOrderFileVO>>> sbOrderFileQuery = new Subscriber<APIResult<List<SOrderFileVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // queryFinish here and at the end of onNext re-enables the pdf button on both the
                // error and the success path.
                Toast.makeText(act_order_deti.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_order_deti.this);
                queryFinish();
            }

            @Override
            public void onNext(APIResult<List<SOrderFileVO>> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    /**文件数1**/
                    if (listAPIResult.getData().size() == 1) {
                        String file_name = listAPIResult.getData().get(0).getFile_name();
                        // A file already stored locally opens at once; otherwise
                        // orderAtteDownLoadUrl first fetches its download URL.
                        Boolean fileExists = OSSUtil.fileExists(act_order_deti.this, file_name);
                        if (fileExists) {
                            OSSUtil.openReader(act_order_deti.this, file_name);
                        } else {
                            orderAtteDownLoadUrl(listAPIResult.getData().get(0).getS_order_file_id(), file_name);
                        }
                    }
                }
                // This size check runs only for a code-0 response.
                if (listAPIResult.getResultCode() == 0 && listAPIResult.getData().size() > 1) {
                    //弹出选择框
                    selectFile(listAPIResult.getData());
                }
                // Code 1 shows a fixed failure toast rather than the server message.
                if (listAPIResult.getResultCode() == 1) {
                    Toast.makeText(act_order_deti.this, "下载失败", Toast.LENGTH_SHORT).show();
                }
                queryFinish();
            }
        };
        // The button is disabled before the request starts, so a second tap cannot start a
        // parallel query.
        queryBegin();
        sorderAPPService.queryOrderFile(s_order_id, sbOrderFileQuery);

    }

    /**
     * Paired with queryFinish; it affects only the pdf button.
     */
    private void queryBegin() {
        //查询期间禁用按钮
        mBtnOrderDetiPdf.setClickable(false);
    }

    public void queryFinish() {
        //查询结束恢复按钮
        mBtnOrderDetiPdf.setClickable(true);
    }

    /**
     * Fetches the download URL for one file, downloads it under file_name when both values are
     * present, then opens it in the reader.
     */
    private void orderAtteDownLoadUrl(int s_order_file_id, String file_name) {
        Subscriber<APIResult<AppResultVO>> sborderAtteDownLoadUrl = new Subscriber<APIResult<AppResultVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_order_deti.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_order_deti.this);
            }

            @Override
            public void onNext(APIResult<AppResultVO> listAPIResult) {
                if (listAPIResult.getResultCode() == 0) {
                    String url = listAPIResult.getData().getUrl();
                    if (url != null && file_name != null) {
                        OSSUtil.downloadFile(act_order_deti.this, url, file_name);
                    }
                    // On code 0 the reader is opened after the download call whether or not a
                    // download was started.
                    OSSUtil.openReader(act_order_deti.this, file_name);
                }
                // Code 1 toasts the server's message; other codes do nothing.
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_order_deti.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        };
        sorderAPPService.orderAtteDownLoadUrl(s_order_file_id, sborderAtteDownLoadUrl);
    }

    /**
     * Shows a single-choice dialog of file names. Tapping one opens or downloads it the same way
     * as the single-file path in queryOrderFile, then closes the dialog.
     */
    private void selectFile(final List<SOrderFileVO> orderFileListVOLists) {
        //点击按钮选择图稿
        final List<SOrderFileVO> orderFileListVOListsFinal = orderFileListVOLists;
        List<String> file_name = new ArrayList<>();
        for (SOrderFileVO sOrderFileListVO : orderFileListVOListsFinal) {
            file_name.add(sOrderFileListVO.getFile_name());
        }
        // Items keep the list's order, so the clicked index picks the matching SOrderFileVO.
        String[] show = file_name.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("图稿选择");
        builder.setCancelable(true);
        // Item 0 starts checked, but nothing happens until an item is tapped; cancelling the
        // dialog does nothing.
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                SOrderFileVO sOrderFileListVO = orderFileListVOLists.get(which);
                String file_name = sOrderFileListVO.getFile_name();
                //判断文件存在不
                Boolean fileExists = OSSUtil.fileExists(act_order_deti.this, file_name);
                if (fileExists) {
                    OSSUtil.openReader(act_order_deti.this, file_name);
                } else {
                    orderAtteDownLoadUrl(sOrderFileListVO.getS_order_file_id(), file_name);
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    /*******************************附件结束**********************************/

    /*******************************成本开始**********************************/
    @OnClick(R.id.btn_order_deti_cost)
    public void orderCostClicked() {
        // The same test as in setOrderData, so the cost screen opens only when price and amount
        // are shown.
        if (ShareData.curUser == null || ShareData.curUser.getSens_control() == 1) {
            //敏感，无权限，什么也不做
        } else {
            // Passes the order to act_order_cost under the "order" key.
            Intent intent = new Intent(this, act_order_cost.class);//创建intent对象并且确定来源和目标
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", order);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
    /*******************************成本结束**********************************/

    /**********************************关注开始***********************************/

    @OnClick(R.id.btn_order_deti_atte)
    public void orderAtteClicked() {
        orderAtte();
    }

    /**
     * Sends the follow request. The follow button is disabled from atteBegin until attFinish runs
     * in either callback.
     */
    private void orderAtte() {
        Subscriber<APIResult<SOrderAtteVO>> sbOrderAtte = new Subscriber<APIResult<SOrderAtteVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_order_deti.this, "" + e, Toast.LENGTH_SHORT).show();
                attFinish();
                ShareData.onError(e, act_order_deti.this);
            }

            @Override
            public void onNext(APIResult<SOrderAtteVO> sOrderAtteVOAPIResult) {
                // Code 0 sets the followed icon and shows a toast but leaves the button text
                // unchanged, unlike orderAtteQuery. Other codes only re-enable the button.
                if (sOrderAtteVOAPIResult.getResultCode() == 0) {
                    Drawable order_deti_atte = getResources().getDrawable(R.drawable.img_order_deti_atte);
                    order_deti_atte.setBounds(0, 0, order_deti_atte.getMinimumWidth(), order_deti_atte.getMinimumHeight());
                    mBtnOrderDetiAtte.setCompoundDrawables(null, order_deti_atte, null, null);
                    Toast.makeText(act_order_deti.this, "关注成功,系统会推送出入库信息", Toast.LENGTH_SHORT).show();
                }
                attFinish();
            }
        };
        atteBegin();
        sorderAPPService.orderAtte(order.getS_order_id(), sbOrderAtte);
    }

    private void atteBegin() {
        //关注请求期间禁用按钮
        mBtnOrderDetiAtte.setClickable(false);
    }

    public void attFinish() {
        //关注请求结束恢复按钮
        mBtnOrderDetiAtte.setClickable(true);
    }

    /**********************************关注结束*********************************/

    /*************************************更多***********************************/
    @OnClick(R.id.btn_order_deti_more)
    public void moreClicked(View view) {
        // Shows the pressed icon while the menu is open; the dismiss listener in showPopupMenu
        // restores the normal icon.
        Drawable img_order_deti_more = getResources().getDrawable(R.drawable.img_order_deti_more);
        img_order_deti_more.setBounds(0, 0, img_order_deti_more.getMinimumWidth(), img_order_deti_more.getMinimumHeight());
        mBtnOrderDetiMore.setCompoundDrawables(null, img_order_deti_more, null, null);
        showPopupMenu(view);
    }

    private void showPopupMenu(View view) {
        // Anchored to the clicked view that the ViewBinder passes in.
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.order_deti_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each menu entry opens a stock screen and passes only the order's po_no as a
                // string extra.
                if (item.getItemId() == R.id.item_stock_in) {
                    /***跳转入库***/
                    Intent intent = new Intent(getApplication(), act_stock_in.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("po_no", order.getPo_no());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                if (item.getItemId() == R.id.item_stock_out) {
                    /***跳转出库***/
                    Intent intent = new Intent(getApplication(), act_stock_out_deti.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("po_no", order.getPo_no());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                // Returns false, reporting the click as not handled; the chosen screen has already
                // been started by then.
                return false;
            }
        });
        // Runs on every dismissal, whether after an item click or an outside tap, and puts the
        // normal more icon back.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                Drawable img_order_deti_more = getResources().getDrawable(R.drawable.img_order_deti_more_normal);
                img_order_deti_more.setBounds(0, 0, img_order_deti_more.getMinimumWidth(), img_order_deti_more.getMinimumHeight());
                mBtnOrderDetiMore.setCompoundDrawables(null, img_order_deti_more, null, null);
            }
        });
        popupMenu.show();
    }

}
