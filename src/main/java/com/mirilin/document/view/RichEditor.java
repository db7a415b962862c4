/*
 * Adds two helpers to the wasabeef WebView editor: building the markup string for an inserted
 * image, and scrolling the view to the end of its content.
 */
package com.mirilin.document.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 富文本编辑器, 在 wasabeef RichEditor 上补充插图 html 与滚动到底部
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 返回插入图片用的 img 标签(宽度铺满编辑区)
     */
    public String getInsertImage(String url, String alt) {
        return "<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"100%\">";
    }

    /**
     * 滚动到内容末尾
     */
    public void scrollToBottom() {
        // The largest useful offset is the content height minus the view height. It is clamped at
        // 0, so content of 300 px in an 800 px view stays at the top instead of getting a negative
        // offset.
        scrollTo(0, Math.max(0, computeVerticalScrollRange() - getHeight()));
    }
}
