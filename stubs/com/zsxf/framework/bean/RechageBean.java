// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: one product of the product list.
package com.zsxf.framework.bean;

public class RechageBean {

    private String productId;
    private String name;
    private String salePrice;
    private String description;
    private String tags;
    private String remark;
    /** 0 = one-off purchase, anything else = auto-renewing. */
    private int signType;

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public String getRemark() {
        return remark;
    }

    public int getSignType() {
        return signType;
    }
}
