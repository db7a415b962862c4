/*
 * Immutable palette entry holding a color resource id, not an ARGB value; FontUtils builds the
 * list.
 */
package com.mirilin.document.ui.bean;

/**
 * 字体颜色色块, fontColor 是颜色资源 id
 */
public class FontColorBean {

    private int fontColor;

    public FontColorBean(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getFontColor() {
        return fontColor;
    }
}
