/*
 * Stand-in for cn.hzw.graffiti's GraffitiParams (the graffiti library is served by no registry):
 * what the picture editor is asked to open, with the members that act_img_upload sets.
 */
package cn.hzw.graffiti;

import java.io.Serializable;

public class GraffitiParams implements Serializable {
    /** The picture to draw on. */
    public String mImagePath;
    /** The brush size at the start. */
    public float mPaintSize;
}
