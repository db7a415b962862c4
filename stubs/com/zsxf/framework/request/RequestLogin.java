// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the login request (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;

public class RequestLogin {

    public static void login(ReqLoginBean req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.USER_LOGIN, req, callback);
    }
}
