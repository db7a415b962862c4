// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: asks the server for the current version and offers its download.
package com.zsxf.framework.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.request.FrameworkApi;

import okhttp3.Call;

public class UpdateChecker {

    private static final String TAG = "UpdateChecker";

    private final Context context;
    private final ReqVersion request;

    private UpdateChecker(Context context, ReqVersion request) {
        this.context = context;
        this.request = request;
    }

    /** The context shows the dialog, so it should be an Activity. */
    public static UpdateChecker getInstance(Context context, ReqVersion request) {
        return new UpdateChecker(context, request);
    }

    /** A server version other than this app's versionName offers to open its download address. */
    public void checkForUpdates() {
        FrameworkApi.post(FrameworkApi.VERSION_CHECK, request, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "checkForUpdates: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                String body = ResponseBaseUtils.getRealResponse(response);
                if (!ResponseBaseUtils.isSuccess(body)) {
                    Log.e(TAG, "checkForUpdates: " + body);
                    return;
                }
                VersionData latest = new Gson().fromJson(body, RespVersion.class).data;
                if (latest != null && latest.versionName != null && !latest.versionName.equals(installedVersion())) {
                    new AlertDialog.Builder(context)
                            .setTitle("发现新版本")
                            .setMessage("最新版本：" + latest.versionName)
                            .setPositiveButton("立即更新", (dialog, which) ->
                                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(latest.downloadUrl))))
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The reply {code, msg, data:{versionName, downloadUrl}}. */
    private static class RespVersion extends RespCommon {
        VersionData data;
    }

    private static class VersionData {
        String versionName;
        String downloadUrl;
    }
}
