/*
 * Drives the order screens under Robolectric: each test opens the order list from its menu tile,
 * searches it, and follows taps into the detail, state, cost, delivery-creation and filter
 * screens, checking views against rows the server holds. Two private helpers carry most steps.
 * search blanks the row-count label before it taps, so its wait ends only once a new answer has
 * written a total. cell builds one list row through the adapter and reads a single view from it.
 * openFirstOrder chains a search with a tap on the first row to reach the detail screen. The tests
 * share AppTest's `server`, whose rows one test changes before any screen opens, and the ShareData
 * lists that load in the background after sign-in.
 */
package com.selvarel.packerp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_select;
import com.selvarel.packerp.common.qrcode.ScannerActivity;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.OSSUtil;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.crm.act.act_order_cost;
import com.selvarel.packerp.crm.act.act_order_deli_create;
import com.selvarel.packerp.crm.act.act_order_deti;
import com.selvarel.packerp.crm.act.act_order_query;
import com.selvarel.packerp.crm.act.act_order_query_filter;
import com.selvarel.packerp.crm.act.act_order_state;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The order screens (crm), from the menu tile 订单查询 after sign-in, against the stand-in. */
public class OrderTest extends AppTest {

    /** Types a word (or none) and taps 搜索; waits for the answer: the total and the loaded count. */
    private static void search(act_order_query query, String word) {
        ((EditText) query.findViewById(R.id.edTxt_order)).setText(word);
        ((TextView) query.findViewById(R.id.tv_rowcount)).setText("");
        // The count label was emptied just above, so the previous search's total cannot end the
        // wait that follows.
        click(query.findViewById(R.id.tv_order_query));
        // Holds once any total is shown, which, after the clearing, can only be this search's
        // answer; if waitFor gives up, the assertion fails.
        assertTrue(waitFor(() -> text(query, R.id.tv_rowcount).length() > 0));
    }

    /** The cell `id` of list row i, as the list shows it. */
    private static View cell(ListView list, int i, int id) {
        // Asks the adapter to build row i afresh, with no recycled view, so rows that are not on
        // screen can be read as well as visible ones.
        return rows(list).getView(i, null, list).findViewById(id);
    }

