package com.selvarel.packerp.pp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.pp.act.act_workdata;
import com.selvarel.packerp.pp.act.act_workdata_end;
import com.selvarel.packerp.pp.vo.SWorkDataListVO;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ProductionTest extends AppTest {

    private static final String PRINTER = "00:11:22:33:44:55";

    /** Taps the menu tile with this label on the guide's menu tab. */
    private static void tapTile(act_mainguide guide, String label) {
        click(guide.findViewById(R.id.rb_main_ctrl));
        RecyclerView menu = guide.findViewById(R.id.recycleview);
        RecyclerView.Adapter adapter = menu.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(menu, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView text = row.itemView.findViewById(R.id.label);
            if (text != null && label.equals(text.getText().toString())) {
                click(row.itemView);
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Like next(...), but hands back the controller, so that the test can bring the screen back. */
    private static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        assertNotNull("no screen was started", started[0]);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /** The screen comes to the front again after the one it opened has closed. */
    private static void back(ActivityController<?> screen) {
        screen.pause().stop().restart().start().resume();
        waitFor(() -> true);
    }

    private static void scan(String code) {
        Intent scan = new Intent("scan.rcv.message");
        scan.putExtra("barocode", code.getBytes());
        scan.putExtra("length", code.getBytes().length);
        RuntimeEnvironment.getApplication().sendBroadcast(scan);
        waitFor(() -> true);
    }

    private static List<SWorkDataListVO> rows(ListAdapter adapter) {
        List<SWorkDataListVO> rows = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof SWorkDataListVO) {      // the list's header and footer hold none
                rows.add((SWorkDataListVO) adapter.getItem(i));
            }
        }
        return rows;
    }

    @Test
    public void workReportIsSavedListedAndItsLabelPrinted() throws Exception {
        act_mainguide guide = signedIn();
        tapTile(guide, "生产报工");
        ActivityController<act_workdata> listScreen = nextController(guide, act_workdata.class);
        act_workdata list = listScreen.get();

        guide.getSharedPreferences("Buletooth", Context.MODE_PRIVATE).edit().putString("buletooth_address", PRINTER).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        PipedInputStream printer = new PipedInputStream(1 << 16);
        shadowOf(socket).setOutputStream(new PipedOutputStream(printer));

        scan("PP2612001");
        act_workdata_end end = next(list, act_workdata_end.class);
        assertTrue(waitFor(() -> "印刷开槽".equals(end.ed_step.getText().toString())));
        assertEquals("水墨印刷开槽机", end.ed_mac.getText().toString());
        assertEquals("甲班", end.ed_band.getText().toString());

        end.ed_good_quantity.setText("400");
        end.ed_bad_quantity.setText("6");
        end.ed_bad_info.setText("印刷偏位");
        click(end.findViewById(R.id.bt_print));
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return toastIs("打印完成");
        }));
        String label = new String(printer.readAllBytes(), "GBK");
        assertTrue(label, label.contains("生产标签") && label.contains("PP2612001") && label.contains("400"));

        click(end.bt_end);
        assertTrue(waitFor(end::isFinishing));
        assertTrue(toastIs("完工成功"));
        JsonObject saved = server.rows("s_work_data_deti").get(server.rows("s_work_data_deti").size() - 1);
        assertEquals("PP2612001 YS01 02 A 400 6 印刷偏位 admin", saved.get("po_no").getAsString() + " " + saved.get("mac_no").getAsString()
                + " " + saved.get("step_no").getAsString() + " " + saved.get("band_no").getAsString() + " "
                + saved.get("work_quantity").getAsInt() + " " + saved.get("bad_quantity").getAsInt() + " "
                + saved.get("bad_info").getAsString() + " " + saved.get("work_user_no").getAsString());

        back(listScreen);
        assertTrue(waitFor(() -> list.findViewById(R.id.lv_workdata_end_deti) != null
                && rows(((android.widget.ListView) list.findViewById(R.id.lv_workdata_end_deti)).getAdapter()).stream()
                .anyMatch(r -> "PP2612001".equals(r.getPo_no()) && r.getWork_quantity() == 400)));
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
    }
}
