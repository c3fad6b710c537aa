/*
 * Takes part of a stocked batch back out, for the MItemPaVO passed in the intent extra "pa".
 * onCreate fills the fields from that batch, asks PdaPaService for its stock record to show
 * machine and stock date, and seeds the return date from ShareData.lastStockBackDate or today.
 * Typing a diameter recomputes the quantity. stockBackOnClick validates diameter, quantity and
 * date, then stockBackMid submits through PdaPaService with the button disabled until a reply
 * arrives. On success the date is kept in ShareData and the activity finishes.
 */
package com.selvarel.packerp.pr.act;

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
import android.widget.ScrollView;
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
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.mt.vo.MItemPaVO;
import com.selvarel.packerp.pr.service.PdaPaService;
import com.selvarel.packerp.pr.vo.PPastockVO;
import com.selvarel.packerp.pr.vo.PStockOutVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_pa_stock_down extends PermissionActivity {
    @Bind(R.id.ed_pa_name)
    public EditText ed_pa_name;
    @Bind(R.id.ed_pa_width)
    public EditText ed_pa_width;
    @Bind(R.id.ed_pa_vend)
    public EditText ed_pa_vend;
    @Bind(R.id.ed_stockcur)
    public EditText ed_stockcur;
    @Bind(R.id.ed_pa_stockback_quantity)
    public EditText ed_pa_stockback_quantity;

    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.lb_pa_no)
    EditText mLbPaNo;
    @Bind(R.id.ed_pa_mid)
    EditText mEdPaMid;
    @Bind(R.id.lay_pa_mid)
    LinearLayout mLayPaMid;
    @Bind(R.id.sc_main)
    ScrollView mScMain;
    @Bind(R.id.bt_stockback)
    Button mBtStockback;
    @Bind(R.id.ed_mac)
    EditText mEdMac;
    @Bind(R.id.ed_stock_date)
    EditText mEdStockDate;
    @Bind(R.id.ed_stock_back_date)
    EditText mEdStockBackDate;
    @Bind(R.id.lay_root)
    LinearLayout layRoot;

    AlertDialog.Builder builder = null;
    /**
     * A new Handler is created on each diameter edit. It is created on the UI thread, so its posts
     * run there.
     */
    private Handler mHandler;


    /**
     * Stays null when the extra is absent. onCreate then skips filling the fields, querying and
     * seeding the date.
     */
    private MItemPaVO pa;
    /**
     * The map is reused for each query: it is cleared, refilled and then serialised to JSON.
     */
    private Map<String, Object> parameters = new HashMap<String, Object>();   //查询参数
    private String st_batch_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_stock_down);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        pa = (MItemPaVO) getIntent().getSerializableExtra("pa");
        if (pa != null) {
            setPaQuery(pa);
            queryStock();
            // lastStockBackDate is a static field of ShareData, so the date survives between
            // openings of this screen within the process. The first opening stores today's date
            // there.
            if (ShareData.lastStockBackDate != null)
                mEdStockBackDate.setText(ShareData.lastStockBackDate);
            else {
                mEdStockBackDate.setText(UtilDatetime.formatDate(new Date(), "yyyy-MM-dd"));
                ShareData.lastStockBackDate = UtilDatetime.formatDate(new Date(), "yyyy-MM-dd");
            }
        }

        textChanged();

    }

    /**
     * 通过上架直径，上架宽度计算下架数量
     *
     * @param pa_mid
     * @param pa_width
     * @param pa_denstiy
     * @return 下架重量
     */
    private int surplusPaStockbackQuantity(int pa_mid, int pa_width, double pa_denstiy) {
        // Math.PI comes first, so the whole expression is evaluated in double and there is no
        // early integer division; only the final cast truncates toward zero. Example: diameter
        // 1000, width 1000, density 800 gives π × 1 × 1 × 250 × 0.8 ≈ 628.3, which is returned as
        // 628. A negative diameter squares to the same result.
        return (int) (Math.PI * pa_mid / 1000 * pa_mid / 1000 * pa_width / 4 * pa_denstiy / 1000);
    }

    private void textChanged() {
        mEdPaMid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // afterTextChanged runs on the UI thread. The worker thread only posts back to
                // this handler, so the calculation itself also runs on the UI thread.
                mHandler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The field is read again when the post runs instead of using
                                    // s. If edits come faster than the posts are handled, the
                                    // latest text wins.
                                    String pa_mid_str = mEdPaMid.getText().toString().trim();
                                    if (!TextUtils.isEmpty(pa_mid_str)) {

                                        // Non-digits or a value beyond int range leave the
                                        // quantity as it is; saving then refuses the diameter.
                                        try {
                                            int pa_mid = Integer.valueOf(pa_mid_str);
                                            // Width and density are taken from the batch, not from
                                            // the width field shown on screen.
                                            int pa_stockback_quantity = surplusPaStockbackQuantity(pa_mid, pa.getPa_width(), pa.getPa_denstiy());
                                            ed_pa_stockback_quantity.setText(pa_stockback_quantity + "");
                                        } catch (NumberFormatException e) {
                                        }
                                    } else {
                                        // Clearing the diameter resets the quantity to 0 instead
                                        // of keeping the last computed value.
                                        ed_pa_stockback_quantity.setText("0");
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

    @OnClick(R.id.ed_stock_back_date)
    public void dateFromClick() {
        UtilCommonMethod.setData(this, mEdStockBackDate);
    }

    private void queryStock() {
        Subscriber<APIResult<List<PPastockVO>>> sbQueryStock = new Subscriber<APIResult<List<PPastockVO>>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failure is reported to Bugly, shown in a toast and passed to
                // ShareData.onError. Fields already filled from the batch stay as they are.
                CrashReport.postCatchedException(e);
                Toast.makeText(act_pa_stock_down.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_pa_stock_down.this);
            }

            @Override
            public void onNext(APIResult<List<PPastockVO>> listAPIResult) {
                // Code 0 fills the machine and stock date from the first record only, and an empty
                // list leaves both blank. Code 1 shows the server message. Any other code is
                // ignored.
                if (listAPIResult.getResultCode() == 0) {
                    List<PPastockVO> paListViewVOs = listAPIResult.getData();
                    if (paListViewVOs.size() > 0) {
                        String mac = "";
                        if (paListViewVOs.get(0).getMac_name() != null)
                            mac = mac + paListViewVOs.get(0).getMac_name();
                        // The machine text is the name, followed by cor_mac in brackets when
                        // cor_mac is non-empty. Name M1 with cor_mac 2 gives M1(2), and a null
                        // name with cor_mac 2 gives (2).
                        if (paListViewVOs.get(0).getCor_mac() != null && !paListViewVOs.get(0).getCor_mac().equals(""))
                            mac = mac + "(" + paListViewVOs.get(0).getCor_mac() + ")";
                        mEdMac.setText(mac);
                        if (paListViewVOs.get(0).getStock_date() != null)
                            mEdStockDate.setText(UtilDatetime.formatDate(paListViewVOs.get(0).getStock_date(), "yyyy-MM-dd HH:mm:ss"));
                    }

                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_pa_stock_down.this, msg, Toast.LENGTH_SHORT).show();

                }

            }
        };
        parameters.clear();
        parameters.put("state", 0);
        parameters.put("st_batch_no", pa.getSt_batch_no());
        PdaPaService pdaPaService = new PdaPaService();
        pdaPaService.queryStock(UtilJson.object2Json(parameters), 1, sbQueryStock);
    }


    private void setPaQuery(MItemPaVO mItemBatchVO) {
        // The name line is mt_name, then /unit_weight and g, with each part skipped when null.
        // Name Kraft with weight 120 gives Kraft/120g.
        String pa_name_unit_weight = "";

        if (mItemBatchVO.getMt_name() != null)
            pa_name_unit_weight = pa_name_unit_weight + mItemBatchVO.getMt_name();
        if (mItemBatchVO.getUnit_weight() != null)
            pa_name_unit_weight = pa_name_unit_weight + "/" + mItemBatchVO.getUnit_weight().toString() + "g";
        ed_pa_name.setText(pa_name_unit_weight);
        ed_pa_width.setText(mItemBatchVO.getPa_width().toString());
        ed_pa_vend.setText(mItemBatchVO.getPtname_st());
        st_batch_no = mItemBatchVO.getSt_batch_no();

        String cur_pa_mid = "";
        cur_pa_mid = cur_pa_mid + mItemBatchVO.getStock_quantity_cur();
        // When no first diameter is recorded (null or 0), the diameter row is hidden and focus
        // moves to the quantity. The hidden field stays empty, so stockBackOnClick sends diameter
        // 0. Otherwise the stock line gains the diameter: 500 and 800 give 500/800mm.
        if (mItemBatchVO.getPa_mid_first() == null || mItemBatchVO.getPa_mid_first().intValue() == 0) {
            mLayPaMid.setVisibility(View.GONE);
            ed_pa_stockback_quantity.requestFocus();
        } else {
            mLayPaMid.setVisibility(View.VISIBLE);
            cur_pa_mid = cur_pa_mid + "/" + mItemBatchVO.getPa_mid() + "mm";
        }
        ed_stockcur.setText(cur_pa_mid);
        mLbPaNo.setText(mItemBatchVO.getSt_batch_no());

    }

    /**
     * Resets every displayed value and the batch number. It is called after a successful
     * stock-down.
     */
    private void clearPaQuery() {
        ed_pa_name.setText("");
        ed_pa_width.setText("");
        ed_pa_vend.setText("");
        ed_stockcur.setText("");
        ed_pa_stockback_quantity.setText("");
        st_batch_no = "";
        ed_pa_stockback_quantity.setText("");
        mEdPaMid.setText("");
        mEdPaMid.setText("");
        mLbPaNo.setText("");
        mEdMac.setText("");
        mEdStockDate.setText("");

    }

    @OnClick(R.id.bt_stockback)
    public void stockBackOnClick() {
        // The diameter is checked first, so a bad diameter is reported even when the quantity is
        // also invalid.
        String pa_mid_back_str = mEdPaMid.getText().toString();
        if (TextUtils.isEmpty(pa_mid_back_str))
            pa_mid_back_str = "0";
        int pa_mid_back;
        try {
            pa_mid_back = Integer.valueOf(pa_mid_back_str);
        } catch (Exception e) {
            Toast.makeText(this, "输入下架直径不是整数", Toast.LENGTH_SHORT).show();
            return;
        }

        String quantity_back = ed_pa_stockback_quantity.getText().toString();
        int quantity = 0;
        // An empty quantity only shows a toast. Because the checks are nested in else branches, no
        // request is sent.
        if (quantity_back.equals("")) {
            Toast.makeText(this, "请输入下架重量", Toast.LENGTH_SHORT).show();
        } else {
            try {
                quantity = Integer.valueOf(quantity_back);
            } catch (Exception e) {
                Toast.makeText(this, "输入下架重量不是整数", Toast.LENGTH_SHORT).show();
                return;
            }
            // A quantity of 0 is accepted; only negative values are refused.
            if (quantity < 0) {
                Toast.makeText(this, "输入下架重量不能小于0", Toast.LENGTH_SHORT).show();
            } else {
                if (TextUtils.isEmpty(mEdStockBackDate.getText())) {
                    Toast.makeText(this, "日期为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String stock_date = mEdStockBackDate.getText().toString().trim();
                    // A malformed date, which parseDate returns as null, is refused.
                    Date stockdate = UtilDatetime.parseDate(stock_date, "yyyy-MM-dd");
                    if (stockdate == null) {
                        Toast.makeText(this, "日期格式错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Date timeNowDate = new Date();
                    // 259200000 ms is 3 × 86,400,000, which is three days on either side of the
                    // current instant. The check compares milliseconds against now, not calendar
                    // days, so the limit also depends on the time of day the parsed date carries.
                    if ((stockdate.getTime() - timeNowDate.getTime()) <= 259200000 && (timeNowDate.getTime() - stockdate.getTime()) <= 259200000)
                        stockBackMid(quantity, pa_mid_back, stock_date);
                    else
                        Toast.makeText(this, "日期大于3天", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * The submit button is disabled before the service call. Both onNext and onError re-enable it,
     * so it stays disabled only while the request is pending.
     */
    private void stockBackMid(int quantity, int pa_mid_back, String stock_date) {
        Subscriber<APIResult<PStockOutVO>> sbStockBack = new Subscriber<APIResult<PStockOutVO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_pa_stock_down.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_pa_stock_down.this);
                stockBackPaFinish();
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<PStockOutVO> pStockOutVOAPIResult) {
                if (pStockOutVOAPIResult.getResultCode() == 0) {
                    // Only a successful stock-down updates the remembered date, so a failed
                    // attempt leaves the default for the next opening unchanged.
                    ShareData.lastStockBackDate = mEdStockBackDate.getText().toString().trim();
                    Toast.makeText(act_pa_stock_down.this, "下架成功", Toast.LENGTH_SHORT).show();
                    UtilCommonMethod.hideSoftInput(act_pa_stock_down.this, ed_pa_stockback_quantity);
                    // finish does not end this method. clearPaQuery and stockBackPaFinish still
                    // run on the finishing screen.
                    act_pa_stock_down.this.finish();
                    clearPaQuery();
                }
                // A result code other than 0 or 1 shows no message, but the button is still
                // re-enabled below.
                if (pStockOutVOAPIResult.getResultCode() == 1) {
                    String message = pStockOutVOAPIResult.getResultMessage();
                    Toast.makeText(act_pa_stock_down.this, "下架失败" + message, Toast.LENGTH_SHORT).show();
                }
                stockBackPaFinish();
            }
        };
        stockBackBegin();
        PdaPaService pdaPaService = new PdaPaService();
        pdaPaService.stockBackExt1(st_batch_no, quantity, pa_mid_back, stock_date, sbStockBack);
    }

    private void stockBackBegin() {
        // The button stays unclickable until stockBackPaFinish runs, which blocks a second submit
        // while one request is pending.
        mBtStockback.setClickable(false);
    }

    public void stockBackPaFinish() {
        mBtStockback.setClickable(true);
    }


    @OnClick(R.id.btn_header_back)
    public void backClick() {
        this.finish();
    }

    /**
     * Runs on every focus change of the quantity field, whether it gains or loses focus, because
     * the binder ignores the focus flag.
     */
    @OnFocusChange({R.id.ed_pa_stockback_quantity})
    public void ed_pa_stockback_quantity() {
        // SoftHideKeyBoardUtil 软键盘显示监听类
        SoftHideKeyBoardUtil.addLayoutListener(layRoot, mScMain);
    }

}
