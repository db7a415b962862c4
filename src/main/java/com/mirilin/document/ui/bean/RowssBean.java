/*
 * One row of the search-help detail: the task id plus resultJson, a JSON string still to be parsed
 * into ResultJsonBean.
 */
package com.mirilin.document.ui.bean;

/**
 * 搜索帮写详情的一行
 */
public class RowssBean {

    private String taskId;
    private String resultJson;

    public String getTaskId() {
        return taskId;
    }

    public String getResultJson() {
        return resultJson;
    }
}
