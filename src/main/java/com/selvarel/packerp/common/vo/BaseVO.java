/*
 * Serializable base data object holding an integer update state; the fixed serialVersionUID of 1
 * keeps serialized forms compatible.
 */
package com.selvarel.packerp.common.vo;

import java.io.Serializable;

public class BaseVO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;

    /** 更新状态 */
    private int updateState;

    public int getUpdateState() {
        return updateState;
    }

    public void setUpdateState(int updateState) {
        this.updateState = updateState;
    }
}
