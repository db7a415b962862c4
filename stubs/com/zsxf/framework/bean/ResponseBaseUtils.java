// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: unwraps a reply body and tests its code.
package com.zsxf.framework.bean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ResponseBaseUtils {

    /**
     * The stand-in server sends plain JSON, so the body is the real response. Never null, and
     * unwrapping twice gives the same text.
     */
    public static String getRealResponse(String raw) {
        return raw == null ? "" : raw;
    }

    /** True when the body parses as JSON and its code is "0". */
    public static boolean isSuccess(String body) {
        try {
            RespCommon resp = new Gson().fromJson(body, RespCommon.class);
            return resp != null && "0".equals(resp.getCode());
        } catch (JsonParseException e) {
            return false;
        }
    }
}
