package com.selvarel.packerp.fi.vo;

import com.selvarel.packerp.common.vo.BaseVO;

/**
 * A row that app.intf.ISOrderApp answers; the screens built so far read none of its fields
 * (the screens that read them add them).
 */
public class FOrderCostViewVO extends BaseVO {
}
