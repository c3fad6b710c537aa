/*
 * Shared color values for striping grid rows, parsed once from hex strings when the class loads.
 */
package com.selvarel.packerp.common.util;

import android.graphics.Color;

public class Constants {
    /**
     * 表格条纹效果奇数行
     */
    public static int CONST_GRID_COLOR1 = Color.parseColor("#ffffff");
    /**
     * 表格条纹效果偶数行
     */
    public static int CONST_GRID_COLOR2 = Color.parseColor("#f6f6f6");


}
