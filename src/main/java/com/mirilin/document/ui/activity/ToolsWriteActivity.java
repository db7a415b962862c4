/*
 * Loads one writing template for the "videoId" intent extra and shows its title, hint and
 * pre-filled text. write() starts a generation job with the template's params1 prefix plus the
 * user's text, and keeps the returned task id in taskId. The result is then polled through handler
 * every TIMEOUT_MILLS, each poll calling queryResult, until a final reply arrives. A finished
 * result opens OptimizeEditActivity. cur must have loaded before write() proceeds, and onDestroy
 * clears the handler so queued polls stop.
 */
package com.mirilin.document.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.mirilin.document.R;
import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.databinding.ActivityToolsWriteBinding;
import com.mirilin.document.gpt.AdjJobBean;
import com.mirilin.document.reqeust.GiisoHtml;
import com.mirilin.document.ui.bean.JobDetailBean;
import com.mirilin.document.util.FunctionCommon;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.mirilin.document.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqVideoBean;
import com.zsxf.framework.bean.resp.RespVideoBean;
import com.zsxf.framework.request.RequestGetVideo;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class ToolsWriteActivity extends AppCompatActivity {
    private String TAG="ToolsWriteActivity";
    private ActivityToolsWriteBinding binding;
    /**
     * Passed as is (null when the extra is absent) to the template request, and forwarded to the
     * editor screen.
     */
    private String videoId;
    /**
     * First row of init's response; stays null until a reply with at least one row arrives, and
     * write() refuses to run while it is null.
     */
    private VideoInfoBean cur;
    private PromptDialog promptDialog;
    /**
     * Job id from writeJob's reply; queryResult only polls while it is non-blank, so a poll before
     * any job shows an error.
     */
    private String taskId="";
    /**
     * Delay in milliseconds between result polls.
     */
    private static final long TIMEOUT_MILLS = 3000;
    /**
     * Created on the main thread, so delayed polls and their UI updates run there; cancel()
     * empties it.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_write);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_tools_write);
        binding.setView(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
        StatusBarUtil.setMyBarHeight(binding.topBar, this);

        videoId=getIntent().getStringExtra("videoId");
        init();
        promptDialog=new PromptDialog(this);
    }


    /**
     * Asks for one template row for videoId with order "1". params2 becomes both the hint and the
     * description line, and params3 becomes the editable text.
     */
    public void init(){
        ReqVideoBean bean=new ReqVideoBean();
        bean.setAppId("document");
        bean.setVideoId(videoId);
        bean.setOrderBy("1");
        bean.setPageSize("1");
        try {
            RequestGetVideo.getData(bean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.show("查询错误,请联系客服");
                }

                @Override
                public void onResponse(String response, int id) {
                    String s_value = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "onResponse: " + s_value);
                    RespVideoBean respVideoBean = new Gson().fromJson(s_value, RespVideoBean.class);
                    // A null or empty row list leaves cur null and the screen unchanged.
                    if (respVideoBean.getRows() != null && !respVideoBean.getRows().isEmpty() ) {
                        cur= respVideoBean.getRows().get(0);
                        binding.tvTypeTitle.setText(cur.getTitle());
                        binding.evContent.setHint(cur.getParams2());
                        binding.evContent.setText(cur.getParams3());
                        binding.tvTitleDesc.setText(cur.getParams2());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepends cur.params1 to the typed text, so a prefix "Write about: " with input "cats" sends
     * "Write about: cats". Only a reply with code "0" and non-null data stores the task id and
     * schedules the first poll; any other reply shows an error.
     */
    public void write(){
        String tag=binding.evContent.getText().toString();

        // Whitespace-only input counts as empty.
        if(StringUtils.isBlank(tag)){

            ToastUtils.show("请输入提示内容");
            return;
        }

        // Without the template row (not loaded yet, or none) there is nothing to write with.
        if(cur==null){
            ToastUtils.show("查询错误,请联系客服");
            return;
        }

        promptDialog.showLoading("正在生成中...");
        FunctionCommon.writeJob(cur.getParams1()+tag,this,new CommonCallBack() {
            @Override
            public void onSuccess(String response) {
                AdjJobBean bean=new Gson().fromJson(response,AdjJobBean.class);
                if(bean!=null){
                    if("0".equals(bean.getCode())){
                        if(bean.getData()!=null){
                            taskId=bean.getData().getTaskId();
                            // The loading dialog stays up; the first poll replaces its text.
                            scheduleTimeout();
                            return;
                        }

                    }
                }
                promptDialog.showError("文章生成异常，请联系客服处理！");
            }

            @Override
            public void onErrors(Call call, Exception e, int id) {
                // A network failure only hides the dialog, with no message.
                promptDialog.dismiss();
            }
        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Queued polls are not cancelled here, so they keep running in the background and the next
        // poll shows the loading dialog again; any exception from dismiss is swallowed.
        try {
            promptDialog.dismiss();
        }catch (Exception e){

        }
    }

    /**
     * 查询生成结果，未完成时延时重试
     */
    public void queryResult(){
        // A blank task id shows an error and schedules nothing, ending the loop.
        if(StringUtils.isNotBlank(taskId)){
            promptDialog.showLoading("文章生成中...");
            GiisoHtml.inGiisoJobDetail(taskId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    promptDialog.dismiss();
                    promptDialog.showError("查询失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, "onResponse response : "+response);
                    try {
                        // A non-success reply means the job is not finished yet, so another poll
                        // is queued 3 s later. There is no attempt limit: polling stops only on a
                        // final reply, on onError, when an exception is caught, or when the
                        // screen is destroyed.
                        if(ResponseUtils.isSuccess(response)){
                            // A success reply whose body fails to parse or carries a code other
                            // than "0" shows the no-resource error and stops polling.
                            JobDetailBean bean=new Gson().fromJson(response,JobDetailBean.class);
                            if(bean!=null){
                                if("0".equals(bean.getCode())){
                                    promptDialog.dismiss();
                                    if(bean.getData()!=null){
                                        // Only the first result's content is used, with a fixed
                                        // suffix line appended.
                                        String content=bean.getData().getResult().get(0).getContent()+"\n内容由Ai生成";
                                        promptDialog.dismiss();
                                        Intent intent = new Intent(ToolsWriteActivity.this, OptimizeEditActivity.class);
                                        // The template title goes out as both title and typeTitle,
                                        // the current editor text as keyword, and recordId is
                                        // empty.
                                        intent.putExtra("title",cur.getTitle());
                                        intent.putExtra("typeTitle",cur.getTitle());

                                        intent.putExtra("content", content);
                                        intent.putExtra("recordId", "");
                                        intent.putExtra("keyword",binding.evContent.getText().toString());
                                        intent.putExtra("videoId", videoId);
                                        startActivity(intent);

                                    }
                                    // Code "0" with null data still stops polling but opens
                                    // nothing.
                                    return;
                                }
                            }
                            promptDialog.showError("暂无文章资源！");
                        }
                        else {
                            scheduleTimeout();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
        else {
            promptDialog.showError("查询失败...");
        }

    }

    /**
     * Removes every pending callback and message, dropping any queued poll.
     */
    public void cancel() {
        try {
            handler.removeCallbacksAndMessages(null);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Posts one poll unless the activity is destroyed. The posted runnable first clears the
     * handler, so if two polls were queued only the first to fire runs.
     */
    private void scheduleTimeout() {
        if (isDestroyed()) {
            return;
        }
        handler.postDelayed(() -> {
            cancel();
            queryResult();
        }, TIMEOUT_MILLS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing here stops the loop; a reply arriving later cannot requeue because
        // scheduleTimeout checks isDestroyed.
        cancel();
    }
}