    /**
     * One list is taken through paging, a typed search, a handheld scan, a camera scan, the filter
     * and an empty result; the counts follow from the server's twelve orders, shown ten to a page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera scanner decodes a drawn picture
    public void orderQueryPagesSearchesScansAndFilters() throws Exception {
        act_order_query query = fromMenu("订单查询", act_order_query.class);
        search(query, "");
        assertEquals("12", text(query, R.id.tv_rowcount));
        assertEquals("10", text(query, R.id.tv_rowcount_now));
        XListView list = query.findViewById(R.id.lv_order_query);
        assertEquals("SO2026120001", ((TextView) cell(list, 0, R.id.tv_po_no)).getText().toString());
        assertEquals("审核生效", ((TextView) cell(list, 0, R.id.tv_order_state)).getText().toString());

        // scrolled to its end, the list loads the next page
        list.setSelection(list.getCount() - 1);
        // Waits for the last loaded row to come into view; the result is not asserted, because the
        // idle scroll event below is what asks for more.
        waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        // The scroll-state callback is called directly with SCROLL_STATE_IDLE in place of the end
        // of a real scroll, so the list's load-more path runs.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Moves the main looper's clock on by half a second, so work posted with a delay for the
        // next page can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A loaded count of 12 out of a total of 12 means the second page added the last two rows.
        assertTrue(waitFor(() -> text(query, R.id.tv_rowcount_now).equals("12")));
        // Index 11 is the last of the 12 loaded rows, so it must hold the twelfth order.
        assertEquals("SO2026120012", ((TextView) cell(list, 11, R.id.tv_po_no)).getText().toString());

        // searching again starts over from the first page
        search(query, "");
        // A new search resets the loaded count to one page of 10, even though all 12 had been
        // loaded.
        assertEquals("10", text(query, R.id.tv_rowcount_now));

        // A word that only one order matches, so both the total and the first row narrow to that
        // order.
        search(query, "冰箱");
        assertEquals("1", text(query, R.id.tv_rowcount));
        assertEquals("SO2026120002", ((TextView) cell(list, 0, R.id.tv_po_no)).getText().toString());

        // the handheld's scan
        scan("SO2026120005");
        // The total and the single adapter row are checked in one wait, so the test cannot pass
        // while only one of the two has been updated.
        assertTrue(waitFor(() -> "1".equals(text(query, R.id.tv_rowcount)) && rows(list).getCount() == 1
                && ((TextView) cell(list, 0, R.id.tv_po_no)).getText().toString().equals("SO2026120005")));
        assertTrue(toastIs("扫描成功！"));

        // the camera scanner, reading a picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(query.findViewById(R.id.bt_scan));
        // The scan button starts the scanner for a result; the intent is taken from the shadow
        // because the test has to build that screen itself.
        ShadowActivity.IntentForResult scan = shadowOf(query).getNextStartedActivityForResult();
        // receiveResult below is given this same intent, which is how Robolectric matches the
        // reply to this request code.
        assertEquals(1001, scan.requestCode);
        // setup() runs create, start, post-create, resume and visible, so the scanner is fully
        // shown before the picture is fed to it.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan.intent).setup().get();
        pickQrPicture(scanner, "SO2026120009");
        assertTrue(waitFor(scanner::isFinishing));
        // Hands the scanner's result code and intent back to the query screen, the way
        // onActivityResult would receive them.
        shadowOf(query).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertTrue(waitFor(() -> rows(list).getCount() == 1
                && ((TextView) cell(list, 0, R.id.tv_po_no)).getText().toString().equals("SO2026120009")));

        // the filter, with a customer picked
        click(query.findViewById(R.id.tv_order_query_filter));
        act_order_query_filter filter = next(query, act_order_query_filter.class);
        // The customer picker reads ShareData.custs, which fills in the background after sign-in,
        // so the tap has to wait for it.
        assertTrue(waitFor(() -> ShareData.custs != null));
        click(filter.findViewById(R.id.tv_pt_name));
        act_cust_select custs = next(filter, act_cust_select.class);
        // The picker lists two customers; the tap below picks the second one, at index 1.
        assertEquals("2", text(custs, R.id.tv_rowcount));
        click(cell(custs.lv_cust, 1, R.id.tv_ptname_st));
        // Carries the picker's result back to the filter screen, which the customer field then
        // shows.
        answer(filter, custs);
        assertEquals("吴江包装", text(filter, R.id.tv_pt_name));
        ((EditText) filter.findViewById(R.id.edTxt_mt_name)).setText("纸箱");
        click(filter.findViewById(R.id.btn_query));
        // The filter's result, holding the customer and the material word, goes back to the query
        // screen, which searches again with it.
        answer(query, filter);
        // The customer together with the word narrows the list to 4 orders, and the loop checks
        // that each of them names that customer.
        assertTrue(waitFor(() -> "4".equals(text(query, R.id.tv_rowcount))));
        for (int i = 0; i < 4; i++) {
            assertEquals("吴江包装", ((TextView) cell(list, i, R.id.tv_ptname_st)).getText().toString());
        }

        // A word no order matches gives a total of 0 and an empty adapter, which is the list's
        // empty case.
        search(query, "没有这个订单");
        assertEquals("0", text(query, R.id.tv_rowcount));
        assertEquals(0, rows(list).getCount());
    }

    /**
     * Ticking two rows shows the selection bar with its count; tapping the bar carries both orders
     * into the delivery form, whose save adds one s_deli_bord row for each order.
     */
    @Test
    public void tickedOrdersGetADelivery() {
        act_order_query query = fromMenu("订单查询", act_order_query.class);
        search(query, "");
        ListView list = query.findViewById(R.id.lv_order_query);
        click(cell(list, 0, R.id.item_selected));
        click(cell(list, 2, R.id.item_selected));
        // lay_item is the bar that shows once at least one row is ticked.
        assertEquals(View.VISIBLE, query.findViewById(R.id.lay_item).getVisibility());
        assertEquals("2", text(query, R.id.tv_select_size));

        click(query.findViewById(R.id.lay_item));
        act_order_deli_create create = next(query, act_order_deli_create.class);
        assertEquals(2, rows((ListView) create.findViewById(R.id.lv_order)).getCount());
        ((EditText) create.findViewById(R.id.edTxt_deli_remark)).setText("上午送");
        click(create.findViewById(R.id.btn_create));
        // The form finishes itself after a successful save, so the toast and the server rows are
        // checked only after that.
        assertTrue(waitFor(create::isFinishing));
        assertTrue(toastIs("排货成功"));
        assertEquals(2, server.rows("s_deli_bord").size());
        // Rows are saved in list order, so the second saved row comes from the row ticked at index
        // 2: the third order.
        JsonObject second = server.rows("s_deli_bord").get(1);
        assertEquals("SO2026120003", second.get("po_no").getAsString());
        assertEquals("上午送", second.get("deli_remark").getAsString());
    }

    /** The detail of the first order, opened by a tap on its row. */
    private static act_order_deti openFirstOrder(act_order_query query) {
        search(query, "");
        ListView list = query.findViewById(R.id.lv_order_query);
        click(cell(list, 0, R.id.tv_po_no));
        return next(query, act_order_deti.class);
    }

