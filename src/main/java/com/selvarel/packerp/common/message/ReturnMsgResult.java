package com.selvarel.packerp.common.message;

/**
 * @Description 发送接口返回结果
 * @ClassName ReturnMsgResult
 */
public class ReturnMsgResult {

    /**
     * 未读消息
     */
    private int unread_count;

    /**
     * Holds the unread count as given, with no range check.
     */
    public ReturnMsgResult(int unread_count) {
        this.unread_count = unread_count;
    }

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }
}
