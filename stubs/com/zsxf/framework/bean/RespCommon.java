// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the {code, msg} envelope of every reply.
package com.zsxf.framework.bean;

public class RespCommon {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
