/*
 * Takes the ticked schedule rows from the intent, fills every empty field with a default, and
 * shows them through BatchWorkdataListAdapter. On the end button it turns the adapter's current
 * list into one JSON array of maps and sends it with the user's machine and band numbers to
 * PdaWorkDataService.workEndBatch. The button is blocked and the progress bar shown until the
 * reply arrives. A zero result code closes the screen; any other result keeps it open with the
 * server's message.
 */
package com.selvarel.packerp.pp.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.pp.adapter.BatchWorkdataListAdapter;
import com.selvarel.packerp.pp.service.PdaWorkDataService;
import com.selvarel.packerp.pp.vo.CStepVO;
import com.selvarel.packerp.pp.vo.SCtSchDetiListVO;
import com.selvarel.packerp.pp.vo.SWorkDataVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Reports work for the schedule items ticked on act_sch_list (handed in under "item") in one go:
 * each row takes its good and bad quantity and its step, on the user's machine and band.
 */
public class act_batch_workdata extends PermissionActivity {
    private ListView mLvBatch;
    private Button mBtEnd;
    private ProgressBar mProgressBar;
    /**
     * The same objects get their defaults here and are then handed to the adapter.
     */
    private List<SCtSchDetiListVO> itemList;
    private BatchWorkdataListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_batch_workdata);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        mLvBatch = (ListView) findViewById(R.id.lv_batch_workdata);
        mBtEnd = (Button) findViewById(R.id.bt_end);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workEndBatch();
            }
        });
        // Unchecked cast: the extra is expected to hold a list of SCtSchDetiListVO.
        itemList = (List<SCtSchDetiListVO>) getIntent().getSerializableExtra("item");
        // The user's step number is turned into its name once, for use as the default step of
        // every row.
        String step_name = ShareData.getStepName(ShareData.getUserStepNo());
        for (SCtSchDetiListVO item : itemList) {
            // Only null fields are filled, so values the rows already carry are kept. The good
            // quantity defaults to work_quantity, or 0 when that is null as well.
            if (item.getQuantity_good() == null) {
                item.setQuantity_good(item.getWork_quantity() == null ? 0 : item.getWork_quantity());
            }
            if (item.getQuantity_bad() == null) {
                item.setQuantity_bad(0);
            }
            if (item.getInit_step() == null) {
                item.setInit_step(step_name);
            }
            // reqInfo defaults to mt_size, or "" when the size is null too.
            if (item.getReqInfo() == null) {
                item.setReqInfo(item.getMt_size() == null ? "" : item.getMt_size());
            }
        }
        adapter = new BatchWorkdataListAdapter(this, itemList);
        mLvBatch.setAdapter(adapter);
    }

    /**
     * Reverse lookup from step name to step number over ShareData.steps. Returns the first match,
     * or "" when the steps are not loaded or no name matches.
     */
    private String getStepNo(String step_name) {
        if (ShareData.steps != null) {
            for (CStepVO step : ShareData.steps) {
                if (step.getStep_name().equals(step_name)) {
                    return step.getStep_no();
                }
            }
        }
        return "";
    }

    private void workEndBatch() {
        // Reads the adapter's list rather than itemList, so the rows sent are those the adapter
        // holds when the button is pressed.
        if (adapter.getItemList().size() == 0) {
            Toast.makeText(this, "没有可报工的排程", Toast.LENGTH_SHORT).show();
            return;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (SCtSchDetiListVO item : adapter.getItemList()) {
            Map<String, Object> map = new HashMap<>();
            map.put("s_ct_sch_deti_id", item.getS_ct_sch_deti_id());
            map.put("s_order_id", item.getS_order_id());
            // Rows store the step by name, so each one is mapped back to its number here; an
            // unknown name is sent as "".
            map.put("step_no", getStepNo(item.getInit_step()));
            map.put("work_quantity", item.getQuantity_good());
            map.put("bad_quantity", item.getQuantity_bad());
            items.add(map);
        }
        String mac_no = ShareData.getUserMacNo();
        // With no machine number on the user, the value kept in ShareData.mac_noLast is sent
        // instead.
        if (mac_no == null || mac_no.equals("")) {
            mac_no = ShareData.mac_noLast;
        }
        Subscriber<APIResult<List<SWorkDataVO>>> sbWorkEndBatch = new Subscriber<APIResult<List<SWorkDataVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ShareData.onError(e, act_batch_workdata.this);
                onFinish();
            }

            @Override
            public void onNext(APIResult<List<SWorkDataVO>> listAPIResult) {
                // The button and progress bar are reset before the result check, so a failed
                // report can be sent again.
                onFinish();
                if (listAPIResult.getResultCode() == 0) {
                    Toast.makeText(act_batch_workdata.this, "报工成功", Toast.LENGTH_SHORT).show();
                    // Success closes the screen; failure leaves it open with the rows as they are.
                    finish();
                } else {
                    Toast.makeText(act_batch_workdata.this, "报工失败" + listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Blocks further taps while the request runs; onFinish re-enables the button on both the
        // success and the error path.
        mBtEnd.setClickable(false);
        mProgressBar.setVisibility(View.VISIBLE);
        new PdaWorkDataService().workEndBatch(mac_no, ShareData.getUserBandNo(), UtilJson.object2Json(items), sbWorkEndBatch);
    }

    private void onFinish() {
        mBtEnd.setClickable(true);
        mProgressBar.setVisibility(View.GONE);
    }
}
