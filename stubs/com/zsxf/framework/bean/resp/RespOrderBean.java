// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the order reply {code, msg, data:{prepayid, appid, partnerid, paykey, mwebUrl, outTradeNo, payDomain}}.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

public class RespOrderBean extends RespCommon {

    private OrderData data;

    public OrderData getData() {
        return data;
    }

    public static class OrderData {

        private String prepayid;
        private String appid;
        private String partnerid;
        private String paykey;
        private String mwebUrl;
        private String outTradeNo;
        private String payDomain;

        public String getPrepayid() {
            return prepayid;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPaykey() {
            return paykey;
        }

        public String getMwebUrl() {
            return mwebUrl;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getPayDomain() {
            return payDomain;
        }
    }
}
