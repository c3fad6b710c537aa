package com.selvarel.packerp.common.util;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the screens: runs a piece of code once the permissions it needs are granted, asking
 * the user for those that are not.
 */
public class PermissionActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Only one request is pending at a time. A second call before the answer replaces the callback
     * and the title.
     */
    private PermissionCallback permissionCallback;
    private String permissionTitle;

    public interface PermissionCallback {
        void hasPermission();

        void noPermission();
    }

    /**
     * Calls callback.hasPermission() at once where every permission is granted; otherwise asks for
     * the missing ones and answers when the user has chosen.
     */
    public void performCodeWithPermission(String title, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.hasPermission();
            return;
        }
        permissionCallback = callback;
        permissionTitle = title;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other request codes, or answers when nothing is pending, are left to super.
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        // Cleared before calling back, so a callback that asks again starts a fresh request.
        permissionCallback = null;
        // An empty result means the request was interrupted, and it counts as refused.
        if (grantResults.length == 0) {
            callback.noPermission();
            return;
        }
        // One refused permission fails the whole request.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "未获得" + permissionTitle + "，该功能无法使用", Toast.LENGTH_SHORT).show();
                callback.noPermission();
                return;
            }
        }
        callback.hasPermission();
    }
}
