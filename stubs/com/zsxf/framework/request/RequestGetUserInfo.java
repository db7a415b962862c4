// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the user-info request (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;

public class RequestGetUserInfo {

    public static void getUserInfo(ReqUser req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.USER_INFO, req, callback);
    }
}
