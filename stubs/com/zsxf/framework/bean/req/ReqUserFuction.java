// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the quota read and quota use requests; non-null fields are posted as form fields.
package com.zsxf.framework.bean.req;

public class ReqUserFuction {

    private String appId;
    private String token;
    private String productCode;
    private Integer useNum;
    private Long funcId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setUseNum(Integer useNum) {
        this.useNum = useNum;
    }

    public void setFuncId(Long funcId) {
        this.funcId = funcId;
    }
}
