/*
 * Opens the customer credit grid from the menu as admin and checks the seeded rows: the grid lists
 * each customer and then appends one summary row.
 */
package com.selvarel.packerp.basedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.basedata.act.act_cust_creding;

import org.junit.Test;

public class CustCredingTest extends AppTest {

    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void creditGridListsEachCustomerAndTheSum() {
        act_cust_creding grid = fromMenu("客户信用", act_cust_creding.class);
        ListView lv = grid.findViewById(R.id.lv_cust_creding);
        // Three adapter rows but a row count of 2, because the third row is the sum and the count
        // leaves it out.
        assertTrue(waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3));
        assertEquals("2", ((TextView) grid.findViewById(R.id.tv_rowcount)).getText().toString());

        View first = lv.getAdapter().getView(0, null, lv);
        assertEquals("华东电器", cell(first, R.id.tv_ptname_st));
        assertEquals("-12000.5", cell(first, R.id.tv_creding_amount_cur));
        // The negative balance of -12000.5 is the case that is drawn in red.
        assertEquals(Color.RED, ((TextView) first.findViewById(R.id.tv_creding_amount_cur)).getCurrentTextColor());
        assertEquals("月结60天", cell(first, R.id.tv_duedate_name));
        View sum = lv.getAdapter().getView(2, null, lv);
        assertEquals("汇总", cell(sum, R.id.tv_ptname_st));
        // The sum row reuses the customer cell for its 汇总 label and carries the total in the total
        // column.
        assertEquals("612000.5", cell(sum, R.id.tv_total_amount));
    }
}
