package com.selvarel.packerp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selvarel.packerp.basedata.act.act_cust_select;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.mainguide.act.act_launch_screen;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.right.act.act_login;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import packcloud.PackcloudServer;

/**
 * What the tests share: the packcloud stand-in, on the address that the app's settings name, a loop
 * that lets the answers of the stand-in arrive on the main looper, and the step to the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static PackcloudServer server;

    @BeforeClass
    public static void startServer() {
        // @BeforeClass runs for every test class and the field is static, so the server starts
        // once per run and all classes share it.
        if (server == null) {
            server = PackcloudServer.start(0);
        }
    }

    /**
     * Each test starts with no one signed in, as the program does, against the stand-in as seeded;
     * the settings point the app at the stand-in's port.
     */
    @Before
    public void signedOut() {
        server.reset();
        // the FileProvider keeps the first test's files folder for good; each test has its own
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        String address = "http://127.0.0.1:" + server.port() + "/";
        // commit() writes before returning, so the screens a test builds read these settings.
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("packcloud_url", address).putString("oss_url", address + "oss/").commit();
        // These static fields outlive a test; clearing them makes each test start signed out.
        ShareData.token = null;
        ShareData.curUser = null;
        ShareData.crop = null;
    }

    /** Runs the main looper until the condition holds, ten seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        // Ten-second limit; on timeout it returns false rather than throwing, so callers wrap it
        // in assertTrue.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idles before testing, so waitFor(() -> true) runs the looper exactly once and
            // returns.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /** Waits for the screen that `from` starts and brings it up as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** Like next(...), but hands back the controller, so that the test can bring the screen back. */
    public static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        // intents with no component (the system's permission request) are passed over
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        // Each getNextStartedActivity call removes the intent it returns, so skipped intents are
        // gone for later calls.
        assertNotNull("no screen was started", started[0]);
        org.junit.Assert.assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /** Hands the result that the finished `callee` set back to `caller`, as the system does. */
    public static void answer(Activity caller, Activity callee) {
        // The callee must already have called finish(); its result code and intent are whatever it
        // set before that.
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        waitFor(() -> true);
    }

    /** The sign-in screen as the program reaches it: the launch screen opens it after a second. */
    public static act_login startApp() {
        act_launch_screen launch = Robolectric.buildActivity(act_launch_screen.class).setup().get();
        act_login login = next(launch, act_login.class);
        assertTrue(launch.isFinishing());
        return login;
    }

    public static void agreePrivacy() {
        // signedIn stores this before startApp, so the launch screen finds the agreement already
        // recorded.
        RuntimeEnvironment.getApplication().getSharedPreferences("Privacy", Context.MODE_PRIVATE)
                .edit().putInt("read", 1).commit();
    }

    /** A tap, with the main looper run before and after it. */
    public static void click(View view) {
        // The looper runs before the tap so pending posts land first, and after it so the tap's
        // own posts run.
        waitFor(() -> true);
        view.performClick();
        waitFor(() -> true);
    }

    /** Types the account and password on the sign-in screen and taps the sign-in button. */
    public static void signIn(act_login login, String user, String password) {
        login.edTxt_login_id.setText(user);
        login.edTxt_login_password.setText(password);
        click(login.findViewById(R.id.btn_login));
    }

    /** Starts the program and signs in as admin: the main guide that the sign-in opens, its tabs shown. */
    public static act_mainguide signedIn() {
        agreePrivacy();
        act_login login = startApp();
        signIn(login, "admin", "123456");
        act_mainguide guide = next(login, act_mainguide.class);
        // Both the three tabs and the company record must be present; the record may arrive after
        // the screen opens.
        assertTrue(waitFor(() -> guide.getSupportFragmentManager().getFragments().size() == 3 && ShareData.crop != null));
        return guide;
    }

    /** The menu tab's rows (section headers and tiles), each bound as the list binds it. */
    public static List<RecyclerView.ViewHolder> menuRows(RecyclerView menu) {
        RecyclerView.Adapter adapter = menu.getAdapter();
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(menu, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            rows.add(row);
        }
        return rows;
    }

    /** Shows the guide's menu tab and taps the tile with this label. */
    public static void tapTile(act_mainguide guide, String label) {
        click(guide.findViewById(R.id.rb_main_ctrl));
        for (RecyclerView.ViewHolder row : menuRows(guide.findViewById(R.id.recycleview))) {
            TextView tile = row.itemView.findViewById(R.id.label);
            // contentEquals, since getText() returns a CharSequence that may not be a String.
            if (tile != null && label.contentEquals(tile.getText())) {
                click(row.itemView);
                return;
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** Opens the customer picker from the filter's customer field and picks the customer in row `row`. */
    public static void pickCustomer(Activity filter, int row) {
        click(filter.findViewById(R.id.tv_ptname));
        act_cust_select select = next(filter, act_cust_select.class);
        ListView custs = select.findViewById(R.id.lv_cust);
        // getView with a null convertView builds a new row, and the tap goes to its name cell.
        click(custs.getAdapter().getView(row, null, custs).findViewById(R.id.tv_ptname_st));
        answer(filter, select);
    }

    /** Signs in and taps the menu tile with this label: the screen it starts. */
    public static <T extends Activity> T fromMenu(String label, Class<T> type) {
        act_mainguide guide = signedIn();
        tapTile(guide, label);
        return next(guide, type);
    }

    /** What the handheld's scan engine sends for a scanned code. */
    public static void scan(String code) {
        // getBytes uses the platform's default charset; the length extra is the byte count, which
        // differs from code.length() for non-ASCII codes.
        byte[] bytes = code.getBytes();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("scan.rcv.message")
                .putExtra("barocode", bytes).putExtra("length", bytes.length));
        waitFor(() -> true);
    }

    /** The text of the screen's view `id`. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The rows of a list, without the list's header and footer. */
    public static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // A ListView with headers or footers wraps its adapter; the inner adapter's positions
        // start at the first data row.
        return adapter instanceof WrapperListAdapter ? ((WrapperListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    public static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the camera scanner's "从相册识别" and answers its picture request with a QR code picture of
     * the code; the picture request is returned.
     */
    public static Intent pickQrPicture(Activity scanner, String code) throws Exception {
        click(scanner.findViewById(R.id.btn_scan_from_pic));
        ShadowActivity.IntentForResult pick;
        // Each call removes one request, so requests before the picture request, such as the
        // permission request, are dropped.
        do { // the camera permission request comes first
            pick = shadowOf(scanner).getNextStartedActivityForResult();
        } while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction()));
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File picture = new File(scanner.getCacheDir(), "order.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the decoder sees exactly these black and white pixels; the
            // quality value is ignored for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return pick.intent;
    }

    /** The texts that a screen shows, one a line, as the start command prints them. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
        // INVISIBLE and GONE views both drop out, with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(screenText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
