/*
 * Checks the sign-in screen from app start: the privacy consent dialog, the empty-field checks,
 * the lockout after three wrong passwords, the remembered-account picker, the check-code step and
 * the agreement pages. Tests start the app through AppTest's startApp and sign in with signIn;
 * most first call agreePrivacy, and then no consent dialog is expected. A sign-in is seen to work
 * when ShareData.token is set, when base data appears in ShareData and when the main guide screen
 * starts. Some tests start the app again within one test to read what was saved, so anything that
 * changes the saved account has to happen before the next startApp.
 */
package com.selvarel.packerp.right;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.right.act.act_login;
import com.selvarel.packerp.right.act.act_privacy_web;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Here admin with 123456 signs in directly, while boss with 888888 is asked for a check code.
 */
public class SignInTest extends AppTest {

    @Test
    public void launchOpensSignInAfterASecond() {
        long before = System.currentTimeMillis();
        act_login login = startApp();
        // startApp returns only after the launch delay, so at least 1000 ms must have passed.
        assertTrue(System.currentTimeMillis() - before >= 1000);
        // Prints the screen's text for someone reading the test output; nothing is asserted on it.
        System.out.println("The screen shows:\n" + screenText(login.getWindow().getDecorView()));
    }

    @Test
    public void privacyConsentIsAskedOnceAndRemembered() {
        act_login login = startApp();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tv_agree));
        assertFalse(dialog.isShowing());
        assertTrue(login.edTxt_login_id.getRootView().<android.widget.CheckBox>findViewById(R.id.ch_privacy_rights).isChecked());

        // reset clears the last recorded dialog, so a null after the second launch shows that no
        // dialog was opened.
        ShadowDialog.reset();
        startApp();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingPrivacyBarsSignIn() {
        act_login login = startApp();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_reject));
        signIn(login, "admin", "123456");
        assertTrue(toastIs("您只有同意《用户协议》《隐私政策》才可以登录"));
        // A sign-in that was refused leaves ShareData.token unset.
        assertNull(ShareData.token);
    }

    @Test
    public void emptyFieldsAreRefused() {
        agreePrivacy();
        act_login login = startApp();
        signIn(login, "", "123456");
        assertTrue(toastIs("用户不能为空"));
        signIn(login, "admin", "");
        assertTrue(toastIs("密码不能为空"));
    }

    @Test
    public void fourthTryAfterThreeWrongPasswordsIsRefused() {
        agreePrivacy();
        act_login login = startApp();
        for (int i = 0; i < 3; i++) {
            // Toasts are cleared on each round, so each wait sees this try's message and not the
            // one before.
            ShadowToast.reset();
            signIn(login, "admin", "wrong");
            assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().contains("用户名或密码不正确")));
        }
        // On the fourth try even the right password is refused, and the error label is shown.
        signIn(login, "admin", "123456");
        assertTrue(toastIs("登录失败次数超过3次，禁止登录"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login_error_message).getVisibility());
    }

    @Test
    public void rightPasswordLoadsBaseDataAndOpensMainGuide() {
        agreePrivacy();
        act_login login = startApp();
        login.ch_saveuser.setChecked(true);
        signIn(login, "admin", "123456");
        next(login, act_mainguide.class);
        assertNotNull(ShareData.token);
        // The user, corTypes and user parameters load after the main guide has started, so they
        // are waited for.
        assertTrue(waitFor(() -> ShareData.curUser != null && ShareData.corTypes != null && ShareData.userParams != null));
        assertEquals("admin", ShareData.curUser.getUser_no());
        assertTrue(login.isFinishing());

        // a refused reload of the partners empties the supplier and customer lists with them
        assertTrue(waitFor(() -> ShareData.custs != null && !ShareData.custs.isEmpty()));
        // The server is reset first so that the partner reload below is refused.
        server.reset();
        ShareData.loadPartners();
        assertTrue(waitFor(() -> ShareData.partners == null));
        // The customer and supplier lists are emptied rather than set to null.
        assertTrue(ShareData.custs.isEmpty() && ShareData.vends.isEmpty());
    }

    @Test
    public void rememberedAccountIsFilledPickedAndForgotten() {
        agreePrivacy();
        act_login first = startApp();
        first.ch_saveuser.setChecked(true);
        signIn(first, "admin", "123456");
        next(first, act_mainguide.class);

        act_login login = startApp();
        assertEquals("admin", login.edTxt_login_id.getText().toString());
        assertEquals("123456", login.edTxt_login_password.getText().toString());
        // The saved account fills both fields and keeps the save box ticked.
        assertTrue(login.ch_saveuser.isChecked());

        // a touch on the picker mark at the field's right end lists the saved accounts
        TextView field = login.edTxt_login_id;
        // The field is laid out 400 wide so that a touch at x 395 lands near its right end, where
        // the picker mark is.
        field.layout(0, 0, 400, 60);
        long now = SystemClock.uptimeMillis();
        // Only an up event is sent, at the field's middle height of 30.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 395, 30, 0));
        // The saved accounts are listed in an AlertDialog, with admin first.
        ListView accounts = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("admin", accounts.getAdapter().getItem(0));

        // The box is unticked while the remembered account is still signing in, so that sign-in
        // forgets it when it saves.
        login.ch_saveuser.setChecked(false);
        // a remembered account signs in as the screen starts: its main guide comes first
        next(login, act_mainguide.class);
        login = startApp();
        // The forgotten account leaves the login field empty on the next launch.
        assertEquals("", login.edTxt_login_id.getText().toString());
    }

    @Test
    public void checkCodeIsAskedRequestedAndAccepted() {
        agreePrivacy();
        act_login login = startApp();
        login.ch_saveuser.setChecked(true);
        signIn(login, "boss", "888888");
        assertTrue(waitFor(() -> login.lay_id_code.getVisibility() == View.VISIBLE));

        TextView getCode = login.findViewById(R.id.tv_checkCode);
        click(getCode);
        // Tapping the code button sends a code and shows a toast.
        assertTrue(waitFor(() -> toastIs("已发送")));
        assertTrue(getCode.getText().toString().startsWith("获取验证"));
        // While the wait runs the button cannot be tapped, and its text still starts with the code
        // label.
        assertFalse(getCode.isClickable());

        // server.checkCode gives the code that was issued for boss.
        login.<TextView>findViewById(R.id.edTxt_login_id_code).setText(server.checkCode("boss"));
        click(login.findViewById(R.id.btn_login));
        next(login, act_mainguide.class);
        assertNotNull(ShareData.token);

        // boss's own sign-in stops at the code; admin signs in saved and is forgotten in the wait: two saves
        act_login second = startApp();
        assertTrue(waitFor(() -> second.lay_id_code.getVisibility() == View.VISIBLE));
        // The token is cleared so the wait below can only be met by admin's new sign-in.
        ShareData.token = null;
        signIn(second, "admin", "123456");
        assertTrue(waitFor(() -> ShareData.token != null));
        second.ch_saveuser.setChecked(false);
        next(second, act_mainguide.class);
        act_login third = startApp();
        // The third launch still holds boss's password and asks for the code again, so admin's
        // forgotten save did not replace boss.
        assertEquals("888888", third.edTxt_login_password.getText().toString());
        assertTrue(waitFor(() -> third.lay_id_code.getVisibility() == View.VISIBLE));
    }

    @Test
    public void agreementAndPolicyOpenInTheWebScreen() {
        agreePrivacy();
        act_login login = startApp();
        click(login.findViewById(R.id.tv_user_agreement));
        act_privacy_web web = next(login, act_privacy_web.class);
        // The page address comes from the user_agreement_url string resource, passed as the "url"
        // extra.
        assertEquals(login.getString(R.string.user_agreement_url), web.getIntent().getStringExtra("url"));
        assertEquals("用户协议", web.<TextView>findViewById(R.id.tv_title_text).getText().toString());

        click(login.findViewById(R.id.tv_privacy_policy));
        web = next(login, act_privacy_web.class);
        assertEquals("隐私政策", web.<TextView>findViewById(R.id.tv_title_text).getText().toString());
        // The header's back button finishes the web screen.
        click(web.findViewById(R.id.btn_header_back));
        assertTrue(web.isFinishing());
    }
}
