/*
 * Checks the item master list. It shows a first page of 10 of 12 items and loads the rest, then a
 * name filter after a picked customer is cleared, then the detail of the first match with its
 * board fields and two steps.
 */
package com.selvarel.packerp.mt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.mt.act.act_item_deti;
import com.selvarel.packerp.mt.act.act_item_list;
import com.selvarel.packerp.mt.act.act_item_list_filter;
import com.selvarel.packerp.qm.StockCheckTest;

import org.junit.Test;

public class ItemListTest extends AppTest {

    @Test
    public void itemsPageFilterAndShowTheirDetailAndSteps() {
        act_item_list list = fromMenu("产品主档", act_item_list.class);
        ListView lv = list.findViewById(R.id.lv_item_list);
        // The list is filled by this query tap.
        click(list.findViewById(R.id.tv_order_query));
        assertTrue(waitFor(() -> rows(lv).getCount() == 10));
        assertEquals("12", text(list, R.id.tv_rowcount));
        // The count shows all 12 while only 10 rows load at first; `loadMore` adds the other 2.
        StockCheckTest.loadMore(list);
        assertTrue(waitFor(() -> rows(lv).getCount() == 12));

        click(list.findViewById(R.id.tv_item_list_filter));
        act_item_list_filter filter = next(list, act_item_list_filter.class);
        pickCustomer(filter, 0);                  // a customer picked, then 清空: every customer's items
        click(filter.findViewById(R.id.btn_header_clear));
        ((EditText) filter.findViewById(R.id.edTxt_mt_name)).setText("纸板");
        click(filter.findViewById(R.id.btn_query));
        answer(list, filter);
        // The name filter alone matches 4 items, because the customer was cleared.
        assertTrue(waitFor(() -> rows(lv).getCount() == 4));

        View row = rows(lv).getView(0, null, lv);
        // Tapping the name cell of the first matching row opens its detail.
        click(row.findViewById(R.id.tv_mt_name));
        act_item_deti deti = next(list, act_item_deti.class);
        assertEquals("MT003", text(deti, R.id.tv_mt_no));
        // For this item the `bd` section is visible. It shows the board size as width*length and
        // the `ph` value as two parts joined by "+".
        assertEquals(View.VISIBLE, deti.findViewById(R.id.bd).getVisibility());
        assertEquals("1200*800", text(deti, R.id.tv_bd_bord_w_l));
        assertEquals("150+200", text(deti, R.id.tv_bd_ph));
        ListView steps = deti.findViewById(R.id.lv_item_deti);
        // The step list is filled after the screen opens, so the wait covers both its adapter
        // being set and its 2 rows.
        assertTrue(waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2));
    }
}
