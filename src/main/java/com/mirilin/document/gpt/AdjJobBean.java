/*
 * Read-only holder for the job-submission reply: the fields have getters but no setters, and the
 * task id sits inside the nested DataBean.
 */
package com.mirilin.document.gpt;

/**
 * 提交 AI 写作任务的返回: {code, msg, data:{taskId}}
 */
public class AdjJobBean {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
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
