/*
 * Drives the cloud-file screen against the test server's g_user_file table and its object store.
 * The helpers read file names straight from the screen's adapter and compare them with admin's
 * rows, while pick walks the image picker that the upload button opens. The main test writes two
 * pictures into the public pictures directory, uploads them through the picker and the rename
 * dialogs, downloads one into the app's files directory and checks the view intent, then deletes
 * the other; its finally block removes the rows and stored objects it added. The second test
 * checks that a picture over 20M is refused before any dialog or upload.
 */
package com.selvarel.packerp.right;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.JsonObject;
import com.selvarel.packerp.AppTest;
import com.selvarel.packerp.R;
import com.selvarel.packerp.common.util.OSSUtil;
import com.selvarel.packerp.right.act.act_mycloud;
import com.selvarel.packerp.right.adapter.MyCloudAdapter;
import com.selvarel.packerp.right.vo.GUserFileVO;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cloud files screen: the user's files listed, pictures uploaded, a file downloaded and opened, one deleted. */
public class MyCloudTest extends AppTest {

    /**
     * Reads the adapter's own list rather than the laid-out rows, so it sees every loaded entry in
     * adapter order.
     */
    private static List<GUserFileVO> listed(act_mycloud cloud) {
        return ((MyCloudAdapter) cloud.<ListView>findViewById(R.id.lv_file).getAdapter()).getGFileVOList();
    }

    private static List<String> names(act_mycloud cloud) {
        return listed(cloud).stream().map(GUserFileVO::getFile_name).collect(Collectors.toList());
    }

    /**
     * The index in adapter order, which the test also uses as the list position; a missing name
     * fails the test instead of returning -1.
     */
    private static int position(act_mycloud cloud, String name) {
        int i = names(cloud).indexOf(name);
        assertTrue(name + " is not listed", i >= 0);
        return i;
    }

    /** The names of admin's files as the server keeps them. */
    private static List<String> adminFiles() {
        // User id 1 is the signed-in admin; other users' rows are left out.
        return server.rows("g_user_file").stream().filter(r -> r.get("g_user_id").getAsInt() == 1)
                .map(r -> r.get("file_name").getAsString()).collect(Collectors.toList());
    }

