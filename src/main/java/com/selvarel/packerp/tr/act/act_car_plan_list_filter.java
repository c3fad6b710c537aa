/*
 * Collects search filters for the car plan list and returns them as a Serializable map under the
 * extra "maps" with RESULT_OK, and act_car_plan_list uses that map to replace its query
 * parameters. A stock date is required, while storage number, car number and state are added only
 * when set. The clear button resets every input. Back finishes without setting a result, so the
 * list screen keeps its current query.
 */
package com.selvarel.packerp.tr.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class act_car_plan_list_filter extends PermissionActivity {
    @Bind(R.id.btn_query)
    Button mBtnQuery;
    @Bind(R.id.tv_stock_date)
    TextView tv_stock_date;
    @Bind(R.id.sp_car_state)
    Spinner sp_car_state;
    @Bind(R.id.edTxt_car_no)
    EditText edTxt_car_no;
    @Bind(R.id.edTxt_storge_no)
    EditText mEdTxtStorgeNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_car_plan_list_filter);

        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    private void orderQueryFilterClear() {
        // An empty date makes queryClicked refuse to return until a date is picked again.
        tv_stock_date.setText("");
        sp_car_state.setSelection(0);
        edTxt_car_no.setText("");
        mEdTxtStorgeNo.setText("");
    }

    @OnClick(R.id.btn_header_clear)
    public void clearClicked() {
        orderQueryFilterClear();
    }


    @OnClick(R.id.btn_query)
    public void queryClicked(){
        // Without a stock date only a toast is shown and the screen stays open.
        if(TextUtils.isEmpty(tv_stock_date.getText().toString().trim())){
            Toast.makeText(this,"配载日期必需选择",Toast.LENGTH_SHORT).show();
        }else {
            // A HashMap is Serializable, which the cast for putSerializable relies on.
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("stock_date",tv_stock_date.getText().toString().trim());
            // Blank or all-space inputs are left out of the map rather than sent as empty strings.
            if(!mEdTxtStorgeNo.getText().toString().trim().equals("")){    //仓位号
                parameters.put("storge_no",mEdTxtStorgeNo.getText().toString().trim());
            }
            if(!edTxt_car_no.getText().toString().trim().equals("")){     //车牌号
                parameters.put("car_no", edTxt_car_no.getText().toString().trim());
            }
            // Only the texts "待审核" and "已审核" set state, to 0 and 1; any other selected item leaves
            // state out of the map.
            if(sp_car_state.getSelectedItem().toString().equals("待审核")){       //待审核
                parameters.put("state",0);
            }
            if(sp_car_state.getSelectedItem().toString().equals("已审核")){       //已审核
                parameters.put("state",1);
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("maps",(Serializable) parameters);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            // Hides the keyboard tied to edTxt_car_no before the screen closes.
            UtilCommonMethod.hideSoftInput(this,edTxt_car_no);
            finish();
        }
    }

    @OnClick(R.id.tv_stock_date)
    public void dateFromClick() {
        // Whatever text UtilCommonMethod.setData leaves in tv_stock_date is what queryClicked
        // sends as stock_date.
        UtilCommonMethod.setData(this,tv_stock_date);
    }
}
