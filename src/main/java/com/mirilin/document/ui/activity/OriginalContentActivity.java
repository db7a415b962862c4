/*
 * A screen where the user enters a title and an optional body and submits them to a remote
 * generation service. doCreate requires a non-blank title, then queryTopIC fetches a prompt
 * template by a fixed id and formats it with the title and body. It then submits the job through
 * writeJob and, on a code "0" reply with data, opens OriginalContentStepTwoActivity with the task
 * id, title, formatted prompt and template id. onResume shows the remaining uses for non-VIP
 * users.
 */
package com.mirilin.document.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.mirilin.document.R;
import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.databinding.ActivityOriginalContentBinding;
import com.mirilin.document.gpt.AdjJobBean;
import com.mirilin.document.ui.adapter.method.IOriginalContent;
import com.mirilin.document.util.FunctionCommon;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.mirilin.document.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.resp.RespReqUserFuctionBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.request.RequestGetVideo;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class OriginalContentActivity extends AppCompatActivity implements IOriginalContent {
    ActivityOriginalContentBinding binding;
    private static final String TAG = "OriginalContentActivity";
    private String title ;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_original_content);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_original_content);
        binding.setView(this);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        binding.evTitle.setText(title);
        binding.evContent.setText(content);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
        StatusBarUtil.setMyBarHeight(binding.topBar,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // remaining is the allowed count minus the used count, clamped at zero; for example max 3
        // and used 1 shows 2. Only one label is updated here.
        if (!ResponseUtils.isVipUser()){
            FunctionCommon.getUserFunction("article",(s)->{
                Gson gson = new Gson();
                RespReqUserFuctionBean respReqUserFuctionBean = gson.fromJson(s, RespReqUserFuctionBean.class);
                long remaining = respReqUserFuctionBean.getData().getMaxNum() - respReqUserFuctionBean.getData().getUseNum() ;
                if (remaining<0){
                    remaining=0;
                }
                binding.tvTimesShow.setVisibility(View.VISIBLE);
                binding.tvTimesShow.setText("剩余生成次数: "+remaining);
            });
        }
    }

    @Override
    public void toBack() {
      onBackPressed();
    }

    @Override
    public void doCreate() {
        // The fields are re-read here so edits made after launch are what gets submitted. Only the
        // title is required; a blank body still goes through.
        title = binding.evTitle.getText().toString();
        content = binding.evContent.getText().toString();
        if (StringUtils.isBlank(title)){
            ToastUtils.show("请输入文章标题");
            return;
        }

        queryTopIC();
    }



    /**
     * The template's params1 is the format string and receives the title then the body as its two
     * arguments. For example, a template "%s: %s" with title T and body B gives "T: B".
     */
    public void queryTopIC() {
        String videoId = "531866";
        // The loading popup is dismissed when the template request fails or when writeJob answers.
        LoadingPopupView loading = new XPopup.Builder(this).asLoading();
        loading.show();
        ReqVideoBean reqVideoBean = new ReqVideoBean();
        reqVideoBean.setAppId("document");
        reqVideoBean.setVideoId(videoId);
        reqVideoBean.setOrderBy("1");
        reqVideoBean.setPageSize("1");
        try {
            RequestGetVideo.getData(reqVideoBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    loading.dismiss();
                    ToastUtils.show("文章生成异常，请联系客服处理！");
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "onResponse: "+realResponse);
                    RespVideoBean respVideoBean = new Gson().fromJson(realResponse, RespVideoBean.class);
                    if (respVideoBean.getRows() == null || respVideoBean.getRows().isEmpty()) {
                        loading.dismiss();
                        ToastUtils.show("文章生成异常，请联系客服处理！");
                    }else{
                        VideoInfoBean videoInfoBean = respVideoBean.getRows().get(0);
                        String finalTopic = String.format(videoInfoBean.getParams1(), title, content);
                        FunctionCommon.writeJob(finalTopic ,OriginalContentActivity.this, new CommonCallBack() {
                            @Override
                            public void onSuccess(String s) {
                                loading.dismiss();
                                AdjJobBean adjJobBean = new Gson().fromJson(s, AdjJobBean.class);
                                if (adjJobBean == null || !"0".equals(adjJobBean.getCode())) {
                                    // A non-"0" code shows the server's message; a reply that
                                    // parses to null shows the generic failure text instead.
                                    ToastUtils.show(adjJobBean == null ? "文章生成异常，请联系客服处理！" : adjJobBean.getMsg());
                                } else {
                                    // When data is null the loading popup has already closed, so
                                    // nothing further happens and no screen opens.
                                    if (adjJobBean.getData() != null) {
                                        String taskId = adjJobBean.getData().getTaskId();
                                        Intent intent = new Intent(OriginalContentActivity.this, OriginalContentStepTwoActivity.class);
                                        intent.putExtra("taskId", taskId);
                                        intent.putExtra("title", title);
                                        // The formatted prompt, not the raw title, is passed on as
                                        // the keyword extra.
                                        intent.putExtra("keyword", finalTopic);
                                        intent.putExtra("videoId", videoId);
                                        startActivity(intent);
                                    }
                                }
                            }

                            @Override
                            public void onErrors(Call call, Exception e, int id) {
                                loading.dismiss();
                            }
                        });


                    }

                }
            });
        } catch (Exception e) {
            // An exception thrown synchronously by getData is rethrown unchecked, and the loading
            // popup opened above stays shown.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void saveAndCopy() {

    }
}
