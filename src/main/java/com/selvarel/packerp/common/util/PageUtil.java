/*
 * A plain holder of four paging counters; each setter stores its value as given and does not check
 * it against the others, so any agreement between them rests on the caller.
 */
package com.selvarel.packerp.common.util;

/**
 * 分页列表的分页参数：总记录数、每页记录数、总页数、当前页。
 * 每次查询返回后由 APIResult 的分页数据赋值；新查询前全部置 0，
 * 下一次请求的页号为 getPagenow() + 1。
 */
public class PageUtil {

    /** 总记录数 */
    private int rowcount;

    /** 每页记录数 */
    private int pagesize;

    /** 总页数 */
    private int pagecount;

    /** 当前页(已取到的最后一页，0 表示还未查询) */
    private int pagenow;

    public int getRowcount() {
        return rowcount;
    }

    public void setRowcount(int rowcount) {
        this.rowcount = rowcount;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public int getPagenow() {
        return pagenow;
    }

    /**
     * Example: 0 makes the next request page 1; after page 3 of 3 is stored, pagenow equals
     * pagecount.
     */
    public void setPagenow(int pagenow) {
        this.pagenow = pagenow;
    }
}
