package com.selvarel.packerp.sd.vo;

import java.io.Serializable;

/** A customer's order sum (ISOrderApp.custOrderSum); its fields come with the order report screens. */
public class SCustOrderSumVO implements Serializable {
}
