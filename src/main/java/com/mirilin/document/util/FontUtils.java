/*
 * Builds the editor's color palette as FontColorBean items, one for each entry of FONT_COLORS in
 * array order.
 */
package com.mirilin.document.util;

import com.mirilin.document.R;
import com.mirilin.document.ui.bean.FontColorBean;

import java.util.ArrayList;
import java.util.List;

public class FontUtils {

    private static final int[] FONT_COLORS = {
            R.color.font_black, R.color.font_gray, R.color.font_red, R.color.font_orange,
            R.color.font_yellow, R.color.font_green, R.color.font_blue, R.color.font_purple
    };

    /**
     * 编辑器字体颜色色板
     */
    public static List<FontColorBean> getFontColorList() {
        // A new list on every call, so a caller may change it without affecting other callers.
        List<FontColorBean> list = new ArrayList<>();
        for (int color : FONT_COLORS) {
            list.add(new FontColorBean(color));
        }
        return list;
    }
}
