// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the order request; non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqOrderBean {

    private Integer payType;
    private String productId;
    private String appId;
    private String token;
    private String channelNumber;

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }
}
