package com.selvarel.packerp.app.vo;

import java.io.Serializable;

/** An answer of the app endpoints that hand back a link: the download url of an order's file. */
public class AppResultVO implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
