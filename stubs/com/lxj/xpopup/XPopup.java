// Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry: builds the app's popups in code and shows them in a dialog window.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean darkTheme;
        private boolean destroyOnDismiss;
        private boolean autoOpenSoftInput;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            darkTheme = isDarkTheme;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            destroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        /** A dialog window never covers the status bar, so there is no shadow to draw there. */
        public Builder hasStatusBarShadow(boolean hasShadow) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                       CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            CodePopup popup = new CodePopup(context, Gravity.CENTER, null);
            LinearLayout box = popup.box;
            popup.text(box, title, 18).setTypeface(null, Typeface.BOLD);
            popup.text(box, content, 15);
            LinearLayout buttons = popup.buttonRow();
            if (!isHideCancel) {
                popup.button(buttons, cancelBtnText, "取消", v -> {
                    if (cancelListener != null) cancelListener.onCancel();
                    popup.dismiss();
                });
            }
            popup.button(buttons, confirmBtnText, "确定", v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                popup.dismiss();
            });
            return popup;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            // The builder's options, such as isDarkTheme and isDestroyOnDismiss, never reach this
            // popup in this stub, unlike XPopup, which hands its settings to the custom popup.
            return popupView;
        }

        public LoadingPopupView asLoading() {
            return new LoadingPopupView(context);
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            CodePopup popup = new CodePopup(context, Gravity.BOTTOM, null);
            popup.text(popup.box, title, 16).setGravity(Gravity.CENTER);
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = popup.text(popup.box, data[i], 16);
                item.setGravity(Gravity.CENTER);
                item.setOnClickListener(v -> {
                    if (selectListener != null) selectListener.onSelect(position, data[position]);
                    popup.dismiss();
                });
            }
            return popup;
        }

        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                            CharSequence hint, OnInputConfirmListener inputConfirmListener) {
            EditText input = new EditText(context);
            CodePopup popup = new CodePopup(context, Gravity.CENTER, autoOpenSoftInput ? input : null);
            popup.text(popup.box, title, 18).setTypeface(null, Typeface.BOLD);
            popup.text(popup.box, content, 15);
            input.setText(inputContent);
            input.setHint(hint);
            input.setTextColor(popup.textColor);
            popup.box.addView(input);
            LinearLayout buttons = popup.buttonRow();
            popup.button(buttons, null, "取消", v -> popup.dismiss());
            popup.button(buttons, null, "确定", v -> {
                if (inputConfirmListener != null) inputConfirmListener.onConfirm(input.getText().toString());
                popup.dismiss();
            });
            return popup;
        }

        /** A popup whose views are built here in code instead of from a layout. */
        private class CodePopup extends BasePopupView {
            final LinearLayout box;
            final int textColor = darkTheme ? Color.WHITE : Color.parseColor("#333333");
            private final int gravity;
            private final EditText focusInput;
            private final int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

            CodePopup(Context context, int gravity, EditText focusInput) {
                super(context);
                this.gravity = gravity;
                this.focusInput = focusInput;
                destroyOnDismiss = Builder.this.destroyOnDismiss;
                box = new LinearLayout(context);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setPadding(pad, pad, pad, pad);
                box.setBackgroundColor(darkTheme ? Color.parseColor("#333333") : Color.WHITE);
                addView(box);
            }

            @Override
            protected int getPopupLayoutId() {
                return 0;
            }

            @Override
            public BasePopupView show() {
                super.show();
                dialog.getWindow().setGravity(gravity);
                if (focusInput != null) {
                    focusInput.requestFocus();
                    focusInput.post(() -> ((InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focusInput, 0));
                }
                return this;
            }

            /** Adds a text row; empty text leaves it hidden. */
            TextView text(LinearLayout parent, CharSequence value, int sp) {
                TextView view = new TextView(getContext());
                view.setText(value);
                view.setTextSize(sp);
                view.setTextColor(textColor);
                view.setPadding(0, pad / 2, 0, pad / 2);
                view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
                parent.addView(view);
                return view;
            }

            LinearLayout buttonRow() {
                LinearLayout row = new LinearLayout(getContext());
                row.setGravity(Gravity.END);
                box.addView(row);
                return row;
            }

            /** Adds a button showing text, or fallback when text is empty. */
            void button(LinearLayout row, CharSequence text, String fallback, View.OnClickListener onClick) {
                TextView view = text(row, TextUtils.isEmpty(text) ? fallback : text, 16);
                view.setPadding(pad, pad / 2, pad, pad / 2);
                view.setOnClickListener(onClick);
            }
        }
    }
}