    /**
     * The picker lists files from this public directory; mkdirs creates it on first use, and
     * Files.write overwrites an existing file of the same name.
     */
    private static File picture(String name, byte[] bytes) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File file = new File(pictures, name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /**
     * Taps upload, ticks the named pictures in the picker, taps "确定" and hands the picker's answer
     * back to the cloud screen, as the system does.
     */
    private static void pick(act_mycloud cloud, String... names) {
        click(cloud.findViewById(R.id.tv_upload));
        ImageSelectorActivity picker = next(cloud, ImageSelectorActivity.class);
        View root = picker.getWindow().getDecorView();
        // The picker's first ListView is taken as its picture list, and each name is searched for
        // linearly; an item matches only if it equals the name string itself.
        ListView list = views(root, ListView.class, new ArrayList<>()).get(0);
        for (String name : names) {
            int i = 0;
            while (i < list.getCount() && !name.equals(list.getItemAtPosition(i))) {
                i++;
            }
            assertTrue(name + " is not in the picker", i < list.getCount());
            // Clicking with the row's view, position and id ticks the picture as a tap would.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
        }
        // The first button labelled 确定 is used; get() fails the test if none exists.
        Button confirm = views(root, Button.class, new ArrayList<>()).stream()
                .filter(b -> "确定".contentEquals(b.getText())).findFirst().get();
        click(confirm);
        answer(cloud, picker);
    }

    @Test
    public void picturesAreUploadedListedOpenedAndDeleted() throws IOException {
        // Distinct contents let the test tell the two uploads apart in the object store.
        byte[] front = "JPEG front of carton A-01".getBytes();
        byte[] side = "PNG side of carton A-01".getBytes();
        picture("carton_front.jpg", front);
        picture("carton_side.png", side);
        // The names expected on the server: the front keeps its name, and the side is renamed but
        // keeps its .png extension.
        Set<String> mine = Set.of("carton_front.jpg", "纸箱侧面图.png");
        // Matches admin's rows for these two uploads; the finally block uses it to undo them.
        Predicate<JsonObject> added = r -> r.get("g_user_id").getAsInt() == 1 && mine.contains(r.get("file_name").getAsString());
        try {
            act_mycloud cloud = fromMenu("我的云盘", act_mycloud.class);
            List<String> before = adminFiles();
            // The screen must list exactly admin's server rows, in the same order.
            assertTrue(waitFor(() -> names(cloud).equals(before)));
            assertTrue(before.contains("生产安全须知.txt"));
            assertFalse(before.contains("年度预算.txt"));   // another user's file
            assertEquals("共" + before.size() + "个文件", cloud.<TextView>findViewById(R.id.tv_file_size).getText().toString());

            // two pictures picked; each is offered for renaming, the second one is renamed
            int dialogs = ShadowDialog.getShownDialogs().size();
            pick(cloud, "carton_front.jpg", "carton_side.png");
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            assertEquals(dialogs + 2, shown.size());
            // The last dialog shown is for the second picture, the side one, prefilled with its
            // name without the extension.
            AlertDialog sideDialog = (AlertDialog) shown.get(shown.size() - 1);
            EditText sideName = views(sideDialog.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0);
            assertEquals("carton_side", sideName.getText().toString());
            sideName.setText("纸箱侧面图");
            click(sideDialog.getButton(AlertDialog.BUTTON_POSITIVE));
            // The front picture's dialog is confirmed with its name unchanged.
            click(((AlertDialog) shown.get(shown.size() - 2)).getButton(AlertDialog.BUTTON_POSITIVE));

            // both are listed, and the object store holds their bytes
            assertTrue(waitFor(() -> names(cloud).containsAll(mine) && names(cloud).size() == before.size() + 2
                    && server.rows("g_user_file").stream().filter(added).allMatch(r -> server.objects().containsKey(r.get("oss_filename").getAsString()))));
            assertEquals("共" + (before.size() + 2) + "个文件", cloud.<TextView>findViewById(R.id.tv_file_size).getText().toString());
            assertTrue(ShadowToast.showedToast("上传成功"));
            JsonObject sideRow = server.rows("g_user_file").stream().filter(r -> "纸箱侧面图.png".equals(r.get("file_name").getAsString())).findFirst().get();
            // The stored bytes are those written to carton_side.png, so the rename changed only
            // the name.
            assertArrayEquals(side, server.objects().get(sideRow.get("oss_filename").getAsString()));

            // a tap downloads the renamed picture and opens it
            assertFalse(OSSUtil.fileExists(cloud, "纸箱侧面图.png"));
            ListView list = cloud.findViewById(R.id.lv_file);
            int i = position(cloud, "纸箱侧面图.png");
            list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
            Intent[] opened = new Intent[1];
            // The one-element array lets the lambda keep the intent; getNextStartedActivity
            // removes it from the queue, so it is read only inside the wait.
            assertTrue(waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
            assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
            assertEquals("image/png", opened[0].getType());
            assertTrue(toastIs("下载完成"));
            assertTrue(OSSUtil.fileExists(cloud, "纸箱侧面图.png"));
            // The file is opened through the app's file provider, at a download path that matches
            // download/ under the files directory, as the byte check below reads it.
            assertEquals("com.selvarel.packerp.ossfileprovider", opened[0].getData().getAuthority());
            assertEquals("/download/纸箱侧面图.png", opened[0].getData().getPath());
            assertArrayEquals(side, Files.readAllBytes(new File(cloud.getFilesDir(), "download/纸箱侧面图.png").toPath()));

            // the front picture is deleted after the confirmation
            JsonObject frontRow = server.rows("g_user_file").stream().filter(r -> "carton_front.jpg".equals(r.get("file_name").getAsString())).findFirst().get();
            i = position(cloud, "carton_front.jpg");
            // The delete button is taken from a freshly built row view at the file's position.
            click(list.getAdapter().getView(i, null, list).findViewById(R.id.btn_file_delete));
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
            assertTrue(waitFor(() -> toastIs("删除成功") && names(cloud).size() == before.size() + 1));
            assertFalse(names(cloud).contains("carton_front.jpg"));
            assertTrue(names(cloud).contains("纸箱侧面图.png"));
            assertFalse(adminFiles().contains("carton_front.jpg"));
            // Deleting removes the stored object as well as the row.
            assertFalse(server.objects().containsKey(frontRow.get("oss_filename").getAsString()));
        } finally {
            // Objects are removed first, because their keys are found through the rows that the
            // next line deletes.
            server.rows("g_user_file").stream().filter(added)
                    .forEach(r -> server.objects().remove(r.get("oss_filename").getAsString()));
            server.rows("g_user_file").removeIf(added);
        }
    }

    @Test
    public void aPictureOver20MIsRefused() throws IOException {
        // An empty file grown to 21,000,000 bytes, which is over the limit whether 20M is read as
        // 20,000,000 or 20 × 1,048,576 = 20,971,520 bytes.
        File big = picture("scan_21m.jpg", new byte[0]);
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            file.setLength(21_000_000L);
        }
        act_mycloud cloud = fromMenu("我的云盘", act_mycloud.class);
        List<String> before = adminFiles();
        assertTrue(waitFor(() -> names(cloud).equals(before)));
        int dialogs = ShadowDialog.getShownDialogs().size();

        pick(cloud, "scan_21m.jpg");
        // Asserted without waitFor, so the refusal must already be shown when pick returns.
        assertTrue(toastIs("文件超过20M，禁止上传"));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());   // no rename dialog, so nothing is sent
        assertEquals(before, adminFiles());
        assertEquals(before, names(cloud));
    }
}
