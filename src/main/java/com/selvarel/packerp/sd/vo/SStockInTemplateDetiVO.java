package com.selvarel.packerp.sd.vo;

/**
 * One object of a customer's label print template: its type (objtype), its position in printer
 * dots (x, y), and either fixed text or the name of the order field to print (filedname).
 */
public class SStockInTemplateDetiVO {
	/**
	 * "lable", "datalabel", "barcode" or "QRCode".
	 */
	private String objtype;

	/**
	 * Boxed like the rest, so a template object missing x or y gives null, and unboxing it throws.
	 */
	private Integer x;

	private Integer y;

	/**
	 * Font width multiplier, 1 to 3.
	 */
	private Integer size;

	/**
	 * Font height multiplier, 1 to 3.
	 */
	private Integer spacing;

	/**
	 * Fixed text printed by a "lable" object.
	 */
	private String text;

	/**
	 * Name of the order field printed by the other object types; the misspelling matches the
	 * server JSON.
	 */
	private String filedname;

	/**
	 * Barcode height or QR code cell width.
	 */
	private Integer code_width;

	/**
	 * Compare with the exact strings listed above, including the "lable" spelling.
	 */
	public String getObjtype() {
		return objtype;
	}

	public void setObjtype(String objtype) {
		this.objtype = objtype;
	}

	public Integer getX() {
		return x;
	}

	public void setX(Integer x) {
		this.x = x;
	}

	public Integer getY() {
		return y;
	}

	public void setY(Integer y) {
		this.y = y;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public Integer getSpacing() {
		return spacing;
	}

	public void setSpacing(Integer spacing) {
		this.spacing = spacing;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Returns the field name, not its value; the order value has to be looked up by this name.
	 */
	public String getFiledname() {
		return filedname;
	}

	public void setFiledname(String filedname) {
		this.filedname = filedname;
	}

	public Integer getCode_width() {
		return code_width;
	}

	public void setCode_width(Integer code_width) {
		this.code_width = code_width;
	}
}
