package com.selvarel.packerp.wx.vo;

/**
 * The WeChat account bound to a user number, as returned by getwxuser.do; no caller reads any of
 * its fields yet.
 */
public class WXUserVO {

}
