/*
 * Collects optional search criteria for stock-in records and hands them back to the calling screen
 * as a map of query parameters. onCreate binds the views and prefills the creator from the shared
 * current user. Tapping the partner field opens a customer picker, whose result arrives in
 * onActivityResult and sets c_partner_id. The date fields open a picker through
 * UtilCommonMethod.setData. queryClicked puts only the non-empty criteria into a HashMap, returns
 * it under "maps" with RESULT_OK and closes the screen, while clear resets both the visible fields
 * and the hidden ids.
 */
package com.selvarel.packerp.sd.act;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_select;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;

import java.util.HashMap;

public class act_stock_in_query_filter extends PermissionActivity {
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.edTxt_po_no)
    EditText mEdTxtPoNo;
    @Bind(R.id.tv_pt_name)
    TextView mTvPtName;
    @Bind(R.id.edTxt_mt_name)
    EditText mEdTxtMtName;
    @Bind(R.id.edTxt_date_from)
    TextView mEdTxtDateFrom;
    @Bind(R.id.edTxt_date_to)
    TextView mEdTxtDateTo;
    @Bind(R.id.tv_create_user)
    TextView mTvCreateUser;
    @Bind(R.id.btn_query)
    Button mBtnQuery;

    /**
     * Lets onActivityResult tell the customer picker's result apart from any other.
     */
    private static final int REQUESTCODE_PTNAME=1;

    /**
     * 0 means no partner is chosen, and queryClicked leaves c_partner_id out of the map in that
     * case.
     */
    private int c_partner_id=0;
    /**
     * Holds the creator number that is sent as create_user, while the screen shows only the user's
     * name; an empty string means no creator filter.
     */
    private String user_no ="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_stock_in_query_filter);
        // Must follow setContentView because the bound views are looked up in the inflated layout.
        ButterKnife.bind(act_stock_in_query_filter.this);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // With no current user, user_no stays empty, so the query carries no create_user filter.
        if (ShareData.curUser!=null){
            user_no=ShareData.curUser.getUser_no();
        }
        if (ShareData.curUser!=null&&ShareData.curUser.getUser_name()!=null){
            mTvCreateUser.setText(ShareData.curUser.getUser_name());
        }
    }

    @OnClick(R.id.btn_header_back)
    public void backClicked(){
        finish();
    }

    /**
     * Resets the hidden c_partner_id and user_no along with the text, because queryClicked reads
     * those values and not the visible partner or creator text.
     */
    private void orderQueryFilterClear(){
        mEdTxtPoNo.setText("");
        mEdTxtMtName.setText("");
        mTvPtName.setText("");
        mEdTxtDateFrom.setText("");
        mEdTxtDateTo.setText("");
        c_partner_id=0;
        user_no="";
        mTvCreateUser.setText("");
    }

    @OnClick(R.id.btn_header_clear)
    public void clearClicked(){
        orderQueryFilterClear();
    }

    @OnClick(R.id.tv_pt_name)
    public void ptNameClick(){
        Intent intent=new Intent(act_stock_in_query_filter.this,act_cust_select.class);
        startActivityForResult(intent,REQUESTCODE_PTNAME);
    }

    public void onActivityResultCustSelect(String ptname){
        mTvPtName.setText(ptname);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request code or missing data leaves the previous partner
        // choice unchanged.
        if (resultCode==RESULT_OK&&requestCode==REQUESTCODE_PTNAME&&data!=null){
            //选择完客户，并返回
            String ptname=data.getStringExtra("cust");
            // Falls back to 0 when the extra is absent, which queryClicked treats as no partner.
            c_partner_id=data.getIntExtra("c_partner_id",0);
            onActivityResultCustSelect(ptname);
        }
    }

    @OnClick(R.id.btn_query)
    public void queryClicked(){
        HashMap<String,Object> map=new HashMap<>();
        // Text criteria are trimmed and wrapped in % on both sides for a contains-style match, so
        // "123" is sent as "%123%"; dates and ids are passed as they are.
        if (!mEdTxtPoNo.getText().toString().trim().equals("")){
            map.put("po_no","%"+mEdTxtPoNo.getText().toString().trim()+"%");
        }
        if (c_partner_id!=0){
            map.put("c_partner_id",c_partner_id);
        }
        if (!mEdTxtMtName.getText().toString().trim().equals("")){
            map.put("mt_name","%"+mEdTxtMtName.getText().toString().trim()+"%");
        }
        if (!mEdTxtDateFrom.getText().toString().trim().equals("")){
            map.put("stock_date_from",mEdTxtDateFrom.getText().toString().trim());
        }
        if (!mEdTxtDateTo.getText().toString().trim().equals("")){
            map.put("stock_date_to",mEdTxtDateTo.getText().toString().trim());
        }
        // Each key is added only when its criterion is set, so an empty map means no filtering at
        // all.
        if (!user_no.equals("")){
            map.put("create_user",user_no);
        }
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        // The HashMap is Serializable, which lets it travel in the result bundle under "maps",
        // where the caller reads it.
        bundle.putSerializable("maps",map);
        intent.putExtras(bundle);
        setResult(RESULT_OK,intent);
        // Hides the keyboard for both typed fields before finishing, whichever of them had focus.
        UtilCommonMethod.hideSoftInput(act_stock_in_query_filter.this,mEdTxtMtName);
        UtilCommonMethod.hideSoftInput(act_stock_in_query_filter.this,mEdTxtPoNo);
        finish();
    }

    @OnClick(R.id.edTxt_date_from)
    public void dateFromClick(){
        // setData writes the chosen date into the TextView, and queryClicked later sends that text
        // unchanged as stock_date_from.
        UtilCommonMethod.setData(this,mEdTxtDateFrom);
    }

    @OnClick(R.id.edTxt_date_to)
    public void dateToClick(){
        UtilCommonMethod.setData(this,mEdTxtDateTo);
    }
}
