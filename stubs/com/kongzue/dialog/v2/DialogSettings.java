// Stand-in for Kongzue DialogV2's DialogSettings (com.kongzue.dialog.v2), not served by any registry: the global dialog look.
package com.kongzue.dialog.v2;

public class DialogSettings {
    public static final int STYLE_MATERIAL = 0;
    public static final int STYLE_KONGZUE = 1;
    public static final int STYLE_IOS = 2;
    public static final int THEME_LIGHT = 0;
    public static final int THEME_DARK = 1;

    /** Plain platform dialogs are drawn without blur or per-style chrome, so these two are only kept. */
    public static boolean use_blur = false;
    public static int style = STYLE_MATERIAL;
    /** Read by TipDialog. */
    public static int tip_theme = THEME_LIGHT;
    /** Read by SelectDialog. */
    public static int dialog_theme = THEME_LIGHT;
}
