/*
 * Covers the finished-goods stock screens against the test server: stock in by order and batch,
 * label printing over a Bluetooth socket, the stock-in list with its paging, filters and pallet
 * scan, stock out with a line deleted, the stock-out list filter, and moving a pallet. The helpers
 * open screens from menu tiles, pick from list dialogs and read numbers straight from the server's
 * rows, so each test checks both what the screens show and what the tables hold. Many expected
 * numbers follow from the server's seed data and from the saves made earlier in the same test.
 */
package com.selvarel.packerp.sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.sd.act.act_stock_in;
import com.selvarel.packerp.sd.act.act_stock_in_deti;
import com.selvarel.packerp.sd.act.act_stock_in_query_filter;
import com.selvarel.packerp.sd.act.act_stock_move;
import com.selvarel.packerp.sd.act.act_stock_out;
import com.selvarel.packerp.sd.act.act_stock_out_deti;
import com.selvarel.packerp.sd.act.act_stock_out_query_filter;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.time.Duration;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Finished-goods stock: stock in (with its labels), the stock-in list, stock out, its list, stock move. */
public class StockTest extends AppTest {

    /** Taps the menu tile with this label and follows the screen that it starts. */
    private static <T extends Activity> T fromMenu(act_mainguide guide, String label, Class<T> type) {
        // Unlike the fromMenu that the other tests call without a guide, this takes an already
        // signed-in guide, so one guide can open several screens.
        tapTile(guide, label);
        return next(guide, type);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Picks item `which` in the list dialog that the screen shows. */
    private static void pick(int which) {
        // The dialog may appear after a delay, so the test waits for it to be showing before
        // reading its list.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks through the list's shadow by position alone.
        shadowOf(items).performItemClick(which);
        waitFor(() -> true);
    }

    private static JsonObject row(String table, String column, String value) {
        // Rows without the column are skipped, and values are compared as strings, so numeric ids
        // are passed as text such as "1"; orElseThrow fails the test when nothing matches.
        return server.rows(table).stream().filter(r -> r.has(column) && value.equals(r.get(column).getAsString()))
                .findFirst().orElseThrow();
    }

    private static int number(String table, String column, String value, String field) {
        return row(table, column, value).get(field).getAsInt();
    }

    /** The stock-in screen of an order, reached by its number typed in the list's quick search. */
    private static act_stock_in_deti stockInOf(act_stock_in list, String poNo) {
        type(list, R.id.edTxt_stock_in, poNo);
        click(list.findViewById(R.id.img_query));
        act_stock_in_deti deti = next(list, act_stock_in_deti.class);
        // The stock name 成品仓 being filled is the sign that the order's details have loaded.
        assertTrue(waitFor(() -> text(deti, R.id.tv_st_no).equals("成品仓")));
        return deti;
    }

    private static void stockIn(act_mainguide guide, int batch, String quantity) {
        // Each call opens a fresh stock-in list from the menu for the same order, SO2612001.
        act_stock_in_deti deti = stockInOf(fromMenu(guide, "成品入库", act_stock_in.class), "SO2612001");
        click(deti.findViewById(R.id.tv_st_batch_no));
        pick(batch);
        type(deti, R.id.edTxt_stockin_quantity, quantity);
        click(deti.findViewById(R.id.btn_save));
        assertTrue(waitFor(deti::isFinishing));
    }

    @Test
    public void stockInOfTwoBatchesRaisesTheOrdersStock() {
        act_mainguide guide = signedIn();
        stockIn(guide, 0, "120");
        stockIn(guide, 1, "80");
        // The order rises by 120 + 80 = 200 to 600, so it held 400 before; batch 1 shows 400 + 120
        // = 520 and batch 2 only the new 80.
        assertEquals(600, number("s_order_pda", "po_no", "SO2612001", "stock_in_quantity"));
        assertEquals(500, number("s_order_pda", "po_no", "SO2612001", "stock_cur_quantity"));
        assertEquals(520, number("s_order_batch", "s_order_batch_id", "1", "stock_in_quantity"));
        assertEquals(80, number("s_order_batch", "s_order_batch_id", "2", "stock_in_quantity"));

        act_stock_in list = fromMenu(guide, "成品入库", act_stock_in.class);   // today's stock-ins of the user
        // The list shows the two saves just made: 120 + 80 = 200 over 2 entries.
        assertTrue(waitFor(() -> text(list, R.id.tv_sum_quantity).equals("总数量：200")));
        assertEquals("总单数：2", text(list, R.id.tv_no));

        act_stock_in_deti deti = stockInOf(list, "SO2612001");
        type(deti, R.id.edTxt_stockin_quantity, "");
        click(deti.findViewById(R.id.btn_save));
        assertTrue(toastIs("没有输入库存数量"));
        // The refused save adds no row; the 14 include the two saves above.
        assertEquals(14, server.rows("s_stock_in").size());
    }

    @Test
    public void printingSendsTheOrdersLabelToThePrinter() throws Exception {
        String address = "00:11:22:33:44:55";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        RuntimeEnvironment.getApplication().getSharedPreferences("Buletooth", Context.MODE_PRIVATE).edit()
                .putString("buletooth_name", "GP-3120").putString("buletooth_address", address).commit();
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // A 65,536-byte pipe buffer holds the whole label, because the test reads the pipe only
        // after printing, and writes to a full pipe would block.
        PipedInputStream printer = new PipedInputStream(1 << 16);
        shadowOf(socket).setOutputStream(new PipedOutputStream(printer));

        act_stock_in_deti deti = stockInOf(fromMenu("成品入库", act_stock_in.class), "PP2612002");   // a customer with no template
        // Nothing is stocked in for this order yet, so after the save its stock_in_quantity is
        // exactly the 60 typed here.
        assertEquals("0", text(deti, R.id.sum_stock_in_quantity));
        type(deti, R.id.edTxt_stockin_quantity, "60");
        click(deti.findViewById(R.id.bt_print));
        // idleFor is polled as the wait's condition until the print-finished toast appears.
        assertTrue(waitFor(() -> idleFor(200)));
        // The bytes are decoded as GBK so the Chinese text in the label can be matched.
        String label = new String(printer.readAllBytes(), "GBK");
        assertTrue(label, label.contains("产品标签") && label.contains("订单编号:") && label.contains("PP2612002")
                && label.contains("\"60\"") && label.contains("PRINT 1,1"));

        click(deti.findViewById(R.id.btn_save));
        assertTrue(waitFor(deti::isFinishing));
        assertEquals(60, number("s_order_pda", "po_no", "PP2612002", "stock_in_quantity"));
    }

    /**
     * Each call runs 200 ms of main-looper tasks, then reports whether printing has finished.
     */
    private static boolean idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return toastIs("打印完成");
    }

