/*
 * Drives the stock quality-check screens end to end against the test server: the list is opened
 * from the menu and paged, a scan opens a new check that is saved, the list's filter then finds
 * that check as passed, and the check is opened again and deleted. All steps share one list screen
 * and must run in this order, since the filter and delete steps look for the check that the save
 * step made.
 */
package com.selvarel.packerp.qm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.qm.act.act_stock_list;
import com.selvarel.packerp.qm.act.act_stock_list_filter;
import com.selvarel.packerp.qm.act.act_stock_qm;
import com.selvarel.packerp.qm.vo.QMSstockVO;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StockCheckTest extends AppTest {

    /** Scrolls to the list's end: the screen asks for the next page half a second later. */
    public static void loadMore(XListView.IXListViewListener screen) {
        screen.onLoadMore();
        // idleFor runs the main looper's tasks that fall due within the next 500 ms, which
        // includes that delayed page request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void stockInsPageScanCheckFilterAndTakeBack() {
        act_stock_list list = fromMenu("库存质检", act_stock_list.class);
        ListView lv = list.findViewById(R.id.lv_stock_qm_deti);
        // The first page holds 10 of the 12 records that the count label reports; loadMore brings
        // the other 2.
        assertTrue(waitFor(() -> rows(lv).getCount() == 10));
        assertEquals("总记录数：12", ((TextView) list.findViewById(R.id.tv_query_count)).getText().toString());
        loadMore(list);
        assertTrue(waitFor(() -> rows(lv).getCount() == 12));

        // a scan of an order's number opens its check, with the order's steps
        scan("PO2611002");
        act_stock_qm check = next(list, act_stock_qm.class);
        assertEquals("彩印纸箱", ((EditText) check.findViewById(R.id.ed_mt_name)).getText().toString());
        ListView steps = check.findViewById(R.id.lv_step);
        assertTrue(waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 3));
        ((EditText) check.findViewById(R.id.ed_qm_quantity)).setText("120");
        click(check.findViewById(R.id.bt_save));
        assertTrue(waitFor(() -> toastIs("存盘成功") && check.isFinishing()));

        // the filter by the order's number shows the new check as passed
        click(list.findViewById(R.id.tv_order_query_filter));
        act_stock_list_filter filter = next(list, act_stock_list_filter.class);
        ((EditText) filter.findViewById(R.id.edTxt_po_no)).setText("PO2611002");
        click(filter.findViewById(R.id.btn_query));
        answer(list, filter);
        assertTrue(waitFor(() -> rows(lv).getCount() == 5));
        // Index 4 is the last of the 5 filtered rows, where the check saved above is expected.
        QMSstockVO made = (QMSstockVO) rows(lv).getItem(4);
        assertEquals(120, (int) made.getQm_quantity());
        assertTrue(screenText(rows(lv).getView(4, null, lv)).contains("合格"));

        // taking the check back removes it
        lv.performItemClick(null, 5, 0);
        act_stock_qm taken = next(list, act_stock_qm.class);
        click(taken.findViewById(R.id.bt_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(waitFor(() -> toastIs("删除成功") && taken.isFinishing()));
        // Back to 12 rows, the total the list reported at the start, so the test leaves qm_sstock
        // as it found it.
        assertEquals(12, server.rows("qm_sstock").size());
    }
}
