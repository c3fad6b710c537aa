/*
 * Collects stock-list query criteria on a form and returns them to the caller as a map. The
 * partner is picked on a separate selection screen started for a result, and its name is shown
 * while its id is kept in c_partner_id until the query is sent. On query, each non-blank field
 * becomes one map entry. The map goes into the result Intent under "maps", and the activity
 * finishes with RESULT_OK, so a caller must start it for a result to read the criteria.
 */
package com.selvarel.packerp.qm.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_select;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;

import java.util.HashMap;

public class act_stock_list_filter extends PermissionActivity {

      /**
       * Tags the partner-selection request so onActivityResult can tell its reply apart.
       */
      private static final int REQUESTCODE_PTNAME=1;


      @Bind(R.id.btn_header_back)
      Button mBtnHeaderBack;
      @Bind(R.id.tv_header_title)
      TextView mTvHeaderTitle;
      @Bind(R.id.btn_header_clear)
      TextView mBtnHeaderClear;
      @Bind(R.id.edTxt_po_no)
      EditText mEdTxtPoNo;
      @Bind(R.id.tv_ptname)
      TextView mTvPtname;
      @Bind(R.id.edTxt_mt_name)
      EditText mEdTxtMtName;
      @Bind(R.id.edTxt_qm_date_from)
      TextView mEdTxtQmDateFrom;
      @Bind(R.id.edTxt_qm_date_to)
      TextView mEdTxtQmDateTo;
      @Bind(R.id.sc_main)
      ScrollView mScMain;
      @Bind(R.id.btn_query)
      Button mBtnQuery;
    /** 用于保存所选客户的c_partner_id */

      private int     c_partner_id;

      /**
       * 生成活动时处理
       */
      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The layout has to be set before ButterKnife.bind, since binding looks up views in
            // the content view.
            setContentView(R.layout.lay_stock_list_filter);
            ButterKnife.bind(this);
            // Colours the status bar, switches it to dark icons, and pads the content so it is not
            // drawn under the bar.
            ImmersionBar.with(this)
                    .statusBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .init();
      }

      @OnClick(R.id.btn_header_back)
      public void backClick() {
            finish();
      }

      @OnClick(R.id.edTxt_qm_date_from)
      public void dateFromClick() {
            UtilCommonMethod.setData(this, mEdTxtQmDateFrom);
      }

      @OnClick(R.id.edTxt_qm_date_to)
      public void dateToClick() {
            UtilCommonMethod.setData(this, mEdTxtQmDateTo);
      }

      @OnClick(R.id.tv_ptname)
      public void ptNameClick() {
            Intent intentCust=new Intent(this, act_cust_select.class);
            // The reply arrives in onActivityResult with REQUESTCODE_PTNAME.
            startActivityForResult(intentCust,REQUESTCODE_PTNAME);
      }

      public void onActivityResultCustSelect(String ptname) {
            mTvPtname.setText(ptname);
      }

      @Override
      protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled selection (any code other than RESULT_OK) leaves both the shown name and
            // c_partner_id unchanged.
            if (resultCode == RESULT_OK) {
                  if(requestCode==REQUESTCODE_PTNAME){
                        if(data==null){
                              return;
                        }
                        // Reads the name under "cust" and the id under "c_partner_id"; if the id
                        // extra is absent, c_partner_id becomes 0.
                        String ptname=data.getStringExtra("cust");
                        c_partner_id = data.getIntExtra("c_partner_id", 0);
                        onActivityResultCustSelect(ptname);
                  }
            }
      }

      //清空过滤器
      private void orderQueryFilterClear() {
            // c_partner_id is not reset here, but it stops mattering because queryClick only sends
            // it while the name view is non-blank.
            mEdTxtPoNo.setText("");
            mEdTxtQmDateFrom.setText("");
            mEdTxtQmDateTo.setText("");
            mTvPtname.setText("");
            mEdTxtMtName.setText("");
      }

    /** 清除按钮时进行处理事件 */

      @OnClick(R.id.btn_header_clear)
      public void clearClicked(){
            orderQueryFilterClear();
      }


    /** 查询条件按钮事件 */


      @OnClick(R.id.btn_query)
      public void queryClick(){
            Intent intent = new Intent();
            HashMap<String, Object> map = new HashMap<>();
            // Blank checks use trimmed text, so a field of only spaces adds no entry, and a PO
            // typed as "  A12 " is stored as "A12".
            if (!TextUtils.isEmpty( mEdTxtPoNo.getText().toString().trim() ))
            {
                  map.put("po_no",  mEdTxtPoNo.getText().toString().trim() );
            }

            if (!TextUtils.isEmpty(  mEdTxtMtName.getText().toString().trim() ))
            {
                  map.put("mt_name",  mEdTxtMtName.getText().toString().trim() );
            }
            if (!TextUtils.isEmpty( mTvPtname.getText().toString().trim() ))
            {
                  // Whether a partner is set is judged from the shown name, but the stored numeric
                  // id is what gets sent, boxed as an Integer.
                  map.put("c_partner_id", c_partner_id );
            }

            // Dates are passed on as the text the views show, without parsing.
            if (!mEdTxtQmDateFrom.getText().toString().equals("")) {
                  map.put("qm_date_from", mEdTxtQmDateFrom.getText().toString().trim());
            }
            if (!mEdTxtQmDateTo.getText().toString().trim().equals(""))
            {
                  map.put("qm_date_to", mEdTxtQmDateTo.getText().toString().trim());
            }


            Bundle bundle = new Bundle();
            // HashMap is Serializable, so the whole map travels as one extra; with no criteria
            // filled in, an empty map is still returned.
            bundle.putSerializable("maps", map);
            intent.putExtras(bundle);
            // setResult must come before finish for the caller to receive RESULT_OK and this
            // Intent.
            setResult(RESULT_OK, intent);
            finish();
      }
}
