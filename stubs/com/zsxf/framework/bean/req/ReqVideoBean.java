// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the template ("video") list request; non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqVideoBean {

    private String appId;
    private String videoId;
    private String orderBy;
    private String pageSize;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
