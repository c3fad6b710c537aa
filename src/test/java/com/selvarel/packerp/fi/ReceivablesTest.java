/*
 * Checks the receivables list against the test server's `f_rr` rows. It starts with no receipts
 * for today, then uses the filter's default period, then a from-date with paging past ten rows,
 * then one customer with its amount total. `filter` opens the filter screen, fills it, queries and
 * hands the result back to the list with `answer`.
 */
package com.selvarel.packerp.fi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.fi.act.act_rr_list;
import com.selvarel.packerp.fi.act.act_rr_list_filter;
import com.selvarel.packerp.fi.vo.FRrVO;
import com.selvarel.packerp.qm.StockCheckTest;

import java.time.LocalDate;

import org.junit.Test;

public class ReceivablesTest extends AppTest {

    /** Opens the filter, picks the from-date (if not null; and the customer in row `cust` of the picker, if not -1) and queries. */
    private static void filter(act_rr_list list, String from, int cust) {
        click(list.findViewById(R.id.tv_rr_list_filter));
        act_rr_list_filter filter = next(list, act_rr_list_filter.class);
        if (from != null) {
            ((TextView) filter.findViewById(R.id.edTxt_date_from)).setText(from);
        }
        // A `cust` of -1 skips the customer picker. The name check ties picker row 1 to one
        // particular customer of the test data.
        if (cust >= 0) {
            pickCustomer(filter, cust);
            assertEquals("吴江包装", ((TextView) filter.findViewById(R.id.tv_ptname)).getText().toString());
        }
        click(filter.findViewById(R.id.btn_query));
        // The list reloads with the filter's result.
        answer(list, filter);
    }

    @Test
    public void receivablesPageAndTheFilterNarrowsToThePickedCustomer() {
        act_rr_list list = fromMenu("收款查询", act_rr_list.class);
        ListView lv = list.findViewById(R.id.lv_rr_list);
        TextView count = list.findViewById(R.id.tv_rowcount);
        assertTrue(waitFor(() -> "0".contentEquals(count.getText())));   // today's receipts: none

        // The copied receipt is dated `min(2, today)` of this month: on the 1st it falls on the
        // 1st, otherwise on the 2nd. Either way it lies inside the default period whenever the
        // test runs.
        LocalDate today = LocalDate.now();         // the filter's default period holds a receipt of the 2nd
        JsonObject receipt = server.rows("f_rr").get(0).deepCopy();
        receipt.addProperty("rp_date", today.withDayOfMonth(Math.min(2, today.getDayOfMonth())) + "T10:00:00+08:00");
        server.rows("f_rr").add(receipt);
        filter(list, null, -1);
        assertTrue(waitFor(() -> "1".contentEquals(count.getText())));
        // The extra receipt is removed so the later counts see only the stored rows.
        server.rows("f_rr").remove(receipt);

        filter(list, "2026-01-01", -1);
        // The first page holds 10 rows while the count already shows all 13. `loadMore` then
        // fetches the remaining 3.
        assertTrue(waitFor(() -> rows(lv).getCount() == 10));
        assertEquals("13", count.getText().toString());
        StockCheckTest.loadMore(list);
        assertTrue(waitFor(() -> rows(lv).getCount() == 13));

        // Picker row 1 narrows the list to 5 receipts, all of one customer, whose amounts add up
        // to 35,002.5.
        filter(list, "2026-01-01", 1);
        assertTrue(waitFor(() -> rows(lv).getCount() == 5));
        for (int i = 0; i < 5; i++) {
            assertEquals("吴江包装", ((FRrVO) rows(lv).getItem(i)).getPtname_st());
        }
        assertEquals("35,002.5", ((TextView) list.findViewById(R.id.tv_amount)).getText().toString());
    }
}
