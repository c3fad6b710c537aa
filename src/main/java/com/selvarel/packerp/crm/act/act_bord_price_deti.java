/*
 * Shows one board price entry passed in through the launching Intent and lets the user enter a
 * rate that turns the area price into a sale price. onCreate sets the layout, binds views, styles
 * the status bar, reads the entry and fills every row once, and only then attaches the text
 * watcher, so the initial fill does not trigger it. Each of the seven numbered rows is shown only
 * when its code is non-null. The sale price is recomputed on every edit of the rate field as
 * price_area / (1 − rate/100) and shown with two decimals.
 */
package com.selvarel.packerp.crm.act;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.vo.BordPriceListVO;
import com.selvarel.packerp.common.util.PermissionActivity;

public class act_bord_price_deti extends PermissionActivity {

    /**
     * The bound fields are package-private because the ViewBinder in this package assigns them
     * directly; making one private would break binding.
     */
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.tv_ptname_st)
    TextView mTvPtnameSt;

    @Bind(R.id.tv_pa1)
    TextView mTvPa1;
    @Bind(R.id.tv_pa2)
    TextView mTvPa2;
    @Bind(R.id.tv_pa3)
    TextView mTvPa3;
    @Bind(R.id.tv_pa4)
    TextView mTvPa4;
    @Bind(R.id.tv_pa5)
    TextView mTvPa5;
    @Bind(R.id.tv_pa6)
    TextView mTvPa6;
    @Bind(R.id.tv_pa7)
    TextView mTvPa7;
    @Bind(R.id.pa1_name)
    TextView mPa1Name;
    @Bind(R.id.pa2_name)
    TextView mPa2Name;
    @Bind(R.id.pa3_name)
    TextView mPa3Name;
    @Bind(R.id.pa4_name)
    TextView mPa4Name;
    @Bind(R.id.pa5_name)
    TextView mPa5Name;
    @Bind(R.id.pa6_name)
    TextView mPa6Name;
    @Bind(R.id.pa7_name)
    TextView mPa7Name;
    @Bind(R.id.tv_f1_cor)
    TextView mTvF1Cor;
    @Bind(R.id.tv_f2_cor)
    TextView mTvF2Cor;
    @Bind(R.id.tv_f3_cor)
    TextView mTvF3Cor;

    @Bind(R.id.tv_pa1_price)
    TextView mTvPa1Price;
    @Bind(R.id.tv_pa2_price)
    TextView mTvPa2Price;
    @Bind(R.id.tv_pa3_price)
    TextView mTvPa3Price;
    @Bind(R.id.tv_pa4_price)
    TextView mTvPa4Price;
    @Bind(R.id.tv_pa5_price)
    TextView mTvPa5Price;
    @Bind(R.id.tv_pa6_price)
    TextView mTvPa6Price;
    @Bind(R.id.tv_pa7_price)
    TextView mTvPa7Price;
    @Bind(R.id.tv_pa_price)
    TextView mTvPaPrice;
    @Bind(R.id.tv_work_price)
    TextView mTvWorkPrice;
    @Bind(R.id.tv_dis_rate)
    TextView mTvDisRate;
    @Bind(R.id.tv_price_area)
    TextView mTvPriceArea;
    @Bind(R.id.tv_sale_price)
    TextView mTvSalePrice;

    @Bind(R.id.edTxt_sale_rate)
    EditText mEdTxtSaleRate;

    @Bind(R.id.lay_pa1)
    LinearLayout mLayPa1;
    @Bind(R.id.lay_pa2)
    LinearLayout mLayPa2;
    @Bind(R.id.lay_pa3)
    LinearLayout mLayPa3;
    @Bind(R.id.lay_pa4)
    LinearLayout mLayPa4;
    @Bind(R.id.lay_pa5)
    LinearLayout mLayPa5;
    @Bind(R.id.lay_pa6)
    LinearLayout mLayPa6;
    @Bind(R.id.lay_pa7)
    LinearLayout mLayPa7;

    /**
     * A new Handler is created on each edit of the rate field. It is created inside
     * afterTextChanged, which runs on the main thread, so posts to it run there too.
     */
    Handler mHandler;

    /**
     * Set once in onCreate from the Intent extra and read by both the initial fill and every later
     * recalculation.
     */
    private BordPriceListVO bordPrice;
    @Bind(R.id.tv_create_date)
    TextView mTvCreateDate;
    @Bind(R.id.tv_duedate_name)
    TextView mTvDuedateName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_bord_price_deti);
        // This must follow setContentView, because binding looks up views in the layout just set
        // and fails if any bound id is missing.
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary) //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true) //解决状态栏和布局重叠问题，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色
                .init();  //必须调用方可沉浸式

        // The caller must put a BordPriceListVO under the key "bordPrice" as a Serializable extra;
        // an object of another type fails this cast.
        bordPrice=(BordPriceListVO)getIntent().getSerializableExtra("bordPrice");

        // Order matters here: setBordPrice sets the rate to 30 before the watcher exists, so it
        // computes the first sale price itself.
        setBordPrice();
        //设置文本改变事件
        set_eTextChanged();
    }

    private void setBordPrice() {


        if(bordPrice.getCreate_date()!=null){
            mTvCreateDate.setText(bordPrice.getCreate_date());
        }
        if(bordPrice.getDuedate_name()!=null){
            mTvDuedateName.setText(bordPrice.getDuedate_name());
        }

        mTvPtnameSt.setText(bordPrice.getPtname_st());

        // A null code hides the whole row container, and that row's name and price are then left
        // unset.
        if(bordPrice.getPa1()==null){
            mLayPa1.setVisibility(View.GONE);
        }else{
            mTvPa1.setText(bordPrice.getPa1());
            mPa1Name.setText(bordPrice.getPa1_name());
            // Appending "" turns the price into a String for setText.
            mTvPa1Price.setText(bordPrice.getPa1_price()+"");
        }

        if(bordPrice.getPa2()==null){
            mLayPa2.setVisibility(View.GONE);
        }else{
            mTvPa2.setText(bordPrice.getPa2());
            mPa2Name.setText(bordPrice.getPa2_name());
            mTvPa2Price.setText(bordPrice.getPa2_price()+"");

            // mTvF1Cor is filled only in the pa2 branch, mTvF2Cor only with pa4 and mTvF3Cor only
            // with pa6, so each is filled only when its row has a code.
            mTvF1Cor.setText(bordPrice.getF1_cor());
        }

        if(bordPrice.getPa3()==null){
            mLayPa3.setVisibility(View.GONE);
        }else{
            mTvPa3.setText(bordPrice.getPa3());
            mPa3Name.setText(bordPrice.getPa3_name());
            mTvPa3Price.setText(bordPrice.getPa3_price()+"");
        }

        if(bordPrice.getPa4()==null){
            mLayPa4.setVisibility(View.GONE);
        }else{
            mTvPa4.setText(bordPrice.getPa4());
            mPa4Name.setText(bordPrice.getPa4_name());
            mTvPa4Price.setText(bordPrice.getPa4_price()+"");

            mTvF2Cor.setText(bordPrice.getF2_cor());
        }

        if(bordPrice.getPa5()==null){
            mLayPa5.setVisibility(View.GONE);
        }else{
            mTvPa5.setText(bordPrice.getPa5());
            mPa5Name.setText(bordPrice.getPa5_name());
            mTvPa5Price.setText(bordPrice.getPa5_price()+"");
        }

        if(bordPrice.getPa6()==null){
            mLayPa6.setVisibility(View.GONE);
        }else{
            mTvPa6.setText(bordPrice.getPa6());
            mPa6Name.setText(bordPrice.getPa6_name());
            mTvPa6Price.setText(bordPrice.getPa6_price()+"");

            mTvF3Cor.setText(bordPrice.getF3_cor());
        }

        if(bordPrice.getPa7()==null){
            mLayPa7.setVisibility(View.GONE);
        }else{
            mTvPa7.setText(bordPrice.getPa7());
            mPa7Name.setText(bordPrice.getPa7_name());
            mTvPa7Price.setText(bordPrice.getPa7_price()+"");
        }

        mTvPaPrice.setText(""+bordPrice.getPa_price());
        mTvWorkPrice.setText(""+bordPrice.getWork_price());
        // The percent sign is appended to the stored value; no scaling is applied.
        mTvDisRate.setText(bordPrice.getDis_rate()+"%");
        mTvPriceArea.setText(""+bordPrice.getPrice_area());

        // The rate defaults to 30, with the cursor placed after it so that typing appends to the
        // digits.
        mEdTxtSaleRate.setText("30");
        mEdTxtSaleRate.requestFocus();
        mEdTxtSaleRate.setSelection(mEdTxtSaleRate.length());

        // Sale price = price_area / (1 − rate × 0.01). For example, price_area 70 and rate 30 give
        // 70 / 0.7 = 100.00.
        double c_price=bordPrice.getPrice_area()/(1-(Double.valueOf(mEdTxtSaleRate.getText().toString().trim())*0.01));
        // String.format uses the device's default locale, so the decimal separator follows that
        // locale.
        mTvSalePrice.setText(String.format("%.2f", c_price));
    }

    private void set_eTextChanged() {
        mEdTxtSaleRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The new thread only posts back to this main-thread Handler, so the parsing,
                // calculation and setText all run on the main thread.
                mHandler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Empty or whitespace-only input blanks the sale price. Text that
                                // Double.valueOf cannot parse, such as a lone "." or "-", also
                                // blanks it, through the catch.
                                if(!mEdTxtSaleRate.getText().toString().trim().equals("")){
                                    try{
                                        // The field is reread when the post runs instead of using
                                        // s, so the value used is whatever the field holds at that
                                        // moment.
                                        double c_price=bordPrice.getPrice_area()/(1-(Double.valueOf(mEdTxtSaleRate.getText().toString().trim())*0.01));
                                        mTvSalePrice.setText(String.format("%.2f", c_price));
                                    }catch(NumberFormatException e){
                                        mTvSalePrice.setText("");
                                    }
                                }else{
                                    mTvSalePrice.setText("");
                                }

                            }
                        });
                    }
                }).start();
            }
        });
    }

    /**
     * Closes this screen, returning to the one that launched it.
     */
    @OnClick(R.id.btn_header_back)
    public void backClick() {
        //返回
        finish();
    }

    @OnClick(R.id.edTxt_sale_rate)
    public void onViewClicked() {
        // Toggling focusable off and back on, then requesting focus, puts the focus back on the
        // rate field.
        mEdTxtSaleRate.setFocusable(false);
        mEdTxtSaleRate.setFocusable(true);
        mEdTxtSaleRate.setFocusableInTouchMode(true);
        mEdTxtSaleRate.requestFocus();
        mEdTxtSaleRate.findFocus();

        // Selects the whole rate so that the next keystroke replaces it instead of appending to
        // it.
        mEdTxtSaleRate.setSelection(0, mEdTxtSaleRate.length());
    }
}
