/*
 * Turns editor content into a .doc file through a remote conversion service. exportWord puts a
 * title heading and the html inside the HtmlImgUtil head and tail, writes the result to a .html
 * file in the share cache directory, and posts that file with the user token; the returned body is
 * saved in the same directory under the same base name with a .doc extension. On success the
 * record's localPath is set and saved through DB before the caller is notified, and the temporary
 * html file is deleted on either path. canWrite gates the export on storage permission on older
 * Android versions.
 */
package com.mirilin.document.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.entity.Records;
import com.mirilin.document.lz.FileUtils;
import com.mirilin.document.lz.HtmlImgUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 导出 Word: html 写入缓存文件, 上传到转换服务得到 .doc, 再保存到记录
 */
public class ExportWord {

    private static final String CONVERT_URL = "https://convert.example:8889/release/v1/convert";

    /**
     * Request code given to requestPermissions; the activity's permission-result callback receives
     * this same value.
     */
    private static final int REQUEST_CODE_STORAGE = 1001;

    /**
     * Matches the start of an opening or closing tag and is used only to tell html from plain
     * text. Example: "<p>x</p>" matches, while "1<2" does not, because '2' is not a letter.
     */
    private static final Pattern HTML_TAG = Pattern.compile("<[a-zA-Z/][^>]*>");

    /**
     * 是否有存储权限; 没有时显示说明并申请, 返回 false
     */
    public static boolean canWrite(Activity activity, String rationale) {
        // Android 13 起不再授予该权限, 导出只写应用缓存目录, 无需申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The permission is requested only from the dialog's confirm button; cancelling leaves it
        // ungranted.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(rationale)
                .setPositiveButton("确定", (dialog, which) ->
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE_STORAGE))
                .setNegativeButton("取消", null)
                .show();
        // Returns false even if the user grants the permission afterwards, so the caller has to
        // start the export again after the permission result.
        return false;
    }

    /**
     * 成功时设置 records.localPath 并保存记录, cb.onSuccess 收到 .doc 路径; 编辑框的纯文本换行变为 {@code <br/>}, html 不变
     */
    public static void exportWord(String html, Records records, CommonCallBack cb) {
        // Plain text from the edit box has no tags, so its newlines become <br/>. Input with any
        // tag is left unchanged, so a single tag-like fragment in plain text turns this conversion
        // off.
        if (!HTML_TAG.matcher(html).find()) {
            html = html.replace("\n", "<br/>");
        }
        // replaceImg runs on the whole document after the head and tail have been attached.
        String content = HtmlImgUtil.replaceImg(HtmlImgUtil.topString()
                + "<h2>" + records.getTitle() + "</h2><br/><br/>" + html + HtmlImgUtil.botString());
        // One millisecond timestamp names both the uploaded .html and the downloaded .doc, so the
        // two files share a base name.
        String taskName = String.valueOf(System.currentTimeMillis());
        File htmlFile = new File(FileUtils.createCacheFile("share", taskName + ".html", content));
        String destDir = FileUtils.createCachePath("share");
        // The try exists for the checked UnsupportedEncodingException from encoding the file name,
        // which is reported to cb with a null call and id -1.
        try {
            OkHttpUtils.post()
                    .url(CONVERT_URL)
                    .addParams("token", ResponseUtils.getUserToken())
                    .addParams("taskname", "html-to-doc")
                    .addFile("file", URLEncoder.encode(htmlFile.getName(), "utf-8"), htmlFile)
                    .build()
                    .connTimeOut(180000L)
                    .readTimeOut(180000L)
                    .writeTimeOut(180000L)
                    .execute(new FileCallBack(destDir, taskName + ".doc") {
                        @Override
                        public boolean validateReponse(Response response, int id) {
                            // Only a successful status with a Content-Type of exactly
                            // application/msword is accepted; any other type, including one with a
                            // charset suffix, is treated as failure.
                            return response.isSuccessful() && "application/msword".equals(response.header("Content-Type"));
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The temporary html is removed before the caller is told about the
                            // failure.
                            htmlFile.delete();
                            cb.onErrors(call, e, id);
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            htmlFile.delete();
                            records.setLocalPath(response.getAbsolutePath());
                            // The record is saved before cb.onSuccess, so the caller already sees
                            // the stored path.
                            DB.saveOrUpdate(records);
                            cb.onSuccess(response.getAbsolutePath());
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            cb.onErrors(null, e, -1);
        }
    }
}
