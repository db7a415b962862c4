/*
 * Extracts image src values from html with one case-insensitive regex; getHtmlSrcOrHrefList
 * returns the same list under another name.
 */
package com.mirilin.document.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 从编辑器 html 中取图片地址
 */
public class RichUtils {

    /**
     * Group 2 holds a double-quoted value and group 3 a single-quoted one; unquoted src values are
     * not matched. Example: <IMG alt=x src='a.png'> yields a.png.
     */
    private static final Pattern IMG_SRC = Pattern.compile(
            "<img\\b[^>]*?\\bsrc\\s*=\\s*(\"([^\"]*)\"|'([^']*)')", Pattern.CASE_INSENSITIVE);

    /**
     * 全部图片的 src
     */
    public static ArrayList<String> returnImageUrlsFromHtml(String html) {
        ArrayList<String> list = new ArrayList<>();
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) {
            // Only one of the two groups can match, so the non-null one is taken.
            list.add(m.group(2) != null ? m.group(2) : m.group(3));
        }
        return list;
    }

    /**
     * 编辑器中图片的地址(发布时逐个上传)
     */
    public static List<String> getHtmlSrcOrHrefList(String html) {
        return returnImageUrlsFromHtml(html);
    }
}
