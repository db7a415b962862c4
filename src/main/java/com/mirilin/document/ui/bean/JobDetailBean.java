/*
 * Read-only model of a task-detail response whose fields mirror the JSON keys; code, data and
 * result all stay null unless the parser fills them.
 */
package com.mirilin.document.ui.bean;

import java.util.List;

/**
 * 任务详情: {code, msg, data:{result:[{title, content}]}}
 */
public class JobDetailBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultList> result;

        public List<ResultList> getResult() {
            return result;
        }
    }
}
