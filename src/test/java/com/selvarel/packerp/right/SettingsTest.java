/*
 * Covers three screens reached after signing in. On the settings screen, single-choice pickers set
 * the user's machine, step, band and stock values in ShareData, and a refresh shows their names.
 * The Bluetooth printer picker saves its choice in shared preferences and shows it on the "me"
 * tab. The user editor's saved name and mobile are shown to come back from a fresh user query,
 * with Robolectric shadows supplying the Bluetooth permission and a bonded printer.
 */
package com.selvarel.packerp.right;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.AppRightService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.pp.act.act_printer_select;
import com.selvarel.packerp.right.act.act_alter_user;
import com.selvarel.packerp.right.act.act_set;
import com.selvarel.packerp.right.vo.GUserVO;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

/** The settings, the printer choice and the user editing. */
public class SettingsTest extends AppTest {

    /** The "me" tab of the signed-in main guide. */
    private static View meTab(act_mainguide guide) {
        click(guide.findViewById(R.id.rb_main_me));
        // The "me" tab's content is the third fragment, index 2, in the fragment manager's list
        // once its button is tapped.
        return guide.getSupportFragmentManager().getFragments().get(2).getView();
    }

    /** Taps a button that opens a single-choice list and picks the entry at position. */
    private static void pick(act_set set, int button, int position) {
        click(set.findViewById(button));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Uses the dialog list's child view at that position, so the position must be a row
        // already laid out; the position also serves as the id.
        choices.performItemClick(choices.getChildAt(position), position, position);
        waitFor(() -> true);
    }

    @Test
    public void settingsArePickedSavedAndShownAfterRefresh() {
        act_mainguide guide = signedIn();
        click(meTab(guide).findViewById(R.id.rl_main_me_set));
        act_set set = next(guide, act_set.class);
        // Runs the main looper's tasks due within two seconds before the current machine's fields
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("YS01", text(set, R.id.ed_mac_no));
        assertEquals("水墨印刷开槽机", text(set, R.id.ed_mac_name));

        // These positions are expected to give machine MQ01, step 03, band B and stock BCP01, as
        // the wait below checks.
        pick(set, R.id.bt_mac, 2);
        pick(set, R.id.bt_step, 2);
        pick(set, R.id.bt_band, 1);
        pick(set, R.id.bt_st, 1);
        assertTrue(waitFor(() -> "BCP01".equals(ShareData.getUserStockNo()) && "MQ01".equals(ShareData.getUserMacNo())
                && "03".equals(ShareData.getUserStepNo()) && "B".equals(ShareData.getUserBandNo())));
        ((TextView) set.findViewById(R.id.ed_mac_no)).setText("");

        click(set.findViewById(R.id.img_header_refresh));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("MQ01", text(set, R.id.ed_mac_no));
        assertEquals("自动模切机", text(set, R.id.ed_mac_name));
        assertEquals("模切", text(set, R.id.ed_step_name));
        assertEquals("乙班", text(set, R.id.ed_band_name));
        assertEquals("半成品仓", text(set, R.id.ed_st_name));
    }

    @Test
    public void chosenPrinterIsStoredAndShownOnMe() {
        // The permission is granted and one bonded printer is registered with the default adapter,
        // so the picker lists a single device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-3120TU");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));

        act_mainguide guide = signedIn();
        View me = meTab(guide);
        click(me.findViewById(R.id.rl_main_me_printer_select));
        // The picker was started for a result; it is built from the recorded intent so that answer
        // can return its result to the guide.
        ShadowActivity.IntentForResult request = shadowOf(guide).getNextStartedActivityForResult();
        act_printer_select picker = Robolectric.buildActivity(act_printer_select.class, request.intent).setup().get();
        ListView printers = picker.findViewById(R.id.lv_printer);
        // Position 0 is the only bonded device.
        printers.performItemClick(printers.getChildAt(0), 0, 0);
        answer(guide, picker);

        assertEquals("GP-3120TU", ((TextView) me.findViewById(R.id.tv_main_me_printer_name)).getText().toString());
        // The address is read from the preferences file and key that the app writes.
        assertEquals("00:11:22:33:44:55", guide.getSharedPreferences("Buletooth", Context.MODE_PRIVATE)
                .getString("buletooth_address", null));
    }

    @Test
    public void editedUserIsSavedAndComesBack() {
        signedIn();
        GUserVO user = ShareData.curUser;
        // The editor receives the signed-in user through the "user" extra.
        act_alter_user alter = Robolectric.buildActivity(act_alter_user.class,
                new Intent(RuntimeEnvironment.getApplication(), act_alter_user.class).putExtra("user", user)).setup().get();
        TextView name = alter.findViewById(R.id.ed_user_name);
        TextView mobile = alter.findViewById(R.id.ed_user_moblie);
        assertEquals(user.getUser_name(), name.getText().toString());

        name.setText("");
        click(alter.findViewById(R.id.btn_submit));
        // Asserted at once, without a wait: an empty name is refused before any request.
        assertTrue(toastIs("姓名和手机不能为空"));

        name.setText("李管理");
        mobile.setText("13800000000");
        click(alter.findViewById(R.id.btn_submit));
        assertTrue(waitFor(alter::isFinishing));
        // Clearing curUser makes the wait pass only once queryUser has loaded the user again from
        // the server.
        ShareData.curUser = null;
        new AppRightService().queryUser();
        assertTrue(waitFor(() -> ShareData.curUser != null));
        assertEquals("李管理", ShareData.curUser.getUser_name());
        assertEquals("13800000000", ShareData.curUser.getMoblie());
    }
}
