package com.selvarel.packerp.common.vo;

/**
 * A button on a screen laid out from data: its place and size in dp, its name, font and colours ("#rrggbb"), and the screen (full class name) that a tap opens.
 */
public class CompButtonVO {
	/**
	 * All values are boxed, so one missing from the data stays null rather than 0; unboxing a null
	 * throws a NullPointerException.
	 */
	private Integer x;
	private Integer y;
	private Integer w;
	private Integer h;
	private String name;
	private Integer fontSize;
	/**
	 * Colours are text such as "#1a2b3c"; this class does not check the form.
	 */
	private String fontColor;
	private String backgroundColor;
	private String className;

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

	public Integer getW() {
		return w;
	}
	public void setW(Integer w) {
		this.w = w;
	}

	public Integer getH() {
		return h;
	}
	public void setH(Integer h) {
		this.h = h;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public Integer getFontSize() {
		return fontSize;
	}
	public void setFontSize(Integer fontSize) {
		this.fontSize = fontSize;
	}

	public String getFontColor() {
		return fontColor;
	}
	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
}
