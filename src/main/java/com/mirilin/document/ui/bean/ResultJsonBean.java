/*
 * Read-only model of the RowssBean.resultJson string once parsed; its list holds resultBean items,
 * which share ResultList's title and content.
 */
package com.mirilin.document.ui.bean;

import java.util.List;

/**
 * RowssBean.resultJson 解析结果: {data:{result:[{title, content}]}}
 */
public class ResultJsonBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<resultBean> result;

        public List<resultBean> getResult() {
            return result;
        }
    }
}
