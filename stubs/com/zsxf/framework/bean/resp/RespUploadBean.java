// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the upload-log reply {code, msg, data:{url, requestNo}}.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RespCommon;

public class RespUploadBean extends RespCommon {

    private UploadData data;

    public UploadData getData() {
        return data;
    }

    public static class UploadData {

        private String url;
        private String requestNo;

        public String getUrl() {
            return url;
        }

        public String getRequestNo() {
            return requestNo;
        }
    }
}
