/*
 * Collects stock-out search criteria and hands them back to the caller as a map. The customer
 * comes from a customer-picker screen, the dates are filled into their text views by
 * UtilCommonMethod.setData, and the creator starts as the current user. queryClicked then reads
 * this state, keeps only the criteria that are set, and finishes with RESULT_OK and the map under
 * the "maps" extra.
 */
package com.selvarel.packerp.sd.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_select;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;

import java.util.HashMap;
import java.util.Map;

public class act_stock_out_query_filter extends PermissionActivity {
    private static final int REQUESTCODE_PTNAME = 1;

    @Bind(R.id.edTxt_date_from)
    TextView mEdTxtDateFrom;
    @Bind(R.id.edTxt_date_to)
    TextView mEdTxtDateTo;
    @Bind(R.id.tv_pt_name)
    TextView mTvPtName;
    @Bind(R.id.tv_create_user)
    TextView mTvCreateUser;

    /**
     * 0 means no customer filter; it is set only from the picker result and reset by a clear.
     */
    private int c_partner_id = 0;
    /**
     * An empty string means no creator filter. Only onCreate sets it to a user, so after a clear
     * it stays empty until the screen is reopened.
     */
    private String user_no = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_stock_out_query_filter);
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)          // 状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)                   // 状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)                     //使用该属性,必须指定状态栏颜色
                .init();

        // Starts from the current user when one is set; otherwise there is no creator filter.
        if (ShareData.curUser != null) {
            user_no = ShareData.curUser.getUser_no();
        }
        if (ShareData.curUser != null && ShareData.curUser.getUser_name() != null) {
            mTvCreateUser.setText(ShareData.curUser.getUser_name());
        }
    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    @OnClick(R.id.btn_header_clear)
    public void clearClicked() {
        orderQueryFilterClear();
    }

    /**
     * After a clear, queryClicked returns an empty map, so the caller queries with no criteria at
     * all.
     */
    private void orderQueryFilterClear() {
        //出货客户
        mTvPtName.setText("");

        mEdTxtDateFrom.setText("");
        mEdTxtDateTo.setText("");

        c_partner_id = 0;
        user_no = "";
        mTvCreateUser.setText("");
    }

    @OnClick(R.id.btn_query)
    public void queryClicked() {
        // For example, customer 12, a start date filled in, a blank end date and a creator set
        // give a map holding only c_partner_id, stock_date_from and create_user. The dates are
        // taken as trimmed text.
        Map<String, Object> map = new HashMap<>();
        if (c_partner_id != 0) {
            map.put("c_partner_id", c_partner_id);
        }
        if (!mEdTxtDateFrom.getText().toString().trim().equals("")) {
            map.put("stock_date_from", mEdTxtDateFrom.getText().toString().trim());
        }
        if (!mEdTxtDateTo.getText().toString().trim().equals("")) {
            map.put("stock_date_to", mEdTxtDateTo.getText().toString().trim());
        }
        if (!user_no.equals("")) {
            map.put("create_user", user_no);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The map is built as a HashMap, which is Serializable, so the cast holds and the Bundle
        // can carry it.
        bundle.putSerializable("maps", (HashMap<String, Object>) map);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    //客户id
    @OnClick(R.id.tv_pt_name)
    public void ptNameClick() {
        Intent intent = new Intent(act_stock_out_query_filter.this, act_cust_select.class);
        startActivityForResult(intent, REQUESTCODE_PTNAME);
    }

    public void onActivityResultCustSelect(String ptname) {
        mTvPtName.setText(ptname);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理数据
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_PTNAME: {
                    if (data != null) {
                        String ptname = data.getStringExtra("cust");
                        // A missing extra yields 0, which queryClicked treats as no customer.
                        c_partner_id = data.getIntExtra("c_partner_id", 0);
                        onActivityResultCustSelect(ptname);
                    }
                }
                break;
            }
        }
    }

    // 开始时间设置
    @OnClick(R.id.edTxt_date_from)
    public void dateFromClick() {
        // queryClicked later reads whatever text setData leaves in this view.
        UtilCommonMethod.setData(this, mEdTxtDateFrom);
    }

    // 结束时间设置
    @OnClick(R.id.edTxt_date_to)
    public void dateToClick() {
        UtilCommonMethod.setData(this, mEdTxtDateTo);
    }
}
