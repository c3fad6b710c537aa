package com.selvarel.packerp.common.util;

/**
 * The answer of every packcloud API call: a result code (0 success, 1 failure), its message, the
 * data, and the paging figures of a paged query.
 */
public class APIResult<T> {

    /**
     * 0 means success and 1 means failure. Check it before using data.
     */
    private int resultCode;
    private String resultMessage;
    private T data;
    /**
     * The paging figures stay 0 where the answer is not a paged query, since the parser leaves int
     * fields at their defaults.
     */
    private int rowCount;
    private int pageSize;
    private int pageCount;
    private int pagenow;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPagenow() {
        return pagenow;
    }
}
