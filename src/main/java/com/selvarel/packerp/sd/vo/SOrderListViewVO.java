package com.selvarel.packerp.sd.vo;

import java.io.Serializable;

/** A row of the order list (ISOrderApp.queryOrder); its fields come with the order screens. */
public class SOrderListViewVO implements Serializable {
}
