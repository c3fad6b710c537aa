/*
 * Collects query criteria: a type picked on another screen, a width, a stock-state spinner entry
 * and a warehouse picked from a dialog. On query it sends them back to the caller in the result
 * intent as a serializable map under "maps". The views show names, while the `patype` and
 * `c_stock_id` fields keep the matching code and id. Clear resets all fields and keeps the screen
 * open, and back closes it without returning a result.
 */
package com.selvarel.packerp.pr.act;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.InputMethodManager;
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
import com.selvarel.packerp.pkgbase.act.act_pa_type_list;
import com.selvarel.packerp.sd.vo.CStockVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class act_pa_query_filter extends PermissionActivity {
    @Bind(R.id.tv_pa_type)
    TextView mTvPaType;
    @Bind(R.id.edTxt_pa_width)
    EditText mEdTxtPaWidth;
    @Bind(R.id.sp_pa_stock_cur_state)
    Spinner mSpPaStockCurState;
    @Bind(R.id.edTxt_st_no)
    EditText mEdTxtStNo;

    /**
     * The request code for the type list, checked again in `onActivityResult`.
     */
    private static final int REQUESTCODE_PATYPE = 1;

    /**
     * Holds the type code from the type list, while `mTvPaType` shows the name. An empty string
     * means no type filter.
     */
    private String patype = "";
    /**
     * The id of the chosen warehouse. It is 0 after a clear, and `queryClick` sends it only when
     * the warehouse text field is not empty.
     */
    private int c_stock_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_query_filter);
        // Binding comes after `setContentView` so that the views already exist when they are
        // looked up.
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色,android4.4以上有效
                .fitsSystemWindows(true)
                .init();

        // These run before any click, so `ed_st_noClick` can read `ShareData.stocks`.
        ShareData.loadStock();
        ShareData.loadPatype();
    }

    @OnClick(R.id.tv_pa_type)
    public void paTypeClick() {
        Intent intent = new Intent(this, act_pa_type_list.class);
        startActivityForResult(intent, REQUESTCODE_PATYPE);
    }

    @OnClick(R.id.edTxt_st_no) //选择仓库
    public void ed_st_noClick() {
        this.selectStock(ShareData.stocks);
    }

    /**
     * The builder is not null while the dialog is open, and a pick sets it back to null.
     */
    AlertDialog.Builder builder = null;

    private void selectStock(final List<CStockVO> stockVOListsFinal) {

        // Each label is the warehouse number, a dash and the name, for example "A1" and "Main"
        // give "A1-Main". Labels keep the list order, so the `which` index points back to the same
        // `CStockVO`.
        List<String> stock = new ArrayList<String>();
        for (CStockVO stockListVO : stockVOListsFinal) {
            stock.add(stockListVO.getSt_no() + "-" + stockListVO.getSt_name());
        }
        final String[] show = stock.toArray(new String[]{});

        // A second tap while the dialog is open does nothing, because `builder` is still set.
        if (builder == null && show.length > 0) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle("仓库选择");
            builder.setCancelable(false);
            // Item 0 shows as checked, but it is only applied when the user taps it.
            builder.setSingleChoiceItems(show, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final CStockVO stockVO = stockVOListsFinal.get(which);
                    mEdTxtStNo.setText(stockVO.getSt_name());
                    dialog.dismiss();
                    builder = null;
                    c_stock_id = stockVO.getC_stock_id();
                }
            });
            // The dialog opens only when the list has items, since a pick is its only way to close.
            builder.create().show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK leaves the earlier type choice as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_PATYPE:
                    if (data != null) {
                        patype = data.getStringExtra("patype");
                        String paname = data.getStringExtra("paname");
                        mTvPaType.setText(paname);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void paQueryFilterClear() {
        //清空上次选中状态
        patype = "";
        mTvPaType.setText("");
        mEdTxtPaWidth.setText("");
        mSpPaStockCurState.setSelection(0);
        mEdTxtStNo.setText("");
        c_stock_id = 0;

    }

    @OnClick(R.id.btn_query)
    public void queryClick() {
        Intent intent = new Intent();
        // The map only holds keys for criteria that were filled in. For example, a width of " 120
        // " is stored as the string "120".
        HashMap<String, Object> map = new HashMap<>();

        if (!patype.equals("")) {
            map.put("pa_type", patype);
        }

        if (!mEdTxtPaWidth.getText().toString().trim().equals("")) {
            map.put("pa_width", mEdTxtPaWidth.getText().toString().trim());
        }

        // The stock state is chosen by the spinner text: "库存>0" gives 1, "库存=0" gives 0, and any
        // other entry leaves the key out.
        if (mSpPaStockCurState.getSelectedItem().toString().equals("库存>0")) {
            map.put("stock_state", 1);
        }

        if(mSpPaStockCurState.getSelectedItem().toString().equals("库存=0")){
            map.put("stock_state", 0);
        }


        // This check looks at the warehouse text, not at `c_stock_id`. Clearing sets both, and a
        // pick sets both.
        if (!mEdTxtStNo.getText().toString().trim().equals("")) {
            map.put("c_stock_id", c_stock_id);
        }


        Bundle bundle = new Bundle();
        bundle.putSerializable("maps", map);
        intent.putExtras(bundle);

        // -1 is the value of `RESULT_OK`.
        setResult(-1, intent);

        hideSoftInput();
        finish();
    }

    //隐藏键盘
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEdTxtPaWidth, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(mEdTxtPaWidth.getWindowToken(), 0);
    }

    @OnClick(R.id.btn_header_back)
    public void backClick() {
        // No result is set here, so the caller gets a cancelled result and no map.
        finish();
    }

    @OnClick(R.id.btn_clear)
    public void clearClick() {
        paQueryFilterClear();
    }
}
