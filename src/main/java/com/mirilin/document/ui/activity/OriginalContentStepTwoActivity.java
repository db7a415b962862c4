/*
 * Shows an AI-written article for one task and lets the user save it, copy it or open it for
 * further editing. onCreate reads the task id, title, keyword and video id from the launching
 * Intent, then calls queryResult to fetch the job detail. When ResponseUtils.isSuccess rejects a
 * response, scheduleTimeout queues another query; when it accepts one, the first result's content
 * is appended to the editor. saveAndCopy exports the editor text as a Records entry and copies it
 * to the clipboard, and toOptimizeEdit passes the text to OptimizeEditActivity. The handler field
 * is shared by scheduleTimeout, cancel and onDestroy.
 */
package com.mirilin.document.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.mirilin.document.R;
import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.databinding.ActivityOriginalContentStepTwoBinding;
import com.mirilin.document.entity.Records;
import com.mirilin.document.reqeust.GiisoHtml;
import com.mirilin.document.ui.adapter.method.IOriginalContentStepTwo;
import com.mirilin.document.ui.bean.JobDetailBean;
import com.mirilin.document.util.ExportWord;
import com.mirilin.document.util.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class OriginalContentStepTwoActivity extends BaseActivity implements IOriginalContentStepTwo {
    private static final String TAG = "SummaryStepTowActivity";
    ActivityOriginalContentStepTwoBinding binding;

    private String continueJobId  ="531865";       // 继续生成id

    private static final long TIMEOUT_MILLS = 3000;  // 3秒

    private String taskId, title, keyword;
    // 视频id
    private String videoId;

    /**
     * A new Handler replaces this one on every poll, and it stays null until the first poll is
     * scheduled, so cancel only clears the most recent one.
     */
    Handler handler;

    /**
     * First holds the fetched article. saveAndCopy then overwrites it with the editor text, so the
     * clipboard gets the user's edited version.
     */
    private String contentHtml;

    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_original_content_step_two);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_original_content_step_two);
        // Any of these extras may be absent; a missing taskId makes queryResult show an error
        // instead of querying.
        taskId = getIntent().getStringExtra("taskId");
        title = getIntent().getStringExtra("title");
        keyword = getIntent().getStringExtra("keyword");
        videoId = getIntent().getStringExtra("videoId");
        binding.evTitle.setText(title);
        binding.setView(this);
        promptDialog = new PromptDialog(this);
        // Starts the first query; every later query comes from scheduleTimeout.
        queryResult();
    }

    @Override
    public void saveAndCopy() {
        try {
            // Returns before any dialog is shown when canWrite reports false.
            if (!ExportWord.canWrite(this, "存储需要您授权文件存储权限")) {
                return;
            }
            contentHtml = binding.evSummaryContent.getText().toString();
            promptDialog.showLoading("正在保存...");
            Records entity = new Records();
            entity.setContent(contentHtml);
            entity.setTitle(title);
            entity.setModify(new Date());
            entity.setVideoId(videoId);
            entity.setKey(keyword);
            // Every entry saved from this screen is tagged with artifact type "0".
            entity.setArtifactType("0");
            try {
                // Dismissing the dialog, copying and the toasts happen in this callback rather
                // than after the call, because the export reports its outcome through it.
                ExportWord.exportWord(contentHtml, entity, new CommonCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        promptDialog.dismiss();
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(title, contentHtml);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(OriginalContentStepTwoActivity.this, "保存和复制完成", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onErrors(Call call, Exception e, int id) {
                        Toast.makeText(OriginalContentStepTwoActivity.this, "文章导出失败,请联系客服", Toast.LENGTH_SHORT).show();
                        promptDialog.dismiss();
                    }
                });
            } catch (Exception e) {
                // This inner catch handles exceptions thrown directly by exportWord and closes the
                // loading dialog; the outer catch only shows a toast.
                e.printStackTrace();
                promptDialog.dismiss();
                Toast.makeText(this, "导出失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "导出失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toOptimizeEdit() {
        Intent intent = new Intent(this, OptimizeEditActivity.class);
        intent.putExtra("title", title);
        // Sends the current editor text, including user edits and the appended suffix, together
        // with an empty recordId.
        intent.putExtra("content", binding.evSummaryContent.getText().toString());
        intent.putExtra("recordId", "");
        intent.putExtra("keyword", keyword);
        intent.putExtra("videoId", videoId);
        startActivity(intent);
    }

    public void queryResult() {
        // isNotBlank rejects null, empty and whitespace-only ids.
        if (StringUtils.isNotBlank(taskId)) {
            promptDialog.showLoading("文章生成中...");
            GiisoHtml.inGiisoJobDetail(taskId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    promptDialog.dismiss();
                    promptDialog.showError("查询失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, "onResponse response : " + response);
                    try {
                        // A response rejected here counts as an unfinished job rather than an
                        // error and leads to another poll.
                        if (ResponseUtils.isSuccess(response)) {
                            Gson gson = new Gson();
                            JobDetailBean bean = gson.fromJson(response, JobDetailBean.class);
                            // Only code "0" yields content; any other code, or a null bean, ends
                            // polling with an error.
                            if (bean != null && "0".equals(bean.getCode())) {
                                promptDialog.dismiss();
                                if (bean.getData() != null) {
                                    // Only the first result is used. An empty list throws here,
                                    // and the catch below shows the no-article message.
                                    contentHtml = bean.getData().getResult().get(0).getContent();
                                    // append adds to whatever text is already there instead of
                                    // replacing it, followed by a fixed suffix on a new line.
                                    binding.evSummaryContent.append(contentHtml + "\n内容由Ai生成");
                                }
                            } else {
                                promptDialog.dismiss();
                                promptDialog.showError("暂无文章资源！");
                            }
                        } else {
                            // job not finished yet, poll again later
                            scheduleTimeout();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        promptDialog.showError("暂无文章资源！");
                    }
                }
            });
        } else {
            promptDialog.showError("查询失败...");
        }
    }

    /**
     * Removes every pending callback and message on handler. It needs handler to be set, which is
     * why onDestroy checks for null first.
     */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each poll re-shows the loading dialog and posts the next query on a fresh Handler,
     * TIMEOUT_MILLS later. There is no retry limit, so polling continues as long as
     * ResponseUtils.isSuccess keeps returning false, until the screen is destroyed.
     */
    private void scheduleTimeout() {
        // Stops the polling chain once the screen is gone, since onDestroy has already cleared the
        // last handler.
        if (isDestroyed()) {
            return;
        }
        promptDialog.showLoading("文章生成中...");
        handler = new Handler();
        handler.postDelayed(() -> {
            // Empties this handler's queue before the next query, which creates its own handler if
            // it has to poll again.
            cancel();
            queryResult();
        }, TIMEOUT_MILLS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler is still null if no poll was ever scheduled, for example when the first response
        // already succeeded.
        if (handler != null) {
            cancel();
        }
    }

    @Override
    public void toBack() {
        onBackPressed();
    }
}
