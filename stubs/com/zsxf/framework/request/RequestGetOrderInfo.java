// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the order request (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqOrderBean;

public class RequestGetOrderInfo {

    public static void getData(ReqOrderBean req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.ORDER_CREATE, req, callback);
    }
}
