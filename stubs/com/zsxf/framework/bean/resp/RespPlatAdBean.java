// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the ad-slot reply {code, msg, data:{adPlatform, adAppId, adCodeId, remark, ...}}.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.RespCommon;

public class RespPlatAdBean extends RespCommon {

    private ReqAdParamBean data;

    public ReqAdParamBean getData() {
        return data;
    }
}
