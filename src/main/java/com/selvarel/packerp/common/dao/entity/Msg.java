/*
 * Holds one system message: its id and group, a type number and name, the receiving and sending
 * users by number and name, a related business id, subject, body, receive time and a read flag. It
 * can be filled field by field after the no-argument constructor or all at once through the
 * thirteen-argument one. It implements Serializable, so instances can be written to object
 * streams.
 */
package com.selvarel.packerp.common.dao.entity;

import java.io.Serializable;

public class Msg implements Serializable {


	private Long id;//系统消息编码

	private String msg_group;//消息组编码

	private String msg_type_no;//消息类型编号

	private String msg_type_name;//消息类型名称

	private String recv_user_no;//接收用户编号

	private String recv_user_name;//接收用户名称

	private String from_user_no;//发送人用户编号

	private String from_user_name;//发送人用户名称

	private String ref_biz_id;//相关业务编码

	private String msg_subject;//消息主题

	private String msg_info;//消息内容

	/**
	 * A String, not a date type; its format is set by whoever fills it.
	 */
	private String recv_time;//接收消息时间

	/**
	 * Primitive long, so a message built with the no-argument constructor reads 0 here while every
	 * other field is null.
	 */
	private long readed;//是否阅读


	public String getMsg_type_name()
	{
		return this.msg_type_name;
	}
	public void setMsg_type_name(String msg_type_name)
	{
		this.msg_type_name = msg_type_name;
	}
	public String getMsg_type_no()
	{
		return this.msg_type_no;
	}
	public void setMsg_type_no(String msg_type_no)
	{
		this.msg_type_no = msg_type_no;
	}

    public Long getId() {
	    return id;
    }

    public void setId(Long id) {
	    this.id = id;
    }

    public long getReaded() {
	    return readed;
    }

    public void setReaded(long readed) {
	    this.readed = readed;
    }

    public String getRecv_time() {
	    return recv_time;
    }

    public void setRecv_time(String recv_time) {
	    this.recv_time = recv_time;
    }

    public String getMsg_info() {
	    return msg_info;
    }

    public void setMsg_info(String msg_info) {
	    this.msg_info = msg_info;
    }

    public String getMsg_subject() {
	    return msg_subject;
    }

    public void setMsg_subject(String msg_subject) {
	    this.msg_subject = msg_subject;
    }

    public String getFrom_user_name() {
	    return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
	    this.from_user_name = from_user_name;
    }

    public String getFrom_user_no() {
	    return from_user_no;
    }

    public void setFrom_user_no(String from_user_no) {
	    this.from_user_no = from_user_no;
    }

    public String getRef_biz_id() {
	    return ref_biz_id;
    }

    public void setRef_biz_id(String ref_biz_id) {
	    this.ref_biz_id = ref_biz_id;
    }

    public String getRecv_user_name() {
	    return recv_user_name;
    }

    public void setRecv_user_name(String recv_user_name) {
	    this.recv_user_name = recv_user_name;
    }

    public String getRecv_user_no() {
	    return recv_user_no;
    }

    public void setRecv_user_no(String recv_user_no) {
	    this.recv_user_no = recv_user_no;
    }

    public String getMsg_group() {
	    return msg_group;
    }

    public void setMsg_group(String msg_group) {
	    this.msg_group = msg_group;
    }

    /**
     * Arguments bind by position, in the same order the fields are declared; eleven of them are
     * Strings, so swapping two still compiles and silently stores values in the wrong fields.
     */
    public Msg(Long id, String msg_group, String msg_type_no, String msg_type_name, String recv_user_no,
               String recv_user_name, String from_user_no, String from_user_name, String ref_biz_id, String msg_subject,
               String msg_info, String recv_time, long readed) {
	    this.id = id;
	    this.msg_group = msg_group;
	    this.msg_type_no = msg_type_no;
	    this.msg_type_name = msg_type_name;
	    this.recv_user_no = recv_user_no;
	    this.recv_user_name = recv_user_name;
	    this.from_user_no = from_user_no;
	    this.from_user_name = from_user_name;
	    this.ref_biz_id = ref_biz_id;
	    this.msg_subject = msg_subject;
	    this.msg_info = msg_info;
	    this.recv_time = recv_time;
	    this.readed = readed;
	}

    /**
     * Leaves every field at its default, so fill it with setters before use.
     */
    public Msg() {
	}


}
