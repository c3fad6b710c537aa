/*
 * Shows a pick list of types taken from the shared ShareData.corTypes cache and returns the tapped
 * entry to the caller. onCreate draws whatever list is cached. A refresh tap starts a query, shows
 * the spinner, and redraws from the cache after a fixed delay. Tapping a row puts its type under
 * the "cortype" extra with RESULT_OK and finishes. The header back button finishes without setting
 * a result.
 */
package com.selvarel.packerp.pkgbase.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.pkgbase.vo.CTCortypeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class act_cortype_select extends PermissionActivity {
    @Bind(R.id.lv_cor_type)
    public ListView lv_cor_type;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * The query result is not read from this call; the activity only sees it through
     * ShareData.corTypes.
     */
    AppBaseDataService appBaseDataService = new AppBaseDataService();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_cortype_select);
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();
        // With no cached list the ListView stays empty until a refresh fills the cache.
        if (ShareData.corTypes != null) {
            setCorTypeList(ShareData.corTypes);
        }
    }

    @OnClick(R.id.img_header_refresh)
    public void refreshClick() {
        appBaseDataService.queryCortype();
        mProgressBar.setVisibility(View.VISIBLE);
        // The 2000 ms wait is the only link between the query and the redraw; the spinner is
        // hidden after it whether or not new data arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If ShareData.corTypes is still null here, the list is left as it is.
                if (ShareData.corTypes != null) {
                    setCorTypeList(ShareData.corTypes);
                }
                mProgressBar.setVisibility(View.GONE);
            }
        }, 2000);

    }

    /**
     * The list is final so the click listener can read it, and the adapter rows are built from
     * that same list, so row positions match list indexes.
     */
    private void setCorTypeList(final List<CTCortypeVO> cTCortypeList) {

        //利用定制的ListView Adapter 实现数据展示.
        SimpleAdapter adapter = new SimpleAdapter(this, getCTPatypeMap(cTCortypeList), R.layout.lay_cortype_listview,
                new String[]{"cor_type"}, new int[]{R.id.tv_cor_type}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Rows alternate by position: rows 0, 1 and 2 get #f6f6f6, #ffffff and #f6f6f6.
                if (position % 2 == 1) {
                    view.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    view.setBackgroundColor(Color.parseColor("#f6f6f6"));
                }
                return view;
            }
        };
        lv_cor_type.setAdapter(adapter);

        lv_cor_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();

                // A refresh installs a new listener that captures the new list, so position always
                // indexes the list that is currently shown.
                String str_cor = cTCortypeList.get(position).getCor_type();
                intent.putExtra("cortype", str_cor);
                setResult(RESULT_OK, intent);

                finish();
            }
        });
    }


    //取得指定的list map
    private List<Map<String, Object>> getCTPatypeMap(List<CTCortypeVO> cTCortypeList) {
        // Each value gets one map whose "cor_type" key matches the adapter's from array; the order
        // is kept, so map index equals list index.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

        for (CTCortypeVO ctCortypeVO : cTCortypeList) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("cor_type", ctCortypeVO.getCor_type());
            list.add(map);
        }
        return list;
    }


    @OnClick(R.id.btn_header_back)
    public void backClick() {
        // No result is set, so the caller receives RESULT_CANCELED and no extra.
        finish();
    }
}
