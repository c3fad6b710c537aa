/*
 * Lets the user choose filters for a work-data search and hands them back to the calling screen.
 * onCreate binds the views and records the signed-in user. queryClicked gathers every non-blank
 * filter into a HashMap, returns it under the "maps" extra with RESULT_OK and closes the screen.
 * The machine choice is kept twice: its name in mTvMac for display and its number in mac_no for
 * the query, and the clear button resets both.
 */
package com.selvarel.packerp.pp.act;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilCommonMethod;
import com.selvarel.packerp.pp.vo.CMacVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class act_workdata_query extends PermissionActivity {
    @Bind(R.id.edTxt_date_from)
    TextView mEdTxtDateFrom;
    @Bind(R.id.edTxt_date_to)
    TextView mEdTxtDateTo;
    @Bind(R.id.btn_header_clear)
    TextView mBtnHeaderClear;
    @Bind(R.id.edTxt_po_no)
    EditText mEdTxtPoNo;
    @Bind(R.id.edTxt_mt_name)
    EditText mEdTxtMtName;
    @Bind(R.id.tv_work_user_no)
    TextView mTvWorkUserNo;
    @Bind(R.id.tv_mac)
    TextView mTvMac;
    /**
     * An empty string means no filter, and queryClicked skips a value while it equals "".
     */
    private String user_no = "";
    private String mac_no = "";

    private static final int REQUESTCODE_WorkUSER = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_workdata_query);
        // Must follow setContentView, because binding finds the views in the inflated layout.
        ButterKnife.bind(this);

        //顶部状态栏填色
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        // user_no is read from ShareData.curUser only when a user is signed in; the work_user_no
        // filter always comes from the signed-in user.
        if (ShareData.curUser != null)
            user_no = ShareData.curUser.getUser_no();

        // The label shows the user name, while user_no is what reaches the query map.
        if (ShareData.curUser != null && ShareData.curUser.getUser_name() != null)
            mTvWorkUserNo.setText(ShareData.curUser.getUser_name());

    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    /**
     * Resets every filter except the work user, which stays tied to the signed-in account. mac_no
     * is cleared together with its label, so no machine number is sent once the label is blank.
     */
    private void orderQueryFilterClear() {
        mEdTxtPoNo.setText("");
        mEdTxtMtName.setText("");
        mTvMac.setText("");
        mac_no = "";
        mEdTxtDateFrom.setText("");
        mEdTxtDateTo.setText("");
    }

    @OnClick(R.id.btn_header_clear)
    public void clearClicked() {
        orderQueryFilterClear();
    }

    @OnClick(R.id.tv_mac)
    public void ed_macClick() {
        selectMac(ShareData.macs);
    }

    /**
     * Machine names are listed in the same order as the list, so the tapped index which picks the
     * matching CMacVO. Item 0 is shown checked, but nothing is stored until a row is tapped, and
     * the back key does not close the dialog.
     */
    private void selectMac(List<CMacVO> macListVOLists) {
        final List<CMacVO> macVOListsFinal = macListVOLists;

        //单选对话框
        List<String> mac = new ArrayList<String>();
        for (CMacVO macListVO : macVOListsFinal) {
            mac.add(macListVO.getMac_name());
        }

        String show[] = mac.toArray(new String[0]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("机器选择");
        builder.setCancelable(false);//禁用返回键
        builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CMacVO macVO = macVOListsFinal.get(which);
                mTvMac.setText(macVO.getMac_name());
                mac_no = macVO.getMac_no();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.btn_query)
    public void queryClicked() {

        // A filter is added only when its trimmed text is non-blank, so the caller finds missing
        // keys rather than empty strings. For example, a blank start date adds no work_date_from
        // key.
        HashMap<String, Object> map = new HashMap<String, Object>();

        if (!mEdTxtPoNo.getText().toString().trim().equals(""))
            map.put("po_no", mEdTxtPoNo.getText().toString().trim());

        if (!"".equals(mac_no))
            map.put("mac_no", mac_no);

        if (!mEdTxtMtName.getText().toString().trim().equals(""))
            map.put("mt_name", "%" + mEdTxtMtName.getText().toString().trim() + "%");

        if (!mEdTxtDateFrom.getText().toString().trim().equals(""))
            map.put("work_date_from", mEdTxtDateFrom.getText().toString().trim());

        if (!mEdTxtDateTo.getText().toString().trim().equals(""))
            map.put("work_date_to", mEdTxtDateTo.getText().toString().trim());

        if (!"".equals(user_no))
            map.put("work_user_no", user_no);


        Intent intent = new Intent();
        // 把返回数据存入Intent
        Bundle bundle = new Bundle();
        // HashMap is Serializable, which lets the whole map travel in the Bundle.
        bundle.putSerializable("maps", map);
        intent.putExtras(bundle);//Hashmap 在bundle中的存取m

        setResult(RESULT_OK, intent);

        // The keyboard is closed for both text fields before the screen finishes.
        hideSoftInput(mEdTxtMtName);
        hideSoftInput(mEdTxtPoNo);

        // 关闭Activity
        finish();
    }

    private void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @OnClick(R.id.edTxt_date_from)
    public void dateFromClick() {
        // The field is passed to UtilCommonMethod.setData, and whatever text it then holds is what
        // queryClicked sends as work_date_from.
        UtilCommonMethod.setData(this, mEdTxtDateFrom);
    }

    @OnClick(R.id.edTxt_date_to)
    public void dateToClick() {
        UtilCommonMethod.setData(this, mEdTxtDateTo);
    }

}
