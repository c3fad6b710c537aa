package com.selvarel.packerp.fi.vo;

import com.selvarel.packerp.common.vo.BaseVO;

/**
 * Named by ISOrderApp, which the order reports need; its fields come with the order screens
 * (issue 5), whose version of this class replaces this one.
 */
public class FOrderCostViewVO extends BaseVO {
}
