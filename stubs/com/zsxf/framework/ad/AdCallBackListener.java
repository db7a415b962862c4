// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the outcome of one ad request.
package com.zsxf.framework.ad;

public interface AdCallBackListener {

    void success(String msg);

    void fail(String msg);

    void error(String msg);

    void onTimeout(String msg);

    void close(String msg);
}
