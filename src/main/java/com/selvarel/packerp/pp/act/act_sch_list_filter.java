/*
 * Collects a work-date range for the schedule list and returns it to act_sch_list as an activity
 * result. Tapping a date view hands it to UtilCommonMethod.setData, clear empties both views, and
 * query builds the parameter map that the caller swaps in for its own.
 */
package com.selvarel.packerp.pp.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;

import java.util.HashMap;

public class act_sch_list_filter extends PermissionActivity {

    @Bind(R.id.edTxt_work_date_from)
    TextView mEdTxtWorkDateFrom;
    @Bind(R.id.edTxt_work_date_to)
    TextView mEdTxtWorkDateTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_sch_list_filter);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @OnClick(R.id.btn_header_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.edTxt_work_date_from)
    public void dateFromClick() {
        UtilCommonMethod.setData(this, mEdTxtWorkDateFrom);
    }

    @OnClick(R.id.edTxt_work_date_to)
    public void dateToClick() {
        UtilCommonMethod.setData(this, mEdTxtWorkDateTo);
    }

    @OnClick(R.id.btn_header_clear)
    public void clearClicked() {
        orderQueryFilterClear();
    }

    private void orderQueryFilterClear() {
        mEdTxtWorkDateFrom.setText("");
        mEdTxtWorkDateTo.setText("");
    }

    @OnClick(R.id.btn_query)
    public void queryClick() {
        // mac_no follows the same fallback as initPageUtil: the user's machine when set, otherwise
        // ShareData.mac_noLast. Each date is added only when its text is not empty, so a blank box
        // sends no bound for that end. The map travels under key maps with RESULT_OK.
        Intent intent = new Intent();
        HashMap<String, Object> map = new HashMap<>();
        if (ShareData.getUserMacNo() != null && !(ShareData.getUserMacNo().equals(""))) {
            map.put("mac_no", ShareData.getUserMacNo());
        } else {
            map.put("mac_no", ShareData.mac_noLast);
        }
        if (!mEdTxtWorkDateFrom.getText().toString().equals("")) {
            map.put("work_date_from", mEdTxtWorkDateFrom.getText().toString().trim());
        }
        if (!mEdTxtWorkDateTo.getText().toString().trim().equals("")) {
            map.put("work_date_to", mEdTxtWorkDateTo.getText().toString().trim());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("maps", map);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
