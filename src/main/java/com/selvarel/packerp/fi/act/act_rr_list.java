/*
 * Shows a paged list of FRrVO records fetched through ArapService, with the server's row count,
 * the number loaded so far and the sum of their amounts. onCreate starts a query limited to
 * today's date. Each request asks for the page after pageUtil's current page, and each successful
 * response appends rows to both mFRrVOsList and the adapter. Scrolling to the bottom calls
 * onLoadMore, which fetches further pages until the loaded count matches the row count. The filter
 * screen returns a parameter map that replaces the current one and restarts from page one.
 */
package com.selvarel.packerp.fi.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.ArapService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PageUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.fi.adapter.RrListAdapter;
import com.selvarel.packerp.fi.vo.FRrVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_rr_list extends PermissionActivity implements XListView.IXListViewListener {

    private static final int REQUESTCODE_ORDER_QUERY_FILTER = 1;
    @Bind(R.id.lv_rr_list)
    XListView lv_rr_list;
    @Bind(R.id.tv_rowcount)
    TextView mTvRowcount;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_amount)
    TextView mTvAmount;
    @Bind(R.id.tv_nowcount)
    TextView mTvNowcount;

    private PageUtil pageUtil = new PageUtil();
    /**
     * Kept alongside the adapter's own items so onLoadMore can compare the loaded count with the
     * row count and the footer can total the amounts.
     */
    private List<FRrVO> mFRrVOsList = new ArrayList<FRrVO>();
    private Handler handler = new Handler();
    /**
     * True while a load-more request is pending, so further bottom-of-list callbacks don't start a
     * second one; every response or error resets it.
     */
    private boolean querying = false;

    /**
     * Sent as JSON with every page request. initPageUtil clears it, so no condition from an
     * earlier query survives a reset.
     */
    private Map<String, Object> parameters = new HashMap<String, Object>();// 检索条件

    private RrListAdapter mRrListAdapter = new RrListAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_rr_list);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();//工具栏和状态栏颜色一致
        query();
        ShareData.loadPartners();
    }

    /**
     * The date keys must be put after initPageUtil, because it clears parameters. Setting both to
     * today limits the first load to a single day.
     */
    private void query() {
        initPageUtil();
        parameters.put("rp_date_from", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd"));
        parameters.put("rp_date_to", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd"));
        rrList();
    }

    /**
     * Setting pagenow to 0 makes the next rrList ask for page 1.
     */
    private void initPageUtil() {
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        mFRrVOsList.clear();
        querying = false;
        setPOrderOnLineListView();
        parameters.clear();
    }

    private void setPOrderOnLineListView() {
        // Pull-to-refresh is off, which is why onRefresh does nothing. Load-more and auto-load are
        // on, so reaching the end of the list calls onLoadMore.
        lv_rr_list.setPullRefreshEnable(false);
        lv_rr_list.setPullLoadEnable(true);
        lv_rr_list.setAutoLoadEnable(true);
        lv_rr_list.setXListViewListener(this);
        mRrListAdapter.clear();
        lv_rr_list.setAdapter(mRrListAdapter);
        lv_rr_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    private void rrList() {
        Subscriber<APIResult<List<FRrVO>>> sbrrList = new Subscriber<APIResult<List<FRrVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ShareData.onError(e, act_rr_list.this);
                querying = false;
                queryFinish();
            }

            @Override
            public void onNext(APIResult<List<FRrVO>> listAPIResult) {
                // pageUtil is updated from every response, whatever its result code, so the next
                // request asks for the page after the one the server reports.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());

                // Only code 0 adds rows and refreshes the footer; code 1 shows the server's
                // message, and any other code does neither.
                if (listAPIResult.getResultCode() == 0) {
                    List<FRrVO> fRrVOVOList = listAPIResult.getData();
                    for (FRrVO fRrVO : fRrVOVOList) {
                        mFRrVOsList.add(fRrVO);
                        mRrListAdapter.add(fRrVO);
                    }
                    setOrderQueryTimeAndRowCount();
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_rr_list.this, msg, Toast.LENGTH_SHORT).show();
                }
                querying = false;
                queryFinish();

            }
        };
        queryBegin();
        // After a reset pagenow is 0, so page 1 is requested; once the server reports page 1, the
        // next load asks for page 2.
        int pagenow = pageUtil.getPagenow() + 1;
        ArapService arapService = new ArapService();
        arapService.rrList(UtilJson.object2Json(parameters), pagenow, sbrrList);
    }

    private void queryBegin() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void queryFinish() {
        mProgressBar.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_header_back, R.id.tv_rr_list_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.tv_rr_list_filter:
                Intent intent = new Intent(act_rr_list.this, act_rr_list_filter.class);
                startActivityForResult(intent, REQUESTCODE_ORDER_QUERY_FILTER);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // With 45 rows reported and 20 loaded, the sizes differ and page 2 is requested; once all
        // 45 are loaded, the footer stops offering more.
        if (mFRrVOsList.size() == pageUtil.getRowcount()) {
            lv_rr_list.stopBottomMore();
        } else {
            if (!querying) {//加载中时，不重复发起加载更多请求
                querying = true;
                // The request starts 500 ms later, while stopLoadMore runs at once to end the
                // list's loading state.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rrList();
                    }
                }, 500);
                lv_rr_list.stopLoadMore();
            }
        }
    }

    /**
     * The amount sums every loaded record, so it grows as pages are added. The pattern adds
     * grouping commas and at most two decimals: 12345.678 becomes 12,345.68, and 1200.5 stays
     * 1,200.5.
     */
    private void setOrderQueryTimeAndRowCount() {
        mTvRowcount.setText("" + pageUtil.getRowcount());
        mTvNowcount.setText("" + mFRrVOsList.size());
        double rr_amount = 0;
        for (FRrVO fRrVO : mFRrVOsList) {
            rr_amount += fRrVO.getAmount();
        }
        mTvAmount.setText(new DecimalFormat(",###.##").format(rr_amount));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the filter leaves RESULT_CANCELED, so the current list is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_ORDER_QUERY_FILTER && data != null) {
                // initPageUtil must run first because it clears parameters. The returned map then
                // replaces them entirely, so today's date range from query is not added, and a
                // filter that sent no dates gives a request with none.
                initPageUtil();
                // 组装对象 筛选参数
                parameters = (Map<String, Object>) data.getExtras().get("maps");
                rrList();
            }
        }
    }
}
