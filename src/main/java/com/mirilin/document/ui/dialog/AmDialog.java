/*
 * Privacy-consent dialog that gates what comes next. showYsDialog reads the stored "ysxy" flag;
 * unless it is "1" it builds and shows the dialog, otherwise it calls the listener's success at
 * once. In the dialog, the button held in mClose only counts as agreement when the checkbox is
 * ticked; it then stores "1", so later calls skip the dialog, and reports success. The mFinish
 * button dismisses and reports error. Two text links open WebViewActivity with a title and a
 * config key for the privacy or user-agreement page.
 */
package com.mirilin.document.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.github.lguipeng.library.animcheckbox.AnimCheckBox;
import com.mirilin.document.R;
import com.mirilin.document.ui.activity.WebViewActivity;
import com.mirilin.document.ui.bean.DialogBean;

import me.leefeng.promptlibrary.PromptDialog;

public class AmDialog extends Dialog {
    /**
     * Private so that instances come only from Builder, which sets the dialog theme.
     */
    private AmDialog(Context context,int theme) {
        super(context, theme);
    }
    public static class Builder {


        private AmDialog mDialog;
        private View mLayout;
        private PromptDialog promptDialog;
        private TextView mClose, mFinish, mDescribe, mTvYS, mTvYH;
        private Context mContext;
        private AnimCheckBox yszcBox;
        private DialogBean bean;
        private FrameLayout rl_splash;
        private YsDialogListener mlistener;

        /**
         * The context is cast to Activity for PromptDialog, so passing a non-Activity context
         * throws ClassCastException here, before any view is built.
         */
        public Builder(Context context, YsDialogListener mlistener) {
            this.mContext = context;
            this.mlistener= mlistener;
            promptDialog = new PromptDialog((Activity) mContext);
            mDialog = new AmDialog(context, R.style.Theme_AppCompat_Dialog);
            // Inflated with a null parent, so the layout's root params are replaced by the
            // MATCH_PARENT x WRAP_CONTENT params given on the next line.
            mLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_itme, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mClose = mLayout.findViewById(R.id.tv_close);
            mFinish = mLayout.findViewById(R.id.tv_finish);
            mDescribe = mLayout.findViewById(R.id.tv_desc);
            mTvYS = mLayout.findViewById(R.id.tv_ys);
            mTvYH = mLayout.findViewById(R.id.tv_yh);
            yszcBox = mLayout.findViewById(R.id.yszcBox);
        }

        /**
         * Wires all click handlers onto views found in the constructor and returns the same dialog
         * instance; it does not show it.
         */
        public AmDialog create() {
            mClose.setOnClickListener(v -> {
                // Without the tick the dialog stays open and only a toast is shown, so neither
                // listener method runs.
                if (yszcBox.isChecked()) {
                    mDialog.dismiss();
                    // The flag is written before success is reported, so even if the listener
                    // starts a new screen, the next showYsDialog call already sees "1" and skips
                    // the dialog.
                    SPUtils.getInstance().put("ysxy","1");
                    if (mlistener != null){
                        mlistener.success();
                    }
                } else {
                    Toast.makeText(mContext, "请勾选隐私政策和用户协议", Toast.LENGTH_SHORT).show();
                }
            });
            // Declining stores nothing, so the dialog appears again on the next showYsDialog call.
            mFinish.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mlistener != null){
                    mlistener.error();
                }
            });
            mDescribe.setText("欢迎使用本产品！\n\n"+"请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击同意表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。\n\n");
            mDialog.setContentView(mLayout);
            // Back can still cancel the dialog, but outside taps cannot; a back cancel triggers
            // neither success nor error, since no cancel listener is set.
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            // 协议
            mTvYS.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each link opens WebViewActivity without dismissing the dialog, so the user
                    // returns to it after reading.
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title","隐私政策");
                    // WebViewActivity receives only this config key, not a page address, and uses
                    // it to find the page to load.
                    intent.putExtra("configKey","app.privacy.url");
                    mContext.startActivity(intent);
                }
            });
            mTvYH.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title","用户协议");
                    intent.putExtra("configKey","app.protocol.url");
                    mContext.startActivity(intent);
                }
            });
            return mDialog;
        }


    }
    /**
     * success means consent is given now or was stored earlier; error means the user declined.
     */
    public interface YsDialogListener{
        void success();
        void error();
    }

    public static void showYsDialog(Context ctx,YsDialogListener listener){
        // The default "0" covers a missing key, so a first run, or any stored value other than
        // "1", shows the dialog.
        if (!SPUtils.getInstance().getString("ysxy","0").equals("1")){
            AmDialog dialog = new AmDialog.Builder(ctx,listener).create();
            dialog.show();
        }else{
            if (listener != null){
                listener.success();
            }
        }
    }
}
