// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the template ("video") list request (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqVideoBean;

public class RequestGetVideo {

    public static void getData(ReqVideoBean req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.VIDEO_LIST, req, callback);
    }
}
