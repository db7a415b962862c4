// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the version-check request; non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqVersion {

    private String appId;
    private String channelNumber;
    private String appCode;
    private String packageName;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
