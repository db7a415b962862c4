// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the quota reply {code, msg, data:{id, maxNum, useNum}}.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

public class RespReqUserFuctionBean extends RespCommon {

    private UserFunction data;

    public UserFunction getData() {
        return data;
    }

    public static class UserFunction {

        private long id;
        private long maxNum;
        private long useNum;

        public long getId() {
            return id;
        }

        public long getMaxNum() {
            return maxNum;
        }

        public long getUseNum() {
            return useNum;
        }
    }
}
