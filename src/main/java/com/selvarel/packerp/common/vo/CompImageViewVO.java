package com.selvarel.packerp.common.vo;

/**
 * A picture on a screen laid out from data: its place and size in dp, its file under the avatar cache, and the screen (full class name) that a tap opens.
 */
public class CompImageViewVO {
	/**
	 * Boxed like the other layout classes, so a value missing from the data is null, not 0.
	 */
	private Integer x;
	private Integer y;
	private Integer w;
	private Integer h;
	/**
	 * Only the file's name, not a path; the snake_case field gives getFile_name and setFile_name.
	 */
	private String file_name;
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

	public String getFile_name() {
		return file_name;
	}
	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
}
