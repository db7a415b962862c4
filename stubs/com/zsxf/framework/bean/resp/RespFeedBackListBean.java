// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the feedback-list reply {code, msg, total, rows:[...]}.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.FeedBackBean;
import com.zsxf.framework.bean.RespCommon;

import java.util.List;

public class RespFeedBackListBean extends RespCommon {

    private String total;
    private List<FeedBackBean> rows;

    public String getTotal() {
        return total;
    }

    public List<FeedBackBean> getRows() {
        return rows;
    }
}
