// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the feedback-list request (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqFeedBackList;

public class RequsetFeedBack {

    public static void getData(ReqFeedBackList req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.FEEDBACK_LIST, req, callback);
    }
}