    /**
     * Covers the detail fields, its 3 steps, the state timeline, following and unfollowing, the
     * file download and the cost lines, all for the first order.
     */
    @Test
    public void orderDetailShowsStepsStatesFileCostAndFollows() {
        act_order_query query = fromMenu("订单查询", act_order_query.class);
        act_order_deti deti = openFirstOrder(query);
        assertEquals("SO2026120001", text(deti, R.id.tv_po_no));
        assertEquals("彩电外箱", text(deti, R.id.tv_mt_name));
        assertEquals("3.75", text(deti, R.id.tv_order_price));
        assertEquals("580*420*360", text(deti, R.id.tv_l_w_h));
        assertEquals(View.VISIBLE, deti.findViewById(R.id.ct).getVisibility());
        ListView steps = deti.findViewById(R.id.lv_order_deti);
        // The step list gets its adapter only when the steps arrive, so the wait checks both that
        // the adapter exists and that it holds 3 rows.
        assertTrue(waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 3));
        assertEquals("印刷", ((TextView) cell(steps, 1, R.id.tv_step_name)).getText().toString());

        click(deti.findViewById(R.id.btn_order_state));
        act_order_state state = next(deti, act_order_state.class);
        RecyclerView states = state.findViewById(R.id.rv_order_state);
        assertTrue(waitFor(() -> states.getAdapter() != null && states.getAdapter().getItemCount() == 3));
        // Holders are created and bound through the adapter by hand; view type 0 is used for
        // position 0 and type 1 for the other rows.
        RecyclerView.ViewHolder newest = states.getAdapter().createViewHolder(states, 0);
        states.getAdapter().bindViewHolder(newest, 0);
        assertEquals("成品入库", ((TextView) newest.itemView.findViewById(R.id.tv_order_state)).getText().toString());
        // a row reused for a state with no quantity shows none
        RecyclerView.ViewHolder normal = states.getAdapter().createViewHolder(states, 1);
        // The same holder is bound to position 1 and then to position 2, so the second bind must
        // clear what the first one set or a quantity would be left showing.
        states.getAdapter().bindViewHolder(normal, 1);
        states.getAdapter().bindViewHolder(normal, 2);
        assertEquals("", ((TextView) normal.itemView.findViewById(R.id.tv_quantity)).getText().toString());

        // follow, then unfollow: the mark shows when the detail opens again
        assertEquals("关注", text(deti, R.id.btn_order_deti_atte));
        click(deti.findViewById(R.id.btn_order_deti_atte));
        assertTrue(waitFor(() -> toastIs("关注成功,系统会推送出入库信息")));
        // A new detail screen built from the first one's intent loads the follow mark again, and
        // it now shows the order as followed.
        act_order_deti again = Robolectric.buildActivity(act_order_deti.class, deti.getIntent()).setup().get();
        assertTrue(waitFor(() -> text(again, R.id.btn_order_deti_atte).equals("已关注")));
        // A second tap unfollows; the wait watches the server's s_order_atte table reaching one
        // row as the sign that the tap was handled.
        click(again.findViewById(R.id.btn_order_deti_atte));
        assertTrue(waitFor(() -> server.rows("s_order_atte").size() == 1));
        act_order_deti third = Robolectric.buildActivity(act_order_deti.class, deti.getIntent()).setup().get();
        ListView thirdSteps = third.findViewById(R.id.lv_order_deti); // its answers have come when its steps show
        assertTrue(waitFor(() -> thirdSteps.getAdapter() != null && thirdSteps.getAdapter().getCount() == 3));
        // The third screen shows the follow label again, so unfollowing was saved.
        assertEquals("关注", text(third, R.id.btn_order_deti_atte));

        // its one file is downloaded from the object store (then opened)
        click(deti.findViewById(R.id.btn_order_deti_pdf));
        // The download is seen through OSSUtil.fileExists finding the order's file in the app's
        // storage.
        assertTrue(waitFor(() -> OSSUtil.fileExists(deti, "SO2026120001图稿.txt")));

        click(deti.findViewById(R.id.btn_order_deti_cost));
        act_order_cost cost = next(deti, act_order_cost.class);
        ListView lines = cost.findViewById(R.id.lv_order_cost);
        // The 4 cost lines arrive together with the adapter; the amount in the second line is
        // shown with two decimals.
        assertTrue(waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 4));
        assertEquals("纸板成本", ((TextView) cell(lines, 1, R.id.tv_cost_item_name)).getText().toString());
        assertEquals("2100.00", ((TextView) cell(lines, 1, R.id.tv_cost_amount)).getText().toString());
    }

    /**
     * Setting sens_control on the first g_user row hides prices as "*" on both the list and the
     * detail, and the cost button then opens nothing.
     */
    @Test
    public void aUserUnderSensitiveControlSeesNoPricesAndNoCost() {
        // The flag is set before the screens open, so the user they load already carries it.
        server.rows("g_user").get(0).addProperty("sens_control", 1);
        act_order_query query = fromMenu("订单查询", act_order_query.class);
        act_order_deti deti = openFirstOrder(query);
        // tv_price_now on the query screen was filled by the search inside openFirstOrder.
        assertEquals("*", text(query, R.id.tv_price_now));
        assertEquals("*", text(deti, R.id.tv_order_price));
        click(deti.findViewById(R.id.btn_order_deti_cost));
        // An always-true condition only gives pending main-thread work a chance to run before the
        // check that follows.
        waitFor(() -> true);
        // Nothing was started, so the cost tap opened no screen for this user.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
