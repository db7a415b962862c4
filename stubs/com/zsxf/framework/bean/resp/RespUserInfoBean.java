// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the user-info reply {code, msg, data:{userName, avatar, userType, endDate}}.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

public class RespUserInfoBean extends RespCommon {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public static class UserInfo {

        private String userName;
        private String avatar;
        private String userType;
        private String endDate;

        public String getUserName() {
            return userName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserType() {
            return userType;
        }

        public String getEndDate() {
            return endDate;
        }
    }
}
