package com.selvarel.packerp.app.fileupdate;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app that the sign-in sends to the server.
 */
public class DeviceUtils {

    /** The app's version code, or 0 where the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 ask for the plain package info, which is all versionCode needs.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Answers 0 instead of throwing, so the sign-in always has a number to send.
            return 0;
        }
    }
}
