// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the login reply {code, msg, data:"<token>"} (also the bilibili play-url reply).
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

public class RespLoginBean extends RespCommon {

    private String data;

    public String getData() {
        return data;
    }
}
