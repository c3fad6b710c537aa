package com.selvarel.packerp.common.qrcode.camera;

/**
 * The camera facing.
 *
 */
enum CameraFacing {

    /**
     * The back-facing camera.
     */
    BACK,

    /**
     * The front-facing camera.
     */
    FRONT
}
