// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the template ("video") list reply {code, msg, rows:[...]}.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.VideoInfoBean;

import java.util.List;

public class RespVideoBean extends RespCommon {

    private List<VideoInfoBean> rows;

    public List<VideoInfoBean> getRows() {
        return rows;
    }
}
