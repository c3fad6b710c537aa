/*
 * Shows stock-out records in a paged, auto-loading list. On creation it queries today's records
 * created by the current user, and the filter screen can replace those criteria through
 * onActivityResult. Every reset goes through initPageUtil before queryStockOutListApp fetches a
 * page. Scrolling to the bottom calls onLoadMore, which posts a delayed fetch guarded by the
 * querying flag. Each response appends rows to both stockOutList and the adapter, and these must
 * stay in step because item clicks read from stockOutList.
 */
package com.selvarel.packerp.sd.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PageUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.sd.adapter.StockOutListAdapter;
import com.selvarel.packerp.sd.service.PdaStockService;
import com.selvarel.packerp.sd.vo.SStockOutVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_stock_out extends PermissionActivity implements XListView.IXListViewListener {
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.lv_stock_out)
    XListView mLvStockOut;
    @Bind(R.id.tv_no)
    TextView mTvNo;
    @Bind(R.id.tv_query_time)
    TextView mTvQueryTime;

    /**
     * Request code for the filter screen; onActivityResult acts only on results carrying it.
     */
    private final int RESULT_QUERY_CODE = 2;

    private Map<String, Object> parameters = new HashMap<>();
    private PageUtil pageUtil = new PageUtil();
    /**
     * Set just before a load-more request is posted and cleared in onNext and onError, so a scroll
     * can't start a second page fetch while one is pending.
     */
    private boolean querying = false; // 锁
    /**
     * Incremented on every reset. A response whose captured value no longer matches is dropped, so
     * a page fetched under old criteria (say page 2 still pending when a filter is applied) is not
     * appended to the new list.
     */
    private int queryGeneration = 0;
    private Handler handler = new Handler();
    private StockOutListAdapter stockOutListAdapter = new StockOutListAdapter(this);
    private List<SStockOutVO> stockOutList = new ArrayList<>();
    /**
     * Set once a filter result arrives and never cleared here, so afterwards onRestart stops
     * reloading the default query for the life of this screen.
     */
    private boolean isfilter = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_stock_out);
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)          // 状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)                   // 状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)                     //使用该属性,必须指定状态栏颜色
                .init();

        ShareData.loadPartners();
        SetFirstQueryParamter();
    }

    /**
     * initPageUtil clears parameters as its last step, so the defaults must be put after it. Both
     * date bounds get today's date in yyyy-MM-dd, giving a one-day range, and create_user is the
     * current user's number.
     */
    private void SetFirstQueryParamter() {
        initPageUtil();
        String date_str = UtilDatetime.formatDate(new Date(), "yyyy-MM-dd");
        parameters.put("stock_date_from", date_str);
        parameters.put("stock_date_to", date_str);
        parameters.put("create_user", ShareData.curUser.getUser_no());
        queryStockOutListApp();
    }

    /**
     * Paging is zeroed so the next fetch asks for page 1 (pagenow 0 + 1). The list view is rebuilt
     * with an emptied adapter to match stockOutList, and callers must fill parameters afterwards
     * because they are cleared here.
     */
    private void initPageUtil() {
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        stockOutList.clear();
        querying = false;
        queryGeneration++;
        setStockOutListView();

        parameters.clear();
    }

    /**
     * Coming back to this screen reloads today's default query from scratch, unless a filter has
     * been applied.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isfilter) {
            SetFirstQueryParamter();
        }
    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    @OnClick(R.id.tv_stock_out_query_filter)
    public void queryFilterOnClick() {
        Intent intent = new Intent(act_stock_out.this, act_stock_out_query_filter.class);
        startActivityForResult(intent, RESULT_QUERY_CODE);
    }

    private void queryStockOutListApp() {
        final int generation = queryGeneration;
        Subscriber<APIResult<List<SStockOutVO>>> sbqueryStockOutListApp = new Subscriber<APIResult<List<SStockOutVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The lock is released on failure too, so a later scroll can retry the same page.
                querying = false;
                Toast.makeText(act_stock_out.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_stock_out.this);
                CrashReport.postCatchedException(e);
            }

            @Override
            public void onNext(APIResult<List<SStockOutVO>> listAPIResult) {
                if (generation != queryGeneration) {
                    return;
                }
                // Paging data is stored before the result code is checked, so the next page number
                // and the row total follow the server even when no rows are added.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());
                if (listAPIResult.getResultCode() == 0) {
                    List<SStockOutVO> sStockOutDetiVOs = listAPIResult.getData();
                    for (SStockOutVO sStockOutListVO : sStockOutDetiVOs) {
                        stockOutList.add(sStockOutListVO);
                        stockOutListAdapter.add(sStockOutListVO);
                    }

                    updateSumData();
                }
                // Code 1 only shows the server's message; other non-zero codes add nothing and
                // show nothing.
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_stock_out.this, msg, Toast.LENGTH_SHORT).show();
                }

                querying = false;
            }
        };

        // The page asked for is one past the last page the server reported; after a response with
        // pagenow 2, this requests page 3.
        int pagenow = pageUtil.getPagenow() + 1;
        PdaStockService pdaStockService = new PdaStockService();
        pdaStockService.queryStockOutListApp(UtilJson.object2Json(parameters), pagenow, sbqueryStockOutListApp);
    }

    private void setStockOutListView() {
        mLvStockOut.setPullRefreshEnable(false);
        mLvStockOut.setPullLoadEnable(true);
        mLvStockOut.setAutoLoadEnable(true);//设置自动加载更多
        mLvStockOut.setXListViewListener(this);
        stockOutListAdapter.clear();
        mLvStockOut.setAdapter(stockOutListAdapter);

        mLvStockOut.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(act_stock_out.this, act_stock_out_deti.class);
                Bundle bundle = new Bundle();
                // The clicked row's position is taken as one ahead of its index in stockOutList.
                bundle.putSerializable("stock_out", stockOutList.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Compares the loaded rows with the server's total. Before any response both are 0, and
        // with a total of 45 loading stops once 45 rows are in.
        if (stockOutList.size() == pageUtil.getRowcount()) {
            mLvStockOut.stopBottomMore();
            return;
        } else {
            if (!querying) {
                // The lock is set before the 500 ms delay, so repeated scroll events in that
                // window post only one fetch. The footer is stopped at once, not when the data
                // arrives.
                querying = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        queryStockOutListApp();
                    }
                }, 500);
                mLvStockOut.stopLoadMore();
            }
        }
    }

    private void updateSumData() {
        // Shows the server's total row count, not the number loaded so far, plus the time of this
        // update.
        mTvNo.setText("总单数：" + pageUtil.getRowcount());
        mTvQueryTime.setText(String.format("查询时间：%s", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd  HH:mm:ss")));
    }

    @OnClick(R.id.tv_stock_out_scan)
    public void toActStockOutDeti() {

        Intent intent = new Intent(act_stock_out.this, act_stock_out_deti.class);
        startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_QUERY_CODE:
                    if (data != null) {
                        // Only an OK result with data resets the list. The returned map then
                        // replaces parameters wholesale, so the default date and user apply only
                        // if the filter included them.
                        initPageUtil();
                        isfilter = true;
                        parameters = (Map<String, Object>) data.getExtras().get("maps");
                        queryStockOutListApp();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
