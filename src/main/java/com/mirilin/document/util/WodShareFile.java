/*
 * Opens a system chooser to send a local file to another app, and offers a best-effort MIME type
 * lookup for media files through MediaMetadataRetriever.
 */
package com.mirilin.document.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mirilin.document.App;

import java.io.File;
import java.io.IOException;

public class WodShareFile {

    /**
     * 分享其他应用，分享文件时用
     *
     * @param context
     * @param path
     */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        // A missing path shows a toast with the path and sends nothing.
        if (!file.exists()) {
            Toast.makeText(context, "路径不存在 path = " + path, Toast.LENGTH_LONG).show();
            return;
        }
        checkFileUriExposure();
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri;
            // From Android N on, the file is exposed through the app's FileProvider authority
            // instead of a file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(App.getContext(), "com.mirilin.document.fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("*/*");
            // setFlags replaces every flag added so far, so the read-permission grant must be
            // added again on the next line.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "分享\u2f42件"));

        }
    }

    public static String getMimeType(String localPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // This is returned for a null path or for a source the retriever rejects; extractMetadata
        // itself returns null when no MIME type is found.
        String type = "*/*";
        if (localPath != null) {
            try {
                retriever.setDataSource(localPath);
                type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (IllegalStateException ignored) {
            } catch (IllegalArgumentException ignored) {
            }
        }
        // The retriever is released on every path, including after a failed setDataSource.
        try {
            retriever.release();
        } catch (IOException ignored) {
        }
        return type;
    }


    /**
     * On API 18 and above, this replaces the process-wide VM policy with one built from a fresh
     * builder.
     */
    public static void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }
}
