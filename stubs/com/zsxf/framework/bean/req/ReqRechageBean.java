// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the product-list request; non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqRechageBean {

    private String useType;
    private String appId;
    private String filterCode;
    private String platform;
    private String productCode;
    private String token;

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
