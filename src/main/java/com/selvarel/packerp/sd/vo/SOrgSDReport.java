/*
 * Holds one aggregated figure set for an organisation: a type code, summed area, quantity and
 * amount, and a count, all stored and returned exactly as set.
 */
package com.selvarel.packerp.sd.vo;

import com.selvarel.packerp.common.vo.BaseVO;

public class SOrgSDReport  extends BaseVO
{
	private Integer org_id;
	/**
	 * sum_type is an Integer code whose values are not fixed or checked anywhere in this class.
	 */
	private Integer sum_type;
	private Integer sum_area;
	private Integer sum_quantity;
	/**
	 * Only sum_amount is primitive, so it reads 0.0 when unset, while the Integer sums read null.
	 */
	private double sum_amount;
	private Integer sum_count;

	public Integer getOrg_id()
	{
		return org_id;
	}

	public void setOrg_id(Integer org_id)
	{
		this.org_id = org_id;
	}

	

	public Integer getSum_type()
	{
		return sum_type;
	}

	public void setSum_type(Integer sum_type)
	{
		this.sum_type = sum_type;
	}

	public Integer getSum_area()
	{
		return sum_area;
	}

	public void setSum_area(Integer sum_area)
	{
		this.sum_area = sum_area;
	}

	public Integer getSum_quantity()
	{
		return sum_quantity;
	}

	public void setSum_quantity(Integer sum_quantity)
	{
		this.sum_quantity = sum_quantity;
	}

	public double getSum_amount()
	{
		return sum_amount;
	}

	public void setSum_amount(double sum_amount)
	{
		this.sum_amount = sum_amount;
	}

	public Integer getSum_count()
	{
		return sum_count;
	}

	public void setSum_count(Integer sum_count)
	{
		this.sum_count = sum_count;
	}

	



	

	

}
