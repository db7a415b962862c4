// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the upload-log request; non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqUploadLogBean {

    private String url;
    private String requestNo;
    private String suffix;
    private String fileName;
    private String token;
    private String appId;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRequestNo(String requestNo) {
        this.requestNo = requestNo;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
