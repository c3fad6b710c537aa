/*
 * Shows a progress bar, asks AppRightService for the user list through an rx Subscriber, and on a
 * zero result code fills the ListView. A tap finishes the screen with RESULT_OK and the tapped
 * user's name and number. Any failure is shown as a toast, and in every finished case the progress
 * bar is hidden again.
 */
package com.selvarel.packerp.pkgbase.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.AppRightService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.right.vo.GUserVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * Lists the users and returns the picked one to the caller: the name under "create_user" and the
 * user number under "create_user_no".
 */
public class act_user_select extends PermissionActivity {

    /**
     * Gets its adapter and click listener only after a successful reply, so it shows no rows until
     * then.
     */
    ListView lv_user;
    ProgressBar mProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_user_select);
        lv_user = (ListView) findViewById(R.id.lv_user);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        findViewById(R.id.btn_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).fitsSystemWindows(true).init();

        // The request starts as soon as the views are bound.
        queryUserList();
    }

    private void queryUserList() {
        Subscriber<APIResult<List<GUserVO>>> sbQueryUserList = new Subscriber<APIResult<List<GUserVO>>>() {
            // Nothing is done on completion, because onNext and onError already hide the progress
            // bar.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The error is shown as text and also passed to ShareData.onError together with
                // this screen.
                Toast.makeText(act_user_select.this, e + "", Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_user_select.this);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNext(APIResult<List<GUserVO>> listAPIResult) {
                // Only result code 0 counts as success. Any other code shows the server's message
                // and leaves the list empty.
                if (listAPIResult.getResultCode() == 0) {
                    setUserList(listAPIResult.getData());
                } else {
                    Toast.makeText(act_user_select.this, listAPIResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                }
                // Hidden after either branch so the bar does not keep spinning over an error
                // toast.
                mProgressBar.setVisibility(View.GONE);
            }
        };
        // Shown before the request starts; onNext or onError hides it again.
        mProgressBar.setVisibility(View.VISIBLE);
        new AppRightService().queryUserList(sbQueryUserList);
    }

    private void setUserList(final List<GUserVO> users) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // Entries are mapped in reply order, so a row position indexes users directly.
        for (GUserVO user : users) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("user_no", user.getUser_no());
            map.put("user_name", user.getUser_name());
            list.add(map);
        }
        // The keys user_no and user_name are bound in order to tv_user_no and tv_user_name.
        lv_user.setAdapter(new SimpleAdapter(this, list, R.layout.lay_user_select_listview,
                new String[]{"user_no", "user_name"}, new int[]{R.id.tv_user_no, R.id.tv_user_name}));

        lv_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Name and number are read from the list entry at the tapped position.
                intent.putExtra("create_user", users.get(position).getUser_name());
                intent.putExtra("create_user_no", users.get(position).getUser_no());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
