/*
 * Immutable event holding one string code, set once in the constructor and read back through
 * getUrl.
 */
package com.mirilin.document.view;

/**
 * EventBus 事件: "1" 分享文件路径为空, "2" 文档导出完成
 */
public class HttpUrlEvent {

    private final String url;

    public HttpUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
