/*
 * Runs an order search screen. Search text, a filter screen result, a camera scan result or a
 * hardware scanner broadcast each reset paging and conditions, then call queryOrder, which asks
 * SOrderAppService for the next page and appends the results. Each loaded order is kept twice at
 * the same index, as a value object in orderList and as a display map in orderListMap, and the
 * grid adapter, row clicks and selection all rely on that shared index. Scrolling to the end loads
 * further pages until the row count reported by the service is reached. Selected orders gather in
 * selectOrder and are passed on to the delivery creation screen.
 */
package com.selvarel.packerp.crm.act;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanDevice;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.selvarel.packerp.app.service.SOrderAppService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.PageUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.UtilScan;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.sd.vo.SOrderListViewVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_order_query extends PermissionActivity implements XListView.IXListViewListener {
    /**
     * Request code for the filter screen; onActivityResult tells it apart from 1001, the code it
     * checks for scan results, so the two must differ.
     */
    private static final int REQUESTCODE_ORDER_QUERY_FILTER = 1;

    @Bind (R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind (R.id.tv_order_query_filter)
    TextView mBtnOrderQueryFilter;
    @Bind (R.id.edTxt_order)
    EditText edTxt_order;
    @Bind (R.id.lv_order_query)
    XListView lv_order_query;
    @Bind (R.id.item_scroll_title)
    GridHead headerScroll;
    @Bind (R.id.tv_rowcount)
    TextView mTvRowcount;
    @Bind (R.id.item_cb)
    CheckBox mItemCb;
    @Bind (R.id.lay_item)
    LinearLayout mLayItem;
    @Bind (R.id.tv_select_size)
    TextView mTvSelectSize;

    @Bind (R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind (R.id.tv_order_query)
    TextView mTvOrderQuery;
    @Bind (R.id.tv_item)
    TextView mTvItem;
    @Bind (R.id.tv_rowcount_now)
    TextView mTvRowcountNow;
    @Bind (R.id.tv_area_now)
    TextView mTvAreaNow;
    @Bind (R.id.tv_price_now)
    TextView mTvPriceNow;
    @Bind (R.id.tv_test)
    TextView mTvTest;
    @Bind (R.id.bt_scan)
    ImageView mBtScan;
    @Bind (R.id.lay_titleBar)
    LinearLayout layTitleBar;


    //SOrderAppService 对象
    private SOrderAppService sOrderAppService = new SOrderAppService();
    //数据分页辅助对象
    private PageUtil pageUtil = new PageUtil();
    //搜索到的数据
    // 订单List
    private List<SOrderListViewVO> orderList = new ArrayList<>();
    // 订单Map
    private List<Map<String, Object>> orderListMap = new ArrayList<>();
    // 点击条目的List
    private List<SOrderListViewVO> selectOrder = new ArrayList<>();
    //定义一个Handler
    private Handler handler = new Handler();
    /**
     * Guards against overlapping queries. onLoadMore sets it before the delayed query, queryOrder
     * sets it when a query starts, and it is cleared in onNext, onError and in initPageUtil. The
     * search button and both scan paths do nothing
     * while it is true.
     */
    private boolean querying = false;//正在搜索
    //activity间传参对象
    private Map<String, Object> parameters = new HashMap<String, Object>();
    /**
     * Rebuilt by every initPageUtil call, so each new search gets a fresh adapter over the cleared
     * orderListMap.
     */
    private GridAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_order_query);

        // If the ScanDevice constructor throws an Error, it is swallowed and sd stays null.
        try {
            sd = new ScanDevice();
            sd.setOutScanMode(0);
        } catch (Error e) {
        }
        // Binding must come before initPageUtil, which hides mLayItem, unchecks mItemCb and sets
        // the list adapter on bound views.
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        //初始化
        initPageUtil();
        // 加载品牌信息
        ShareData.loadPartners();
    }

    /**
     * Resets state for a new search: selection, paging counters, both parallel lists, the querying
     * flag and the search conditions, and builds a new adapter. Unchecking mItemCb fires
     * cbClick(false) if the box was checked. Conditions are cleared last, so callers add
     * quick_word or other conditions only after calling this.
     */
    private void initPageUtil() {
        selectOrder.clear();
        mLayItem.setVisibility(View.GONE);
        mItemCb.setChecked(false);
        //初始化分页对象
        pageUtil.setPagenow(0);
        pageUtil.setPagecount(0);
        pageUtil.setPagesize(0);
        pageUtil.setRowcount(0);
        orderList.clear();
        orderListMap.clear();
        querying = false;

        setGridAdapter();//加载listview
        //清空搜索条件
        parameters.clear();
    }


    /*================== 界面事件 ==================*/

    /**
     * 返回点击监听事件
     */
    @OnClick (R.id.btn_header_back)
    public void backClick() {
        finish();
    }

    /** 筛选 */
    @OnClick(R.id.tv_order_query_filter)
    public void filterClick() {
        Intent intent = new Intent(this, act_order_query_filter.class);
        startActivityForResult(intent, REQUESTCODE_ORDER_QUERY_FILTER);
    } // end of filterClick()

    /** CheckBox */
    @OnCheckedChanged (R.id.item_cb)
    public void cbClick(boolean isChecked) {
        // Select-all box. Checked marks every display row selected and copies all loaded orders
        // into selectOrder, so a page loaded afterwards is not included unless the box is toggled
        // again. Unchecked clears every mark and the selection and hides the mLayItem bar.
        if (isChecked) {//选中了
            for (int i = 0; i < orderListMap.size(); i++){
                orderListMap.get(i).put("item_selected", true);
            }
            mLayItem.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            selectOrder.clear();
            for (SOrderListViewVO order : orderList){
                selectOrder.add(order);
            }
            mTvSelectSize.setText(selectOrder.size()+"");
        }  else {
            for (int i = 0; i < orderListMap.size(); i++){
                orderListMap.get(i).put("item_selected", false);
            }
            mLayItem.setVisibility(View.GONE);
            selectOrder.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /** 排货 */
    @OnClick(R.id.lay_item)
    public void itemClick () {

        // The selected orders travel as one Serializable extra under "item". The cast relies on
        // selectOrder being an ArrayList, and SOrderListViewVO is Serializable, as the detail
        // screen's putSerializable call also requires.
        Intent intent = new Intent(this, act_order_deli_create.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", (Serializable) selectOrder);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     *
     * 搜索订单信息
     */
    @OnClick(R.id.tv_order_query)
    public void orderQueryClick() {
        // Does nothing while a query runs. Otherwise it resets state and adds the trimmed text as
        // a quick_word condition wrapped in percent signs, so "A12" becomes "%A12%". Empty text
        // adds no condition, and the query runs with an empty parameter map.
        if (!querying) {
            initPageUtil();

            String quick_word = edTxt_order.getText().toString().trim();
            if(!TextUtils.isEmpty(quick_word)){
                parameters.put("quick_word", "%" + quick_word + "%");
        }

        queryOrder();
    }
    }

    /**
     * 按当前条件查询下一页订单
     */
    private void queryOrder() {
        //组建订单查询监听
        Subscriber<APIResult<List<SOrderListViewVO>>> sbQueryOrder = new Subscriber<APIResult<List<SOrderListViewVO>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the error text is shown and handed to ShareData.onError; the flag and
                // the search button are restored so the user can search again, while the paging
                // state stays as it was.
                Toast.makeText(act_order_query.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_order_query.this);
                querying = false;
                queryFinish();
            }

            @Override
            public void onNext(APIResult<List<SOrderListViewVO>> listAPIResult) {
                //根据pageUtil对象需要的数据，给pageUtil对象赋值
                pageUtil.setRowcount(listAPIResult.getRowCount());
                pageUtil.setPagesize(listAPIResult.getPageSize());
                pageUtil.setPagecount(listAPIResult.getPageCount());
                pageUtil.setPagenow(listAPIResult.getPagenow());

                // Paging values are copied before the result code is checked, so even a non-zero
                // result updates the row count that onLoadMore compares against. Only a zero code
                // appends rows: map rows first, then the value objects, both growing by the same
                // count so their indexes stay aligned.
                if (listAPIResult.getResultCode() == 0) {
                    List<SOrderListViewVO> orderListViewVOs = listAPIResult.getData();

                    addGridMap(orderListViewVOs);//数据加载到Map

                    adapter.notifyDataSetChanged();//刷新ListView

                    for (SOrderListViewVO orderListViewVO:orderListViewVOs){
                        orderList.add(orderListViewVO);
                    }

                }
                querying = false;

                // 搜索线程结束
                queryFinish();

                // 显示条数、面积与金额
                setOrderQueryTimeAndRowCount();
            }
        };

        //搜索线程开始
        querying = true;
        // querying is set before the request, so clicks and scans are ignored until onNext or
        // onError clears it. The requested page is one past the last page the service reported:
        // after a reset it is 1, and after page 2 arrives it is 3. Conditions are sent as the JSON
        // form of parameters.
        queryBegin();
        //设置要跳转的页数
        int pagenow = pageUtil.getPagenow() + 1;
        //开启执行查询
        sOrderAppService.queryOrder(UtilJson.object2Json(parameters), pagenow, sbQueryOrder);
    }

    /**
     * 搜索线程开始时显示
     */
    private void queryBegin(){
        // Disables the search button and shows the progress bar; queryFinish reverses both.
        mTvOrderQuery.setClickable(false);
        mTvOrderQuery.setTextColor(Color.GRAY);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 搜索线程结束
     */
    public void queryFinish() {
        mTvOrderQuery.setClickable(true);
        mTvOrderQuery.setTextColor(Color.parseColor("#46A5F3"));
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 显示信息条数、面积与金额
     */
    private void setOrderQueryTimeAndRowCount(){
        // Shows the service's total row count beside the number loaded so far, and sums area and
        // amount over loaded orders only, formatted to two decimals, e.g. areas 1.5 and 2.25 give
        // "3.75". When the user's sens_control is 1 the amount shows "*" instead.
        mTvRowcount.setText("" + pageUtil.getRowcount());
        mTvRowcountNow.setText(""+ orderList.size());
        double area = 0;
        double amount = 0;
        for (SOrderListViewVO order : orderList){
            area += order.getOrder_area();
            amount += order.getAmount();
        }
        mTvAreaNow.setText(String.format("%.2f", area));

        if (ShareData.curUser.getSens_control() == 1){
            mTvPriceNow.setText("*");
        } else {
            mTvPriceNow.setText(String.format("%.2f",amount));
        }
    }

    /**
     * 设置GridAdapter
     */
    private void setGridAdapter() {
        // Pull-to-refresh is off and load-more is on, with this activity as listener; this is how
        // further pages get requested through onLoadMore.
        lv_order_query.setPullRefreshEnable(false);
        lv_order_query.setPullLoadEnable(true);
        lv_order_query.setAutoLoadEnable(true);
        lv_order_query.setXListViewListener(this);

        orderListMap.clear();
        // The key array and the view id array are listed in matching order, key i beside id i, so
        // a new column needs an entry in both at the same position.
        adapter = new GridAdapter(
                this,//context
                orderListMap,//map
                R.layout.lay_order_query_listview,//listview的item布局
                new String[]{
                        "item_selected",//选择框
                        "line",//序号
                        "po_no",//订单编号
                        "ptname_st",//品牌及独立印刷信息
                        "pt_item_no",//品牌产品号
                        "pt_po_no",//品牌采购单号
                        "mt_name",//包装类别
                        "mt_size",//箱子尺寸
                        "pa_type_order",//订单类型
                        "deli_date",//交货日期
                        "order_quantity",//订单数量
                        "order_area",//订单面积
                        "price",//订单单价
                        "amount",//订单金额
                        "stock_in_quantity",//入库数量
                        "stock_out_quantity",//出库数量
                        "stock_cur_quantity",//库存数量
                        "mbh1",//纸板编号
                        "order_state"//订单状态
                },//定义显示的信息
                new int[]{
                        R.id.item_selected,//选择框
                        R.id.tv_line,// 序号
                        R.id.tv_po_no,//订单编号
                        R.id.tv_ptname_st,//品牌及独立印刷信息
                        R.id.tv_pt_item_no,//品牌产品号
                        R.id.tv_pt_po_no,//品牌采购单号
                        R.id.tv_mt_name,//包装类别
                        R.id.tv_mt_size,//箱子尺寸
                        R.id.tv_pa_type_order,//订单类型
                        R.id.tv_deli_date,//交货日期
                        R.id.tv_order_quantity,//订单数量
                        R.id.tv_order_area,//订单面积
                        R.id.tv_price,//订单单价
                        R.id.tv_amount,//订单金额
                        R.id.tv_stock_in,//入库数量
                        R.id.tv_stock_out,//出库数量
                        R.id.tv_stock,//库存
                        R.id.tv_mbh1,//纸板编号
                        R.id.tv_order_state//订单状态
                }//定义显示
                , lv_order_query
                , headerScroll//表头view
        );
        lv_order_query.setAdapter(adapter);
        // Row clicks go to gridClickListener, which reads the row position from the clicked view's
        // tag.
        adapter.setClickListener(gridClickListener);
    }

    /**
     * 添加到GridAdapter的ListMap数据
     *
     * @param sOrderListViewVOs
     */
    private void addGridMap(List<SOrderListViewVO> sOrderListViewVOs) {
        // Line numbers continue from the rows already shown: with 20 rows loaded, the next batch
        // is numbered 21, 22 and onward.
        int i = orderListMap.size();
        for (SOrderListViewVO sOrderListViewVO : sOrderListViewVOs) {
            Map<String, Object> map = new HashMap<String, Object>();
            i++;
            map.put("line", i);
            map.put("item_selected", sOrderListViewVO.isItem_selected());
            map.put("po_no", sOrderListViewVO.getPo_no());
            map.put("ptname_st", sOrderListViewVO.getPtname_st());
            map.put("pt_item_no", sOrderListViewVO.getPt_item_no());
            map.put("pt_po_no", sOrderListViewVO.getPt_po_no());
            map.put("mt_name", sOrderListViewVO.getMt_name());
            map.put("mt_size", sOrderListViewVO.getMt_size());
            // pa_type_order is set only when cor_type is present, as the order type followed by
            // cor_type in parentheses; otherwise the key is absent from the row map.
            if (sOrderListViewVO.getCor_type() != null && sOrderListViewVO.getCor_type() != null){
            map.put("pa_type_order", sOrderListViewVO.getPa_type_order() + "(" + sOrderListViewVO.getCor_type() + ")");
            }
            map.put("deli_date", UtilDatetime.formatDate(sOrderListViewVO.getDeli_date(), "MM-dd"));
            map.put("order_area", sOrderListViewVO.getOrder_area());
            map.put("order_quantity", sOrderListViewVO.getOrder_quantity());

            // When the current user's sens_control is 1, price and amount show "*"; the totals in
            // setOrderQueryTimeAndRowCount follow the same rule.
            if (ShareData.curUser.getSens_control() == 1){
                map.put("price", "*");map.put("amount", "*");
            } else {
                map.put("price", sOrderListViewVO.getOrder_price());
                map.put("amount", sOrderListViewVO.getAmount());
            }

            map.put("stock_in_quantity", sOrderListViewVO.getStock_in_quantity());
            map.put("stock_out_quantity", sOrderListViewVO.getStock_out_quantity());
            map.put("stock_cur_quantity", sOrderListViewVO.getStock_cur_quantity());
            map.put("mbh1", sOrderListViewVO.getMbh1());
            // Known order_state codes map to fixed labels; any other code leaves the cell empty.
            if(sOrderListViewVO.getOrder_state() == 10){
                map.put("order_state", "审核生效");
            } else if(sOrderListViewVO.getOrder_state() == 20){
                map.put("order_state", "材料采购");
            } else if(sOrderListViewVO.getOrder_state() == 12){
                map.put("order_state", "纸板放单");
            } else if(sOrderListViewVO.getOrder_state() == 14){
                map.put("order_state", "纸板排程");
            } else if(sOrderListViewVO.getOrder_state() == 30){
                map.put("order_state", "纸箱排程");
            } else if(sOrderListViewVO.getOrder_state() == 40){
                map.put("order_state", "生产报工");
            } else if(sOrderListViewVO.getOrder_state() == 50){
                map.put("order_state", "成品入库");
            } else if(sOrderListViewVO.getOrder_state() == 60){
                map.put("order_state", "销售出库");
            } else if(sOrderListViewVO.getOrder_state() == 70){
                map.put("order_state", "销售对账");
            } else if(sOrderListViewVO.getOrder_state() == 21){
                map.put("order_state", "材料入库");
            } else if(sOrderListViewVO.getOrder_state() == 15){
                map.put("order_state", "纸板完工");
            } else if(sOrderListViewVO.getOrder_state() == 99){
                map.put("order_state", "订单关闭");
            } else if(sOrderListViewVO.getOrder_state() == 100){
                map.put("order_state", "订单归档");
            } else if(sOrderListViewVO.getOrder_state() == 55){
                map.put("order_state", "发货配载");
            } else {
                map.put("order_state", "");
            }
            orderListMap.add(map);
        }

    }


    /** item点击事件 */
    protected View.OnClickListener gridClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the row index, which indexes orderList and orderListMap alike. A
            // checkbox toggles that row's mark and adds or removes the order in selectOrder,
            // hiding the mLayItem bar once the selection is empty; any other view opens the detail
            // screen with the order as a Serializable extra.
            int rowPosition = (Integer) v.getTag();
            if (v instanceof CheckBox) {
                if (((CheckBox) v).isChecked()) {//选中
                    orderListMap.get(rowPosition).put("item_selected", true);
                    mLayItem.setVisibility(View.VISIBLE);
                    selectOrder.add(orderList.get(rowPosition));
                    mTvSelectSize.setText(""+selectOrder.size());
                } else {//取消选中
                    orderListMap.get(rowPosition).put("item_selected", false);
                    int indexOfOrder = selectOrder.indexOf(orderList.get(rowPosition));
                    selectOrder.remove(indexOfOrder);

                    if (selectOrder.size() == 0){
                        mLayItem.setVisibility(View.GONE);
                    }
                    mTvSelectSize.setText(""+ selectOrder.size());
                }
            } else {
                SOrderListViewVO orderListViewVO = orderList.get(rowPosition);

                //跳转到该订单详情页面
                Intent intent = new Intent(act_order_query.this, act_order_deti.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("order", orderListViewVO);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        }

    };


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {


        // Loading is complete when the map size equals the service row count, so further loading
        // stops; before any search both are 0 and nothing is fetched. Otherwise the flag is set at
        // once, blocking other searches, and the next page is requested after 500 ms, e.g. page 2
        // when page 1 is loaded.
        if (orderListMap.size() == pageUtil.getRowcount()) {
            lv_order_query.stopBottomMore();
        } else if (!querying) {
            querying = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryOrder();
                }
            }, 500);
            lv_order_query.stopLoadMore();
        }
    }

    /**
     * 获取ActivityResult返回值
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. A filter result replaces the whole condition map with its
        // "maps" extra after the reset, so no quick_word from the text box is kept.
        if (resultCode == RESULT_OK) {
                if (requestCode == REQUESTCODE_ORDER_QUERY_FILTER) {
                    if (null == data) {
                        return;
                    } else {
                        initPageUtil();
                        parameters = (Map< String, Object >) data.getExtras().get("maps");
                        queryOrder();
                    }
                }
            // Code 1001 carries a camera scan result; its result_content becomes the quick_word
            // condition, but only when no query is running.
            if (requestCode == 1001) {//扫码返回

                if (null == data) {
                    return;

                } else if (!querying) {

                    initPageUtil();

                    data.getStringExtra("result_code_type");
                    String result_content = data.getStringExtra("result_content");
                    //parameters里加入quick_word
                    parameters.put("quick_word", "%" + result_content + "%");
                    //开启查询
                    queryOrder();

                Toast.makeText(this, "扫描成功！", Toast.LENGTH_LONG).show();

                }

            }
        }
    }//end of onActivityResult()


    /*================== 扫描code ==================*/

    private static final String SCAN_ACTION = "scan.rcv.message";
    /**
     * Null when the ScanDevice constructor failed in onCreate.
     */
    ScanDevice sd;
    private String barcodeStr;
    /**
     * Receives hardware scanner broadcasts while registered in onResume. It builds the barcode
     * text from the first length bytes of the barocode extra using the platform default charset,
     * stops the scanner, and starts a quick_word search; a scan that arrives during a query is
     * dropped.
     */
    private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] barocode = intent.getByteArrayExtra("barocode");
            int barocodelen = intent.getIntExtra("length", 0);
            barcodeStr = new String(barocode, 0, barocodelen);
            sd.stopScan();
            if (!querying) {

                initPageUtil();

                parameters.put("quick_word", "%" + barcodeStr + "%");
                queryOrder();

                Toast.makeText(act_order_query.this, "扫描成功！", Toast.LENGTH_LONG).show();

            }
        }
    };

    @OnClick(R.id.bt_scan )
    public void scanOnClick () {

        // The camera scanner opens only after camera permission is granted; a denial does nothing.
        performCodeWithPermission(
                "打开照相机权限",
                new PermissionCallback () {

                    @Override
                    public void hasPermission () {
                        UtilScan.goScanner (act_order_query.this, act_order_query.this);
                    }

                    @Override
                    public void noPermission () {
                    }
                },
                Manifest.permission.CAMERA
        );
    }

    @Override
    protected void onPause () {
        super.onPause();
        // sd is null when the scanner device could not be created in onCreate. The receiver is
        // unregistered here and registered again in onResume, so broadcasts reach this screen only
        // while it is in the foreground.
        if (sd != null) {
            sd.stopScan();
        }
        unregisterReceiver(mScanReceiver);

    }

    @Override
    protected void onResume () {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(SCAN_ACTION);
        registerReceiver(mScanReceiver, filter);
    }

}
