/*
 * Reads the cached list in ShareData.paTypes, mirrors each entry into a map keyed for a
 * SimpleAdapter, and on a tap finishes with RESULT_OK and the tapped entry's code and name. If the
 * cache is null the list stays empty, and the back button finishes without setting a result.
 */
package com.selvarel.packerp.pkgbase.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.pkgbase.vo.CTPatypeVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the paper types from ShareData.paTypes and returns the picked one to the caller: its code
 * under the extra "patype" and its name under "paname".
 */
public class act_pa_type_list extends PermissionActivity {
    /**
     * Filled in onCreate and given its adapter and click listener only when the cache is present.
     */
    ListView lv_pa_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_pa_type_list);
        lv_pa_type = (ListView) findViewById(R.id.lv_pa_type);
        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // A null cache leaves the ListView without an adapter, so the screen shows no rows and
        // nothing can be picked.
        if (ShareData.paTypes != null) {
            setPaTypeList(ShareData.paTypes);
        }
    }

    private void setPaTypeList(final List<CTPatypeVO> cTPatypeList) {
        // One map per entry, in list order, so a row's position is also its index into
        // cTPatypeList.
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (CTPatypeVO ctPatypeVO : cTPatypeList) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pa_type", ctPatypeVO.getPa_type());
            map.put("pa_name", ctPatypeVO.getPa_name());
            list.add(map);
        }
        // The keys pa_type and pa_name are bound in order to tv_pa_type and tv_pa_name in each row
        // layout.
        lv_pa_type.setAdapter(new SimpleAdapter(this, list, R.layout.lay_pa_type_list_item,
                new String[]{"pa_type", "pa_name"}, new int[]{R.id.tv_pa_type, R.id.tv_pa_name}));

        lv_pa_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The picked entry is read from the original list, not from the maps, by the same
                // position.
                intent.putExtra("patype", cTPatypeList.get(position).getPa_type());
                intent.putExtra("paname", cTPatypeList.get(position).getPa_name());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
