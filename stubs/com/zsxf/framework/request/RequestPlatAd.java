// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: posts the ad-slot request (see FrameworkApi for the paths).
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqPlatAdBean;

public class RequestPlatAd {

    public static void getAdsenseData(ReqPlatAdBean req, StringCallback callback) {
        FrameworkApi.post(FrameworkApi.AD_ADSENSE, req, callback);
    }
}
