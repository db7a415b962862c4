// Stand-in for Kongzue DialogV2's SelectDialog (com.kongzue.dialog.v2), not served by any registry: a platform AlertDialog.
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class SelectDialog {
    private final AlertDialog dialog;

    private SelectDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static SelectDialog show(Context context, String title, String message, String okButtonCaption,
                                    DialogInterface.OnClickListener onOkButtonClickListener,
                                    String cancelButtonCaption,
                                    DialogInterface.OnClickListener onCancelButtonClickListener) {
        AlertDialog.Builder builder = builder(context, title, message, okButtonCaption, onOkButtonClickListener);
        builder.setNegativeButton(cancelButtonCaption, onCancelButtonClickListener);
        return new SelectDialog(builder.show());
    }

    public static SelectDialog show(Context context, String title, String message, String okButtonCaption,
                                    DialogInterface.OnClickListener onOkButtonClickListener) {
        return new SelectDialog(builder(context, title, message, okButtonCaption, onOkButtonClickListener).show());
    }

    private static AlertDialog.Builder builder(Context context, String title, String message, String okButtonCaption,
                                               DialogInterface.OnClickListener onOk) {
        // Only dialog_theme shapes this dialog, whereas DialogV2 also reads DialogSettings.style
        // to choose Material, Kongzue or iOS chrome.
        int theme = DialogSettings.dialog_theme == DialogSettings.THEME_DARK
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        // Not cancelable until setCanCancel(true), as in the library.
        return new AlertDialog.Builder(context, theme)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okButtonCaption, onOk);
    }

    public SelectDialog setCanCancel(boolean canCancel) {
        dialog.setCancelable(canCancel);
        return this;
    }
}
