/*
 * Shows an article produced by a remote generation task and lets the user copy, share, edit or
 * export it, while reporting usage. onCreate reads the intent extras, and initView then queries
 * the task by taskId. A response that is not yet successful shows a loading dialog and retries
 * five seconds later through scheduleTimeout, repeating until a result arrives. The first result's
 * HTML fills the editor and contentHtml, which copy, share, edit and export all read. Two flags,
 * save and preservation, track whether the article has been exported; a failed conversion resets
 * both.
 */
package com.mirilin.document.ui.activity;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.SelectDialog;
import com.mirilin.document.R;
import com.mirilin.document.data.InitAdConfig;
import com.mirilin.document.entity.Records;
import com.mirilin.document.lz.FileUtils;
import com.mirilin.document.lz.HtmlImgUtil;
import com.mirilin.document.reqeust.GiisoHtml;
import com.mirilin.document.ui.bean.JobDetailBean;
import com.mirilin.document.ui.bean.ResultList;
import com.mirilin.document.util.DB;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.mirilin.document.view.RichEditor;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.VideoInfoBean;
import com.zsxf.framework.bean.req.ReqUserFuction;
import com.zsxf.framework.request.RequestUserFuction;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.jsoup.Jsoup;

public class ArticleDetailsActivity extends AppCompatActivity implements View.OnClickListener{

