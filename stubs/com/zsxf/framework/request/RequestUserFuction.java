// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the quota read and quota use requests (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUserFuction;

public class RequestUserFuction {

    public static void getUserFunction(ReqUserFuction req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.USER_FUNCTION, req, callback);
    }

    public static void editUseNum(ReqUserFuction req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.USER_FUNCTION_USE, req, callback);
    }
}
