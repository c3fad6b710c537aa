/*
 * Shows a customer credit report. On start and on each refresh tap it shows a progress bar, asks
 * ArapService for the list of credit records and handles the reply in an Rx Subscriber. A
 * successful reply replaces the stored list; each record becomes a map of column values, one final
 * row of rounded sums is added, and the maps go to a CustCredingGridAdapter tied to the ListView
 * and the scrolling header. The row count and the time of the query are then written to two status
 * text views.
 */
package com.selvarel.packerp.basedata.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.ArapService;
import com.selvarel.packerp.basedata.adapter.CustCredingGridAdapter;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.fi.vo.FCustCredingListVO;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class act_cust_creding extends Activity {

	@Bind(R.id.btn_header_back)
	Button mBtnHeaderBack;
	@Bind(R.id.item_scroll_title)
	GridHead mItemScrollTitle;
	@Bind(R.id.tv_rowcount)
	TextView mTvRowcount;
	@Bind(R.id.tv_time)
	TextView mTvTime;
	@Bind(R.id.progressBar)
	ProgressBar mProgressBar;
	@Bind(R.id.lv_cust_creding)
	ListView mLvCustCreding;

	/**
	 * Starts empty and is replaced, never appended to, by each successful reply; both the grid and
	 * the row count read it.
	 */
	private List<FCustCredingListVO> mFCustCredingListVOs = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_cust_creding);
		// Views must be bound before queryCustCreding runs, because queryBegin and the callbacks
		// use the bound fields.
		ButterKnife.bind(this);
		ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true)
				.init();
		queryCustCreding();
	}

	private void queryCustCreding() {
		Subscriber<APIResult<List<FCustCredingListVO>>> sbqueryCustCreding = new Subscriber<APIResult<List<FCustCredingListVO>>>() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// On failure the exception text is shown, the progress bar is hidden, and the
				// error is then handed to ShareData.onError.
				Toast.makeText(act_cust_creding.this, e + "", Toast.LENGTH_SHORT).show();
				queryFinish();
				ShareData.onError(e, act_cust_creding.this);
				return;
			}

			@Override
			public void onNext(APIResult<List<FCustCredingListVO>> listAPIResult) {
				// Result code 0 is success; codes other than 0 and 1 fall through both branches
				// and change nothing.
				if (listAPIResult.getResultCode() == 0) {
					queryFinish();
					mFCustCredingListVOs = listAPIResult.getData();
					// With an empty list the adapter is not rebuilt, so the ListView keeps
					// whatever rows it showed before while the row count becomes 0.
					if (mFCustCredingListVOs.size() > 0) {
						setmFCustCredingGrid();
					}
					// Time and count are written on every success, including an empty reply.
					setQueryTimeAndRowCount();
					Toast.makeText(act_cust_creding.this, "查询成功", Toast.LENGTH_SHORT).show();
				}

				// Code 1 shows the server message; the stored list and the grid stay as they were.
				if (listAPIResult.getResultCode() == 1) {
					String msg = listAPIResult.getResultMessage();
					Toast.makeText(act_cust_creding.this, msg, Toast.LENGTH_SHORT).show();
				}
			}
		};
		// The progress bar is shown before the request goes out so it is visible while the reply
		// is pending.
		queryBegin();
		ArapService arapService = new ArapService();
		arapService.queryCustCreding(sbqueryCustCreding);

	}

	private void setQueryTimeAndRowCount() {
		// Counts only the records; the summary row built in getOrderReportSumMap is not part of
		// this list.
		mTvRowcount.setText(mFCustCredingListVOs.size() + "");
		mTvTime.setText(UtilDatetime.formatDate(new Date(), "HH:mm:ss"));
	}

	private void queryBegin() {
		mProgressBar.setVisibility(View.VISIBLE);

	}

	public void queryFinish() {
		mProgressBar.setVisibility(View.GONE);

	}

	private void setmFCustCredingGrid() {
		// Finds the same GridHead that is already bound to mItemScrollTitle.
		GridHead headerScroll = (GridHead) findViewById(R.id.item_scroll_title);
		// The key array and the view-id array match by position, 15 each: the value under the i-th
		// key of a row map goes to the i-th view, so "ptname_st" fills tv_ptname_st and
		// "sale_name" fills tv_sale_name; a new column needs an entry in both arrays at the same
		// index.
		CustCredingGridAdapter adapter = new CustCredingGridAdapter(this, getOrderReportSumMap(),
				R.layout.lay_cust_creding_listview, new String[] { "ptname_st", "creding_amount_cur", "creding_amount",
						"creding2_amount", "order_amount", "ar_amount_not_due", "ar_amount_due", "total_amount",
						"pr_amount", "not_audit_amount", "duedate_name",
						"ar_amount_due_days", "ar_amount_due_date",
						"creding_date_temp", "sale_name" },
				new int[] { R.id.tv_ptname_st, R.id.tv_creding_amount_cur, R.id.tv_creding_amount,
						R.id.tv_creding2_amount, R.id.tv_order_amount, R.id.tv_ar_amount_not_due, R.id.tv_ar_amount_due,
						R.id.tv_total_amount, R.id.tv_pr_amount, R.id.tv_not_audit_amount,
						R.id.tv_duedate_name, R.id.tv_ar_amount_due_days,
						R.id.tv_ar_amount_due_date, R.id.tv_creding_date_temp, R.id.tv_sale_name }, mLvCustCreding,
				headerScroll);
		mLvCustCreding.setAdapter(adapter);
		mLvCustCreding.setDividerHeight(0);
	}

	/**
	 * Returns one map per record in list order, then one summary row. The nine amount columns
	 * store an empty string for 0 so zero cells show blank, while other values go in unrounded and
	 * are added to running sums. Text columns are left out of the map when null, and the two dates
	 * are formatted as yy-MM-dd. Example: creding_amount values 10.126, 0 and 5.2 give cells
	 * 10.126, blank and 5.2, and a summary of 15.326 rounded to 15.33.
	 */
	private List<Map<String, Object>> getOrderReportSumMap() {
		// 遍历客户信用集合，零值显示为空，非零值计入汇总
		List<Map<String, Object>> mFCustCredingListMap = new ArrayList<Map<String, Object>>();

		double creding_amount_cur_sum = 0;
		double creding_amount_sum = 0;
		double creding2_amount_sum = 0;
		double order_amount_sum = 0;

		double ar_amount_not_due_sum = 0;
		double ar_amount_due_sum = 0;
		double total_amount_sum = 0;
		double pr_amount_sum = 0;
		double not_audit_amount_sum = 0;

		for (FCustCredingListVO mFCustCreding : mFCustCredingListVOs) {
			Map<String, Object> map = new HashMap<String, Object>();

			if (mFCustCreding.getPtname_st() != null) {
				map.put("ptname_st", mFCustCreding.getPtname_st());
			}
			double creding_amount_cur = mFCustCreding.getCreding_amount_cur();
			if (creding_amount_cur == 0) {
				map.put("creding_amount_cur", "");
			} else {
				map.put("creding_amount_cur", creding_amount_cur);
				creding_amount_cur_sum += creding_amount_cur;
			}
			double creding_amount = mFCustCreding.getCreding_amount();
			if (creding_amount == 0) {
				map.put("creding_amount", "");
			} else {
				map.put("creding_amount", creding_amount);
				creding_amount_sum += creding_amount;
			}
			double creding2_amount = mFCustCreding.getCreding2_amount();
			if (creding2_amount == 0) {
				map.put("creding2_amount", "");
			} else {
				map.put("creding2_amount", creding2_amount);
				creding2_amount_sum += creding2_amount;
			}
			double order_amount = mFCustCreding.getOrder_amount();
			if (order_amount == 0) {
				map.put("order_amount", "");
			} else {
				map.put("order_amount", order_amount);
				order_amount_sum += order_amount;
			}
			double ar_amount_not_due = mFCustCreding.getAr_amount_not_due();
			if (ar_amount_not_due == 0) {
				map.put("ar_amount_not_due", "");
			} else {
				map.put("ar_amount_not_due", ar_amount_not_due);
				ar_amount_not_due_sum += ar_amount_not_due;
			}
			double ar_amount_due = mFCustCreding.getAr_amount_due();
			if (ar_amount_due == 0) {
				map.put("ar_amount_due", "");
			} else {
				map.put("ar_amount_due", ar_amount_due);
				ar_amount_due_sum += ar_amount_due;
			}

			double total_amount = mFCustCreding.getTotal_amount();
			if (total_amount == 0) {
				map.put("total_amount", "");
			} else {
				map.put("total_amount", total_amount);
				total_amount_sum += total_amount;
			}
			double pr_amount = mFCustCreding.getPr_amount();
			if (pr_amount == 0) {
				map.put("pr_amount", "");
			} else {
				map.put("pr_amount", pr_amount);
				pr_amount_sum += pr_amount;
			}
			double not_audit_amount = mFCustCreding.getNot_audit_amount();
			if (not_audit_amount == 0) {
				map.put("not_audit_amount", "");
			} else {
				map.put("not_audit_amount", not_audit_amount);
				not_audit_amount_sum += not_audit_amount;
			}
			if (mFCustCreding.getDuedate_name() != null) {
				map.put("duedate_name", mFCustCreding.getDuedate_name());
			}
			if (mFCustCreding.getAr_amount_due_days() != null) {
				map.put("ar_amount_due_days", mFCustCreding.getAr_amount_due_days());
			}
			if (mFCustCreding.getAr_amount_due_date() != null) {
				// The yy-MM-dd pattern drops the century, so a due date shows as two-digit year,
				// month and day.
				map.put("ar_amount_due_date", UtilDatetime.formatDate(mFCustCreding.getAr_amount_due_date(), "yy-MM-dd"));
			}

			if (mFCustCreding.getCreding_date_temp() != null) {
				map.put("creding_date_temp", UtilDatetime.formatDate(mFCustCreding.getCreding_date_temp(), "yy-MM-dd"));
			}
			if (mFCustCreding.getSale_name() != null) {
				map.put("sale_name", mFCustCreding.getSale_name());
			}
			mFCustCredingListMap.add(map);
		}
		// 添加汇总行
		Map<String, Object> map = new HashMap<String, Object>();
		// The summary row has a fixed label and the nine rounded sums; the text and date columns
		// have no key in it.
		map.put("ptname_st", "汇总");
		map.put("creding_amount_cur", formatDouble(creding_amount_cur_sum));
		map.put("creding_amount", formatDouble(creding_amount_sum));
		map.put("creding2_amount", formatDouble(creding2_amount_sum));
		map.put("order_amount", formatDouble(order_amount_sum));
		map.put("ar_amount_not_due", formatDouble(ar_amount_not_due_sum));

		map.put("ar_amount_due", formatDouble(ar_amount_due_sum));
		map.put("total_amount", formatDouble(total_amount_sum));
		map.put("pr_amount", formatDouble(pr_amount_sum));
		map.put("not_audit_amount", formatDouble(not_audit_amount_sum));
		mFCustCredingListMap.add(map);
		return mFCustCredingListMap;

	}

	/**
	 * Rounds to two decimals: multiply by 100, round with Math.round, which sends halves up, then
	 * divide as a double so the cents are kept; 3.14159 becomes 314.159, then 314, then 3.14.
	 */
	private double formatDouble(double d) {
		return (double) Math.round(d * 100) / 100;
	}

	@OnClick(R.id.btn_header_back)
	public void backClicked() {
		finish();
	}

	@OnClick(R.id.img_header_refresh)
	public void onViewClicked() {
		// A refresh repeats the whole query and, on success, replaces the list and rebuilds the
		// grid from scratch.
		queryCustCreding();
	}

}
