// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the parameters of one ad (read from the ad-slot reply or set by the app).
package com.zsxf.framework.ad;

public class ReqAdParamBean {

    private String adPlatform;
    private String adAppId;
    private String adCodeId;
    private String remark;
    private String adType;
    private int width;
    private int height;
    private boolean downloadPopup;
    private boolean reqPermission;

    public String getAdPlatform() {
        return adPlatform;
    }

    public void setAdPlatform(String adPlatform) {
        this.adPlatform = adPlatform;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getAdCodeId() {
        return adCodeId;
    }

    public String getRemark() {
        return remark;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDownloadPopup(boolean downloadPopup) {
        this.downloadPopup = downloadPopup;
    }

    public void setReqPermission(boolean reqPermission) {
        this.reqPermission = reqPermission;
    }
}
