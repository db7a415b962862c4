/*
 * An editor screen that shows a title and body passed in the launching intent and lets the user
 * rewrite or continue a selected passage through a remote generation service, then export the
 * text. When an intent task id is present, the body is first filled from that task's polled
 * result. rewrite and continueWrite store the selection bounds, and requstWrite fetches a prompt
 * template, fills it with the selection and submits a job. query then polls the job and shows old
 * and new text in a popup, and the chosen callback splices the result into the text at the stored
 * bounds. The selection fields, the current popup, curId and the handler are shared by these
 * steps, and updateTimes refreshes the remaining-uses labels for non-VIP users after each edit and
 * on resume.
 */
package com.mirilin.document.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mirilin.document.R;
import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.databinding.ActivityOptimizeEditBinding;
import com.mirilin.document.entity.Records;
import com.mirilin.document.gpt.AdjJobBean;
import com.mirilin.document.reqeust.GiisoHtml;
import com.mirilin.document.ui.adapter.method.IOptimizeEdit;
import com.mirilin.document.ui.bean.JobDetailBean;
import com.mirilin.document.util.ExportWord;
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

import java.util.Date;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

import org.apache.commons.lang3.StringUtils;

public class OptimizeEditActivity extends BaseActivity implements IOptimizeEdit {
    ActivityOptimizeEditBinding binding;
    private String TAG="OptimizeEditActivity";
    private  String videoId;
    private  String title;
    private  Long recordId;
    private  String content;
    private  String taskId;
    /**
     * Selection bounds written by getSelectStr and read by both callbacks when a result arrives;
     * -1 until first read. The callbacks splice at these offsets at response time, so they refer
     * to the text as it was when last read.
     */
    private int selectionStart = -1;
    private int selectionEnd = -1;
    private PromptDialog promptDialog;

    /**
     * The popup currently shown; showPop and showReplacePop overwrite it, and closePopWin
     * dismisses whichever one it holds.
     */
    BasePopupView pop;

