// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the ad-slot request; non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqPlatAdBean {

    private String appCode;
    private String appId;
    private String adType;
    private String channelNumber;
    private String adsenseCode;
    private String adPosition;
    private String deviceNo;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setAdsenseCode(String adsenseCode) {
        this.adsenseCode = adsenseCode;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
