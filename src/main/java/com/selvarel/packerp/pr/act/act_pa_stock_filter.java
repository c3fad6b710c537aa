/*
 * Collects stock query criteria from a filter form and returns them to the calling activity as a
 * result. Machine and paper type are chosen through pickers: a list dialog built from the shared
 * machine list and a separate type-list activity. These keep their codes in mac_no and patype,
 * while the visible fields show names. The query button gathers every non-empty criterion into a
 * HashMap, puts it in the result intent and finishes; clear resets both the form and the stored
 * codes.
 */
package com.selvarel.packerp.pr.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.pkgbase.act.act_pa_type_list;
import com.selvarel.packerp.pp.vo.CMacVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class act_pa_stock_filter extends PermissionActivity{
    /**
     * Ties the paper-type picker's result back to this activity in onActivityResult.
     */
    private static final int REQUESTCODE_PATYPE = 1;
    @Bind(R.id.btn_header_back)
    Button mBtnHeaderBack;
    @Bind(R.id.btn_query)
    Button mBtnQuery;
    @Bind(R.id.btn_clear)
    Button mBtnClear;
    @Bind(R.id.edTxt_st_batch_no)
    EditText mEdTxtStBatchNo;
    @Bind(R.id.edTxt_mac_no)
    EditText mEdTxtMacNo;
    @Bind(R.id.edTxt_cor_mac)
    EditText mEdTxtCorMac;
    @Bind(R.id.edTxt_stock_date_from)
    TextView mEdTxtStockDateFrom;
    @Bind(R.id.edTxt_stock_date_to)
    TextView mEdTxtStockDateTo;
    @Bind(R.id.sp_pa_stock_state)
    Spinner mSpPaStockState;
    @Bind(R.id.tv_pa_type)
    TextView mTvPaType;
    @Bind(R.id.edTxt_pa_width)
    EditText mEdTxtPaWidth;
    @Bind(R.id.edTxt_create_user)
    EditText mEdTxtCreateUser;
    /**
     * Non-null only while the machine picker is being shown, so a second click on the field does
     * not stack another dialog over an open one.
     */
    AlertDialog.Builder builder=null;

    /**
     * Hold the codes behind the names shown in mTvPaType and mEdTxtMacNo, because the query sends
     * codes while the fields display names.
     */
    private String patype="";
    private String mac_no="";


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lay_pa_stock_filter);
		ButterKnife.bind(this);
		ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // The creator field starts with the current user's number, so queries filter by that user
        // unless the field is cleared.
        ShareData.loadPatype();

        mEdTxtCreateUser.setText(ShareData.curUser.getUser_no());
	}

    @OnClick(R.id.tv_pa_type)
    public void paTypeClick(){
        Intent intent1 = new Intent(act_pa_stock_filter.this, act_pa_type_list.class);
        // The chosen type comes back through onActivityResult under this request code.
        startActivityForResult(intent1, REQUESTCODE_PATYPE);
    }
    @OnClick(R.id.edTxt_mac_no)
    public void ed_st_noClick(){
        List<CMacVO> macListVOListsFinal = ShareData.macs;
        selectStock(macListVOListsFinal);
    }

    /**
     * Builds the dialog labels from each machine's name in list order, so a tapped index maps
     * straight back to its CMacVO. A new dialog is shown only when no builder is pending; picking
     * an item or cancelling resets builder to null so the next click can open it again.
     */
    private void selectStock(List<CMacVO> macListVOLists) {
        final List<CMacVO> macVOListsFinal = macListVOLists;
        List<String> mac = new ArrayList<>();
        for (CMacVO macVO : macVOListsFinal) {
            mac.add(macVO.getMac_name());
        }
        String[] show = mac.toArray(new String[0]);

        if(builder==null){
            builder = new AlertDialog.Builder(this);
            builder.setTitle("机器选择");
            builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores the machine code in mac_no for the query while the field shows only
                    // the name.
                    CMacVO macVO = macVOListsFinal.get(which);
                    mEdTxtMacNo.setText(macVO.getMac_name());
                    dialog.dismiss();
                    builder = null;
                    mac_no=macVO.getMac_no();
                }
            });
            // allow the picker to be opened again after it was cancelled
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    builder = null;
                }
            });
        builder.create().show();
    }
    }

    @OnClick(R.id.edTxt_cor_mac)
    public void ed_cor_macClick(){
        selectCorMac();
    }

    /**
     * Offers a fixed list of seven codes; the chosen string itself goes into the field and becomes
     * the cor_mac criterion.
     */
    private void selectCorMac() {
        final List<String> corMacVOListsFinal=new ArrayList<>();
        corMacVOListsFinal.add("DF");
        corMacVOListsFinal.add("1L");
        corMacVOListsFinal.add("1R");
        corMacVOListsFinal.add("2L");
        corMacVOListsFinal.add("2R");
        corMacVOListsFinal.add("3L");
        corMacVOListsFinal.add("3R");
        String[] show = corMacVOListsFinal.toArray(new String[0]);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("纸架选择");
            builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String  corMac = corMacVOListsFinal.get(which);
                    mEdTxtCorMac.setText(corMac);
                    dialog.dismiss();
                }
            });
            builder.create().show();
    }



    @OnClick(R.id.edTxt_stock_date_from)
    public void dateFromClick(){
        // The shared helper fills the given field with a picked date, which queryClick later reads
        // as text.
        UtilCommonMethod.setData(this,mEdTxtStockDateFrom);
    }

    @OnClick(R.id.edTxt_stock_date_to)
    public void dateToClick(){
        UtilCommonMethod.setData(this,mEdTxtStockDateTo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful paper-type pick with data updates the form; a cancelled pick leaves
        // patype and the displayed name unchanged.
        if(resultCode==RESULT_OK && requestCode==REQUESTCODE_PATYPE){
            if(data!=null){
                patype = data.getStringExtra("patype");
                String paname=data.getStringExtra("paname");
                mTvPaType.setText(paname);
            }
        }
    }

    /**
     * Also resets patype and mac_no, since clearing only the visible names would let the old codes
     * still reach the query.
     */
    private void paQueryFilterClear() {
        mEdTxtStBatchNo.setText("");
        mEdTxtMacNo.setText("");
        mEdTxtCorMac.setText("");
        mEdTxtStockDateFrom.setText("");
        mEdTxtStockDateTo.setText("");
        mSpPaStockState.setSelection(0);
        patype="";
        mTvPaType.setText("");
        mEdTxtPaWidth.setText("");
        mEdTxtCreateUser.setText("");
        mac_no="";
    }

        @OnClick(R.id.btn_query)
        public void queryClick() {
            Intent intent=new Intent();
            // Keys are added only for filled criteria, so an empty form yields an empty map and
            // the receiver sees no filter at all. Text fields are trimmed before being stored.
            HashMap<String,Object> map=new HashMap<String,Object>();
            if(mac_no!=null&&!mac_no.equals("")){
                map.put("mac_no",mac_no);
            }
            if(!patype.equals("")){
                map.put("pa_type",patype);
            }
            if(!mEdTxtPaWidth.getText().toString().trim().equals("")){
                map.put("pa_width", mEdTxtPaWidth.getText().toString().trim());
            }
            if(!mEdTxtStBatchNo.getText().toString().trim().equals("")){
                map.put("st_batch_no",mEdTxtStBatchNo.getText().toString().trim());
            }
            // The spinner's item text picks the state: 待下架 maps to 0 and 已下架 maps to 1, while any
            // other item adds no state key.
            if(mSpPaStockState.getSelectedItem().toString().equals("待下架")){
                map.put("state",0);
            }
            if(mSpPaStockState.getSelectedItem().toString().equals("已下架")){
                map.put("state",1);
            }
            if(!mEdTxtCorMac.getText().toString().trim().equals("")){
                map.put("cor_mac",mEdTxtCorMac.getText().toString().trim());
            }
            if(!mEdTxtStockDateFrom.getText().toString().equals("")){
                map.put("stock_date_from",mEdTxtStockDateFrom.getText().toString().trim());
            }
            if(!mEdTxtStockDateTo.getText().toString().trim().equals("")){
                map.put("stock_date_to",mEdTxtStockDateTo.getText().toString().trim());
            }
            if(!mEdTxtCreateUser.getText().toString().trim().equals("")){
                map.put("create_user",mEdTxtCreateUser.getText().toString().trim());
            }
            Bundle bundle =new Bundle();
            // The map travels as a Serializable under "maps" in the result intent. The keyboard is
            // hidden through the batch number field before finish so it does not stay open over
            // the calling screen.
            bundle.putSerializable("maps", map);
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            UtilCommonMethod.hideSoftInput(this,mEdTxtStBatchNo);
            finish();

        }

        @OnClick(R.id.btn_header_back)
        public void backClick() {
            this.finish();
        }
        @OnClick(R.id.btn_clear)
        public void clearClick() {
           paQueryFilterClear();
        }

}
