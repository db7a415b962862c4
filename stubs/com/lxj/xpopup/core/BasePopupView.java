// Stand-in for XPopup 2.x's BasePopupView (com.lxj.xpopup), not served by any registry: shows itself in a Dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected Dialog dialog;
    protected boolean destroyOnDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout inflated into this view on first show; 0 for popups that build their views in code. */
    protected abstract int getPopupLayoutId();

    public BasePopupView show() {
        if (dialog == null) {
            int layoutId = getPopupLayoutId();
            if (layoutId != 0) {
                // attachToRoot adds the inflated view with addView, so onViewAdded sees it.
                LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> {
                if (destroyOnDismiss) {
                    removeAllViews();
                    dialog = null;
                }
            });
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
