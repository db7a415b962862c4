// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the product-list request (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqRechageBean;

public class RequestGetProductInfo {

    public static void getData(ReqRechageBean req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.PRODUCT_LIST, req, callback);
    }
}
