/*
 * Shows the cost breakdown of one order. onCreate reads the order from the intent extra, shows its
 * PO number and starts queryOrderCost, which asks SOrderAppService.orderCost for that order's id.
 * The answer arrives in a Subscriber: on result code 0, setCostList turns each cost into a
 * numbered row and fills the list; otherwise the server message is shown as a toast. The order
 * field is set in onCreate and read again by queryOrderCost, so the query must run after the extra
 * has been read.
 */
package com.selvarel.packerp.crm.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.fi.vo.FOrderCostViewVO;
import com.selvarel.packerp.sd.vo.SOrderListViewVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 订单成本：订单详情传入的订单（"order"）的成本项目及金额。
 */
public class act_order_cost extends PermissionActivity {

    private SOrderAppService sOrderAppService = new SOrderAppService();
    private SOrderListViewVO order;
    private ListView mLvOrderCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_order_cost);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // Must come before the PO number text and queryOrderCost, because both of them read order.
        order = (SOrderListViewVO) getIntent().getSerializableExtra("order");
        mLvOrderCost = findViewById(R.id.lv_order_cost);
        ((TextView) findViewById(R.id.tv_po_no)).setText(order.getPo_no());
        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        queryOrderCost();
    }

    private void queryOrderCost() {
        Subscriber<APIResult<List<FOrderCostViewVO>>> sbOrderCost = new Subscriber<APIResult<List<FOrderCostViewVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors from the call go to the shared handler, and the list stays as it was.
                ShareData.onError(e, act_order_cost.this);
            }

            @Override
            public void onNext(APIResult<List<FOrderCostViewVO>> listAPIResult) {
                // Result code 0 is taken as success. Any other code leaves the list unfilled and
                // only shows the message.
                if (listAPIResult.getResultCode() == 0) {
                    setCostList(listAPIResult.getData());
                } else {
                    Toast.makeText(act_order_cost.this, listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        sOrderAppService.orderCost(order.getS_order_id(), sbOrderCost);
    }

    private void setCostList(List<FOrderCostViewVO> costs) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int line = 0;
        for (FOrderCostViewVO cost : costs) {
            Map<String, Object> map = new HashMap<>();
            map.put("line", ++line);
            map.put("cost_item_name", cost.getCost_item_name());
            // Formats to two decimals in the device's default locale: 12.5 becomes "12.50" and
            // 3.456 becomes "3.46".
            map.put("cost_amount", String.format("%.2f", cost.getCost_amount()));
            rows.add(map);
        }
        // The key array and the view-id array are matched by position, so adding a column means
        // adding to both arrays in the same place.
        mLvOrderCost.setAdapter(new GridAdapter(this, rows, R.layout.lay_order_cost_listview,
                new String[]{"line", "cost_item_name", "cost_amount"},
                new int[]{R.id.tv_line, R.id.tv_cost_item_name, R.id.tv_cost_amount},
                mLvOrderCost, (GridHead) findViewById(R.id.item_scroll_title)));
    }
}
