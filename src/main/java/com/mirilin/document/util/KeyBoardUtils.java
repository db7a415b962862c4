/*
 * Shows or hides the soft keyboard for an EditText through InputMethodManager. Separately, it
 * reports whether a touch lies outside a given input field. isShouldHideInput only returns an
 * answer and never hides anything itself.
 */
package com.mirilin.document.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
    /**
     * 打开键盘
     *
     * @param edittext 输入框
     * @param context  上下文
     */
    public static void openKeybord(EditText edittext, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 关闭键盘
     *
     * @param edittext 输入框
     * @param context  上下文
     */
    public static void closeKeybord(EditText edittext, Context context) {
        // A null context is skipped silently, but a null edittext with a non-null context throws.
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
        }
    }

    /**
     * 触摸点是否落在输入框之外
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Bounds come from getLocationInWindow plus the view's size and are compared with the
            // event's coordinates.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict: with left 10 and width 100, x=50 gives false (inside), while
            // x=10 or x=110 gives true.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // A null view, or any view that is not an EditText, never asks for hiding.
        return false;
    }
}
