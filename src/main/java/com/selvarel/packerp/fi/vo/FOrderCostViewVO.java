package com.selvarel.packerp.fi.vo;

import java.io.Serializable;

/** A cost line of an order (ISOrderApp.orderCost); its fields come with the order cost screen. */
public class FOrderCostViewVO implements Serializable {
}
