/*
 * Collects filter values for the order query and returns them instead of querying. onCreate wires
 * the fields, the customer picker and the buttons. queryClicked builds a HashMap of only the
 * filled-in values, returns it under "maps" with RESULT_OK and closes the screen. The customer is
 * chosen on act_cust_select, and onActivityResult copies its name into the text field and its id
 * into c_partner_id, which is the value actually sent. Leaving with the back button sets no
 * result, so the caller gets RESULT_CANCELED.
 */
package com.selvarel.packerp.crm.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_select;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;

import java.util.HashMap;

/**
 * 订单查询的筛选界面：把填写的条件作为 queryorder.do 的查询参数，以 "maps" 返回给订单查询，自己不查询。
 */
public class act_order_query_filter extends PermissionActivity {

    /**
     * onActivityResult matches this request code to tell that a reply came from the customer
     * picker.
     */
    private static final int REQUESTCODE_PTNAME = 1;

    private EditText mEdTxtPoNo;
    private TextView mTvPtName;
    private EditText mEdTxtMtName;
    private TextView mEdTxtDateFrom;
    private TextView mEdTxtDateTo;

    /** 0 表示未选客户，查询不带 c_partner_id */
    private int c_partner_id = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_order_query_filter);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        mEdTxtPoNo = findViewById(R.id.edTxt_po_no);
        mTvPtName = findViewById(R.id.tv_pt_name);
        mEdTxtMtName = findViewById(R.id.edTxt_mt_name);
        mEdTxtDateFrom = findViewById(R.id.edTxt_date_from);
        mEdTxtDateTo = findViewById(R.id.edTxt_date_to);
        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_header_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEdTxtPoNo.setText("");
                mEdTxtMtName.setText("");
                mTvPtName.setText("");
                mEdTxtDateFrom.setText("");
                mEdTxtDateTo.setText("");
                // The id must be reset together with the name text, because queryClicked filters
                // on the id and not on the text shown.
                c_partner_id = 0;
            }
        });
        mTvPtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(act_order_query_filter.this, act_cust_select.class), REQUESTCODE_PTNAME);
            }
        });
        mEdTxtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilCommonMethod.setData(act_order_query_filter.this, mEdTxtDateFrom);
            }
        });
        mEdTxtDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilCommonMethod.setData(act_order_query_filter.this, mEdTxtDateTo);
            }
        });
        findViewById(R.id.btn_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryClicked();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or a null intent leaves the previous customer
        // in place.
        if (resultCode == RESULT_OK && requestCode == REQUESTCODE_PTNAME && data != null) {
            //选择完客户，并返回
            mTvPtName.setText(data.getStringExtra("cust"));
            // The default of 0 means a reply without the id extra counts as no customer.
            c_partner_id = data.getIntExtra("c_partner_id", 0);
        }
    }

    /** 只有填写了的条件才放进 map；文字条件前后加 % 作包含匹配 */
    private void queryClicked() {
        HashMap<String, Object> map = new HashMap<>();
        // The trimmed text is tested, so input made only of spaces adds no filter.
        if (!mEdTxtPoNo.getText().toString().trim().equals("")) {
            // For example, typing " A12 " sends "%A12%" after trimming.
            map.put("po_no", "%" + mEdTxtPoNo.getText().toString().trim() + "%");
        }
        if (c_partner_id != 0) {
            map.put("c_partner_id", c_partner_id);
        }
        if (!mEdTxtMtName.getText().toString().trim().equals("")) {
            map.put("mt_name", "%" + mEdTxtMtName.getText().toString().trim() + "%");
        }
        if (!mEdTxtDateFrom.getText().toString().trim().equals("")) {
            // Dates go as the field shows them, without %, as the range bounds deli_date_from and
            // deli_date_to.
            map.put("deli_date_from", mEdTxtDateFrom.getText().toString().trim());
        }
        if (!mEdTxtDateTo.getText().toString().trim().equals("")) {
            map.put("deli_date_to", mEdTxtDateTo.getText().toString().trim());
        }
        // If nothing was filled in, the map is empty but is still returned with RESULT_OK.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("maps", map);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        UtilCommonMethod.hideSoftInput(this, mEdTxtPoNo);
        finish();
    }
}
