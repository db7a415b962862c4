/*
 * Shows the result of a generation job whose task id arrives in the intent, and polls the job
 * detail every three seconds until the server reports it ready. queryResult requests the job
 * detail; a response that ResponseUtils.isSuccess rejects goes to scheduleTimeout, which posts a
 * delayed retry on a new Handler, while onDestroy removes any pending callback so polling stops
 * with the activity. The layout binding calls saveAndCopy, continuationJob and toBack through
 * ISummaryStepTow. saveAndCopy exports the edited text together with a Records entry and then
 * copies it to the clipboard, and continuationJob passes the edited text on to
 * OriginalContentActivity.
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
import com.mirilin.document.databinding.ActivitySummaryStepTowBinding;
import com.mirilin.document.entity.Records;
import com.mirilin.document.reqeust.GiisoHtml;
import com.mirilin.document.ui.adapter.method.ISummaryStepTow;
import com.mirilin.document.ui.bean.JobDetailBean;
import com.mirilin.document.util.ExportWord;
import com.mirilin.document.util.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Date;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class SummaryStepTowActivity extends BaseActivity implements ISummaryStepTow {

    private final static String TAG = "SummaryStepTowActivity";
    private String title;
    private String typeTitle;
    private String taskId;
    private String videoId;
    private String continuation = "531864";
    private String contentHtml;
    ActivitySummaryStepTowBinding binding;
    /**
     * Each scheduleTimeout call replaces this handler, and cancel clears only the current
     * instance.
     */
    Handler handler;
    /**
     * Delay in milliseconds between two job detail queries.
     */
    private static final long TIMEOUT_MILLS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_step_tow);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary_step_tow);
        // These extras are set by SummaryActivity; a missing taskId makes queryResult show an
        // error instead of polling.
        taskId = getIntent().getStringExtra("taskId");
        title = getIntent().getStringExtra("title");
        typeTitle = getIntent().getStringExtra("typeTitle");
        videoId = getIntent().getStringExtra("videoId");
        binding.evTitle.setText(title);
        binding.tvTypeTitle.setText(typeTitle);
        binding.setView(this);
        // promptDialog has to be created before queryResult runs, because queryResult shows the
        // loading dialog immediately.
        promptDialog = new PromptDialog(this);
        queryResult();
    }

    private PromptDialog promptDialog;


    @Override
    public void saveAndCopy() {
        try {
            // Returns early, with no dialog, whenever ExportWord.canWrite returns false.
            if(!ExportWord.canWrite(SummaryStepTowActivity.this , "存储需要您授权文件存储权限")){
                return ;
            }
            // Takes the text as currently edited, so the user's changes are what gets exported and
            // copied.
            contentHtml = binding.evSummaryContent.getText().toString();
            promptDialog.showLoading("正在保存...");
            Records records = new Records();
            records.setContent(contentHtml);
            records.setTitle(binding.evTitle.getText().toString());
            records.setModify(new Date());
            records.setVideoId(videoId);
            records.setKey(typeTitle);
            records.setArtifactType("0");
            try {
                ExportWord.exportWord(contentHtml, records, new CommonCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        promptDialog.dismiss();
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clipboard label is the title from the intent, not the edited title
                        // field.
                        ClipData clipData = ClipData.newPlainText(title, contentHtml);
                        cm.setPrimaryClip(clipData);
                        Toast.makeText(SummaryStepTowActivity.this, "保存和复制完成", Toast.LENGTH_SHORT).show();
                    }


                    @Override
                    public void onErrors(Call call, Exception e, int id) {
                        Toast.makeText(SummaryStepTowActivity.this, "文章导出失败,请联系客服", Toast.LENGTH_SHORT).show();
                        promptDialog.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            Toast.makeText(SummaryStepTowActivity.this, "导出失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void continuationJob() {
        Intent intent = new Intent(this, OriginalContentActivity.class);
        intent.putExtra("title", title);
        // The next screen receives the edited body together with the title from the intent.
        intent.putExtra("content", binding.evSummaryContent.getText().toString());
        intent.putExtra("videoId", videoId);
        startActivity(intent);
    }


    @Override
    public void toBack() {
        onBackPressed();
    }


    public void queryResult() {
        // A null or blank taskId stops here and shows an error without sending any request.
        if (StringUtils.isNotBlank(taskId)) {
            promptDialog.showLoading("文章生成中...");
            GiisoHtml.inGiisoJobDetail(taskId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    promptDialog.dismiss();
                    promptDialog.showError("查询失败");
                }

                @Override
                public void onResponse(String response, int i) {
                    Log.d(TAG, "onResponse response : " + response);

                    try {
                        // Any response that fails isSuccess is treated as not ready yet and
                        // schedules another query, so polling goes on as long as such responses
                        // keep arriving and the activity lives.
                        if (ResponseUtils.isSuccess(response)) {
                            JobDetailBean bean = new Gson().fromJson(response, JobDetailBean.class);
                            if (bean != null && "0".equals(bean.getCode())) {
                                promptDialog.dismiss();
                                if (bean.getData() != null) {
                                    // Only the first result entry is used; an empty result list
                                    // throws, and the catch below reports it as no resource.
                                    // append adds the text to whatever the field already holds.
                                    contentHtml = bean.getData().getResult().get(0).getContent() + "\n内容由Ai生成";
                                    binding.evSummaryContent.append(contentHtml);
                                }
                            } else {
                                promptDialog.dismiss();
                                promptDialog.showError("暂无文章资源！");
                            }
                        } else {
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

    public void cancel() {
        // Removes every pending callback and message of the current handler; it needs a handler
        // from scheduleTimeout, which is why onDestroy checks for null first.
        handler.removeCallbacksAndMessages(null);

    }

    private void scheduleTimeout() {
        // Stops the poll from restarting when a late response arrives after onDestroy has cleared
        // the handler.
        if (isDestroyed()) {
            return;
        }
        promptDialog.showLoading("文章生成中...");
        handler = new Handler();
        // 在延迟后重新查询结果
        handler.postDelayed(() -> {
            // Clears the handler before querying again, so no more than one retry is pending at a
            // time.
            cancel();
            queryResult();
        }, TIMEOUT_MILLS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            cancel();
        }
    }
}
