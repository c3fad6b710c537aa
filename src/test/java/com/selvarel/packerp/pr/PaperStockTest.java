/*
 * Drives the paper roll screens, each reached from a menu tile: the stock list, take-out, put-up,
 * take-down, bring-back and the roll query, with the expected values drawn from the server's
 * m_item_pa rows. openTile keeps the ActivityController, so when a screen the test started
 * finishes, the test can step its caller through pause, stop, restart and resume; that is how the
 * lists reload. pickPaType drives the paper type picker used by both filters. roll finds a roll's
 * server row by batch number, so a test can check what a save changed. Scans that open a form are
 * made only after waitForShareData has seen the user parameters, machines and work bands load.
 */
package com.selvarel.packerp.pr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.pkgbase.act.act_pa_type_list;
import com.selvarel.packerp.pr.act.act_pa_query;
import com.selvarel.packerp.pr.act.act_pa_query_filter;
import com.selvarel.packerp.pr.act.act_pa_stock;
import com.selvarel.packerp.pr.act.act_pa_stock_back;
import com.selvarel.packerp.pr.act.act_pa_stock_down;
import com.selvarel.packerp.pr.act.act_pa_stock_filter;
import com.selvarel.packerp.pr.act.act_pa_stock_out;
import com.selvarel.packerp.pr.act.act_pa_stock_out_control;
import com.selvarel.packerp.pr.act.act_pa_stock_up;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The paper stock screens (pr) from the menu, against the stand-in's rolls. */
public class PaperStockTest extends AppTest {

    /** Signs in and taps the menu tile with this label; the screen it starts, with its controller. */
    private static <T extends Activity> ActivityController<T> openTile(String label, Class<T> type) {
        act_mainguide guide = signedIn();
        tapTile(guide, label);
        // The controller is returned along with the activity, so a test can drive the lifecycle
        // later.
        return nextController(guide, type);
    }

    /** The caller comes to the front again once the screen it started has finished. */
    private static void backTo(ActivityController<?> caller) {
        // Steps the caller through the callbacks it gets when it comes back to the front, so the
        // reload in its onRestart runs before resume.
        caller.pause().stop().restart().start().resume();
    }

