/*
 * Stand-in for the ImageSelector library's ImageSelectorUtils (com.donkingliang.imageselector),
 * which no registry here serves: only openPhoto, as act_mycloud calls it. It opens the stand-in's
 * own picker (ImageSelectorActivity), which answers the paths of the ticked images under the extra
 * "select_result" (ArrayList<String>), as the library does.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelectorUtils {

    /** Lets the user pick images; the activity gets their paths in onActivityResult with this request code. */
    public static void openPhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), requestCode);
    }
}
