package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

import java.util.Date;

/**
 * 客户每天的订单汇总（custordersum.do 的回答）。
 */
public class SCustOrderSumVO extends BaseVO {
    private Date order_date;//下单日期
    private double order_amount;//订单金额
    private double order_area;//订单面积

    public Date getOrder_date() {
        return order_date;
    }

    public double getOrder_amount() {
        return order_amount;
    }

    public double getOrder_area() {
        return order_area;
    }
}
