/*
 * Drives the delivery screens: the car plan list with its paging, scans and filter; a plan loaded
 * by scanning orders; editing one line's quantity and confirming the plan; the delivery list; and
 * the driver's view, built from a plan passed in its intent. carPlans brings a test to the first
 * page of plans, and firstPlan opens the first plan and waits for its lines. answerYes accepts the
 * most recent AlertDialog. Expected values come from the server's t_car_plan and t_car_plan_deti
 * rows, which row() finds by id and which one test edits before any screen opens.
 */
package com.selvarel.packerp.tr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.tr.act.act_car_plan;
import com.selvarel.packerp.tr.act.act_car_plan_driver;
import com.selvarel.packerp.tr.act.act_car_plan_list;
import com.selvarel.packerp.tr.act.act_car_plan_list_filter;
import com.selvarel.packerp.tr.act.act_car_plan_stock_out;
import com.selvarel.packerp.tr.act.act_deli_list;
import com.selvarel.packerp.tr.vo.TCarPlanDetiVO;
import com.selvarel.packerp.tr.vo.TCarPlanVO;

import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Delivery: car plans, loading by scan, confirmation, the delivery list and the driver's view. */
public class DeliveryTest extends AppTest {

    /** The first picture of a row: on a plan line, its delete mark. */
    private static ImageView firstImage(ViewGroup row) {
        // Only direct children are searched, so a picture nested deeper in the row is not found.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ImageView) {
                return (ImageView) row.getChildAt(i);
            }
        }
        // A row with no picture fails the test through the AssertionError.
        throw new AssertionError("no picture");
    }

    private static void answerYes() {
        // The latest dialog must be a support-library AlertDialog, or the cast fails.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static JsonObject row(String table, String column, int id) {
        // Matches an integer id column; Optional.get() throws when no row has that id.
        return server.rows(table).stream().filter(r -> r.get(column).getAsInt() == id).findFirst().get();
    }

    /** The car plan list from the menu, with its first page shown. */
    private static act_car_plan_list carPlans() {
        act_car_plan_list plans = fromMenu("派车计划", act_car_plan_list.class);
        ListView list = plans.findViewById(R.id.lv_car_plan_list);
        assertTrue(waitFor(() -> rows(list).getCount() == 10));
        return plans;
    }

    /** The first plan of the list opened, its lines shown. */
    private static act_car_plan firstPlan(Activity from, ListView list) {
        list.performItemClick(null, 1, 0);
        act_car_plan plan = next(from, act_car_plan.class);
        // The to-scan button showing a count of 4 marks the plan's lines as loaded.
        assertTrue(waitFor(() -> ((Button) plan.findViewById(R.id.btn_car_plan_todo)).getText().toString().equals("待扫描 4")));
        return plan;
    }

    @Test
    public void carPlansPageAreFoundByScanAndFilterAndTakeTheStockClerk() {
        act_car_plan_list plans = carPlans();
        ListView list = plans.findViewById(R.id.lv_car_plan_list);
        assertEquals("CP2026120001", ((TCarPlanVO) rows(list).getItem(0)).getCar_plan_no());
        // the second page comes with a tap on the footer
        click(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list));
        // The looper's clock moves on 600 ms so that delayed work for the second page can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(waitFor(() -> rows(list).getCount() == 12));

        // a scanned plan with no stock clerk asks to start; "是" makes the user its clerk
        scan("CP2026120013");
        // The one-row list and the start question are awaited together.
        assertTrue(waitFor(() -> rows(list).getCount() == 1 && ShadowDialog.getLatestDialog() != null));
        answerYes();
        assertTrue(waitFor(() -> toastIs("出仓员设置成功")));
        // Answering "是" stores the signed-in user, admin, as the plan's user_no_st.
        assertEquals("admin", row("t_car_plan", "t_car_plan_id", 13).get("user_no_st").getAsString());

        // the filter narrows: the day, the stock place and the state
        click(plans.findViewById(R.id.tv_stock_in_query_filter));
        act_car_plan_list_filter filter = next(plans, act_car_plan_list_filter.class);
        ((TextView) filter.findViewById(R.id.tv_stock_date)).setText("2026-12-02");
        ((EditText) filter.findViewById(R.id.edTxt_storge_no)).setText("A1");
        ((Spinner) filter.findViewById(R.id.sp_car_state)).setSelection(1);
        click(filter.findViewById(R.id.btn_query));
        // The filter finishes when its query is tapped; its result is then handed to the plans
        // screen by hand.
        assertTrue(filter.isFinishing());
        // The filter's own starting intent is given so that the result matches the plans screen's
        // request.
        shadowOf(plans).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Two plans match the day, place and state; the second is the one just given its clerk,
        // now shown with the user's name.
        assertTrue(waitFor(() -> rows(list).getCount() == 2));
        assertEquals("CP2026120010", ((TCarPlanVO) rows(list).getItem(0)).getCar_plan_no());
        assertEquals("CP2026120013", ((TCarPlanVO) rows(list).getItem(1)).getCar_plan_no());
        assertEquals("管理员", ((TCarPlanVO) rows(list).getItem(1)).getUser_name_st());
    }

    @Test
    public void scannedPalletsAreLoadedAndALineIsDeleted() {
        act_car_plan_list plans = carPlans();
        act_car_plan plan = firstPlan(plans, plans.findViewById(R.id.lv_car_plan_list));
        assertEquals("单号:CP2026120001", ((TextView) plan.findViewById(R.id.tv_car_plan_no)).getText().toString());
        Button loaded = plan.findViewById(R.id.btn_car_plan_end);

        // A scan may carry '+'-separated parts after the order number; the next scan has none, and
        // both are accepted.
        scan("SO2026121001+1+4");
        assertTrue(waitFor(() -> loaded.getText().toString().equals("已扫描 1")));
        scan("SO2026121002");
        assertTrue(waitFor(() -> loaded.getText().toString().equals("已扫描 2")));
        // The two lines' confirmed quantities, 800 and 600, are saved on the server.
        assertEquals(800, row("t_car_plan_deti", "t_car_plan_deti_id", 1).get("confirm_quantity").getAsInt());
        assertEquals(600, row("t_car_plan_deti", "t_car_plan_deti_id", 2).get("confirm_quantity").getAsInt());

        // an order with no stock: the answer's message; an order the stand-in does not hold
        scan("SO2026121004");
        assertTrue(waitFor(() -> toastIs("订单SO2026121004没有库存")));
        scan("SO2099999999");
        assertTrue(waitFor(() -> toastIs("订单不存在")));

        // the loaded tab, its first line deleted
        click(loaded);
        ListView lines = plan.findViewById(R.id.lv_car_plan);
        // The loaded tab lists the two lines scanned.
        assertEquals(2, lines.getAdapter().getCount());
        View line = lines.getAdapter().getView(0, null, lines);
        // The first picture in the row is its delete mark.
        click(firstImage((ViewGroup) line));
        answerYes();
        assertTrue(waitFor(() -> loaded.getText().toString().equals("已扫描 1")));
        // Deleting a line removes its server row, taking the plan from 4 lines to 3, and the
        // second order moves up to the first line.
        assertEquals(3, server.rows("t_car_plan_deti").size());
        assertEquals("SO2026121002", ((TCarPlanDetiVO) lines.getAdapter().getItem(0)).getPo_no());
    }

    @Test
    public void linesWithoutAnOrderedOrDeliveredQuantityAreDrawn() {
        // Quantity fields are removed from server rows before any screen opens, so the answers
        // lack them and the rows must still be drawn.
        row("t_car_plan_deti", "t_car_plan_deti_id", 1).remove("order_quantity");
        row("t_car_plan_deti", "t_car_plan_deti_id", 1).addProperty("confirm_quantity", 800);
        row("t_car_plan_deti", "t_car_plan_deti_id", 2).remove("deli_quantity");
        row("t_car_plan_deti", "t_car_plan_deti_id", 2).addProperty("confirm_quantity", 600);
        row("t_car_plan_deti", "t_car_plan_deti_id", 3).remove("deli_quantity");
        act_car_plan_list plans = carPlans();
        ((ListView) plans.findViewById(R.id.lv_car_plan_list)).performItemClick(null, 1, 0);
        act_car_plan plan = next(plans, act_car_plan.class);
        Button loaded = plan.findViewById(R.id.btn_car_plan_end);
        assertTrue(waitFor(() -> loaded.getText().toString().equals("已扫描 1")));
        ListView lines = plan.findViewById(R.id.lv_car_plan);
        // Every line is built through the adapter so that each missing-field case is drawn; any
        // failure there would throw.
        for (int i = 0; i < 3; i++) {
            lines.getAdapter().getView(i, null, lines);
        }
        click(loaded);
        // The first loaded line still shows its confirmed 800.
        assertTrue(screenText(lines.getAdapter().getView(0, null, lines)).contains("800"));
    }

    @Test
    public void aLinesQuantityIsChangedAndThePlanConfirmed() {
        act_car_plan_list plans = carPlans();
        ListView list = plans.findViewById(R.id.lv_car_plan_list);
        act_car_plan plan = firstPlan(plans, list);

        ((ListView) plan.findViewById(R.id.lv_car_plan)).performItemClick(null, 2, 0);
        act_car_plan_stock_out stockOut = next(plan, act_car_plan_stock_out.class);
        assertTrue(waitFor(() -> ((TextView) stockOut.findViewById(R.id.tv_po_no)).getText().toString().equals("SO2026121003")));
        // 2000 remains to go out before the edit.
        assertEquals("2000", ((TextView) stockOut.findViewById(R.id.dai_stock_out_quantity)).getText().toString());
        ((EditText) stockOut.findViewById(R.id.edTxt_stockout_quantity)).setText("1500");
        click(stockOut.findViewById(R.id.btn_save));
        assertTrue(waitFor(stockOut::isFinishing));
        assertTrue(toastIs("修改成功"));
        // The edit saves 1500 as the line's confirmed_quantity on the server.
        assertEquals(1500, row("t_car_plan_deti", "t_car_plan_deti_id", 3).get("confirm_quantity").getAsInt());

        click(plan.findViewById(R.id.btn_submit));
        // The confirmation question is accepted.
        answerYes();
        assertTrue(waitFor(() -> toastIs("提交成功")));

        // the list, searched again, shows the plan as confirmed
        ((EditText) plans.findViewById(R.id.edTxt_car_plan_no)).setText("CP2026120001");
        click(plans.findViewById(R.id.img_query));
        assertTrue(waitFor(() -> rows(list).getCount() == 1));
        // State 1 is what a confirmed plan shows after the list is searched again.
        assertEquals(1, (int) ((TCarPlanVO) rows(list).getItem(0)).getState());
    }

    @Test
    public void theDeliveryListShowsThePlansAndOpensOne() {
        act_deli_list deliveries = fromMenu("送货单", act_deli_list.class);
        ListView list = deliveries.findViewById(R.id.lv_car_plan_list);
        assertTrue(waitFor(() -> rows(list).getCount() == 10));
        // The query time label starts with its prefix and is followed by the time.
        assertTrue(((TextView) deliveries.findViewById(R.id.tv_query_time)).getText().toString().startsWith("查询时间："));
        // a scan finds its plan
        scan("CP2026120013");
        assertTrue(waitFor(() -> rows(list).getCount() == 1));
        assertEquals("CP2026120013", ((TCarPlanVO) rows(list).getItem(0)).getCar_plan_no());
        // A second scan replaces the list's one row rather than adding to it.
        scan("CP2026120001");
        assertTrue(waitFor(() -> rows(list).getCount() == 1
                && ((TCarPlanVO) rows(list).getItem(0)).getCar_plan_no().equals("CP2026120001")));
        // The delivery list opens the same plan screen with its 4 lines still to scan.
        firstPlan(deliveries, list);
    }

    @Test
    public void theDriversViewShowsThePlanItIsGiven() {
        // The plan is passed as the "tCarPlanList" extra; putExtra accepts it only because
        // TCarPlanVO is Serializable or Parcelable.
        TCarPlanVO given = new TCarPlanVO();
        given.setCar_no("苏E5K123");
        given.setCar_times(2);
        // This Date constructor counts years from 1900 and months from zero.
        given.setStock_date(new Date(126, 11, 1));
        given.setDeli_user_no1("S01");
        given.setDeli_user_loadtype1("晚装");
        given.setDeli_user_no2("S02");
        given.setDeli_user_loadtype2("卸");
        act_car_plan_driver driver = Robolectric.buildActivity(act_car_plan_driver.class,
                new Intent(RuntimeEnvironment.getApplication(), act_car_plan_driver.class).putExtra("tCarPlanList", given)).setup().get();

        assertEquals("苏E5K123", ((EditText) driver.findViewById(R.id.edTxt_car_no)).getText().toString());
        assertEquals("2", ((EditText) driver.findViewById(R.id.edTxt_car_times)).getText().toString());
        // The date field is shown as year-month-day.
        assertEquals("2026-12-01", ((TextView) driver.findViewById(R.id.tv_stock_date)).getText().toString());
        assertEquals("晚装", ((Spinner) driver.findViewById(R.id.sp_deli_user_loadtype1)).getSelectedItem().toString());
        assertEquals("卸", ((Spinner) driver.findViewById(R.id.sp_deli_user_loadtype2)).getSelectedItem().toString());
        // The save button is hidden on this view.
        assertEquals(View.GONE, driver.findViewById(R.id.btn_save).getVisibility());
        click(driver.findViewById(R.id.tv_stock_date));
        // Tapping the date opens a DatePickerDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }
}
