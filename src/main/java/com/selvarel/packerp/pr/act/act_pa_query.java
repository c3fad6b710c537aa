/*
 * Activity that searches records by batch number or by stock state and shows them in a paged list,
 * with a row count, a summed quantity and the time of the last refresh. A search can start from
 * the text box, from the filter screen's result, from a camera scan result or from a scanner
 * broadcast. Each of these resets the list through initPageUtil, puts its criteria into parameters
 * and calls queryPaList, whose subscriber appends each returned page. The querying flag is checked
 * by the text query, both scan paths and onLoadMore; it is set before a request and cleared in
 * onNext or onError.
 */
package com.selvarel.packerp.pr.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanDevice;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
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
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.PageUtil;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.common.util.UtilJson;
import com.selvarel.packerp.common.util.UtilScan;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.mt.vo.MItemPaVO;
import com.selvarel.packerp.pr.adapter.PaQueryListAdapter;
import com.selvarel.packerp.pr.service.PdaPaService;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_pa_query extends PermissionActivity implements XListView.IXListViewListener{

	@Bind(R.id.btn_header_back)
	Button mBtnHeaderBack;

	@Bind(R.id.btn_pa_query_filter)
	Button mBtnPaQueryFilter;

	@Bind(R.id.edTxt_pa)
	EditText mEdTxtPa;

	@Bind(R.id.tv_order_query)
	TextView mTvOrderQuery;

	@Bind(R.id.lv_pa_query)
	XListView mLvPaQuery;

	@Bind(R.id.tv_rowcount)
	TextView mTvRowcount;

	@Bind(R.id.tv_allweight)
	TextView mTvAllweight;

	@Bind(R.id.tv_time)
	TextView mTvTime;

	@Bind(R.id.progressBar)
	ProgressBar mProgressBar;

	/**
	 * Search criteria sent as JSON with each page request. initPageUtil clears them, and the
	 * filter screen's map replaces them entirely.
	 */
	private Map<String, Object> parameters = new HashMap<String, Object>();

	private GridAdapter adapter;

	private Handler handler = new Handler();

	private boolean querying = false;

	/**
	 * Paging state from the last response. getPagenow()+1 is the page requested next, so resetting
	 * pagenow to 0 makes the next request fetch page 1.
	 */
	private PageUtil pageUtil = new PageUtil();

	/**
	 * Every record received since the last reset. onLoadMore compares its size with the row count
	 * to decide whether pages remain, and the quantity total is summed from it.
	 */
	private List<MItemPaVO> paList = new ArrayList<MItemPaVO>();

	private List<Map<String, Object>> paListMap = new ArrayList<Map<String, Object>>();

	/**
	 * Mirrors paList for display; onNext appends to both together, and a reset clears both.
	 */
	private PaQueryListAdapter paQueryListAdapter = new PaQueryListAdapter(this);


	private String barcodeStr;

	private static final String SCAN_ACTION = "scan.rcv.message";

	private static final int REQUESTCODE_ORDER_QUERY_FILTER = 1;

	ScanDevice sd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_pa_query);
		// Catching Error keeps the activity usable when ScanDevice cannot be loaded, leaving sd
		// null.
		try {
			sd = new ScanDevice();
			sd.setOutScanMode(0);
		}catch (Error e){
		}
		// Must follow setContentView so the views exist, and precede initPageUtil, which uses
		// mEdTxtPa and mLvPaQuery.
		ButterKnife.bind(this);
		ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

		initPageUtil();
	}

	/**
	 * Callers must put their criteria after calling this, because it clears parameters as its last
	 * step. It also clears querying.
	 */
	private void initPageUtil(){
		mEdTxtPa.setText("");
		pageUtil.setPagenow(0);
		pageUtil.setPagecount(0);
		pageUtil.setPagesize(0);
		pageUtil.setRowcount(0);
		paList.clear();
		paListMap.clear();
		querying = false;
		setPaQueryListView();
		parameters.clear();
	}

	private void setPaQueryListView() {
		mLvPaQuery.setPullRefreshEnable(false);
		mLvPaQuery.setPullLoadEnable(true);
		mLvPaQuery.setAutoLoadEnable(true);
		mLvPaQuery.setXListViewListener(this);
		paQueryListAdapter.clear();
		mLvPaQuery.setAdapter(paQueryListAdapter);
	}

	@OnClick(R.id.tv_order_query)
	public void queryOnClick() {
		if(querying == false){
			// An empty box searches with stock_state 1. Otherwise the text is read before
			// initPageUtil clears the box: "  A1 " is sent as st_batch_no "A1".
			if(mEdTxtPa.getText().toString().trim().equals("")){
				initPageUtil();
				parameters.put("stock_state",1);
				queryPaList();
			}else {
				String quick_word = mEdTxtPa.getText().toString().trim();
				initPageUtil();
				parameters.put("st_batch_no",quick_word);
				queryPaList();
			}
			UtilCommonMethod.hideSoftInput(this, mEdTxtPa);
		}

	}

	private void queryPaList() {
		Subscriber<APIResult<List<MItemPaVO>>> sbQueryPaList = new Subscriber<APIResult<List<MItemPaVO>>>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {
				Toast.makeText(act_pa_query.this, e + "", Toast.LENGTH_SHORT).show();
				ShareData.onError(e, act_pa_query.this);

				// This call reports the request error without ending the activity.
				CrashReport.postCatchedException(e);
				querying = false;
			}

			@Override
			public void onNext(APIResult<List<MItemPaVO>> listAPIResult) {
				pageUtil.setRowcount(listAPIResult.getRowCount());
				pageUtil.setPagesize(listAPIResult.getPageSize());
				pageUtil.setPagecount(listAPIResult.getPageCount());
				pageUtil.setPagenow(listAPIResult.getPagenow());

				// Result code 0 appends the data and 1 shows the server message; any other code
				// does neither, but paging and the summary still update.
				if (listAPIResult.getResultCode() == 0) {
					List<MItemPaVO> paListViewVOs = listAPIResult.getData();
					for (MItemPaVO paListViewVO : paListViewVOs) {
						paList.add(paListViewVO);

						paQueryListAdapter.addMItemPaVO(paListViewVO);
					}
				}

				if (listAPIResult.getResultCode() == 1) {
					String msg = listAPIResult.getResultMessage();
					Toast.makeText(act_pa_query.this, msg, Toast.LENGTH_SHORT).show();
				}
				setPaQueryTimeAndRowCount();

				// querying is cleared here and in onError, so later loads and scans can run again.
				querying=false;
			}
		};

		// Example: after a reset pagenow is 0, so page 1 is requested; if the response reports
		// pagenow 1, the next load asks for page 2.
		final int pagenow = pageUtil.getPagenow() + 1;
		querying = true;
		PdaPaService pdaPaService = new PdaPaService();
		pdaPaService.queryPaList(UtilJson.object2Json(parameters),pagenow,sbQueryPaList);
	}

	private void setPaQueryTimeAndRowCount() {
		// The total is recomputed over all of paList each time, so it covers every loaded page,
		// not only the latest.
		double allcur = 0;
		for (MItemPaVO mItemPa : paList){
			allcur = allcur + mItemPa.getStock_quantity_cur();
		}
		mTvRowcount.setText(pageUtil.getRowcount() + "");
		mTvAllweight.setText(allcur + "kg");
		mTvTime.setText(UtilDatetime.formatDate(new Date(), "HH:mm:ss"));

	}

	@OnClick(R.id.btn_pa_query_filter)
	public void paQueryFilterClick(){
		Intent intent = new Intent(act_pa_query.this,act_pa_query_filter.class);
		startActivityForResult(intent, REQUESTCODE_ORDER_QUERY_FILTER);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// Right after a reset both values are 0, so nothing loads until a search runs. With 20 of
		// 40 rows loaded, the next page is fetched after 500 ms, and querying is set at once so a
		// second load-more during that delay does nothing.
		if (paList.size() == pageUtil.getRowcount()) {
			mLvPaQuery.stopBottomMore();
		} else {
			if (!querying) {
				querying = true;
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						queryPaList();
					}
				}, 500);
				mLvPaQuery.stopLoadMore();
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {

			switch (requestCode) {
				case REQUESTCODE_ORDER_QUERY_FILTER:
					if (data != null) {
						initPageUtil();
						// The filter result replaces parameters with the map stored under "maps".
						// This path does not check querying.
						parameters = (Map<String, Object>)data.getExtras().get("maps");
						queryPaList();
					}
					break;
				case 1001:
					//扫码
					if (data != null) {
						// The scanned text from result_content becomes st_batch_no; the result is
						// ignored while a query is running.
						if (!querying) {
							data.getStringExtra("result_code_type");
							String content = data.getStringExtra("result_content");
							initPageUtil();
							parameters.put("st_batch_no",content);
							queryPaList();

							Toast.makeText(this, "扫描成功！", Toast.LENGTH_LONG).show();

						}

					}
					break;
			}
		}

	}

	@OnClick(R.id.btn_header_back)
	public void backClick() {
		finish();
	}

	@OnClick(R.id.btn_scan)
	public void scanOnClick() {
		// The camera scanner opens only after CAMERA permission is granted; when permission is
		// denied, nothing happens.
		performCodeWithPermission("打开照相机权限", new PermissionCallback() {
			@Override
			public void hasPermission() {
				UtilScan.goScanner(act_pa_query.this, act_pa_query.this);
			}

			@Override
			public void noPermission() {

			}
		}, "android.permission.CAMERA");
	}

	private BroadcastReceiver mScanReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			byte[] barocode = intent.getByteArrayExtra("barocode");// 二维码数据
			int barocodelen = intent.getIntExtra("length", 0);// 二维码数据长度
			// Only the first length bytes are decoded, using the platform default charset.
			barcodeStr = new String(barocode, 0, barocodelen);

			sd.stopScan();

			if (querying == false ){
				initPageUtil();
				parameters.put("st_batch_no",barcodeStr);
				queryPaList();

				Toast.makeText(act_pa_query.this, "扫描成功！", Toast.LENGTH_LONG).show();
				// After the search starts, the scanned text is shown in the box with the cursor
				// placed at its end.
				mEdTxtPa.setText(barcodeStr);
				mEdTxtPa.requestFocus();
				mEdTxtPa.setSelection(barcodeStr.length());
			}
		}

	};
	@Override
	protected void onPause() {
		super.onPause();
		if (sd != null){
			sd.stopScan();
		}
		// Pairs with the registration in onResume, so scan broadcasts are handled only while the
		// activity is in the foreground.
		unregisterReceiver(mScanReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		filter.addAction(SCAN_ACTION);
		registerReceiver(mScanReceiver, filter);
	}
}
