// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the login request (name sign-in from LoginBaseActivity, third-party sign-in from ResponseUtils.getUserInfo); non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqLoginBean {

    private String appId;
    private String userName;
    private String channelNo;
    private String appVersion;
    private String platform;
    private String loginFlag;
    private String openId;
    private String unionId;
    private String nickName;
    private String avatar;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setLoginFlag(String loginFlag) {
        this.loginFlag = loginFlag;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
