package com.selvarel.packerp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.mainguide.act.act_launch_screen;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.right.act.act_login;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
                .putString("packcloud_url", address).putString("oss_url", address + "oss/").commit();
        ShareData.token = null;
        ShareData.curUser = null;
        ShareData.crop = null;
    }

    /** Runs the main looper until the condition holds, ten seconds at most. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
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
        Intent[] started = new Intent[1];
        // intents with no component (the system's permission request) are passed over
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        assertNotNull("no screen was started", started[0]);
        org.junit.Assert.assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The sign-in screen as the program reaches it: the launch screen opens it after a second. */
    public static act_login startApp() {
        act_launch_screen launch = Robolectric.buildActivity(act_launch_screen.class).setup().get();
        act_login login = next(launch, act_login.class);
        assertTrue(launch.isFinishing());
        return login;
    }

    public static void agreePrivacy() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Privacy", Context.MODE_PRIVATE)
                .edit().putInt("read", 1).commit();
    }

    /** A tap, with the main looper run before and after it. */
    public static void click(View view) {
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
        assertTrue(waitFor(() -> guide.getSupportFragmentManager().getFragments().size() == 3 && ShareData.crop != null));
        return guide;
    }

    public static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The texts that a screen shows, one a line, as the start command prints them. */
    public static String screenText(View view) {
        StringBuilder text = new StringBuilder();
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
