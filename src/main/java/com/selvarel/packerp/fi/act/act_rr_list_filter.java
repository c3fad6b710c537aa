/*
 * Lets the user choose a customer and a date range, then returns them to the list screen as a map
 * under the extra "maps". Choosing a customer goes through act_cust_select, whose result sets both
 * the shown name and c_partner_id. The dates are edited in the two text fields. queryClick puts
 * into the map only the values that are set, and clearing empties all three, so a cleared filter
 * returns an empty map.
 */
package com.selvarel.packerp.fi.act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_select;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class act_rr_list_filter extends AppCompatActivity {
    private static final int REQUESTCODE_PTNAME = 1;

    @Bind(R.id.tv_ptname)
    TextView mTvPtname;
    @Bind(R.id.edTxt_date_from)
    TextView mEdTxtDateFrom;
    @Bind(R.id.edTxt_date_to)
    TextView mEdTxtDateTo;
    @Bind(R.id.btn_header_clear)
    TextView mBtnHeaderClear;
    /**
     * Id of the chosen customer; 0 means none, and queryClick then leaves the key out.
     */
    private int c_partner_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_rr_list_filter);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();//工具栏和状态栏颜色一致
        Calendar calendar = Calendar.getInstance();
        // The default start is day 1 of the current month. Calendar.MONTH counts from 0, so March
        // is 2 + 1 = 3. Zero-padded like the end date.
        mEdTxtDateFrom.setText(String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1));
        // The end date defaults to today, so the preset range runs from the first of the month to
        // today.
        mEdTxtDateTo.setText(UtilDatetime.formatDate(new Date(), "yyyy-MM-dd"));
    }

    @OnClick(R.id.tv_ptname)
    public void ptNameClick() {//客户
        Intent intent = new Intent(this, act_cust_select.class);
        startActivityForResult(intent, REQUESTCODE_PTNAME);
    }

    @OnClick(R.id.edTxt_date_from)
    public void dateFromClick() {//开始时间
        // UtilCommonMethod.setData is given this activity and the field that receives the chosen
        // date.
        UtilCommonMethod.setData(this, mEdTxtDateFrom);
    }

    @OnClick(R.id.edTxt_date_to)
    public void dateToClick() {//结束时间
        UtilCommonMethod.setData(this, mEdTxtDateTo);
    }

    public void onActivityResultCustSelect(String ptname) {//公司
        mTvPtname.setText(ptname);
    }

    /** 调用另一个Activity，返回后执行。
     * @param requestCode 区分不同的Activity
     * @param resultCode  区分不同的Activity中的区分处理的Code
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_PTNAME:
                    if (data != null) {
                        String ptname = data.getStringExtra("cust");
                        // getIntExtra falls back to 0 when the extra is missing, which queryClick
                        // treats as no customer.
                        c_partner_id = data.getIntExtra("c_partner_id", 0);
                        onActivityResultCustSelect(ptname);
                    }
                    break;
            }
        }
    }

    private void clear() {
        mTvPtname.setText("");
        c_partner_id = 0;
        mEdTxtDateFrom.setText("");
        mEdTxtDateTo.setText("");
    }

    @OnClick(R.id.btn_header_clear)
    public void clearClicked() {
        clear();
    }

    @OnClick(R.id.btn_query)
    public void queryClick() {
        Intent intent = new Intent();
        HashMap<String, Object> map = new HashMap<>();
        // Only non-empty values become keys, so for a cleared date field the list screen sends no
        // bound at all.
        if (c_partner_id != 0) map.put("c_partner_id", c_partner_id);
        if (!(mEdTxtDateFrom.getText().toString().equals(""))) map.put("rp_date_from", mEdTxtDateFrom.getText().toString().trim());
        if (!(mEdTxtDateTo.getText().toString().trim().equals(""))) map.put("rp_date_to", mEdTxtDateTo.getText().toString().trim());
        Bundle bundle = new Bundle();
        // The key must match the "maps" key that act_rr_list reads. HashMap is Serializable, which
        // putSerializable requires.
        bundle.putSerializable("maps", map);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_header_back)
    public void backClick() {
        // Finishing without setResult returns RESULT_CANCELED, so the list screen keeps its
        // current query.
        finish();
    }
}
