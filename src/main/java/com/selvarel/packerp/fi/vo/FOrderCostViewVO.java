/*
 * One cost line from the order cost query: a cost item name and its amount, with getters only and
 * no setters.
 */
package com.selvarel.packerp.fi.vo;

import com.selvarel.packerp.common.vo.BaseVO;

/**
 * 订单成本的一行（ordercost.do 的回答）：成本项目及其金额。
 */
public class FOrderCostViewVO extends BaseVO {
    private String cost_item_name;//成本项目
    /**
     * This is a primitive double, so a missing amount reads as 0.0 rather than null.
     */
    private double cost_amount;//金额

    public String getCost_item_name() {
        return cost_item_name;
    }

    public double getCost_amount() {
        return cost_amount;
    }
}
