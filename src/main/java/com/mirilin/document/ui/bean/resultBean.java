package com.mirilin.document.ui.bean;

/**
 * 帮写范文中的一篇文章
 */
public class resultBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
