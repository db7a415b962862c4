// Stand-in for promptlibrary's PromptDialog (me.leefeng.promptlibrary), not served by any registry: a small status dialog.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private static final long AUTO_DISMISS_MS = 2000;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::dismiss;
    private long animDuration = 300;
    private Dialog dialog;
    private LinearLayout box;
    private ProgressBar progress;
    private TextView text;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /** Duration of the fade-in when the prompt appears. */
    public void setViewAnimDuration(long duration) {
        animDuration = duration;
    }

    /** Stays until dismiss() or the next show call. */
    public void showLoading(String msg) {
        show(null, msg, false);
    }

    public void showError(String msg) {
        show("✕", msg, true);
    }

    public void showSuccess(String msg) {
        show("✓", msg, true);
    }

    public void showInfo(String msg) {
        show("i", msg, true);
    }

    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        // A dialog whose activity is destroyed went with its window and must not be dismissed.
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }
    }

    private void show(String mark, String msg, boolean autoClose) {
        handler.removeCallbacks(autoDismiss);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (dialog == null) {
            int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
            box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(pad, pad, pad, pad);
            box.setBackgroundColor(Color.parseColor("#CC000000"));
            progress = new ProgressBar(activity);
            box.addView(progress);
            text = new TextView(activity);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            box.addView(text);
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
        }
        progress.setVisibility(mark == null ? View.VISIBLE : View.GONE);
        text.setText(mark == null ? msg : mark + "\n" + msg);
        dialog.setCancelable(autoClose);
        if (!dialog.isShowing()) {
            box.setAlpha(0f);
            dialog.show();
            box.animate().alpha(1f).setDuration(animDuration);
        }
        if (autoClose) {
            handler.postDelayed(autoDismiss, AUTO_DISMISS_MS);
        }
    }
}
