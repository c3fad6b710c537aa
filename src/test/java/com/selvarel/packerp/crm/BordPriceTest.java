/*
 * Walks the query as a user would: a query with no material is refused, the two pickers fill their
 * fields, the chart draws one bar and one line point per result, and a tap on the chart opens the
 * detail of the entry under it.
 */
package com.selvarel.packerp.crm;

import static com.selvarel.packerp.crm.OrderReportTest.pick;
import static com.selvarel.packerp.crm.OrderReportTest.points;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.crm.act.act_bord_price_deti;
import com.selvarel.packerp.crm.act.act_bord_price_query;
import com.selvarel.packerp.pkgbase.act.act_cortype_select;
import com.selvarel.packerp.pkgbase.act.act_pa_type_input;

import org.junit.Test;

/** The board price query: the types picked, the prices charted, a tapped price's detail. */
public class BordPriceTest extends AppTest {

    /**
     * Sends a down and an up at the same point 50 ms apart, which the chart reads as a tap, then
     * runs the main looper so the screen the tap starts is queued.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }

    @Test
    public void pickedTypesChartTheirPricesAndATappedPriceShowsItsDetail() {
        act_bord_price_query query = fromMenu("纸板价格", act_bord_price_query.class);
        click(query.findViewById(R.id.btn_query));
        assertTrue(toastIs("请选择材质"));

        // The pickers are opened only once both shared type lists are loaded.
        assertTrue(waitFor(() -> ShareData.corTypes != null && ShareData.paTypes != null));
        click(query.findViewById(R.id.edTxt_cor_type));
        act_cortype_select corTypes = next(query, act_cortype_select.class);
        pick(corTypes.findViewById(R.id.lv_cor_type), R.id.tv_cor_type, "BC");
        answer(query, corTypes);
        click(query.findViewById(R.id.edTxt_pa_type));
        act_pa_type_input paTypes = next(query, act_pa_type_input.class);
        pick(paTypes.findViewById(R.id.lv_pa_type), R.id.tv_pa_type, "01");
        pick(paTypes.findViewById(R.id.lv_pa_type), R.id.tv_pa_type, "04");
        click(paTypes.findViewById(R.id.btn_header_back));
        answer(query, paTypes);
        assertEquals("BC", text(query, R.id.edTxt_cor_type));
        // Picked paper types are joined in pick order with no separator: 01 then 04 gives 0104.
        assertEquals("0104", text(query, R.id.edTxt_pa_type));

        click(query.findViewById(R.id.btn_query));
        CombinedChart chart = query.findViewById(R.id.chart);
        assertTrue(waitFor(() -> points(chart, "lineData").size() == 3));
        assertEquals("[0.0:3.98, 1.0:4.35, 2.0:4.6]", points(chart, "barData").toString());
        // The line holds the discount rate as a fraction; 0.85 at x=1 shows as 85% in the detail.
        assertEquals("[0.0:0.9, 1.0:0.85, 2.0:1.0]", points(chart, "lineData").toString());

        assertTrue(chart.getWidth() > 0);
        // With three entries at x=0, 1 and 2, the chart's centre lands on x=1, the 4.35 price that
        // the detail then shows.
        tap(chart, chart.getWidth() / 2f, chart.getHeight() / 2f);
        act_bord_price_deti deti = next(query, act_bord_price_deti.class);
        assertEquals("华东电器", text(deti, R.id.tv_ptname_st));
        assertEquals("4.35", text(deti, R.id.tv_price_area));
        assertEquals("85%", text(deti, R.id.tv_dis_rate));
        assertEquals("C", text(deti, R.id.tv_f2_cor));
        assertEquals(View.GONE, deti.findViewById(R.id.lay_pa6).getVisibility());
        assertEquals("6.21", text(deti, R.id.tv_sale_price));
    }
}
