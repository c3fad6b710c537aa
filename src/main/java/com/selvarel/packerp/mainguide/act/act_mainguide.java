package com.selvarel.packerp.mainguide.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.selvarel.packerp.R;
import com.selvarel.packerp.common.message.ReturnMsgResult;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.common.util.PermissionActivity;
import com.selvarel.packerp.mainguide.service.P3MsgService;
import com.selvarel.packerp.right.service.AppRightService;
import com.selvarel.packerp.right.vo.GUserApprtListVO;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * The main guide that sign-in opens: loads the user's app rights, then shows the three tabs (the
 * menu, the order tab and "me"), switched by the bar at the bottom.
 */
public class act_mainguide extends PermissionActivity {

    /** The item group of the supply-chain rights, which the order tab shows. */
    private static final int SUPPLIER_ITEM_GROUP = 6;
    private final Fragment[] tabs = {new act_main_ctrl(), new act_main_order(), new act_main_me()};
    private RadioGroup rgTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_mainguide);
        rgTabs = (RadioGroup) findViewById(R.id.rg_tabs);
        new AppRightService().queryUserAppRightServer(new Subscriber<APIResult<List<GUserApprtListVO>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ShareData.onError(e, act_mainguide.this);
            }

            @Override
            public void onNext(APIResult<List<GUserApprtListVO>> result) {
                List<GUserApprtListVO> rights = result.getData() == null ? new ArrayList<GUserApprtListVO>() : result.getData();
                List<GUserApprtListVO> supplierRights = new ArrayList<>();
                for (GUserApprtListVO right : rights) {
                    if (right.getItem_group() != null && right.getItem_group() == SUPPLIER_ITEM_GROUP) {
                        supplierRights.add(right);
                    }
                }
                ShareData.userApprtLists = rights;
                ShareData.supplierApprtLists = supplierRights;
                showTabs();
            }
        });
    }

    private void showTabs() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            transaction.add(R.id.fl_content, tab).hide(tab);
        }
        transaction.show(tabs[0]).commitNow();
        rgTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int shown = checkedId == R.id.rb_main_order ? 1 : checkedId == R.id.rb_main_me ? 2 : 0;
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (int i = 0; i < tabs.length; i++) {
                    if (i == shown) {
                        transaction.show(tabs[i]);
                    } else {
                        transaction.hide(tabs[i]);
                    }
                }
                transaction.commit();
            }
        });
        postUnreadCount();
    }

    /** Hands the user's unread message count to the menu's badge. */
    private void postUnreadCount() {
        if (ShareData.curUser != null) {
            int unread = new P3MsgService(this).queryCountNoRead(ShareData.curUser.getUser_no());
            EventBus.getDefault().post(new ReturnMsgResult(unread));
        }
    }
}