    /**
     * Replaces the stored selection range with the result. Example: text "abcdef", selection 2..4,
     * result "XY" gives "abXYef". The remaining-uses labels are then refreshed.
     */
    CommonCallBack rewriteCallBack = new CommonCallBack() {
        @Override
        public void onSuccess(String s) {
            Editable replace = binding.evContent.getEditableText().replace(selectionStart, selectionEnd, s);
            binding.evContent.setText(replace);
            updateTimes();
        }
    };
    /**
     * Inserts the result right after the selection end without removing the selection. Example:
     * text "abcdef", selection 2..4, result "XY" gives "abcdXYef".
     */
    CommonCallBack continueCallBack= new CommonCallBack(){

        @Override
        public void onSuccess(String s) {
            Editable insert = binding.evContent.getEditableText().insert(selectionEnd, s);
            binding.evContent.setText(insert);
            updateTimes();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize_edit);

        binding =  DataBindingUtil.setContentView(this, R.layout.activity_optimize_edit);
        binding.setView(this);
        videoId = getIntent().getStringExtra("videoId");
        title = getIntent().getStringExtra("title");

        try {
            // getLongExtra returns 0 when the extra is absent, and save treats 0 as having no
            // existing record id.
            recordId = getIntent().getLongExtra("recordId", 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        content = getIntent().getStringExtra("content");
        taskId = getIntent().getStringExtra("taskId");

        binding.evContent.setText(content);
        binding.evTitle.setText(title);
        promptDialog = new PromptDialog(this);
        // With a task id the body is replaced by the polled result. Because showPop is false, the
        // result goes straight to the callback with a generated-by-Ai line appended, and query
        // dismisses the loading dialog.
        if (StringUtils.isNotBlank(taskId)){
            promptDialog.showLoading("AI正在努力撰写中");
            query(taskId,(s)->{
                binding.evContent.setText(s);

            },false);
        }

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
        updateTimes();
    }


    /**
     * Skipped entirely for VIP users. remaining is the allowed count minus the used count, clamped
     * at zero; for example max 5 and used 7 gives 0. Both labels show the same text.
     */
    private void updateTimes(){
        if (!ResponseUtils.isVipUser()){
            FunctionCommon.getUserFunction("article",(s)->{
                Gson gson = new Gson();
                RespReqUserFuctionBean respReqUserFuctionBean = gson.fromJson(s, RespReqUserFuctionBean.class);
                long remaining = respReqUserFuctionBean.getData().getMaxNum() - respReqUserFuctionBean.getData().getUseNum() ;
                if (remaining<0){
                    remaining=0;
                }
                binding.tvTimesShow.setVisibility(View.VISIBLE);
                binding.tvTimesShow1.setVisibility(View.VISIBLE);
                binding.tvTimesShow.setText("剩余次数: "+remaining);
                binding.tvTimesShow1.setText("剩余次数: "+remaining);
            });
        }

    }

    @Override
    public void toBack() {
       onBackPressed();
    }

    @Override
    public void rewrite() {
        String selectStr = getSelectStr();
        if (StringUtils.isBlank(selectStr)){
            ToastUtils.show("请先选择需要改写的内容");
            return;
        }
        pop = showPop("Ai正在努力改写中");
        // The id chooses which prompt template requstWrite fetches; rewrite and continueWrite each
        // pass their own id and callback.
        requstWrite("531865",selectStr,rewriteCallBack);
    }

    /**
     * Also stores the selection bounds used by the callbacks, lower one first, as a selection made
     * backwards reports its start after its end. Returns null when either bound is -1; an empty
     * selection gives "", which callers treat as blank.
     */
    private String getSelectStr(){
         selectionStart = Math.min(binding.evContent.getSelectionStart(), binding.evContent.getSelectionEnd());
         selectionEnd = Math.max(binding.evContent.getSelectionStart(), binding.evContent.getSelectionEnd());
        if (selectionStart != -1 && selectionEnd != -1) {
            String selectedText = binding.evContent.getText().toString().substring(selectionStart, selectionEnd);
            return  selectedText;
        }
        return null;
    }

    /**
     * Last template id passed to requstWrite, reused by the replace popup's retry button so a
     * retry repeats the same operation.
     */
    private String curId="";
    /**
     * Shows the selected text beside the generated text. Confirm hands the text in the new-text
     * view to the callback; retry sends the same template id and the current selection back
     * through requstWrite. Both close the popup.
     */
    private void showReplacePop(String newContent, CommonCallBack callBack){
        pop = new XPopup.Builder(this).asCustom(new BasePopupView(this){
            @Override
            protected int getPopupLayoutId() {
                return  R.layout.replace_pop;
            }

            @Override
            public void onViewAdded(View view) {
                super.onViewAdded(view);
                TextView t1 = view.findViewById(R.id.tv_replace_old);
                TextView t2 = view.findViewById(R.id.tv_replace_new);
                if (StringUtils.isNotBlank(newContent)){
                    // getSelectStr re-reads the selection here and overwrites the stored bounds,
                    // so the callback applies to the selection as it is when the popup opens.
                    t1.setText(getSelectStr());
                    t2.setText(newContent);
                }
                view.findViewById(R.id.tv_replace_btn).setOnClickListener((v)->{
                    callBack.onSuccess(t2.getText().toString());
                    dismiss();
                });

                view.findViewById(R.id.tv_rewrite_btn).setOnClickListener((v)->{
                    requstWrite(curId,getSelectStr(),callBack);
                    dismiss();
                });
            }
        }).show();

    }

    /**
     * Polls the task every 3 s until ResponseUtils.isSuccess accepts the response or the screen is
     * destroyed. A code other than "0" ends polling with an error. Only the first result's content
     * is used.
     */
    private void query(String taskId, CommonCallBack callBack,boolean showPop){
        if (StringUtils.isNotBlank(taskId)){
            GiisoHtml.inGiisoJobDetail(taskId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    promptDialog.showError("查询失败");
                    closePopWin();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, "onResponse response : " + response);
                    try {

                        if (ResponseUtils.isSuccess(response)){
                            JobDetailBean jobDetailBean = new Gson().fromJson(response, JobDetailBean.class);
                            if (jobDetailBean == null || !"0".equals(jobDetailBean.getCode())) {
                                promptDialog.showError("暂无文章资源！");
                                closePopWin();
                            } else {
                                //生成文本
                                promptDialog.dismiss();
                                closePopWin();
                                if (jobDetailBean.getData() != null) {
                                    String resultContent = jobDetailBean.getData().getResult().get(0).getContent();
                                    // showPop is true on the requstWrite path, which routes the
                                    // result to the comparison popup. It is false on the onCreate
                                    // path, which appends the suffix and passes the text directly.
                                    if (showPop){
                                        showReplacePop(resultContent,callBack);
                                    }else{
                                        callBack.onSuccess(resultContent+"\n内容由Ai生成");
                                    }
                                }
                            }
                        }else if (!isDestroyed()){
                            //重新更新查询状态
                            handler.postDelayed(() -> {
                                // Clearing all pending handler posts before querying again keeps
                                // at most one poll queued.
                                cancel();
                                query(taskId,callBack,showPop);
                            }, 3000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }else{
            promptDialog.showError("查询失败...");
            closePopWin();
        }
    }

    Handler handler = new Handler();
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
    private void closePopWin(){
        if (pop!=null){
            pop.dismiss();
        }
    }
    /**
     * Fetches one template row for the id and passes the selection to String.format with the row's
     * params1 as the format. The resulting prompt is submitted through writeJob. A code "0" reply
     * with data starts polling with the comparison popup enabled. Every other outcome closes the
     * popup, and all but a request error also show a toast.
     */
    private void requstWrite(String id ,String content,CommonCallBack callBack){
        this.curId = id;
        ReqVideoBean reqVideoBean = new ReqVideoBean();
        reqVideoBean.setAppId("document");
        reqVideoBean.setVideoId(id);
        reqVideoBean.setOrderBy("1");
        reqVideoBean.setPageSize("1");
        try {
            RequestGetVideo.getData(reqVideoBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    closePopWin();
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "onResponse: "+realResponse);
                    RespVideoBean respVideoBean = new Gson().fromJson(realResponse, RespVideoBean.class);
                    if (respVideoBean.getRows() == null || respVideoBean.getRows().isEmpty()) {
                        ToastUtils.show("文章生成异常，请联系客服处理！");
                        closePopWin();
                    }else{
                        VideoInfoBean videoInfoBean = respVideoBean.getRows().get(0);
                        String finalTopic = String.format(videoInfoBean.getParams1(),content);
                        FunctionCommon.writeJob(finalTopic ,OptimizeEditActivity.this, new CommonCallBack() {
                            @Override
                            public void onSuccess(String s) {
                                AdjJobBean adjJobBean = new Gson().fromJson(s, AdjJobBean.class);
                                if(adjJobBean != null&& "0".equals(adjJobBean.getCode())){
                                    if (adjJobBean.getData() != null) {
                                        String taskId1 = adjJobBean.getData().getTaskId();
                                        query(taskId1,callBack,true);
                                        return;
                                    }
                                }
                                ToastUtils.show("文章生成异常，请联系客服处理！");
                                closePopWin();
                            }

                            @Override
                            public void onErrors(Call call, Exception e, int id) {
                                closePopWin();
                            }
                        });


                    }

                }
            });
        } catch (Exception e) {
            // An exception thrown synchronously by getData is rethrown unchecked rather than
            // reported to the user.
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows a tip popup with the given message and keeps it in pop so later error or success paths
     * can dismiss it through closePopWin.
     */
    private BasePopupView showPop(String msg){
       pop =  new XPopup.Builder(this).asCustom(new BasePopupView(this) {


            @Override
            protected int getPopupLayoutId() {
                return R.layout.edit_pop;
            }

           @Override
           public void onViewAdded(View view) {
               super.onViewAdded(view);
               TextView viewById = view.findViewById(R.id.tv_tip_msg);
               viewById.setText(msg);
           }
       }).show();
       return pop;
    }

    @Override
    public void continueWrite() {
        String selectStr = getSelectStr();
        if (StringUtils.isBlank(selectStr)){
            ToastUtils.show("请先选择需要续写的内容");
            return;
        }
        showPop("Ai正在努力续写中");
        requstWrite("531864",selectStr,continueCallBack);
    }

    @Override
    public void exportWord() {
        save();
    }

    /**
     * Blank content returns before any dialog is shown. The record uses the title as both title
     * and key, stamps the current time, and sets an id only when recordId is non-zero. The storage
     * permission is checked before the export runs.
     */
    private void save(){
        try {
            String content = binding.evContent.getText().toString();
            if (StringUtils.isBlank(content)){
                ToastUtils.show("您还没有书写任何内容,不需要保存");
                return;
            }

            promptDialog.showLoading("正在保存...");

            Records records = new Records();
            records.setContent(content);
            records.setTitle(binding.evTitle.getText().toString());
            records.setModify(new Date());
            records.setVideoId(videoId);
            records.setKey(binding.evTitle.getText().toString());
            if (recordId!=0){
                records.setId(recordId);
            }
            records.setArtifactType("0");
            try {
                if(!ExportWord.canWrite(this,"存储需要您授权文件存储权限")){
                    // Without storage permission the loading dialog is dismissed and nothing is
                    // exported.
                    promptDialog.dismiss();
                    return;
                }
                ExportWord.exportWord(content,records,new CommonCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        promptDialog.dismiss();
                        Toast.makeText(OptimizeEditActivity.this,"导出成功",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onErrors(Call call, Exception e, int id) {
                        Toast.makeText(OptimizeEditActivity.this,"文章导出失败,请联系客服",Toast.LENGTH_SHORT).show();
                        promptDialog.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            Toast.makeText(OptimizeEditActivity.this,"导出失败",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancel();
    }
}