    /** Picks a paper type in the picker that the filter's type field opens. */
    private static void pickPaType(Activity filter, String name) {
        // The picker lists ShareData.paTypes, so it cannot be opened before they have loaded.
        assertTrue(waitFor(() -> ShareData.paTypes != null));
        click(filter.findViewById(R.id.tv_pa_type));
        act_pa_type_list picker = next(filter, act_pa_type_list.class);
        ListView list = picker.findViewById(R.id.lv_pa_type);
        // Each row is built through the adapter to read its name; the first match is clicked and
        // the loop stops, so a name not in the list clicks nothing and the check after answer
        // fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getView(i, null, list).<TextView>findViewById(R.id.tv_pa_name).getText().toString().equals(name)) {
                // Position and id are both given as i.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                break;
            }
        }
        answer(filter, picker);
        assertEquals(name, ((TextView) filter.findViewById(R.id.tv_pa_type)).getText().toString());
    }

    private static JsonObject roll(String no) {
        // Optional.get() throws NoSuchElementException when no roll has this batch number.
        return server.rows("m_item_pa").stream().filter(r -> r.get("st_batch_no").getAsString().equals(no)).findFirst().get();
    }

    private static void waitForShareData() {
        assertTrue(waitFor(() -> ShareData.userParams != null && ShareData.macs != null && ShareData.workBands != null));
    }

    @Test
    public void stockListPagesScansAndFiltersByPaperType() {
        ActivityController<act_pa_stock> controller = openTile("纸卷库存", act_pa_stock.class);
        act_pa_stock stock = controller.get();
        ListView list = stock.findViewById(R.id.lv_pa_stock);
        assertTrue(waitFor(() -> text(stock, R.id.tv_rowcount).equals("12")));
        // Header and footer views are subtracted so only data rows are counted: 10 of the 12 on
        // the first page.
        assertEquals(10, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // onLoadMore is called directly in place of scrolling to the end of the list.
        stock.onLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(waitFor(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 12));

        scan("P0002");
        act_pa_stock_down down = next(stock, act_pa_stock_down.class);
        assertEquals("P0002", text(down, R.id.lb_pa_no));
        // startsWith compares only the leading date part of the field.
        assertTrue(waitFor(() -> text(down, R.id.ed_stock_date).startsWith("2026-12-02")));   // its put-up date

        click(stock.findViewById(R.id.btn_pa_query_filter));
        act_pa_stock_filter filter = next(stock, act_pa_stock_filter.class);
        pickPaType(filter, "纸板");
        click(filter.findViewById(R.id.btn_query));
        controller.pause().stop().restart().start();   // back in front: onRestart's reload, then the filter's result
        // The filter's result arrives after start but before resume, the same order Android uses
        // for onActivityResult.
        answer(stock, filter);
        controller.resume();
        assertTrue(waitFor(() -> text(stock, R.id.tv_rowcount).equals("4")));
        // One more second passes so that a late answer from the onRestart reload would have
        // overwritten the filtered list before the count of 4 is checked.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(4, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void takeOutToTheUsersMachineAndBand() {
        ActivityController<act_pa_stock_out> controller = openTile("纸卷领料", act_pa_stock_out.class);
        act_pa_stock_out out = controller.get();
        ListView list = out.findViewById(R.id.lv_pa_stock);
        // The take-out list begins with one row.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        waitForShareData();

        scan("P9999");
        assertTrue(waitFor(() -> toastIs("查询纸卷失败：纸卷P9999不存在")));

        scan("P0014");
        act_pa_stock_out_control control = next(out, act_pa_stock_out_control.class);
        // Machine and band come filled in from the user's data, which is why waitForShareData ran
        // before the scan.
        assertEquals("水墨印刷开槽机", text(control, R.id.ed_mac));
        assertEquals("甲班", text(control, R.id.ed_band));
        click(control.findViewById(R.id.bt_stockout));
        assertTrue(waitFor(() -> toastIs("ERP同步成功：领用出库单号：LL0002")));
        assertTrue(control.isFinishing());
        // After take-out the roll's stock_state is 0; the bring-back test sees 1 afterwards.
        assertEquals(0, roll("P0014").get("stock_state").getAsInt());

        backTo(controller);
        // Coming back reloads the list, and the roll just taken out becomes its second row.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
        // Items are maps keyed by column name.
        assertEquals("P0014", ((java.util.Map<?, ?>) list.getAdapter().getItem(1)).get("st_batch_no"));
    }

    @Test
    public void putUpAndTakeDownChangeTheStockList() {
        ActivityController<act_pa_stock> controller = openTile("纸卷库存", act_pa_stock.class);
        act_pa_stock stock = controller.get();
        assertTrue(waitFor(() -> text(stock, R.id.tv_rowcount).equals("12")));
        waitForShareData();

        scan("P0014");
        act_pa_stock_up up = next(stock, act_pa_stock_up.class);
        click(up.findViewById(R.id.bt_stockout));
        assertTrue(waitFor(() -> toastIs("保存成功")));
        assertTrue(up.isFinishing());
        backTo(controller);
        // Putting one roll up raises the stock total from 12 to 13.
        assertTrue(waitFor(() -> text(stock, R.id.tv_rowcount).equals("13")));
        // The put-up roll's server row now holds pa_from 99.
        assertEquals(99, roll("P0014").get("pa_from").getAsInt());

        // a roll with a first diameter asks for the diameter; one too long for an int is refused
        roll("P0001").addProperty("pa_mid_first", 1200);
        scan("P0001");
        act_pa_stock_down down = next(stock, act_pa_stock_down.class);
        EditText quantity = down.findViewById(R.id.ed_pa_stockback_quantity);
        ((EditText) down.findViewById(R.id.ed_pa_mid)).setText("99999999999");
        // Half a second passes after typing so any delayed reaction to the diameter field runs
        // before the save tap.
        long typed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > typed + 500);
        click(down.findViewById(R.id.bt_stockback));
        // 99999999999 is greater than Integer.MAX_VALUE, 2147483647, so it cannot be read as an
        // int and the save is refused.
        assertTrue(toastIs("输入下架直径不是整数"));
        ((EditText) down.findViewById(R.id.ed_pa_mid)).setText("");
        // The quantity field follows the diameter and shows 0 once the diameter is cleared, so the
        // quantity is typed only after that.
        assertTrue(waitFor(() -> quantity.getText().toString().equals("0")));
        quantity.setText("300");
        // a back date typed in another form is refused
        EditText date = down.findViewById(R.id.ed_stock_back_date);
        // The filled-in back date is kept so it can be put back once the slash form has been
        // refused.
        String today = date.getText().toString();
        date.setText("2026/12/18");
        click(down.findViewById(R.id.bt_stockback));
        assertTrue(toastIs("日期格式错误"));
        date.setText(today);
        click(down.findViewById(R.id.bt_stockback));
        assertTrue(waitFor(() -> toastIs("下架成功")));
        backTo(controller);
        // Taking the roll down brings the total from 13 back to 12.
        assertTrue(waitFor(() -> text(stock, R.id.tv_rowcount).equals("12")));
        // The roll keeps the 300 typed as its current quantity, and its pa_from goes back to 0.
        assertEquals(300, roll("P0001").get("stock_quantity_cur").getAsInt());
        assertEquals(0, roll("P0001").get("pa_from").getAsInt());
    }

    @Test
    public void bringBackPartOfATakenOutRoll() {
        act_pa_stock_out out = fromMenu("纸卷领料", act_pa_stock_out.class);
        waitForShareData();
        scan("P0013");
        act_pa_stock_back back = next(out, act_pa_stock_back.class);
        click(back.findViewById(R.id.bt_stockback));
        // Saving with no weight entered is refused.
        assertTrue(toastIs("请输入回库重量"));

        ((EditText) back.findViewById(R.id.ed_pa_stockback_quantity)).setText("500");
        ((EditText) back.findViewById(R.id.ed_stl_no)).setText("z-02");
        click(back.findViewById(R.id.bt_stockback));
        assertTrue(waitFor(() -> toastIs("ERP同步成功")));
        assertTrue(back.isFinishing());
        assertEquals(500, roll("P0013").get("stock_quantity_cur").getAsInt());
        assertEquals(1, roll("P0013").get("stock_state").getAsInt());
        // The place number is saved in upper case: "z-02" typed becomes "Z-02".
        assertEquals("Z-02", roll("P0013").get("stl_no").getAsString());
    }

    @Test
    public void paperQueryWithItsFilter() {
        act_pa_query query = fromMenu("纸卷查询", act_pa_query.class);
        click(query.findViewById(R.id.tv_order_query));
        // The query shows nothing until its button is tapped; the unfiltered total is 13, the
        // rolls counted after the put-up test.
        assertTrue(waitFor(() -> text(query, R.id.tv_rowcount).equals("13")));

        click(query.findViewById(R.id.btn_pa_query_filter));
        act_pa_query_filter filter = next(query, act_pa_query_filter.class);
        pickPaType(filter, "纸板");
        ((Spinner) filter.findViewById(R.id.sp_pa_stock_cur_state)).setSelection(1);
        click(filter.findViewById(R.id.btn_query));
        answer(query, filter);
        assertTrue(waitFor(() -> text(query, R.id.tv_rowcount).equals("4")));
        // The weight total is shown with one decimal followed by "kg".
        assertEquals("3500.0kg", text(query, R.id.tv_allweight));
    }
}
