/*
 * Read-only title and content pair; both stay null unless parsing fills them, and resultBean
 * reuses it.
 */
package com.mirilin.document.ui.bean;

/**
 * 任务结果中的一篇文章
 */
public class ResultList {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
