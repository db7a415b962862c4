/*
 * Collects an article title, a writing scene, optional key content and a chosen document kind,
 * then starts a generation job and opens SummaryStepTowActivity with the job's task id. The
 * layout's data binding reaches changeType, changeFileType, onBack and doCreate through the
 * ISummaryAdpter interface. doCreate validates the input and calls queryTopIC, which first fetches
 * a prompt template keyed by typeId and then fills it with the stored fields before submitting it
 * through FunctionCommon.writeJob. The fields typeId, typeTitle and fileTypeName carry the user's
 * choices from the click handlers into that request and into the next activity's extras.
 */
package com.mirilin.document.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.mirilin.document.R;
import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.databinding.ActivitySummaryBinding;
import com.mirilin.document.gpt.AdjJobBean;
import com.mirilin.document.ui.adapter.method.ISummaryAdpter;
import com.mirilin.document.util.FunctionCommon;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.mirilin.document.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.resp.RespReqUserFuctionBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.request.RequestGetVideo;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class SummaryActivity extends AppCompatActivity implements ISummaryAdpter {
    private ActivitySummaryBinding binding;
    private final static String TAG = "SummaryActivity";
    private String typeId = SUMMARY_ID; //531868:摘要，531867:大纲
    /**
     * Default file type label, replaced by the text of whichever grid cell changeFileType
     * receives; it becomes the first argument of the prompt template.
     */
    public String fileTypeName = "工作汇报";
    private String writingSence = "";
    private String articleTitle = "";
    private String keyContent = "";
    /**
     * Label forwarded as the "typeTitle" extra; changeType keeps it in step with typeId for the
     * two known ids.
     */
    private String typeTitle = "摘要";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary);
        // The binding must exist before setView so that the layout's click handlers reach this
        // activity's ISummaryAdpter methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary);
        binding.setView(this);
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.transparent).autoDarkModeEnable(true).init();
        StatusBarUtil.setMyBarHeight(binding.myTopbar, this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the count is refreshed after returning from the generation
        // screens; the label is made visible only on this path.
        if (!ResponseUtils.isVipUser()) {
            FunctionCommon.getUserFunction("article", (s) -> {
                RespReqUserFuctionBean respBean = new Gson().fromJson(s, RespReqUserFuctionBean.class);
                // Remaining uses are maxNum minus useNum, clamped at zero: for example max 5 and
                // used 7 gives -2, which is shown as 0.
                Long shenyuCi = respBean.getData().getMaxNum() - respBean.getData().getUseNum();
                if (shenyuCi < 0) {
                    shenyuCi = 0L;
                }
                binding.tvTimesShow.setVisibility(View.VISIBLE);
                binding.tvTimesShow.setText("剩余生成次数: " + shenyuCi);
            });
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void changeType(String id) {
        // The id is stored even when it matches neither case, and in that case typeTitle and the
        // tab backgrounds stay as they were.
        this.typeId = id;
        switch (id) {
            case SUMMARY_ID:
                typeTitle="摘要";
                binding.tvTypeSummary.setBackgroundResource(R.drawable.shape_summary_select);
                binding.tvTypeOutline.setBackgroundResource(R.drawable.shape_summary_unselect);
                break;
            case OUTLINE_ID:
                typeTitle="大纲";
                binding.tvTypeSummary.setBackgroundResource(R.drawable.shape_summary_unselect);
                binding.tvTypeOutline.setBackgroundResource(R.drawable.shape_summary_select);
                break;
        }
    }

    @Override
    public void changeFileType(View view) {
        // Walks every child of the file-type grid and highlights only the clicked one, so a single
        // cell appears selected after each tap.
        for (int i = 0; i < binding.gdFileType.getChildCount(); i++) {
            View v = binding.gdFileType.getChildAt(i);
            if (v == view) {
                view.setBackgroundResource(R.drawable.shape_summary_select);
            } else {
                v.setBackgroundResource(R.drawable.shape_summary_unselect);
            }
        }
        // The clicked view must be a TextView, because its text becomes fileTypeName; any other
        // view type throws ClassCastException here.
        TextView tv = (TextView) view;
        fileTypeName = tv.getText().toString();
    }


    @Override
    public void onBack() {
        onBackPressed();
    }


    @Override
    public void doCreate() {
        articleTitle = binding.evArticleTitle.getText().toString();
        writingSence = binding.evWritingSence.getText().toString();
        keyContent = binding.evKeyContent.getText().toString();
        // The title and the scene must be non-blank, and whitespace alone counts as blank; the key
        // content may be empty and is passed on as it is.
        if (StringUtils.isBlank(articleTitle)) {
            ToastUtils.show("请输入文章标题");
            return;
        }

        if (StringUtils.isBlank(writingSence)) {
            ToastUtils.show("请输入写作场景");
            return;
        }
        queryTopIC();
    }


    public void queryTopIC() {
        // The loading popup stays up until the template request fails, the template list comes
        // back empty, or the job request answers.
        LoadingPopupView loading = new XPopup.Builder(this).asLoading();
        loading.show();
        ReqVideoBean param = new ReqVideoBean();
        // Asks for one row (page size 1, order "1") for this app and typeId; the row's params1
        // holds the prompt template.
        param.setAppId("document");
        param.setVideoId(typeId);
        param.setOrderBy("1");
        param.setPageSize("1");

        try {
            RequestGetVideo.getData(param, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    loading.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "onResponse: " + realResponse);

                    RespVideoBean bean = new Gson().fromJson(realResponse, RespVideoBean.class);
                    if (bean.getRows() != null && !bean.getRows().isEmpty()) {
                        String topic = bean.getRows().get(0).getParams1();
                        // The template's placeholders receive file type, scene, title and key
                        // content in that order; String.format ignores surplus arguments and
                        // throws MissingFormatArgumentException if the template asks for more than
                        // four.
                        String finalTopic = String.format(topic, fileTypeName, writingSence, articleTitle, keyContent);
                        FunctionCommon.writeJob(finalTopic, SummaryActivity.this, new CommonCallBack() {
                            @Override
                            public void onErrors(Call call, Exception e, int id) {
                                loading.dismiss();
                            }

                            @Override
                            public void onSuccess(String response) {
                                loading.dismiss();
                                AdjJobBean bean = new Gson().fromJson(response, AdjJobBean.class);
                                // Navigation happens only for code "0" with data; any other answer
                                // just closes the loading popup, with no message.
                                if (bean != null && "0".equals(bean.getCode())) {
                                    if (bean.getData() != null) {
                                        String id = bean.getData().getTaskId();
                                        Intent intent = new Intent(SummaryActivity.this, SummaryStepTowActivity.class);
                                        intent.putExtra("taskId", id);
                                        intent.putExtra("title", articleTitle);
                                        // The "keyword" extra carries the fully formatted prompt,
                                        // not the user's key content alone.
                                        intent.putExtra("keyword", finalTopic);
                                        intent.putExtra("typeTitle", typeTitle);
                                        intent.putExtra("videoId", typeId);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });

                    } else {
                        loading.dismiss();
                        ToastUtils.show("文章生成异常，请联系客服处理！");
                    }
                }
            });
        } catch (Exception e) {
        }

    }


}
