/*
 * Drives the order summary screen under Robolectric. One test picks a salesman in the user picker,
 * queries two date ranges and checks the per-customer rows and the formatted totals. The other
 * queries without a salesman, taps a customer row and reads the detail chart's bars and lines
 * through reflection. `query` has to see the button clickable again and the success toast before
 * the grid or totals are read.
 */
package com.selvarel.packerp.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.crm.act.act_order_rpt;
import com.selvarel.packerp.crm.act.act_order_rpt_deti;
import com.selvarel.packerp.pkgbase.act.act_user_select;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** The order report: sums per customer for a period and a salesman, and a customer's chart. */
public class OrderReportTest extends AppTest {

    /** Taps the list row whose cell `id` shows `text`. */
    static void pick(ListView list, int id, String text) {
        // Polls until the adapter exists and has rows. An empty or unset list then fails as an
        // assertion instead of throwing on a null adapter.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row view is built fresh with a null convert view. `contentEquals` compares the
            // cell's `CharSequence`, so styled text still matches the plain string.
            if (text.contentEquals(((TextView) adapter.getView(i, null, list).findViewById(id)).getText())) {
                // The click goes through the list's item-click listener with the row's position
                // and the adapter's own id.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                // A condition that holds at once is passed only so that `waitFor` runs once after
                // the click before `pick` returns.
                waitFor(() -> true);
                return;
            }
        }
        // Reached only when no row's cell matched. The message names the missing text.
        throw new AssertionError("no row " + text);
    }

    /** The x and y of each entry of the chart's bars ("barData") or lines ("lineData"). */
    static List<String> points(CombinedChart chart, String part) {
        List<String> points = new ArrayList<>();
        // Walks the chart's internal fields `data`, then `part`, `dataSets`, `entries`, `x` and
        // `y`. A chart with no data yet yields an empty list, which lets callers poll on
        // `isEmpty`.
        Object data = ReflectionHelpers.getField(chart, "data");
        Object series = data == null ? null : ReflectionHelpers.getField(data, part);
        if (series != null) {
            for (Object set : ReflectionHelpers.<List<?>>getField(series, "dataSets")) {
                for (Object entry : ReflectionHelpers.<List<?>>getField(set, "entries")) {
                    // Each entry becomes "x:y" in float form, so x 1 and y 8500.5 give
                    // "1.0:8500.5". The sets are appended in their order.
                    points.add(ReflectionHelpers.getField(entry, "x") + ":" + ReflectionHelpers.getField(entry, "y"));
                }
            }
        }
        return points;
    }

    private static List<String> customers(ListView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Every adapter item must be a `Map`; its `ptname_st` value is the customer shown in
            // that row.
            names.add((String) ((Map<?, ?>) grid.getAdapter().getItem(i)).get("ptname_st"));
        }
        return names;
    }

    private static void query(act_order_rpt rpt, String from, String to) {
        ((TextView) rpt.findViewById(R.id.edTxt_date_from)).setText(from);
        ((TextView) rpt.findViewById(R.id.edTxt_date_to)).setText(to);
        click(rpt.findViewById(R.id.btn_query));
        // The query counts as done only when the button is clickable again and the success toast
        // shows. Both dates are passed as yyyy-MM-dd text.
        assertTrue(waitFor(() -> rpt.findViewById(R.id.btn_query).isClickable() && toastIs("查询成功")));
    }

    @Test
    public void reportSumsEachCustomerOfTheSalesmanForThePeriod() {
        act_order_rpt rpt = fromMenu("订单汇总", act_order_rpt.class);
        click(rpt.findViewById(R.id.tv_sales));
        act_user_select users = next(rpt, act_user_select.class);
        pick(users.findViewById(R.id.lv_user), R.id.tv_user_name, "张伟");
        // `answer` hands the picker's result back to the report, which then shows the chosen
        // salesman.
        answer(rpt, users);
        assertEquals("张伟", text(rpt, R.id.tv_sales));

        // For December, only one customer has orders for this salesman. Totals are shown with
        // thousands separators and no trailing zeros: 35700.5 becomes "35,700.5" and 8900 becomes
        // "8,900".
        query(rpt, "2026-12-01", "2026-12-31");
        ListView grid = rpt.findViewById(R.id.lv_order_rpt);
        assertEquals("[华东电器]", customers(grid).toString());
        assertEquals("1", text(rpt, R.id.tv_order_count));
        assertEquals("35,700.5", text(rpt, R.id.tv_order_amount_sum));
        assertEquals("8,900", text(rpt, R.id.tv_order_area_sum));
        assertEquals("6,000", text(rpt, R.id.tv_stock_out_amount_sum));

        // January has no orders, so the grid is empty and the count shows "0".
        query(rpt, "2026-01-01", "2026-01-31");
        assertEquals(0, rpt.<ListView>findViewById(R.id.lv_order_rpt).getAdapter().getCount());
        assertEquals("0", text(rpt, R.id.tv_order_count));
    }

    @Test
    public void aRowOpensTheCustomersChartOfItsDays() {
        act_order_rpt rpt = fromMenu("订单汇总", act_order_rpt.class);
        // With no salesman picked, the same December range lists two customers. The salesman pick
        // in the other test is what narrows it to one.
        query(rpt, "2026-12-01", "2026-12-31");
        ListView grid = rpt.findViewById(R.id.lv_order_rpt);
        assertEquals("[华东电器, 吴江包装]", customers(grid).toString());

        // The tap goes to the name cell of row 0, and that is what opens the detail screen.
        click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_ptname_st));
        act_order_rpt_deti deti = next(rpt, act_order_rpt_deti.class);
        assertEquals("华东电器", text(deti, R.id.tv_header_title));
        CombinedChart chart = deti.findViewById(R.id.chart);
        // The chart is filled after the screen opens, so the bars are polled for.
        assertTrue(waitFor(() -> !points(chart, "barData").isEmpty()));
        // Three days give x indexes 0.0 to 2.0. Bars and lines each carry one value per day.
        assertEquals("[0.0:12000.0, 1.0:8500.5, 2.0:15200.0]", points(chart, "barData").toString());
        assertEquals("[0.0:3000.0, 1.0:2100.0, 2.0:3800.0]", points(chart, "lineData").toString());
    }
}
