/*
 * Carries one string, url, which callers read only through getUrl.
 */
package com.selvarel.packerp.app.vo;

/**
 * app 接口回答的结果，如订单附件的下载地址。
 */
public class AppResultVO {
    private String url;//下载地址

    public String getUrl() {
        return url;
    }
}
