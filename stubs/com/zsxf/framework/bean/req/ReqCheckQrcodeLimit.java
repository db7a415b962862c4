// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the publish-limit request; non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqCheckQrcodeLimit {

    private String appId;
    private String token;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