    private static final String TAG = "ArticleDetailsActivity";
    private List<VideoInfoBean> articles = new ArrayList<>();
    /**
     * -1 means there is no existing record, so setPreservation leaves the record id unset.
     */
    private Long articlesId=-1l;
    /**
     * Becomes true once an export has started; later saves then only show a toast.
     */
    private boolean save=false;
    private String title="";
    private String videoId="";
    private String improtContent="";
    private Animation animation;
    private PromptDialog promptDialog;
    @BindView(R.id.richEditor)
    RichEditor richEditor;
    @BindView(R.id.topBar)
    View topBar;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.artifactTitle)
    TextView artifactTitle;
    @BindView(R.id.artifactKeyword)
    TextView artifactKeyword;
    @BindView(R.id.artifactGeneral)
    TextView artifactGeneral;
    /**
     * True while the article is unsaved, which makes the back button ask before leaving.
     */
    private boolean preservation=true;
    private String taskId;
    private String contentHtml;
    private String contentTitle;
    private long funcId;
    private long UseNum=0;
    private String keyword="";
    private Handler handler;
    /**
     * Delay in milliseconds between polls while the task is still generating.
     */
    private static final long TIMEOUT_MILLS = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details);
        ButterKnife.bind(this);
        promptDialog = new PromptDialog(this);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);
        StatusBarUtil.setMyBarHeight(topBar, this);
        articlesId=getIntent().getLongExtra("id",-1);
        keyword=getIntent().getStringExtra("keyword");
        animation= AnimationUtils.loadAnimation(this,R.anim.show);
        funcId = getIntent().getLongExtra("funcId",-1L);
        preservation = true;

        initView();
    }


    /**
     * Does nothing once the activity is destroyed, so no dialog or retry targets a dead window.
     * Each call replaces the handler field, so cancel and onDestroy reach only the latest handler.
     */
    private void scheduleTimeout() {
        if (isDestroyed()) {
            return;
        }
        promptDialog.showLoading("文章生成中...");
        handler = new Handler();
        // The runnable reruns the task query, then clears anything still queued on this handler.
        handler.postDelayed(() -> {
            initView();
            cancel();
        }, TIMEOUT_MILLS);
    }

    /**
     * Requires handler to be set; onDestroy checks for null before calling.
     */
    public void cancel(){
        handler.removeCallbacksAndMessages(null);
    }
    //获取任务详情
    private void initView() {
        try {
            // Read from the intent on every attempt, so each retry queries the same task.
            taskId = getIntent().getStringExtra("taskId");
            Log.d(TAG,"taskId: "+taskId);
            GiisoHtml.inGiisoJobDetail(taskId, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG,"onError: "+ e.getMessage());
                    promptDialog.showError("查询失败");
                }


                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG,"onResponse response : "+response);
                    try {
                        // A response that isn't a success counts as "not ready" and is polled
                        // again. A success whose code isn't "0" shows the no-article error. Code
                        // "0" with null data does nothing further.
                        if (ResponseUtils.isSuccess(response)){
                            JobDetailBean jobDetailBean = new Gson().fromJson(response, JobDetailBean.class);
                            if (jobDetailBean != null && "0".equals(jobDetailBean.getCode())){
                                if (jobDetailBean.getData() != null) {
                                    promptDialog.dismiss();
                                    List<ResultList> result = jobDetailBean.getData().getResult();
                                    // Only the first result is used; an empty list throws here,
                                    // and the catch below only prints the trace.
                                    contentHtml = result.get(0).getContent();
                                    richEditor.setHtml(contentHtml);
                                    contentTitle = result.get(0).getTitle();
                                    artifactKeyword.setText("关键词："+keyword);
                                    // 仅在开启付费时记录使用次数
                                    if (InitAdConfig.isOpenPayFlag()) {
                                        editUseNum(funcId);
                                    }
                                }
                            } else {
                                promptDialog.showError("暂无文章资源！");
                            }
                        } else {
                            scheduleTimeout();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports one use for funcId, together with the user token and a fixed product code; the
     * server reply is only logged.
     */
    private void editUseNum(long funcId) {
        try {
            Long newUseNum = UseNum + 1;
            ReqUserFuction userFuction = new ReqUserFuction();
            userFuction.setAppId("document");
            userFuction.setToken(ResponseUtils.getUserToken());
            userFuction.setUseNum(1);
            userFuction.setFuncId(funcId);
            userFuction.setProductCode("article");
            RequestUserFuction.editUseNum(userFuction, new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "onResponse: " + response);
                    String realResponse = ResponseBaseUtils.getRealResponse(response);

                    ResponseUtils.isSuccess(realResponse);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Word export, copy and share need a VIP user, and other users are sent to the recharge screen
     * instead. Edit, change and back have no such check.
     */
    @OnClick({R.id.btn_word, R.id.btn_edit,R.id.btn_copy, R.id.btn_change, R.id.btn_shared,R.id.imageBack})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_word:
                //判断是否为vip
                if (ResponseUtils.isVipUser()){

                    // preservation is cleared on the first export, so repeated taps don't queue
                    // more exports unless a failed conversion sets it back to true.
                    if (preservation) {
                        setPreservation();
                        preservation = false;
                    }
                }else {
                    startActivity(new Intent(ArticleDetailsActivity.this, RechargeActivity.class));
                    return;
                }
                break;
            case R.id.btn_edit:
                //跳转html编辑器
                Intent intent = new Intent(this, PublishActivity.class);
                intent.putExtra("title", StringUtils.isEmpty(contentTitle) ? "" : contentTitle);
                // Wraps the HTML in the same div wrapper used for the saved record.
                intent.putExtra("content", "<div>" + contentHtml + "</div>");
                intent.putExtra("isFrom", 1);
                intent.putExtra("key", contentTitle);
                intent.putExtra("artifactType", "0");
                startActivity(intent);
                break;
            case R.id.btn_copy:
                if (ResponseUtils.isVipUser()){
                    if (contentHtml == null) {
                        Toast.makeText(this,"暂无文章资源！",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    ClipboardManager cmb=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    // The clipboard receives the plain text of the article, not its markup.
                    cmb.setText(html2text(contentHtml));
                    Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
                }else {
                    startActivity(new Intent(ArticleDetailsActivity.this, RechargeActivity.class));
                    return;
                }
                break;
            case R.id.btn_change:
                //更换文章
                if(articles.size()>0){
                    richEditor.startAnimation(animation);
                    htmlBuild(articles);
                }else{
                    Toast.makeText(this,"没有更多相关文章了",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btn_shared:
                if (ResponseUtils.isVipUser()){
                    if (contentHtml == null) {
                        Toast.makeText(this,"暂无文章资源！",Toast.LENGTH_SHORT).show();
                        break;
                    }
                    toShare(html2text(contentHtml));
                }else {
                    startActivity(new Intent(ArticleDetailsActivity.this, RechargeActivity.class));
                    return;
                }
                break;
            case R.id.imageBack:
                setBack();
                break;
        }
    }
    /**
     * Jsoup drops the tags and joins text with normalized whitespace; for example,
     * "<p>a</p><p>b</p>" becomes "a b".
     */
    public static String html2text(String html) {
        return Jsoup.parse(html).text();
    }

    /**
     * If the article is unsaved, a dialog asks first. Confirming starts the export, and a
     * successful conversion later finishes through toIntent. Cancelling closes without saving. An
     * article already exported closes straight away.
     */
    private void setBack() {
        if (preservation){
            SelectDialog.show(this, "温馨提示", "当前文章暂未保存！是否保存", "确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setPreservation();
                            preservation =false;
                        }
                    }, "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            supportFinishAfterTransition();
                            preservation = true;
                        }
                    }).setCanCancel(true);
        } else {
            supportFinishAfterTransition();
            preservation =true;
        }
    }

    /**
     * After a 1.5-second delay, the first call builds a record, starts the asynchronous
     * conversion, and saves the record at once without a local path. The success toast therefore
     * appears before the conversion finishes. A successful conversion saves the record again with
     * the file path.
     */
    private void setPreservation() {
        try {
            promptDialog.showLoading("正在保存...");
            // The surrounding catch only covers scheduling this runnable, not its body, which runs
            // later.
            new Handler().postDelayed(() -> {
                if (save) {

                    promptDialog.dismiss();
                    Toast.makeText(ArticleDetailsActivity.this,"文章已导出",Toast.LENGTH_SHORT).show();
                } else {
                    save = true;
                    Records records = new Records();
                    if(articlesId!=-1){
                        records.setId(articlesId);
                    }
                    records.setContent("<div>" + contentHtml + "</div>");
                    records.setTitle(keyword);
                    records.setModify(new Date());
                    records.setVideoId(videoId);
                    records.setKey(keyword);
                    records.setArtifactType("0");
                    export(contentHtml, records);
                    DB.saveOrUpdate(records);
                    Toast.makeText(ArticleDetailsActivity.this,"文章导出成功",Toast.LENGTH_SHORT).show();
                    promptDialog.dismiss();
                }
            }, 1500);
        }catch (Exception e){
            Toast.makeText(ArticleDetailsActivity.this,"导出失败",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks an index in [0, size). The description is cut at the last occurrence of each of three
     * markers, in turn; for example, "textQQ1QQ2" becomes "textQQ1".
     */
    private void htmlBuild(List<VideoInfoBean> articles) {
        Random random=new  Random();
        int index=random.nextInt(articles.size());
        title=articles.get(index).getTitle();
        videoId=articles.get(index).getVideoId();
        improtContent=articles.get(index).getDescription();
        if(improtContent.contains("QQ")){
            improtContent=improtContent.substring(0,improtContent.lastIndexOf("QQ"));
        }
        if(improtContent.contains("来源：")){
            improtContent=improtContent.substring(0,improtContent.lastIndexOf("来源："));
        }
        if(improtContent.contains("注：")){
            improtContent=improtContent.substring(0,improtContent.lastIndexOf("注："));
        }
        richEditor.setHtml(contentHtml);
    }
    private void export(String html, Records records) {
        promptDialog.showLoading("");
        // Adds the HtmlImgUtil header and footer around the body, passes the result through
        // replaceImg, then puts the record title in front as an h2 heading.
        String toWord = HtmlImgUtil.replaceImg(HtmlImgUtil.topString() + html + HtmlImgUtil.botString());
        String richHtml = "<h2>" + records.getTitle() + "</h2><br/><br/>" + toWord;
        // One millisecond timestamp T names both files: T.html is uploaded from the share cache,
        // and T.doc is downloaded into the same directory.
        String htmlTaskName = System.currentTimeMillis() + "";
        String createFileName = FileUtils.createCacheFile("share", htmlTaskName + ".html", richHtml);
        File file = new File(createFileName);
        String createCachePath = FileUtils.createCachePath("share");
        String DESTfile = htmlTaskName + ".doc";

        // Connect, read and write timeouts are each 180000 ms, which is three minutes.
        try {
            // 上传html文件，服务端转换为doc后下载
            OkHttpUtils.post()
                    .url("https://convert.example:8889/release/v1/convert")
                    .addParams("token", ResponseUtils.getUserToken())
                    .addParams("taskname", "html-to-doc")
                    .addFile("file", URLEncoder.encode(file.getName(), "utf-8"), file)
                    .build()
                    .connTimeOut(180000)
                    .readTimeOut(180000)
                    .writeTimeOut(180000)
                    .execute(new FileCallBack(createCachePath, DESTfile) {
                        @Override
                        public boolean validateReponse(Response response, int id) {
                            if (response.isSuccessful()) {
                                final String contentType = response.header("Content-Type");
                                if ("application/msword".equals(contentType)) {
                                    return true;
                                }
                            }
                            return false;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            promptDialog.dismiss();
                            // The temporary HTML file is deleted whether the conversion succeeds
                            // or fails.
                            file.delete();
                            // not saved: a later tap or the back dialog exports again
                            save = false;
                            preservation = true;
                            Toast.makeText(ArticleDetailsActivity.this,"导出失败",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            promptDialog.dismiss();
                            file.delete();
                            // Saves the record a second time, now with the path of the downloaded
                            // document, then opens the success screen and closes this one.
                            records.setLocalPath(response.getAbsolutePath());
                            DB.saveOrUpdate(records);
                            toIntent();
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            // URLEncoder throws this only for an unknown charset; the loading dialog is closed and
            // the error is logged.
            promptDialog.dismiss();
            Log.e(TAG, "export: " + e);
        }

    }
    private void toIntent() {
        Intent intent = new Intent(this, SuccessActivity.class);
        startActivity(intent);
        finish();
    }

    private void toShare(String html2text) {
        // Sends the plain text through the system chooser, so the user picks the receiving app.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, html2text);
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    private static Boolean isExit = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same unsaved-article check as the back arrow. The method
        // returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setBack();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending poll so initView doesn't run after destruction. The null check is needed
        // because the handler exists only after a not-yet-successful response.
        if (handler != null) {
            cancel();
        }
    }
}
