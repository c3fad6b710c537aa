/*
 * Exercises the production screens against the test server. It covers a work report started by
 * scanning an order, with its label printed into a piped Bluetooth socket, and the report query.
 * It also covers a batch report of two schedule rows, quality checks of reports, and a photo
 * taken, drawn on and uploaded. Screens that open others are kept as `ActivityController`s so
 * `back` can replay their return to the front. Results are then checked in both the UI and the
 * server's tables.
 */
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
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupMenu;

import cn.hzw.graffiti.GraffitiActivity;

import com.selvarel.packerp.common.util.XListView;
import com.selvarel.packerp.pp.act.act_batch_workdata;
import com.selvarel.packerp.pp.act.act_img_upload;
import com.selvarel.packerp.pp.act.act_sch_list;
import com.selvarel.packerp.pp.act.act_sch_list_filter;
import com.selvarel.packerp.pp.act.act_work_qm;
import com.selvarel.packerp.pp.act.act_work_qm_list;
import com.selvarel.packerp.pp.act.act_workdata_query;

import java.io.File;
import java.io.FileOutputStream;
import org.robolectric.shadows.ShadowPopupMenu;
import com.google.gson.JsonObject;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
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

    /**
     * The printer address is written to preferences for the app and is also used to fetch the
     * remote device whose socket gets the pipe.
     */
    private static final String PRINTER = "00:11:22:33:44:55";

    /** The screen comes to the front again after the one it opened has closed. */
    private static void back(ActivityController<?> screen) {
        // Replays the lifecycle a screen goes through when a child screen closes, so work the
        // screen does on restart, start or resume runs.
        screen.pause().stop().restart().start().resume();
        waitFor(() -> true);
    }

    /**
     * Collects only the adapter items that are `SWorkDataListVO`.
     */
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

        // The file and key names are written exactly as they stand, so the app finds the stored
        // address.
        guide.getSharedPreferences("Buletooth", Context.MODE_PRIVATE).edit().putString("buletooth_address", PRINTER).commit();
        // Grants the connect permission to the application so the print path can reach the socket.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(PRINTER)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The pipe buffers 1 << 16 = 65536 bytes. The label has to fit, since writes block once
        // the buffer is full and nothing reads yet.
        PipedInputStream printer = new PipedInputStream(1 << 16);
        // Whatever is written to this socket lands in the pipe and is read back below as the
        // printed label.
        shadowOf(socket).setOutputStream(new PipedOutputStream(printer));

        // the screen's opening lookup of the last machine's steps answers before the scan
        assertTrue(waitFor(() -> ShareData.macStepVOs != null));
        // Scanning the order number opens the report form for that order.
        scan("PP2612001");
        act_workdata_end end = next(list, act_workdata_end.class);
        // Step, machine and shift fill in after the form opens, so the step is waited for first.
        assertTrue(waitFor(() -> "印刷开槽".equals(end.ed_step.getText().toString())));
        assertEquals("水墨印刷开槽机", end.ed_mac.getText().toString());
        assertEquals("甲班", end.ed_band.getText().toString());

        end.ed_good_quantity.setText("400");
        end.ed_bad_quantity.setText("6");
        end.ed_bad_info.setText("印刷偏位");
        click(end.findViewById(R.id.bt_print));
        // Each poll advances the main looper by one second, which lets delayed print work run
        // until its completion toast shows.
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return toastIs("打印完成");
        }));
        // The label bytes are decoded as GBK. The check needs the label title, the order, the good
        // quantity, a part code and the barcode command text.
        String label = new String(printer.readAllBytes(), "GBK");
        assertTrue(label, label.contains("华东电器产品标签") && label.contains("PP2612001") && label.contains("400")
                && label.contains("HD-7781") && label.contains("BARCODE"));

        // Finishing the report closes the form and appends the new row last in `s_work_data_deti`.
        click(end.bt_end);
        assertTrue(waitFor(end::isFinishing));
        assertTrue(toastIs("完工成功"));
        JsonObject saved = server.rows("s_work_data_deti").get(server.rows("s_work_data_deti").size() - 1);
        // The saved fields are joined with spaces so one assertion shows all of them: order,
        // machine, step, shift, good quantity, bad quantity, reason and user.
        assertEquals("PP2612001 YS01 02 A 400 6 印刷偏位 admin", saved.get("po_no").getAsString() + " " + saved.get("mac_no").getAsString()
                + " " + saved.get("step_no").getAsString() + " " + saved.get("band_no").getAsString() + " "
                + saved.get("work_quantity").getAsInt() + " " + saved.get("bad_quantity").getAsInt() + " "
                + saved.get("bad_info").getAsString() + " " + saved.get("work_user_no").getAsString());

        // Back on the list, the new report for 400 pieces appears and the count becomes 1.
        back(listScreen);
        assertTrue(waitFor(() -> list.findViewById(R.id.lv_workdata_end_deti) != null
                && rows(((android.widget.ListView) list.findViewById(R.id.lv_workdata_end_deti)).getAdapter()).stream()
                .anyMatch(r -> "PP2612001".equals(r.getPo_no()) && r.getWork_quantity() == 400)));
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
    }

    /** Picks an entry of act_workdata's popup menu. */
    private static void menuItem(act_workdata list, int item) {
        // Opens the popup and invokes its item listener directly with the chosen menu item.
        click(list.findViewById(R.id.ibt_menu));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }

    @Test
    public void workQueryNarrowsTheList() {
        act_mainguide guide = signedIn();
        tapTile(guide, "生产报工");
        act_workdata list = nextController(guide, act_workdata.class).get();
        ListView lv = list.findViewById(R.id.lv_workdata_end_deti);
        // The list starts at a count of "0" before any query.
        assertTrue(waitFor(() -> ((TextView) list.findViewById(R.id.tv_count)).getText().toString().equals("0")));

        menuItem(list, R.id.item_workdata_query);
        act_workdata_query query = next(list, act_workdata_query.class);
        ((TextView) query.findViewById(R.id.edTxt_date_from)).setText("2026-12-01");
        ((TextView) query.findViewById(R.id.edTxt_date_to)).setText("2026-12-02");
        ((TextView) query.findViewById(R.id.edTxt_mt_name)).setText("外箱");
        click(query.findViewById(R.id.btn_query));
        // Two December days plus the name text narrow the reports to one row for this order.
        answer(list, query);

        assertTrue(waitFor(() -> rows(lv.getAdapter()).size() == 1));
        assertEquals("PP2612001", rows(lv.getAdapter()).get(0).getPo_no());
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void schedulesPageFilterAndTwoAreReportedInOneBatch() {
        act_mainguide guide = signedIn();
        tapTile(guide, "生产报工");
        act_workdata list = nextController(guide, act_workdata.class).get();
        menuItem(list, R.id.item_sch_list);
        act_sch_list sch = next(list, act_sch_list.class);
        XListView lv = sch.findViewById(R.id.lv_sch_list);
        // Advances the main looper by a second before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(waitFor(() -> ((TextView) sch.findViewById(R.id.tv_rowcount)).getText().toString().equals("0")));

        click(sch.findViewById(R.id.tv_order_query_filter));
        act_sch_list_filter filter = next(sch, act_sch_list_filter.class);
        ((TextView) filter.findViewById(R.id.edTxt_work_date_from)).setText("2026-12-05");
        ((TextView) filter.findViewById(R.id.edTxt_work_date_to)).setText("2026-12-05");
        click(filter.findViewById(R.id.btn_query));
        answer(sch, filter);
        assertTrue(waitFor(() -> ((TextView) sch.findViewById(R.id.tv_rowcount)).getText().toString().equals("12")));
        ListAdapter rows = lv.getAdapter();
        // Header and footer views are subtracted, leaving the first page of 10 of the 12 rows.
        assertEquals(10, rows.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        sch.onLoadMore();                                  // the list is scrolled to its end
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount() == 12;
        }));

        // Adapter positions include the header views, so each row index is shifted by the header
        // count before its checkbox is tapped.
        for (int row : new int[]{0, 1}) {
            View view = lv.getAdapter().getView(row + lv.getHeaderViewsCount(), null, lv);
            click(view.findViewById(R.id.item_selected));
        }
        assertEquals("2", ((TextView) sch.findViewById(R.id.tv_select_size)).getText().toString());
        // The two selected rows go to the batch screen together, and one tap reports both.
        click(sch.findViewById(R.id.lay_item));
        act_batch_workdata batch = next(sch, act_batch_workdata.class);
        assertEquals(2, ((ListView) batch.findViewById(R.id.lv_batch_workdata)).getAdapter().getCount());
        click(batch.findViewById(R.id.bt_end));
        assertTrue(waitFor(batch::isFinishing));
        assertTrue(toastIs("报工成功"));

        // The two reported schedule rows are the ones whose `work_state` became 1.
        List<String> reported = server.rows("s_ct_sch_deti").stream().filter(r -> r.get("work_state").getAsInt() == 1)
                .map(r -> r.get("s_ct_sch_deti_id").getAsString()).collect(Collectors.toList());
        assertEquals("[901, 902]", reported.toString());
        // `skip(3)` passes over the three reports stored before the test. The rest are the two new
        // ones, as order, step and quantity.
        List<String> reports = server.rows("s_work_data_deti").stream().skip(3)
                .map(r -> r.get("po_no").getAsString() + " " + r.get("step_no").getAsString() + " " + r.get("work_quantity").getAsInt())
                .collect(Collectors.toList());
        assertEquals("[PP2612001 02 100, PP2612002 02 101]", reports.toString());
    }

    @Test
    public void workQualityIsCheckedAsPassedAndAsFailed() {
        act_mainguide guide = signedIn();
        tapTile(guide, "报工质检");
        ActivityController<act_work_qm_list> listScreen = nextController(guide, act_work_qm_list.class);
        act_work_qm_list list = listScreen.get();
        ListView lv = list.findViewById(R.id.lv_workdata_end_deti);
        scan("PP2612001");
        assertTrue(waitFor(() -> rows(lv.getAdapter()).size() == 2));

        // Each check holds the good quantity, the bad quantity and the note: the first passes and
        // the second fails.
        String[][] checks = {{"300", "0", "合格"}, {"150", "50", "色差不合格"}};
        for (int i = 0; i < 2; i++) {
            // The position skips the header views, and the id is the data row index.
            lv.performItemClick(null, i + lv.getHeaderViewsCount(), i);
            act_work_qm qm = next(list, act_work_qm.class);
            ((TextView) qm.findViewById(R.id.ed_qm_work_quantity)).setText(checks[i][0]);
            ((TextView) qm.findViewById(R.id.ed_qm_bad_quantity)).setText(checks[i][1]);
            ((TextView) qm.findViewById(R.id.ed_qm_info)).setText(checks[i][2]);
            assertNotNull(((ViewGroup) qm.findViewById(R.id.sc_main)).findViewById(R.id.bt_end));   // 完工 scrolls with the form
            click(qm.findViewById(R.id.bt_end));
            assertTrue(waitFor(qm::isFinishing));
            assertTrue(toastIs("检验成功"));
            back(listScreen);
            // A fresh variable keeps the count effectively final for the lambda below. The checked
            // count grows by one per round.
            int checked = i + 1;
            assertTrue(waitFor(() -> rows(lv.getAdapter()).stream().filter(r -> r.getQm_check() == 1).count() == checked));
        }
        // The final states come from the list after both returns, not from the server.
        List<String> states = rows(lv.getAdapter()).stream()
                .map(r -> r.getQm_work_quantity() + "/" + r.getQm_bad_quantity() + " " + r.getQm_info())
                .collect(Collectors.toList());
        assertEquals("[300/0 合格, 150/50 色差不合格]", states.toString());
    }

    @Test
    public void pictureIsTakenDrawnOnAndUploadedUnderTheOrder() throws Exception {
        signedIn();
        // The camera permission is granted before the camera tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        act_img_upload upload = Robolectric.buildActivity(act_img_upload.class,
                new Intent(RuntimeEnvironment.getApplication(), act_img_upload.class).putExtra("po_no", "PP2612001")).setup().get();

        click(upload.findViewById(R.id.img_camera));
        // The camera intent is captured rather than run. Its output `Uri` gives the file the
        // picture must be written to.
        Intent camera = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {        // the camera writes its picture
            // Writes a 64 by 64 JPEG at quality 90 into that file.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera result is delivered by hand with null data, since the picture is in the file.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(photo.getAbsolutePath(), ((TextView) upload.findViewById(R.id.tv_imgpath)).getText().toString());

        click(upload.findViewById(R.id.btn_edit));
        GraffitiActivity graffiti = next(upload, GraffitiActivity.class);
        // The drawing board is the second child of the content view's first child, so this lookup
        // depends on that layout.
        View board = ((ViewGroup) graffiti.findViewById(android.R.id.content)).getChildAt(0);
        board = ((ViewGroup) board).getChildAt(1);
        long t = SystemClock.uptimeMillis();
        // A down at (5,5), a move to (40,40) and an up there make one stroke.
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 40, 40, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 40, 40, 0));
        // Taps the first child of the same container, after which the graffiti screen must be
        // finishing.
        click(((ViewGroup) ((ViewGroup) graffiti.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        assertTrue(graffiti.isFinishing());
        // Its result code and intent are handed back to the upload screen by hand.
        shadowOf(upload).receiveResult(new Intent(RuntimeEnvironment.getApplication(), GraffitiActivity.class),
                shadowOf(graffiti).getResultCode(), shadowOf(graffiti).getResultIntent());
        String drawn = ((TextView) upload.findViewById(R.id.tv_imgpath)).getText().toString();
        // The drawn picture is a new non-empty file whose path contains "_graffiti_".
        assertTrue(drawn, drawn.contains("_graffiti_") && new File(drawn).length() > 0);

        click(upload.findViewById(R.id.btn_upload));
        assertTrue(waitFor(() -> toastIs("上传图片成功")));
        // The stored object key is "bucketapp/", the order number and the drawn file's name; its
        // size must equal the file's length.
        String object = "bucketapp/PP2612001/" + new File(drawn).getName();
        assertNotNull(server.objects().keySet().toString(), server.objects().get(object));
        assertEquals(new File(drawn).length(), server.objects().get(object).length);
    }
}
