/*
 * Plain mutable holder for a search-writing request. It carries identity (appId, appCode, userId,
 * token), the job type and keyword, and paging. Nothing is checked here: the strings stay null and
 * the two page ints stay 0 until their setters run.
 */
package com.mirilin.document.ui.bean;

/**
 * 搜索帮写请求参数
 */
public class SearchWriteBean {

    private String appId;
    private String appCode;
    private String jobType;
    private String keyword;
    private String userId;
    private String token;
    /**
     * The underscore names are kept as they stand; both page fields are ints with no range check,
     * so 0 or negative values pass through unchanged.
     */
    private int page_index;
    private int page_size;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getJobType() {
        return jobType;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPage_index() {
        return page_index;
    }

    /**
     * Stored exactly as given; whether paging starts at 0 or 1 is not decided here.
     */
    public void setPage_index(int page_index) {
        this.page_index = page_index;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
