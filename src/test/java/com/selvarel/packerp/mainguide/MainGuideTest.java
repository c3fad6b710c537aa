/*
 * Checks the signed-in home screen. It covers the menu tab's sectioned tiles, the order tab's grid
 * of three tiles, the me tab's user info, links and logout, and the unread-message badge. `tab`
 * taps a bottom button and takes the fragment at the same index from the fragment manager, so
 * indexes 0, 1 and 2 rely on the fragments being held in tab order. Each `next` takes the screen a
 * tap started, while the guide stays open for the following taps.
 */
package com.selvarel.packerp.mainguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_creding;
import com.selvarel.packerp.fi.act.act_rr_list;
import com.selvarel.packerp.common.dao.entity.Msg;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.mainguide.act.act_msg_ctrl;
import com.selvarel.packerp.mainguide.service.P3MsgService;
import com.selvarel.packerp.mt.act.act_item_list;
import com.selvarel.packerp.pp.act.act_printer_select;
import com.selvarel.packerp.right.act.act_change_password;
import com.selvarel.packerp.right.act.act_feedback;
import com.selvarel.packerp.right.act.act_login;
import com.selvarel.packerp.right.act.act_privacy_web;
import com.selvarel.packerp.right.act.act_set;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainGuideTest extends AppTest {

    /** The view of the guide's tab i, shown by a tap on its button. */
    private static View tab(act_mainguide guide, int i, int button) {
        click(guide.findViewById(button));
        // The visibility assertion catches a fragment index that does not match the tapped button.
        Fragment tab = guide.getSupportFragmentManager().getFragments().get(i);
        assertTrue(tab.isVisible());
        return tab.getView();
    }

    @Test
    public void menuShowsTilesUnderTheirSectionsAndOpensTheirScreens() {
        act_mainguide guide = signedIn();
        RecyclerView menu = tab(guide, 0, R.id.rb_main_ctrl).findViewById(R.id.recycleview);
        List<RecyclerView.ViewHolder> rows = menuRows(menu);
        List<String> texts = new ArrayList<>();
        for (RecyclerView.ViewHolder row : rows) {   // as a person reads them: a header or a tile's label
            TextView header = row.itemView.findViewById(R.id.header_title);
            texts.add(header != null ? "[" + header.getText() + "]" : ((TextView) row.itemView.findViewById(R.id.label)).getText().toString());
        }
        // Section headers are bracketed, so this one string fixes which tiles exist, their
        // sections and their order.
        assertEquals("[[销售管理], 订单查询, 订单汇总, 纸板价格, 订单地图, [生产管理], 生产报工, 报工质检, "
                + "[库存管理], 成品入库, 成品出库, 成品移库, 纸卷库存, 纸卷领料, 纸卷查询, 库存质检, "
                + "[送货管理], 派车计划, 送货单, [供应链管理], 产品主档, 收款查询, 客户信用, [系统管理], 我的云盘, 系统设置, [其他], 消息中心]",
                texts.toString());
        // Row 1 is the first tile after the first header. Its icon is checked by the drawable
        // resource it was created from.
        ImageView icon = rows.get(1).itemView.findViewById(R.id.image);
        assertEquals(R.drawable.img_order_query, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Position 0 is a header, and the grid's span lookup gives it a size of 4.
        assertEquals(4, ((android.support.v7.widget.GridLayoutManager) menu.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));

        // This tile shows a toast instead of opening a screen.
        click(rows.get(texts.indexOf("订单地图")).itemView);
        assertTrue(toastIs("该功能已失效"));
        click(rows.get(texts.indexOf("系统设置")).itemView);
        next(guide, act_set.class);
        click(rows.get(texts.indexOf("消息中心")).itemView);
        next(guide, act_msg_ctrl.class);
    }

    @Test
    public void orderTabShowsTheSupplyChainTiles() {
        act_mainguide guide = signedIn();
        GridView grid = tab(guide, 1, R.id.rb_main_order).findViewById(R.id.grd);
        List<String> labels = new ArrayList<>();
        // Each tile is a map holding its label under `ItemText` and a nonzero image resource under
        // `ItemImage`.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            Map<?, ?> tile = (Map<?, ?>) grid.getAdapter().getItem(i);
            labels.add((String) tile.get("ItemText"));
            assertTrue((Integer) tile.get("ItemImage") != 0);
        }
        assertEquals("[产品主档, 收款查询, 客户信用]", labels.toString());

        // Item clicks are sent with a null view. Positions 0, 1 and 2 must open the item list, the
        // receivables and the customer credit screens.
        grid.performItemClick(null, 0, 0);
        next(guide, act_item_list.class);
        grid.performItemClick(null, 1, 1);
        next(guide, act_rr_list.class);
        grid.performItemClick(null, 2, 2);
        next(guide, act_cust_creding.class);
    }

    @Test
    public void meTabShowsTheUserAndOpensItsScreens() {
        act_mainguide guide = signedIn();
        View me = tab(guide, 2, R.id.rb_main_me);
        assertEquals("管理员", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("admin", ((TextView) me.findViewById(R.id.tv_user_id)).getText().toString());
        // The company name is only required to be non-empty.
        assertTrue(((TextView) me.findViewById(R.id.tv_corp_name)).getText().length() > 0);

        click(me.findViewById(R.id.rl_main_me_change_password));
        next(guide, act_change_password.class);
        click(me.findViewById(R.id.rl_main_me_set));
        next(guide, act_set.class);
        click(me.findViewById(R.id.rl_main_me_printer_select));
        next(guide, act_printer_select.class);
        click(me.findViewById(R.id.lay_main_me_feedback));
        next(guide, act_feedback.class);
        click(me.findViewById(R.id.tv_privacy_policy));
        next(guide, act_privacy_web.class);

        // Logout asks for confirmation first. Only the positive button leads to the login screen.
        click(me.findViewById(R.id.bt_logout));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        next(guide, act_login.class);
    }

    @Test
    public void messagesShowTheUnreadCountAndAreReadAndDeleted() {
        // Three messages are stored before sign-in, so the menu tab's badge counts all 3 as unread
        // when it first shows.
        P3MsgService messages = new P3MsgService(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 3; i++) {
            Msg msg = new Msg();
            msg.setRecv_user_no("admin");
            msg.setMsg_group("");
            msg.setMsg_subject("通知" + i);
            msg.setMsg_info("内容" + i);
            // Receive times run from the 1st to the 3rd of December, so the newest, subject 3,
            // heads the list.
            msg.setRecv_time("2026-12-0" + i + " 08:00:00");
            messages.newMsg(msg);
        }
        act_mainguide guide = signedIn();
        View menu = tab(guide, 0, R.id.rb_main_ctrl);
        TextView badge = menu.findViewById(R.id.tv_msg_no_read);
        assertEquals("3", badge.getText().toString());

        click(menu.findViewById(R.id.btn_message));
        act_msg_ctrl box = next(guide, act_msg_ctrl.class);
        ListView list = box.findViewById(R.id.lv_msg);
        assertEquals("通知3", ((Msg) list.getAdapter().getItem(0)).getMsg_subject());
        // Opening row 0 marks it read, and the badge on the menu tab drops from 3 to 2.
        list.performItemClick(null, 0, 0);
        assertEquals("2", badge.getText().toString());

        // The long-click listener is invoked directly. Confirming its dialog deletes row 0,
        // leaving subject 2 on top.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("通知2", ((Msg) list.getAdapter().getItem(0)).getMsg_subject());
        // The store itself returns 2 messages for the user, so the deletion reached storage and
        // not only the adapter.
        assertEquals(2, messages.loadMsg("admin", "", 0, 10).size());
    }
}
