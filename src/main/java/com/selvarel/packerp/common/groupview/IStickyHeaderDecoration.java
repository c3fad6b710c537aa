package com.selvarel.packerp.common.groupview;

import android.graphics.Rect;

/**
 * Reports the sticky header's bounds as a Rect and its position.
 */
public interface IStickyHeaderDecoration {
    Rect getStickyHeaderRect();

    int getStickyHeaderPosition();
}
