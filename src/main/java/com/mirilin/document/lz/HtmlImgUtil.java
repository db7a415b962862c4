/*
 * Supplies the pieces of a Word-readable HTML export: topString and botString open and close the
 * document around the body, and replaceImg rewrites every img tag so all images share one fixed
 * width.
 */
package com.mirilin.document.lz;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 导出 Word 用的 html 头尾, 以及图片标签处理
 */
public class HtmlImgUtil {

    private static final Pattern IMG_TAG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * Matches a width or height attribute together with its leading whitespace and a
     * double-quoted, single-quoted or bare value, so deleting the match leaves the rest of the tag
     * intact.
     */
    private static final Pattern SIZE_ATTR = Pattern.compile("\\s(width|height)\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>/]+)", Pattern.CASE_INSENSITIVE);

    /**
     * Word 能识别的 html 文档头
     */
    public static String topString() {
        return "<html xmlns:o=\"urn:schemas-microsoft-com:office:office\" "
                + "xmlns:w=\"urn:schemas-microsoft-com:office:word\" "
                + "xmlns=\"http://www.w3.org/TR/REC-html40\">"
                + "<head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>"
                + "<style>body{font-family:宋体;font-size:12pt;line-height:1.5;}</style>"
                + "</head><body>";
    }

    public static String botString() {
        return "</body></html>";
    }

    /**
     * 去掉图片原有的宽高(编辑器里是 width="100%"), 统一按页面宽度显示, 避免图片在 Word 中超出页面
     */
    public static String replaceImg(String html) {
        Matcher m = IMG_TAG.matcher(html);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Example: <img width="100%" src="a.png"> loses ' width="100%"' and becomes <img
            // src="a.png">.
            String tag = SIZE_ATTR.matcher(m.group()).replaceAll("");
            // The example then becomes <img width="550" src="a.png">; the tag gets this single
            // width and no height.
            tag = tag.replaceFirst("(?i)^<img", "<img width=\"550\"");
            // quoteReplacement keeps any $ or backslash inside the tag from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
