/*
 * Collects filter criteria for the product list: a customer chosen on act_cust_select, plus a
 * product name and a customer item number that the user types in. It returns them as a map in the
 * result intent under the key maps, which act_item_list reads. The chosen customer's id waits in
 * c_partner_id between the picker's result and the query tap.
 */
package com.selvarel.packerp.mt.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_select;
import com.selvarel.packerp.common.util.PermissionActivity;

import java.util.HashMap;

/**
 * 过滤功能
 */

public class act_item_list_filter extends PermissionActivity {
	/**
	 * Request code for the customer picker, checked in onActivityResult.
	 */
	private static final int REQUESTCODE_PTNAME = 1;
	@Bind (R.id.tv_ptname)                     TextView mTvPtname;
	@Bind (R.id.edTxt_mt_name)                 EditText mEdTxtMtName;
	/**
	 * 0 means no customer is chosen, and queryClick then leaves c_partner_id out of the map.
	 */
	private int c_partner_id;
	@Bind (R.id.edTxt_pt_item_no)              EditText mEdTxtPtItemNo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_item_list_filter);
		ButterKnife.bind(this);
		ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
	}

	@OnClick(R.id.btn_header_back)
	public void backClick() {
		finish();
	}
	//开始选择客户
	@OnClick(R.id.tv_ptname)
	public void ptNameClick() {
		Intent intent = new Intent(act_item_list_filter.this, act_cust_select.class);
		startActivityForResult(intent, REQUESTCODE_PTNAME);
	}
	//选择客户完成后
	public void onActivityResultCustSelect(String ptname){
		mTvPtname.setText(ptname);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//如果页面有跳转到其他页面，用来获取其他页面的返回值
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUESTCODE_PTNAME:
					if (data == null) {
						return;
					}
					String ptname = data.getStringExtra("cust");
					// A missing extra yields 0, which queryClick treats as no customer filter.
					c_partner_id = data.getIntExtra("c_partner_id",0);
					onActivityResultCustSelect(ptname);
					break;
			}
		}
	}
	@OnClick(R.id.btn_header_clear)
	//清空所有的筛选条件
	public void clearClicked() {
		orderQueryFilterClear();

	}
	/**
	 * Clears the shown text and the picked customer.
	 */
	private void orderQueryFilterClear() {
		mTvPtname.setText("");
		c_partner_id = 0;
		mEdTxtMtName.setText("");
		mEdTxtPtItemNo.setText("");
	}

	@OnClick (R.id.btn_query)
	public void queryClick() {
		Intent intent = new Intent ();
		HashMap<String, Object> map = new HashMap<> ();
		// Only criteria that were set go into the map; with nothing entered, act_item_list
		// receives an empty parameter map.
		if(c_partner_id != 0){
			map.put("c_partner_id",c_partner_id);
		}
		if(!mEdTxtMtName.getText ().toString ().trim ().equals("")){
			// Text is trimmed and wrapped in %, so box becomes %box%; the item number uses the key
			// pt_item_no_like.
			map.put("mt_name","%"+mEdTxtMtName.getText ().toString ().trim ()+"%");
		}
		if(!mEdTxtPtItemNo.getText ().toString ().trim ().equals("")){
			map.put("pt_item_no_like","%"+mEdTxtPtItemNo.getText ().toString ().trim ()+"%");
		}
		Bundle bundle = new Bundle ();
		bundle.putSerializable ("maps",map);
		intent.putExtras (bundle);
		setResult (RESULT_OK,intent);
		finish ();

	}
}
