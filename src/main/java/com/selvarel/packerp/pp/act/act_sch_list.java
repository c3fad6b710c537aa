/*
 * Shows a paged production schedule for one machine and lets the user pick rows to pass to a batch
 * work-data screen. One second after onCreate, initPageUtil resets paging, selection and query
 * parameters, and queryCtWorkSch asks PdaWorkDataService for the next page. Each reply is appended
 * to orderList (value objects) and orderListMap (row maps drawn by SchListAdapter), which share
 * row indexes. selectOrder holds the objects ticked by row checkboxes or the select-all box.
 * Scrolling to the bottom loads more pages through onLoadMore, and the filter screen replaces the
 * parameters through onActivityResult.
 */
package com.selvarel.packerp.pp.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.PageUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.pp.adapter.SchListAdapter;
import com.selvarel.packerp.pp.service.PdaWorkDataService;
import com.selvarel.packerp.pp.vo.SCtSchDetiListVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_sch_list extends PermissionActivity implements XListView.IXListViewListener {

    private static final int REQUESTCODE_ORDER_QUERY_FILTER = 1;

    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.item_cb)
    CheckBox mItemCb;

    @Bind(R.id.item_scroll_title)
    GridHead headerScroll;
    @Bind(R.id.tv_select_size)
    TextView mTvSelectSize;
    @Bind(R.id.tv_item)
    TextView mTvItem;
    @Bind(R.id.lay_item)
    LinearLayout mLayItem;
    @Bind(R.id.tv_rowcount)
    TextView mTvRowcount;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.lv_sch_list)
    XListView mLvSchList;
    @Bind(R.id.tv_header_title)
    TextView mTvHeaderTitle;

    /**
     * pagenow holds the last page received. queryCtWorkSch requests pagenow + 1, so resetting it
     * to 0 makes the next query fetch page 1.
     */
    private PageUtil pageUtil = new PageUtil();
    private SchListAdapter adapter;
    /**
     * orderList and orderListMap gain one entry per row in the same reply, so index i in either
     * list is the same row; gridClickListener relies on this through the row tag.
     */
    private List<SCtSchDetiListVO> orderList = new ArrayList<>();
    private List<Map<String, Object>> orderListMap = new ArrayList<>();
    /**
     * Selected rows in the order they were ticked; itemClick sends this list on to
     * act_batch_workdata.
     */
    private List<SCtSchDetiListVO> selectOrder = new ArrayList<>();

    private Handler handler = new Handler();
    /**
     * Set by onLoadMore before its delayed query and cleared when a reply or error arrives, so
     * repeated bottom scrolls do not queue a second page request while one is pending.
     */
    private boolean querying = false;
    private Map<String, Object> parameters = new HashMap<>();
    /**
     * Set to 1 once the filter screen returns a result; while it is 1, onRestart skips its reset
     * and reload, so the filtered list stays on screen.
     */
    private int isQueryFilter = 0;
    /**
     * Raised by initPageUtil; replies to queries started before the last reset are ignored.
     */
    private int queryGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_act_sch_list);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        ShareData.loadUserParamters();
        // initPageUtil touches mLayItem, mItemCb and mTvHeaderTitle, which ButterKnife.bind above
        // has already filled.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                initPageUtil();
                queryCtWorkSch();
            }
        }, 1000); //当前时间1000毫秒之后，执行run方法。
    }

    /**
     * Resets to a fresh first page. It clears the selection, hides the selection bar and unticks
     * select-all, which also runs cbClick(false) through the checked listener when the box was
     * ticked. It then zeroes paging, empties both row lists, clears querying and raises
     * queryGeneration so replies still in flight are dropped. Finally it rebuilds the adapter and
     * the parameters, with both work dates set to today as yyyy-MM-dd.
     */
    private void initPageUtil() {
        selectOrder.clear();
        mLayItem.setVisibility(View.GONE);
        mItemCb.setChecked(false);

        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        orderList.clear();
        orderListMap.clear();
        querying = false;
        queryGeneration++;
        setGridAdapter();
        parameters.clear();
        // When the user's machine is null or empty, the query and the header fall back to the
        // last-used machine number and name kept in ShareData.
        if (ShareData.getUserMacNo() != null && !(ShareData.getUserMacNo().equals(""))) {
            parameters.put("mac_no", ShareData.getUserMacNo());
            mTvHeaderTitle.setText("生产排程(" + ShareData.getMacName(ShareData.getUserMacNo()) + ")");
        } else {
            parameters.put("mac_no", ShareData.mac_noLast);
            mTvHeaderTitle.setText("生产排程(" + ShareData.mac_nameLast + ")");
        }
        parameters.put("work_date_from", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd"));
        parameters.put("work_date_to", UtilDatetime.formatDate(new Date(), "yyyy-MM-dd"));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen, for example back from act_batch_workdata, reloads page 1 with
        // default parameters unless a filter result has been applied.
        if (isQueryFilter != 1) {
            initPageUtil();
            queryCtWorkSch();
        }
    }

    /**
     * Sends the current parameters as JSON and requests page pagenow + 1. The subscriber captures
     * queryGeneration at call time and ignores its reply or error if initPageUtil has run since.
     * For example: page 2 is pending, the user applies a filter and the generation goes from 3 to
     * 4, so the page-2 reply, tagged 3, returns without appending rows to the cleared lists.
     */
    private void queryCtWorkSch() {
        final int generation = queryGeneration;
        Subscriber sbQueryCtWorkSch = new Subscriber<APIResult<List<SCtSchDetiListVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (generation != queryGeneration) {
                    return;
                }
                // Shows the throwable's text and passes it to ShareData.onError, then clears
                // querying so a later onLoadMore can retry.
                Toast.makeText(act_sch_list.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_sch_list.this);
                querying = false;
                queryFinish();
            }

            @Override
            public void onNext(APIResult<List<SCtSchDetiListVO>> listAPIResult) {
                if (generation != queryGeneration) {
                    return;
                }
                // Paging info is copied before the result code is checked, so the row count and
                // time labels update even when the server reports a failure.
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());
                setOrderQueryTimeAndRowCount();
                // For code 0, rows go into orderListMap, the adapter is notified, and orderList
                // catches up in the same call, so both lists end at the same length. Code 1 shows
                // the server's message, and other codes add no rows.
                if (listAPIResult.getResultCode() == 0) {
                    List<SCtSchDetiListVO> orderListViewVOs = listAPIResult.getData();
                    addGridMap(orderListViewVOs);
                    adapter.notifyDataSetChanged();
                    for (SCtSchDetiListVO orderListViewVO : orderListViewVOs) {
                        orderList.add(orderListViewVO);
                    }
                }
                if (listAPIResult.getResultCode() == 1) {
                    String msg = listAPIResult.getResultMessage();
                    Toast.makeText(act_sch_list.this, msg, Toast.LENGTH_SHORT).show();
                }
                querying = false;
                queryFinish();
            }
        };
        // The progress bar is shown here and hidden by queryFinish in either onNext or onError.
        queryBegin();
        int pagenow = pageUtil.getPagenow() + 1;
        PdaWorkDataService pdaWorkDataService = new PdaWorkDataService();
        pdaWorkDataService.queryCtWorkSch(UtilJson.object2Json(parameters), pagenow, sbQueryCtWorkSch);
    }

    private void queryBegin() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void queryFinish() {
        mProgressBar.setVisibility(View.GONE);
    }

    private void setOrderQueryTimeAndRowCount() {
        // Concatenating with an empty string turns the int into text; setText with a bare int
        // would be read as a string resource id.
        mTvRowcount.setText("" + pageUtil.getRowcount());
        mTvTime.setText(UtilDatetime.formatDate(new Date(), "HH:mm:ss"));
    }

    protected View.OnClickListener gridClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be an Integer row index, and the same index is used in both
            // orderListMap and orderList.
            int row = (int) v.getTag();
            if (v instanceof CheckBox) {
                // Ticking stores item_selected in the row map so redrawn rows keep their state. It
                // also adds the row object to selectOrder and shows the bar with the count.
                // Unticking finds the object with indexOf, which compares by equals, removes it by
                // position, and hides the bar once nothing is left.
                if (((CheckBox) v).isChecked()) {//选中
                    orderListMap.get(row).put("item_selected", true);
                    mLayItem.setVisibility(View.VISIBLE);
                    selectOrder.add(orderList.get(row));//添加选中订单
                    mTvSelectSize.setText("" + selectOrder.size());
                } else {//不选中
                    orderListMap.get(row).put("item_selected", false);
                    int index = selectOrder.indexOf(orderList.get(row));
                    selectOrder.remove(index);
                    if (selectOrder.size() == 0) {
                        mLayItem.setVisibility(View.GONE);
                    }
                    mTvSelectSize.setText("" + selectOrder.size());
                }
            }
        }
    };

    /**
     * Disables pull-to-refresh, enables automatic load-more and registers this activity as the
     * XListView listener. It then creates a new SchListAdapter over orderListMap, with nine keys
     * and nine view ids given in matching order. The click listener is attached after the adapter
     * is set.
     */
    private void setGridAdapter() {
        mLvSchList.setPullRefreshEnable(false);
        mLvSchList.setPullLoadEnable(true);
        mLvSchList.setAutoLoadEnable(true);
        mLvSchList.setXListViewListener(this);
        orderListMap.clear();
        adapter = new SchListAdapter(
                this,
                orderListMap,
                R.layout.lay_sch_listview,
                new String[]{"item_selected", "line", "po_no", "ptname_st", "mt_name", "mt_size", "work_quantity", "borda_stock_in_quantity", "borda_stock_in_date"},//绑定显示的数据
                new int[]{R.id.item_selected, R.id.tv_line, R.id.tv_po_no, R.id.tv_ptname_st, R.id.tv_mt_name, R.id.tv_mt_size, R.id.tv_work_quantity, R.id.tv_borda_stock_in_quantity, R.id.tv_borda_stock_in_date},
                mLvSchList,
                headerScroll
        );
        mLvSchList.setAdapter(adapter);
        adapter.setClickListener(gridClickListener);
    }

    /**
     * Turns each value object into a row map under the keys setGridAdapter binds. line continues
     * from the current row count starting at 1, so with 20 rows loaded the next page's rows get
     * 21, 22 and so on. Stock-in quantity and date are left out when null or empty, and the date
     * is reformatted as MM-dd HH:mm.
     */
    private void addGridMap(List<SCtSchDetiListVO> sOrderListViewVOs) {
        int i = orderListMap.size();
        for (SCtSchDetiListVO sOrderListViewVO : sOrderListViewVOs) {
            Map<String, Object> map = new HashMap<>();
            ++i;
            map.put("line", i);
            map.put("item_selected", sOrderListViewVO.isItem_selected());
            map.put("po_no", sOrderListViewVO.getPo_no());
            map.put("ptname_st", sOrderListViewVO.getPtname_st());
            map.put("mt_name", sOrderListViewVO.getMt_name());
            map.put("mt_size", sOrderListViewVO.getMt_size());
            map.put("work_quantity", sOrderListViewVO.getWork_quantity());
            if (sOrderListViewVO.getBorda_stock_in_quantity() != null && !(sOrderListViewVO.getBorda_stock_in_quantity().equals(""))) {
                map.put("borda_stock_in_quantity", sOrderListViewVO.getBorda_stock_in_quantity());
            }
            if (sOrderListViewVO.getBorda_stock_in_date() != null && !(sOrderListViewVO.getBorda_stock_in_date().equals(""))) {
                map.put("borda_stock_in_date", UtilDatetime.formatDate(sOrderListViewVO.getBorda_stock_in_date(), "MM-dd HH:mm"));
            }
            orderListMap.add(map);
        }
    }

    /**
     * Select-all sets item_selected on every row map and replaces selectOrder with every loaded
     * row object. Unticking clears the flags and selectOrder and hides the bar.
     */
    @OnCheckedChanged(R.id.item_cb)
    public void cbClick(boolean b) {
        if (b) {//选中
            for (int i = 0; i < orderListMap.size(); i++) {
                orderListMap.get(i).put("item_selected", true);
            }
            mLayItem.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            selectOrder.clear();
            for (SCtSchDetiListVO order : orderList) {
                selectOrder.add(order);
            }
            mTvSelectSize.setText("" + selectOrder.size());
        } else {//不选中
            for (int i = 0; i < orderListMap.size(); i++) {
                orderListMap.get(i).put("item_selected", false);
            }
            mLayItem.setVisibility(View.GONE);
            selectOrder.clear();
            adapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.lay_item)
    public void itemClick() {
        Intent intent = new Intent(this, act_batch_workdata.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", (Serializable) selectOrder);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }


    @OnClick(R.id.tv_order_query_filter)
    public void filterClick() {
        Intent intent = new Intent(this, act_sch_list_filter.class);
        startActivityForResult(intent, REQUESTCODE_ORDER_QUERY_FILTER);
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        if (orderListMap.size() == pageUtil.getRowcount()) {
            mLvSchList.stopBottomMore();
        } else {
            if (!querying) {
                querying = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryCtWorkSch();
                    }
                }, 500);
                mLvSchList.stopLoadMore();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUESTCODE_ORDER_QUERY_FILTER && data != null) {
                isQueryFilter = 1;
                initPageUtil();
                parameters = (Map<String, Object>) data.getExtras().get("maps");
                queryCtWorkSch();
            }
        }
    }
}
