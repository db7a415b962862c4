/*
 * Top-level detail response; getRows returns null unless rows was filled.
 */
package com.mirilin.document.ui.bean;

import java.util.List;

/**
 * 搜索帮写详情的返回: {rows:[...]}
 */
public class WritingBean {

    private List<RowssBean> rows;

    public List<RowssBean> getRows() {
        return rows;
    }
}
