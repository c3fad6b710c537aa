/*
 * Creates one delivery for several orders picked on another screen. onCreate reads the orders from
 * the "item" extra, lists their PO number and three other fields, shows how many there are and
 * sets the delivery date to today. Tapping the date hands it to UtilCommonMethod.setData. The
 * create button calls createDelibord, which sends the joined order ids, the date text and the
 * trimmed remark to DeliBordService. The button stays disabled while the request runs: success
 * closes the screen, while an error or a non-zero result code enables the button again.
 */
package com.selvarel.packerp.crm.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.DeliBordService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.sd.vo.SDeliBordListVO;
import com.selvarel.packerp.sd.vo.SOrderListViewVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 排货：为订单查询里勾选的订单（"item"）安排送货，交货日期与备注一并交给 createdelibord.do。
 */
public class act_order_deli_create extends PermissionActivity {

    private DeliBordService deliBordService = new DeliBordService();
    private List<SOrderListViewVO> orders;
    private TextView mTvDeliDate;
    private EditText mEdTxtDeliRemark;
    private Button mBtnCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_order_deli_create);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // Unchecked cast of the serialized extra. The list is kept in a field and read again by
        // createDelibord, so the ids sent match the rows shown.
        orders = (List<SOrderListViewVO>) getIntent().getSerializableExtra("item");
        mTvDeliDate = findViewById(R.id.tv_deli_date);
        mEdTxtDeliRemark = findViewById(R.id.edTxt_deli_remark);
        mBtnCreate = findViewById(R.id.btn_create);
        // The default is today in yyyy-MM-dd form, and this same text is later sent as deli_date
        // unless the user changes it.
        mTvDeliDate.setText(UtilDatetime.formatDate(new Date(), "yyyy-MM-dd"));

        List<Map<String, Object>> rows = new ArrayList<>();
        for (SOrderListViewVO order : orders) {
            Map<String, Object> map = new HashMap<>();
            map.put("po_no", order.getPo_no());
            map.put("ptname_st", order.getPtname_st());
            map.put("mt_name", order.getMt_name());
            map.put("order_quantity", order.getOrder_quantity());
            rows.add(map);
        }
        ListView lvOrder = findViewById(R.id.lv_order);
        lvOrder.setAdapter(new GridAdapter(this, rows, R.layout.lay_order_deli_create_listview,
                new String[]{"po_no", "ptname_st", "mt_name", "order_quantity"},
                new int[]{R.id.tv_po_no, R.id.tv_ptname_st, R.id.tv_mt_name, R.id.tv_order_quantity}, lvOrder, null));
        ((TextView) findViewById(R.id.tv_select_size)).setText("" + orders.size());

        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvDeliDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilCommonMethod.setData(act_order_deli_create.this, mTvDeliDate);
            }
        });
        mBtnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createDelibord();
            }
        });
    }

    /** 订单的 s_order_id 以逗号连起来，一次创建 */
    private void createDelibord() {
        StringBuilder ids = new StringBuilder();
        for (SOrderListViewVO order : orders) {
            // A comma goes only between ids, so orders with ids 12, 15 and 20 give "12,15,20" with
            // no leading or trailing comma.
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(order.getS_order_id());
        }
        Map<String, String> map = new HashMap<>();
        map.put("s_order_ids", ids.toString());
        // Sent exactly as the TextView shows it, so its format is whatever was last written into
        // that view.
        map.put("deli_date", mTvDeliDate.getText().toString());
        map.put("deli_remark", mEdTxtDeliRemark.getText().toString().trim());

        Subscriber<APIResult<List<SDeliBordListVO>>> sbCreateDelibord = new Subscriber<APIResult<List<SDeliBordListVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ShareData.onError(e, act_order_deli_create.this);
                // Re-enabled so the user can try again after a failed call.
                mBtnCreate.setEnabled(true);
            }

            @Override
            public void onNext(APIResult<List<SDeliBordListVO>> listAPIResult) {
                // The server message is shown whether or not the result code is 0.
                Toast.makeText(act_order_deli_create.this, listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                if (listAPIResult.getResultCode() == 0) {
                    finish();
                } else {
                    mBtnCreate.setEnabled(true);
                }
            }
        };
        // Disabled before the request is sent so that a second tap cannot submit the same orders
        // again. Both failure paths in the subscriber enable it again, and success closes the
        // screen.
        mBtnCreate.setEnabled(false);
        deliBordService.createDelibord(map, sbCreateDelibord);
    }
}
