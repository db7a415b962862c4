// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the upload-log and publish-limit requests (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqCheckQrcodeLimit;
import com.zsxf.framework.bean.req.ReqUploadLogBean;

public class RequestUpload {

    public static void saveLog(ReqUploadLogBean req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.UPLOAD_LOG, req, callback);
    }

    public static void checkLimit(ReqCheckQrcodeLimit req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.UPLOAD_CHECK_LIMIT, req, callback);
    }
}
