// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the config reply {code, msg, data:[{configValue, remark}]}.
package com.zsxf.framework.bean;

import java.util.List;

public class ConfigBean extends RespCommon {

    private List<ConfigItem> data;

    public List<ConfigItem> getData() {
        return data;
    }

    public static class ConfigItem {

        private String configValue;
        private String remark;

        public String getConfigValue() {
            return configValue;
        }

        public String getRemark() {
            return remark;
        }
    }
}
