/*
 * Shows a car plan's driver details in a form: vehicle number, trip count, stock date, two
 * delivery users and their loading types. onCreate inflates the layout, binds the views, styles
 * the status bar, then copies any TCarPlanVO passed under the extra tCarPlanList into the inputs
 * and hides the save button. The back button closes the screen, and tapping the date label hands
 * the date view to a shared helper.
 */
package com.selvarel.packerp.tr.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.common.util.UtilDatetime;
import com.selvarel.packerp.tr.vo.TCarPlanVO;

public class act_car_plan_driver extends PermissionActivity {
	@Bind(R.id.btn_header_back) Button mBtnHeaderBack;
	@Bind(R.id.btn_header_clear) TextView mBtnHeaderClear;
	@Bind(R.id.tv_stock_date) TextView mTvStockDate;
	@Bind(R.id.edTxt_car_no) EditText mEdTxtCarNo;
	@Bind(R.id.edTxt_car_times) EditText mEdTxtCarTimes;
	@Bind(R.id.edTxt_deli_user1) EditText mEdTxtDeliUser1;
	@Bind(R.id.sp_deli_user_loadtype1) Spinner mSpDeliUserLoadtype1;
	@Bind(R.id.edTxt_deli_user2) EditText mEdTxtDeliUser2;
	@Bind(R.id.sp_deli_user_loadtype2) Spinner mSpDeliUserLoadtype2;
	@Bind(R.id.btn_save) Button mBtnSave;
	private TCarPlanVO tCarPlanList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_car_plan_driver);
		// Must follow setContentView, since binding finds the views in the inflated layout, and
		// must come before the prefill below, which writes to the bound fields.
		ButterKnife.bind(this);
		// 设置沉浸式状态栏。
		ImmersionBar.with(this)
				.statusBarColor(R.color.colorPrimary)
				.statusBarDarkFont(true)
				.fitsSystemWindows(true)
				.init();
		Intent intent = getIntent();
		tCarPlanList = (TCarPlanVO)intent.getSerializableExtra("tCarPlanList");
		// Without a plan the form stays empty and save stays visible; each value is copied only
		// when non-null, so a missing value keeps the layout's default.
		if(tCarPlanList!=null){
			if(tCarPlanList.getCar_no()!=null) {
				mEdTxtCarNo.setText(tCarPlanList.getCar_no());
			}
			if(tCarPlanList.getCar_times()!=null) {
				mEdTxtCarTimes.setText(tCarPlanList.getCar_times() + "");
			}
			if(tCarPlanList.getStock_date()!=null) {
				mTvStockDate.setText(UtilDatetime.formatDate(tCarPlanList.getStock_date(), "yyyy-MM-dd"));
			}
			if(tCarPlanList.getDeli_user_no1()!=null) {
				mEdTxtDeliUser1.setText(tCarPlanList.getDeli_user_no1());
			}
			if(tCarPlanList.getDeli_user_no2()!=null) {
				mEdTxtDeliUser2.setText(tCarPlanList.getDeli_user_no2());
			}
			// Maps the stored loading-type text to a spinner position by exact match; the literals
			// are distinct, so at most one branch fires, and any other text leaves the current
			// selection.
			if(tCarPlanList.getDeli_user_loadtype1()!=null) {
				if (tCarPlanList.getDeli_user_loadtype1().equals("装卸")) {
					mSpDeliUserLoadtype1.setSelection(0);
				}
				if (tCarPlanList.getDeli_user_loadtype1().equals("晚装")) {
					mSpDeliUserLoadtype1.setSelection(1);
				}
				if (tCarPlanList.getDeli_user_loadtype1().equals("装")) {
					mSpDeliUserLoadtype1.setSelection(2);
				}
				if (tCarPlanList.getDeli_user_loadtype1().equals("")) {
					mSpDeliUserLoadtype1.setSelection(3);
				}
			}
			// This spinner has its own order: an empty value selects position 0 here but position
			// 3 above, so the two mappings cannot be shared.
			if(tCarPlanList.getDeli_user_loadtype2()!=null) {
				if (tCarPlanList.getDeli_user_loadtype2().equals("")) {
					mSpDeliUserLoadtype2.setSelection(0);
				}
				if (tCarPlanList.getDeli_user_loadtype2().equals("卸")) {
					mSpDeliUserLoadtype2.setSelection(1);
				}
				if (tCarPlanList.getDeli_user_loadtype2().equals("装")) {
					mSpDeliUserLoadtype2.setSelection(2);
				}
			}
			// With a plan shown, the prefilled form offers no save action.
			mBtnSave.setVisibility(View.GONE);
		}

	}


	/**
	 * 头部返回按钮事件
	 */
	@OnClick(R.id.btn_header_back)
	public void backClicked(){
		finish();
	}

	@OnClick(R.id.tv_stock_date)
	public void dateFromClick() {
		UtilCommonMethod.setData(this, mTvStockDate);
	}

}
