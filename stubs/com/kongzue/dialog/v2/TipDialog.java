// Stand-in for Kongzue DialogV2's TipDialog (com.kongzue.dialog.v2), not served by any registry: a small dialog that closes itself.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

public class TipDialog {
    public static final int SHOW_TIME_SHORT = 0;
    public static final int SHOW_TIME_LONG = 1;
    public static final int TYPE_WARNING = 0;
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_FINISH = 2;

    private TipDialog() {
    }

    public static TipDialog show(Context context, String tip, int howLong, int type) {
        // A text mark stands for the type, where DialogV2 shows an icon image.
        String mark = type == TYPE_FINISH ? "✓" : type == TYPE_ERROR ? "✕" : "!";
        boolean dark = DialogSettings.tip_theme == DialogSettings.THEME_DARK;
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        TextView text = new TextView(context);
        text.setText(mark + "\n" + tip);
        text.setGravity(Gravity.CENTER);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(dark ? Color.WHITE : Color.BLACK);
        text.setBackgroundColor(dark ? Color.parseColor("#CC000000") : Color.WHITE);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(text);
        dialog.show();
        // Skipped when the activity has gone meanwhile and taken the window with it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.getWindow().getDecorView().isAttachedToWindow()) dialog.dismiss();
        }, howLong == SHOW_TIME_LONG ? 3500 : 2000);
        return new TipDialog();
    }
}
