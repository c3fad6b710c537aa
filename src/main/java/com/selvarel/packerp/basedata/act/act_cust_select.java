/*
 * Lets the user pick one customer from the shared customer list and returns it to the calling
 * screen. On creation the screen binds its views and, if ShareData.custs has entries, copies that
 * list into custs, attaches a filter to the search box and fills the grid. Each edit of the search
 * box reruns a prefix search over ShareData.custs and rebuilds the adapter. Tapping a row returns
 * that row's short name and partner id with RESULT_OK and closes. The refresh button may start a
 * partner query and reloads from ShareData.custs three seconds later.
 */
package com.selvarel.packerp.basedata.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.AppBaseDataService;
import com.selvarel.packerp.basedata.vo.CPartnerListVO;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.GridAdapter;
import com.selvarel.packerp.common.util.GridHead;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.common.util.UtilDatetime;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class act_cust_select extends PermissionActivity {
    AppBaseDataService appBaseDataService=new AppBaseDataService();
    @Bind(R.id.item_scroll_title)
    GridHead headerScroll;
    /**
     * Holds the rows currently shown; row indexes from the grid point into this list, so it is
     * replaced together with the adapter.
     */
    private List<CPartnerListVO> custs;
    @Bind(R.id.lv_cust)
    public ListView lv_cust;
    @Bind(R.id.edTxt_cust)
    public EditText edTxt_cust;
    @Bind(R.id.tv_rowcount)
    TextView mTvRowcount;
    @Bind(R.id.tv_time)
    TextView mTvTime;

    private GridAdapter adapter;
    private Handler mHandler;
    @Bind(R.id.img_header_refresh)
    ImageButton mImgHeaderRefresh;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_cust_select);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // With no shared customers the grid stays empty and no search watcher is attached until
        // refreshClick calls initData.
        if (ShareData.custs!=null && ShareData.custs.size()>0){
            initData();
        }
    }
    /**
     * Initialize customer data.
     */
    private void initData() {
        this.custs=ShareData.custs;
        set_eSearch_TextChanged();
        setCustList();
    }
    /**
     * 搜索框,键盘监听事件
     */
    private void set_eSearch_TextChanged() {
        edTxt_cust.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // afterTextChanged runs on the main thread, so this Handler is tied to it; the
                // worker thread only posts back, and the filtering and adapter rebuild run on the
                // main thread.
                mHandler=new Handler();
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(ShareData.custs!=null && ShareData.custs.size()>0) {
                                        // Example: typing " ab" yields "AB", and only customers
                                        // whose full name starts with "AB" remain; an empty box
                                        // gives an empty keyword, which matches every entry and
                                        // restores the full list.
                                        String str = edTxt_cust.getText().toString().trim().toUpperCase();
                                        custs = search(str, ShareData.custs);
                                        setCustList();
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }
    /**
     * 客户匹配查询
     *
     * @param keyword
     * @param allPartnerList
     */
    public List<CPartnerListVO> search(String keyword, List<CPartnerListVO> allPartnerList) {
        List<CPartnerListVO> newList = new ArrayList<CPartnerListVO>();
        // Match the keyword literally as a prefix of the full name
        Pattern pat = Pattern.compile(Pattern.quote(keyword));
        for (int i = 0; i < allPartnerList.size(); i++) {
            Matcher mat = pat.matcher(allPartnerList.get(i).getPtname_qk());
            if (mat.lookingAt()) {
                newList.add(allPartnerList.get(i));
            }
        }
        return newList;
    }
    /**
     * 刷新客户列表
     */
    @OnClick(R.id.img_header_refresh)
    public void refreshClick(){
        // A partner query is started only when ShareData.partners is null, and the button stays
        // unclickable until the delayed reload re-enables it.
        if(ShareData.partners==null){
            appBaseDataService.queryPartner();
            mImgHeaderRefresh.setClickable(false);
        }
        mProgressBar.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        // The reload does not wait for the query; it reads whatever ShareData.custs holds after a
        // fixed 3000 ms delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                mProgressBar.setVisibility(View.GONE);
                mImgHeaderRefresh.setClickable(true);
            }
        }, 3*1000);
    }

    /**
     * 客户列表
     */
    private void setCustList() {
        // A new adapter is built for every refresh or search; each key in the string array is
        // shown in the view id at the same index in the int array.
        adapter = new GridAdapter(this, getCTPatypeMap(), R.layout.lay_cust_select_listview, new String[] { "line", "ptname_qk", "ptname_st"},
                new int[] { R.id.tv_line, R.id.tv_ptname_qk, R.id.tv_ptname_st }, lv_cust, headerScroll);
        adapter.setClickListener(gridClickListener);
        lv_cust.setAdapter(adapter);
    }

    private List<Map<String, Object>> getCTPatypeMap() {
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        int line=0;
        if(custs!=null){
            for(CPartnerListVO c : custs){
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("line",++line);
                map.put("ptname_qk",c.getPtname_qk());
                map.put("ptname_st",c.getPtname_st());
                items.add(map);
            }
        }
        // Besides building the data, this updates the shown row count and the time of the last
        // load.
        mTvRowcount.setText(""+line);
        mTvTime.setText(UtilDatetime.formatDate(new Date(), "HH:mm:ss"));
        return items;
    }

    /**
     * 回退按钮,关闭当前页面
     */
    @OnClick(R.id.btn_header_back)
    public void backClick(){
        this.finish();
    }
    /**
     * 清除按钮点击事件
     */
    @OnClick(R.id.img_delete)
    public void clearClick(){
        // Removes one trailing character, e.g. "ABC" becomes "AB"; setText fires the search
        // watcher so the list refilters, and the cursor moves to the end. An empty box is left
        // unchanged.
        String keyword = edTxt_cust.getText().toString().trim().toUpperCase();
        if (!keyword.equals("")) {
            keyword = keyword.substring(0, keyword.length() - 1);
            edTxt_cust.setText(keyword);
            edTxt_cust.setSelection(keyword.length());
        }
    }
    protected View.OnClickListener gridClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The tag is read as the row index into custs; it lines up with the grid because the
            // rows were built from custs in the same order.
            int row = (Integer) v.getTag();
            Intent intent = new Intent();
            String str_st = custs.get(row).getPtname_st();
            Integer partner_id = custs.get(row).getC_partner_id();
            intent.putExtra("cust", str_st);
            intent.putExtra("c_partner_id", partner_id);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    };
}
