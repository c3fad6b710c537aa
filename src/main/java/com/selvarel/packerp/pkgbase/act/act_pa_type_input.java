/*
 * Lets the user build a type string by tapping rows from the shared ShareData.paTypes cache, each
 * tap appending that row's type to the text box. A delete icon removes the last character. A
 * refresh reloads the cache through a query and redraws it after a fixed delay. Both the header
 * back button and the hardware back key return the trimmed text under the "patype" extra with
 * RESULT_OK, so leaving this screen always reports a result, even an empty one.
 */
package com.selvarel.packerp.pkgbase.act;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.AppBaseDataService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.Constants;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.pkgbase.vo.CTPatypeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class act_pa_type_input extends PermissionActivity {
    @Bind(R.id.lv_pa_type)
    public ListView lv_pa_type;
    @Bind(R.id.edTxt_pa_type)
    public EditText edTxt_pa_type;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;

    AppBaseDataService appBaseDataService = new AppBaseDataService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_type_input);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // With no cached list the ListView stays empty until a refresh fills the cache.
        if (ShareData.paTypes != null) {
            setPaTypeList(ShareData.paTypes);
        }
    }

    @OnClick(R.id.img_header_refresh)
    public void refreshClick() {
        appBaseDataService.queryPatype();
        mProgressBar.setVisibility(View.VISIBLE);
        // The list is redrawn 3000 ms after the query whether or not data arrived, and the spinner
        // is hidden either way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ShareData.paTypes != null) {
                    setPaTypeList(ShareData.paTypes);
                }
                mProgressBar.setVisibility(View.GONE);
            }
        }, 3000);
    }

    private void setPaTypeList(final List<CTPatypeVO> cTPatypeList) {
        //利用定制的ListView Adapter 实现数据展示.
        SimpleAdapter adapter = new SimpleAdapter(this, getCTPatypeMap(cTPatypeList), R.layout.lay_pa_type_listview,
                new String[]{"pa_type", "pa_name"}, new int[]{R.id.tv_pa_type, R.id.tv_pa_name}) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Odd rows take CONST_GRID_COLOR1 and even rows take CONST_GRID_COLOR2, so rows 0,
                // 1 and 2 alternate 2, 1, 2.
                if (position % 2 == 1) {
                    view.setBackgroundColor(Constants.CONST_GRID_COLOR1);
                } else {
                    view.setBackgroundColor(Constants.CONST_GRID_COLOR2);
                }
                return view;
            }
        };
        lv_pa_type.setAdapter(adapter);

        lv_pa_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取纸张类型
                String str = cTPatypeList.get(position).getPa_type();
                // The box is trimmed before appending, so with the text "AB" a tap on a row with
                // type "C" gives "ABC" and the cursor goes to 3, and " A " plus "C" gives "AC".
                String str_pa = edTxt_pa_type.getText().toString().trim();

                edTxt_pa_type.setText(str_pa + str);
                //设置光标位置
                edTxt_pa_type.setSelection((str_pa + str).length());
            }
        });
    }


    //取得指定的list map
    private List<Map<String, Object>> getCTPatypeMap(List<CTPatypeVO> cTPatypeList) {

        // Each row gets a map with two keys matching the adapter's from array; list order is kept
        // so row position equals list index.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (CTPatypeVO ctPatypeVO : cTPatypeList) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pa_type", ctPatypeVO.getPa_type());
            map.put("pa_name", ctPatypeVO.getPa_name());
            list.add(map);
        }
        return list;
    }

    private void setPaTypeResult() {
        Intent intent = new Intent();
        // Trimmed text is returned as is; an empty box still yields "" with RESULT_OK.
        String str_pa = edTxt_pa_type.getText().toString().trim();

        intent.putExtra("patype", str_pa);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.img_delete)
    public void clearClick() {
        String str = edTxt_pa_type.getText().toString().trim();
        // Works on the trimmed text, so "ABC " becomes "AB" and the cursor is placed at 2; an
        // empty or all-space box is left unchanged.
        if (!str.equals("")) {
            int i = str.length() - 1;
            edTxt_pa_type.setText(str.substring(0, i));
            //设置光标
            edTxt_pa_type.setSelection(i);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue;
        // The back key goes through setPaTypeResult, which finishes the activity, so the default
        // back handling in super is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setPaTypeResult();
            returnValue = false;
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }

    /**
     * Takes the same result path as the hardware back key.
     */
    @OnClick(R.id.btn_header_back)
    public void backClick() {
        setPaTypeResult();
    }

}
