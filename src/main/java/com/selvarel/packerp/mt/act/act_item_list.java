/*
 * Shows a paged product list. The quick search box or the filter screen supplies the query
 * parameters, and queryItem fetches the next page through MitemService. Its subscriber appends
 * rows to two parallel lists: itemList holds the value objects and itemListMap the display maps
 * for GridAdapter. Paging state lives in pageUtil and the querying flag, and initPageUtil resets
 * them, the lists and the parameters before each new search. onLoadMore asks for further pages
 * until the loaded count reaches the server's total, and tapping a row opens act_item_deti.
 */
package com.selvarel.packerp.mt.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.MitemService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.PageUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.mt.vo.MItemListViewVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 产品主档列表
 */

public class act_item_list extends PermissionActivity implements XListView.IXListViewListener {
	/**
	 * Request code that onActivityResult matches to pick up the filter screen's parameter map.
	 */
	private static final int REQUESTCODE_ORDER_QUERY_FILTER = 1;
	//返回按钮
	@Bind (R.id.btn_header_back)        Button				mBtnHeaderBack;
	//筛选按钮
	@Bind (R.id.tv_item_list_filter)    TextView			mBtnItemListFilter;
	//订单编号输入框
	@Bind (R.id.edTxt_order) EditText							edTxt_order;
	//查询按钮
	@Bind (R.id.tv_order_query) TextView mTvOrderQuery;
	//进度条
	@Bind (R.id.progressBar) ProgressBar mProgressBar;
	//产品主档数据显示列表
	@Bind (R.id.lv_item_list) XListView lv_item_list;
	//列表头
	@Bind (R.id.item_scroll_title)						GridHead				headerScroll;
	//产品条目数量
	@Bind (R.id.tv_rowcount)         TextView						mTvRowcount;
	//查询时间
	@Bind (R.id.tv_time) TextView							  mTvTime;
	//定义访问数据库的服务
	private MitemService mMitemService = new MitemService();
	//定义页面翻页Bean
	private PageUtil pageUtil = new PageUtil();
	//定义产品主档用于存储产品主档的源数据
	private List<MItemListViewVO> itemList = new ArrayList<>();
	//定义产品主档用于存储产品主档的列表源数据
	private List<Map<String,Object>> itemListMap = new ArrayList<>();
	//定义列表适配器
	private GridAdapter adapter;
	//定义页面等待同步进程
	private android.os.Handler handler = new android.os.Handler();
	//定义列表翻页时防重复调用参数，如果在调用翻页事件过程中，点击其他表需要重新初始化参数
	private	boolean querying = false;
	//定义查询用的参数
	private	Map<String, Object> parameters = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_item_list);
		ButterKnife.bind(this);
		ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
		// Resets paging and builds the adapter; nothing is loaded until a search or a filter is
		// submitted.
		initPageUtil();
		ShareData.loadPartners();
	}

	private void initPageUtil() {
		// Zeroing pagenow makes the next queryItem ask for page 1. A new adapter is built over the
		// emptied itemListMap, and the old parameters are dropped.
		pageUtil.setPagenow(0);
		pageUtil.setPagecount(0);
		pageUtil.setPagesize(0);
		pageUtil.setRowcount(0);
		itemList.clear();
		itemListMap.clear();
		querying = false;
		setGridAdapter();
		parameters.clear();
	}

	@OnClick(R.id.btn_header_back)
	public void backClick() {
		finish();
	}

	@OnClick(R.id.tv_item_list_filter)
	public void filterClick() {
		Intent intent = new Intent(act_item_list.this, act_item_list_filter.class);
		startActivityForResult(intent, REQUESTCODE_ORDER_QUERY_FILTER);
	}

	@OnClick(R.id.tv_order_query)
	public void orderQueryClick() {
		// Ignores taps while a load-more fetch is pending, so that page is not mixed into a fresh
		// search.
		if(querying)
			return;
		initPageUtil();
		String quick_word =edTxt_order.getText().toString().trim();
		// Wraps the text in % wildcards, so abc becomes %abc%; an empty box gives %% and the query
		// is still sent.
		parameters.put("quick_word","%"+quick_word+"%");
		queryItem();
		//关闭软键盘
		UtilCommonMethod.hideSoftInput(act_item_list.this,edTxt_order);
	}
	/**
	 * 查询产品主档
	 */
	private void queryItem(){
		// Both onError and onNext clear querying and restore the query button, so after a failed
		// page the user can scroll again.
		Subscriber<APIResult<List<MItemListViewVO>>> sbQueryItem = new Subscriber<APIResult<List<MItemListViewVO>>>(){
			@Override
			public void onCompleted() {
			}
			@Override
			public void onError(Throwable e) {
				ShareData.onError(e, act_item_list.this);
				querying = false;
				queryFinish();
			}
			@Override
			public void onNext(APIResult<List<MItemListViewVO>> listAPIResult) {
				// Paging fields are copied even when resultCode is nonzero, so the footer total
				// and the next page number follow the server's reply.
				pageUtil.setRowcount(listAPIResult.getRowCount());
				pageUtil.setPagesize(listAPIResult.getPageSize());
				pageUtil.setPagecount(listAPIResult.getPageCount());
				pageUtil.setPagenow(listAPIResult.getPagenow());
				setItemQueryTimeAndRowCount();
				// Rows are appended only on resultCode 0. itemList gets them in the same order as
				// itemListMap, so a display row's index also finds its value object.
				if (listAPIResult.getResultCode() == 0) {
					List<MItemListViewVO> itemListViewVOList = listAPIResult.getData();
					addGridMap(itemListViewVOList);
					adapter.notifyDataSetChanged();
					for(MItemListViewVO mItemListViewVO:itemListViewVOList){
						itemList.add(mItemListViewVO);
					}
				}
				querying = false;
				queryFinish();
			}
		};
		queryBegin();
		// Asks for the page after the last one received: 0 after a reset gives page 1, and a reply
		// with pagenow 2 makes the next call ask for page 3.
		int pagenow = pageUtil.getPagenow()+1;
		mMitemService.queryItem(UtilJson.object2Json(parameters),pagenow,sbQueryItem);
	}

	private void queryBegin() {
		// Greys out and disables the query button and shows the spinner for the length of the
		// request; queryFinish undoes both.
		mTvOrderQuery.setClickable(false);
		mTvOrderQuery.setTextColor(Color.GRAY);
		mProgressBar.setVisibility(View.VISIBLE);
	}
	public void queryFinish() {
		mTvOrderQuery.setClickable(true);
		mTvOrderQuery.setTextColor(Color.parseColor("#46A5F3"));
		mProgressBar.setVisibility(View.GONE);
	}

	private void setGridAdapter() {
		// Pull-to-refresh is off and auto load-more is on, so reaching the end of the list calls
		// onLoadMore. The key array and the id array are matched by position, so mt_no fills
		// tv_mt_no.
		lv_item_list.setPullRefreshEnable(false);
		lv_item_list.setPullLoadEnable(true);
		lv_item_list.setAutoLoadEnable(true);
		lv_item_list.setXListViewListener(this);
		itemListMap.clear();
		adapter = new GridAdapter(this, itemListMap,
				R.layout.lay_item_list_listview,
				new String[]{
						"line","mt_no","ptname_st","mt_name","mt_size","pt_item_no","mt_type_name"
				},
				new int[]{
						R.id.tv_line,R.id.tv_mt_no,R.id.tv_ptname_st,
						R.id.tv_mt_name,R.id.tv_mt_size,R.id.tv_pt_item_no,R.id.tv_mt_type_name
				}, lv_item_list, headerScroll
		);
		lv_item_list.setAdapter(adapter);
		adapter.setClickListener(gridClickListener);
	}
	private void addGridMap(List<MItemListViewVO> mItemListViewVOs) {
		// Line numbers go on from the rows already shown: with 20 loaded, the next page is
		// numbered 21, 22 and so on.
		int i = itemListMap.size();
		for(MItemListViewVO mItemListViewVO:mItemListViewVOs){
			Map<String, Object> map = new HashMap<>();
			++i;
			map.put("line", i);
			map.put("mt_no", mItemListViewVO.getMt_no());
			map.put("ptname_st", mItemListViewVO.getPtname_st());
			map.put("mt_name", mItemListViewVO.getMt_name());
			map.put("mt_size", mItemListViewVO.getMt_size());
			map.put("pt_item_no", mItemListViewVO.getPt_item_no());
			map.put("mt_type_name", mItemListViewVO.getMt_type_name());
			itemListMap.add(map);
		}
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Stops paging once all rows are loaded, for example 45 of a rowcount of 45. Before the
		// first reply, both values are 0, so it also stops there.
		if (itemListMap.size() == pageUtil.getRowcount()) {
			lv_item_list.stopBottomMore();
		}else{
			if(!querying){
				// The flag is set before the delayed call, so further scroll events within the 500
				// ms do not queue a second fetch.
				querying = true;
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						queryItem();
					}
				},500);
				lv_item_list.stopLoadMore();
			}
		}
	}
	//页脚显示查询条目数量
	private void setItemQueryTimeAndRowCount(){
		// The footer shows the server's total row count and the local time of this reply.
		mTvRowcount.setText(""+pageUtil.getRowcount());
		mTvTime.setText(UtilDatetime.formatDate(new Date(),"HH:mm:ss"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//如果页面有跳转到其他页面，用来获取其他页面的返回值
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				//订单筛选页面
				case REQUESTCODE_ORDER_QUERY_FILTER:
					if (data == null) {
						return;
					}
					// The filter map replaces parameters as a whole, so the quick search text is
					// not sent with filter results; initPageUtil runs first so paging starts again
					// at page 1.
					initPageUtil();
					parameters = (Map)data.getExtras().get("maps");
					queryItem();
					break;
			}
		}
	}

	//点击一条item，弹出产品详情页面
	protected View.OnClickListener gridClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The row index comes from the clicked view's tag and is looked up in itemList, which
			// stays aligned with the displayed maps.
			int row = (Integer)v.getTag();
			MItemListViewVO itemListViewVO = itemList.get(row);
			Intent intent = new Intent(act_item_list.this, act_item_deti.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("item", itemListViewVO);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	};
}