    @Test
    public void stockInListPagesSearchesAndFilters() {
        act_mainguide guide = signedIn();
        act_stock_in list = fromMenu(guide, "成品入库", act_stock_in.class);
        XListView rows = list.findViewById(R.id.lv_stock_in);

        click(list.findViewById(R.id.tv_stock_in_query_filter));
        act_stock_in_query_filter filter = next(list, act_stock_in_query_filter.class);
        type(filter, R.id.edTxt_date_from, "2026-12-01");
        type(filter, R.id.edTxt_date_to, "2026-12-31");
        click(filter.findViewById(R.id.btn_query));
        // The filter's result intent is delivered to the list by hand, as the system would on
        // return.
        shadowOf(list).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        assertTrue(waitFor(() -> text(list, R.id.tv_no).equals("总单数：12")));
        // Only item rows are counted, with header and footer views subtracted: 10 of the 12
        // entries are on the first page.
        assertEquals(10, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        list.onLoadMore();
        // 600 ms of looper time lets the delayed next-page request run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(waitFor(() -> text(list, R.id.tv_sum_quantity).equals("总数量：540")));

        click(list.findViewById(R.id.tv_stock_in_query_filter));
        act_stock_in_query_filter byOrder = next(list, act_stock_in_query_filter.class);
        // Only part of an order number is typed.
        type(byOrder, R.id.edTxt_po_no, "2612002");
        click(byOrder.findViewById(R.id.btn_query));
        shadowOf(list).receiveResult(byOrder.getIntent(), Activity.RESULT_OK, shadowOf(byOrder).getResultIntent());
        assertTrue(waitFor(() -> text(list, R.id.tv_no).equals("总单数：6")));
        assertEquals("总数量：240", text(list, R.id.tv_sum_quantity));

        scan("SO2612002+3+40");                                  // a pallet label: order, pallet, quantity
        act_stock_in_deti deti = next(list, act_stock_in_deti.class);
        // The scan's first part fills the order number and its last part the quantity.
        assertEquals("SO2612002", text(deti, R.id.tv_po_no));
        assertEquals("40", text(deti, R.id.edTxt_stockin_quantity));
    }

    @Test
    public void stockOutOfTwoPalletsAndADeletedLine() {
        act_stock_out list = fromMenu("成品出库", act_stock_out.class);
        click(list.findViewById(R.id.tv_stock_out_scan));
        act_stock_out_deti deti = next(list, act_stock_out_deti.class);
        assertTrue(waitFor(() -> toastIs("没有该订单的库存：")));   // the opening lookup, with no order, answered first
        scan("SO2699999");
        // The toast now ends with the scanned number, while the opening one ended empty.
        assertTrue(waitFor(() -> toastIs("没有该订单的库存：SO2699999")));

        scan("SO2612001");
        // Order SO2612001 has 300 in stock; 50 are taken out of it.
        assertTrue(waitFor(() -> text(deti, R.id.tv_stockcur).equals("300")));
        type(deti, R.id.edTxt_stockout_quantity, "50");
        click(deti.findViewById(R.id.btn_save));
        assertTrue(waitFor(() -> text(deti, R.id.ed_count).equals("1")));
        scan("SO2612003");
        assertTrue(waitFor(() -> text(deti, R.id.tv_stockcur).equals("150")));
        type(deti, R.id.edTxt_stockout_quantity, "150");
        click(deti.findViewById(R.id.btn_save));
        assertTrue(waitFor(() -> text(deti, R.id.ed_count).equals("2")));
        assertTrue(deti.findViewById(R.id.lv_stock_out_deti).isShown() && deti.findViewById(R.id.ed_stock_no).isShown());
        // Stock row 1 falls from 300 to 250 after 50 out, and row 3 from 150 to 0, so the two
        // orders map to stock rows 1 and 3.
        assertEquals(250, number("s_order_stock", "s_order_stock_id", "1", "stock_quantity"));
        assertEquals(0, number("s_order_stock", "s_order_stock_id", "3", "stock_quantity"));
        assertEquals(150, number("s_order_pda", "po_no", "SO2612001", "stock_out_quantity"));

        ListView lines = deti.findViewById(R.id.lv_stock_out_deti);
        android.view.ViewGroup line = (android.view.ViewGroup) lines.getAdapter().getView(1, null, lines);
        click(line.getChildAt(line.getChildCount() - 1));           // the line's delete mark
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> toastIs("删除成功")));
        assertEquals("1", text(deti, R.id.ed_count));
        assertEquals(150, number("s_order_stock", "s_order_stock_id", "3", "stock_quantity"));
    }

    @Test
    public void stockOutListIsFiltered() {
        act_stock_out list = fromMenu("成品出库", act_stock_out.class);
        click(list.findViewById(R.id.tv_stock_out_query_filter));
        act_stock_out_query_filter filter = next(list, act_stock_out_query_filter.class);
        type(filter, R.id.edTxt_date_from, "2026-12-06");
        click(filter.findViewById(R.id.btn_query));
        shadowOf(list).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // With only a start date, one stock-out remains.
        assertTrue(waitFor(() -> text(list, R.id.tv_no).equals("总单数：1")));
        XListView rows = list.findViewById(R.id.lv_stock_out);
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        // Position equal to the header count is the first item row.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        act_stock_out_deti deti = next(list, act_stock_out_deti.class);
        // The lines list being shown and the stock number being filled mark an existing stock-out
        // as loaded.
        assertTrue(waitFor(() -> deti.findViewById(R.id.lv_stock_out_deti).isShown() && !text(deti, R.id.ed_stock_no).isEmpty()));
    }

    @Test
    public void stockMoveChangesThePalletsLocation() {
        act_stock_move move = fromMenu("成品移库", act_stock_move.class);
        type(move, R.id.ed_po_no, "SO2612002");
        click(move.findViewById(R.id.bt_query));
        assertTrue(waitFor(() -> text(move, R.id.ed_stl_no_old).equals("B-01")));
        assertEquals("200", text(move, R.id.ed_stock_quantity_move));
        // Typed in lower case, it comes back as A-02 in the query below.
        type(move, R.id.ed_stl_no_new, "a-02");
        // An empty quantity is refused at once, before any request.
        type(move, R.id.ed_stock_quantity_move, "");
        click(move.findViewById(R.id.bt_save));
        assertTrue(toastIs("移库数量格式错误"));
        type(move, R.id.ed_stock_quantity_move, "200");
        click(move.findViewById(R.id.bt_save));
        assertTrue(waitFor(() -> toastIs("保存成功")));

        // Querying the same order again reads the saved location and stock back.
        type(move, R.id.ed_po_no, "SO2612002");
        click(move.findViewById(R.id.bt_query));
        assertTrue(waitFor(() -> text(move, R.id.ed_stl_no_old).equals("A-02")));
        assertEquals("200", text(move, R.id.ed_stockcur));
    }
}
