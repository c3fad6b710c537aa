/*
 * Covers the change-password and feedback screens, each started directly after signing in. The
 * password test first trips the screen's local input rules, then a server refusal of a code it
 * never issued, then requests a real code from the test server and uses it. It ends by signing in
 * again to show that the old password is refused and the new one accepted, and its finally block
 * puts the old password back. The feedback test checks that an empty message leaves g_feedback
 * untouched and that a sent one is stored under user id 1.
 */
package com.selvarel.packerp.right;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.mainguide.act.act_mainguide;
import com.selvarel.packerp.right.act.act_change_password;
import com.selvarel.packerp.right.act.act_feedback;
import com.selvarel.packerp.right.act.act_login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The screens that the "me" tab opens: change password and feedback. */
public class MeScreensTest extends AppTest {

    /**
     * Finds the view by id under the given root, here the screen's decor view, and sets its text.
     */
    private static void type(View screen, int id, String text) {
        screen.<TextView>findViewById(id).setText(text);
    }

    /**
     * Looks up admin's row in the test server's g_user table; get() throws if there is no such
     * row.
     */
    private static JsonObject adminRow() {
        return server.rows("g_user").stream()
                .filter(r -> "admin".equals(r.get("user_no").getAsString())).findFirst().get();
    }

    @Test
    public void passwordIsChangedWithTheCheckCode() {
        signedIn();
        try {
            act_change_password screen = Robolectric.buildActivity(act_change_password.class).setup().get();
            View root = screen.getWindow().getDecorView();
            assertEquals("修改密码", screen.<TextView>findViewById(R.id.tv_title_text).getText().toString());

            // the rules that refuse before asking the server
            type(root, R.id.edTxt_password_new, "654321");
            type(root, R.id.edTxt_password_again, "654321");
            click(screen.findViewById(R.id.btn_change_password));
            assertTrue(toastIs("验证码不能为空"));
            // Any non-empty code gets past the first rule; this one was not issued by the server.
            type(root, R.id.edTxt_check_code, "000000");
            type(root, R.id.edTxt_password_new, "");
            click(screen.findViewById(R.id.btn_change_password));
            assertTrue(toastIs("密码不能为空"));
            type(root, R.id.edTxt_password_new, "654321");
            type(root, R.id.edTxt_password_again, "654320");
            click(screen.findViewById(R.id.btn_change_password));
            assertTrue(toastIs("两次输入的密码不一致"));

            // a code that the server did not issue is refused by it
            type(root, R.id.edTxt_password_again, "654321");
            // Clearing the shown toasts means an earlier toast cannot satisfy the wait below.
            ShadowToast.reset();
            click(screen.findViewById(R.id.btn_change_password));
            assertTrue(waitFor(() -> toastIs("验证码错误")));
            assertFalse(screen.isFinishing());

            TextView getCode = screen.findViewById(R.id.tv_checkCode);
            click(getCode);
            assertTrue(waitFor(() -> toastIs("已发送")));
            // After the request, the label still starts with 获取验证 and the view no longer takes
            // clicks, so a second request cannot follow at once.
            assertTrue(getCode.getText().toString().startsWith("获取验证"));
            assertFalse(getCode.isClickable());
            // The test server records the code it issued for admin, and the test types that exact
            // code.
            String code = server.checkCode("admin");
            assertNotNull(code);

            type(root, R.id.edTxt_check_code, code);
            click(screen.findViewById(R.id.btn_change_password));
            assertTrue(waitFor(() -> toastIs("密码修改成功")));
            assertTrue(screen.isFinishing());

            // the old password is refused, the new one opens the main guide
            act_login login = startApp();
            ShadowToast.reset();
            signIn(login, "admin", "123456");
            assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().contains("用户名或密码不正确")));
            signIn(login, "admin", "654321");
            next(login, act_mainguide.class);
        } finally {
            // Runs even when an assertion fails, so later tests can still sign in as admin with
            // 123456.
            adminRow().addProperty("password", "123456");
        }
    }

    @Test
    public void feedbackIsSentAndKept() {
        signedIn();
        act_feedback screen = Robolectric.buildActivity(act_feedback.class).setup().get();
        assertEquals("意见反馈", screen.<TextView>findViewById(R.id.tv_title_text).getText().toString());
        // The count before sending, used to show that the refused send adds no row.
        int before = server.rows("g_feedback").size();

        click(screen.findViewById(R.id.btn_feedback_send));
        assertTrue(toastIs("请输入您的意见"));
        assertEquals(before, server.rows("g_feedback").size());

        String opinion = "送货单希望能按客户筛选";
        type(screen.getWindow().getDecorView(), R.id.edTxt_opinion_message, opinion);
        click(screen.findViewById(R.id.btn_feedback_send));
        assertTrue(waitFor(() -> toastIs("提交成功")));
        assertTrue(screen.isFinishing());
        // User id 1 is the signed-in admin, the same id the cloud tests filter admin's rows by.
        assertTrue(server.rows("g_feedback").stream().anyMatch(r -> opinion.equals(r.get("opinion_message").getAsString())
                && r.get("g_user_id").getAsInt() == 1));
    }
}
