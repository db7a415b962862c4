// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the outcome of a bilibili play-url request.
package com.zsxf.framework.request.bilibili;

public interface BilibiliCallBackListener {

    /** The reply body, {code, msg, data:"<play url>"}. */
    void success(String json);

    void fail(String msg);
}
