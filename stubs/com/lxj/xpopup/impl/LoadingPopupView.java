// Stand-in for XPopup 2.x's LoadingPopupView (com.lxj.xpopup), not served by any registry: a spinner with a caption.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context) {
        super(context);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        // The caption is fixed, and there is no setTitle as in XPopup's LoadingPopupView.
        text.setText("加载中");
        box.addView(text);
        addView(box);
    }

    @Override
    protected int getPopupLayoutId() {
        return 0;
    }
}
