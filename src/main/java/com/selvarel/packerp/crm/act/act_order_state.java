/*
 * Shows the status history of one order. onCreate reads the order from the intent, shows its PO
 * number and requests that order's state list by id. On success, the list is sorted newest first
 * and handed to OrderStateAdapter in a vertical RecyclerView. On failure, a toast is shown and the
 * error is reported. The order field must be set before queryOrderStateList runs, because the
 * request uses its id.
 */
package com.selvarel.packerp.crm.act;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.OrderStateAdapter;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.sd.vo.SOrderListViewVO;
import com.selvarel.packerp.sd.vo.SOrderStateListVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

public class act_order_state extends PermissionActivity {

    @Bind(R.id.tv_po_no)
    TextView mTvPoNo;
    @Bind(R.id.rv_order_state)
    RecyclerView mRvOrderState;

    /**
     * One service instance is shared by every request this activity makes.
     */
    private SOrderAppService sOrderAppService = new SOrderAppService();
    private SOrderListViewVO order;
    private OrderStateAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_order_state);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // The order extra is required. Without it, getPo_no is called on null and onCreate throws.
        order = (SOrderListViewVO)getIntent().getSerializableExtra("order");
        mTvPoNo.setText(order.getPo_no());
        queryOrderStateList();
    }

    private void queryOrderStateList(){
        Subscriber<APIResult<List<SOrderStateListVO>>> sbQueryOrderState = new Subscriber<APIResult<List<SOrderStateListVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(act_order_state.this,""+e,Toast.LENGTH_SHORT).show();
                ShareData.onError(e,act_order_state.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SOrderStateListVO>> listAPIResult) {
                // Only code 0 fills the list, and code 1 shows the server message. Other codes
                // change nothing on screen.
                if(listAPIResult.getResultCode() == 0){
                    List<SOrderStateListVO> sOrderStateListVOs = listAPIResult.getData();

                    //按创建时间降序排序
                    Collections.sort(sOrderStateListVOs, new Comparator<SOrderStateListVO>() {
                        @Override
                        public int compare(SOrderStateListVO o1, SOrderStateListVO o2) {
                            // The comparator inverts compareTo. If o1 was created after o2,
                            // compareTo is positive, the method returns -1, and o1 sorts first,
                            // giving descending creation order.
                            return o1.getCreate_date().compareTo(o2.getCreate_date()) > 0 ? -1 : ( (o1.getCreate_date().compareTo(o2.getCreate_date()) == 0) ? 0 : 1);
                        }
                    });
                    setStateAdapter(sOrderStateListVOs);
                }
                if(listAPIResult.getResultCode() == 1){
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_order_state.this,msg,Toast.LENGTH_SHORT).show();
                }
            }
        };
        sOrderAppService.queryOrderStateList(order.getS_order_id(),sbQueryOrderState);
    }

    private void setStateAdapter(List<SOrderStateListVO> sOrderStateListVOs){
        // Each call builds a new adapter and layout manager, replacing whatever the list showed
        // before.
        adapter = new OrderStateAdapter(this,sOrderStateListVOs);
        mRvOrderState.setLayoutManager(new LinearLayoutManager(this));
        mRvOrderState.setAdapter(adapter);
    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }
}
