// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the outcome of an Alipay payment.
package com.zsxf.framework.pay.alipay;

public interface NotifyListener {

    void success(Object data);

    void error(Object data);
}
