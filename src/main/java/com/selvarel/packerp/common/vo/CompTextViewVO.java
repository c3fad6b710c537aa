/*
 * Plain data holder for one laid-out text: each field is written and read through its own setter
 * and getter with no checks or conversion, so whatever a caller sets is handed back unchanged.
 */
package com.selvarel.packerp.common.vo;

/**
 * A text on a screen laid out from data: its place and size in dp, its font and colours ("#rrggbb"), and 1 for bold, underlined, italic.
 */
public class CompTextViewVO {
	/**
	 * All numbers are boxed Integers, so any field left unset reads back as null, and unboxing it,
	 * as in int left = getX(), throws NullPointerException.
	 */
	private Integer x;
	private Integer y;
	private Integer w;
	private Integer h;
	private Integer fontSize;
	private String fontColor;
	private String backgroundColor;
	/**
	 * Each style flag is an Integer rather than a boolean, so a reader has to compare it with 1
	 * and also cope with null and with any other number.
	 */
	private Integer textBold;
	private Integer textUnderline;
	private Integer textItalic;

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

	public Integer getTextBold() {
		return textBold;
	}
	public void setTextBold(Integer textBold) {
		this.textBold = textBold;
	}

	public Integer getTextUnderline() {
		return textUnderline;
	}
	public void setTextUnderline(Integer textUnderline) {
		this.textUnderline = textUnderline;
	}

	public Integer getTextItalic() {
		return textItalic;
	}
	public void setTextItalic(Integer textItalic) {
		this.textItalic = textItalic;
	}
}
