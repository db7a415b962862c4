package com.mirilin.document.ui.bean;

/**
 * 智搜灵思提交任务的返回: {code, msg, data:{taskId}}
 */
public class GiisoCarjobBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String taskId;

        public String getTaskId() {
            return taskId;
        }
    }
}
