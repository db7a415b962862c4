// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the product-list reply {code, msg, data:[...]}.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;

import java.util.List;

public class RespRechageBean extends RespCommon {

    private List<RechageBean> data;

    public List<RechageBean> getData() {
        return data;
    }
}
