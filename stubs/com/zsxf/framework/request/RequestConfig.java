// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the config request (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;

public class RequestConfig {

    public static void getData(ReqConfig req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.CONFIG_LIST, req, callback);
    }
}
