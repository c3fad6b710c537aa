package com.selvarel.packerp.common.util;

import com.selvarel.packerp.R;

/**
 * Finds drawables by their resource name.
 */
public class UtilDrawable {

    /** The id of the drawable with this name, or 0 where there is none. */
    public static int getResourceByReflect(String imageName) {
        try {
            // Any failure, including an unknown or null name, gives 0, which is never a valid
            // resource id.
            return R.drawable.class.getField(imageName).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
