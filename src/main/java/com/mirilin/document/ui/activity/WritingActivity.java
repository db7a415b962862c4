/*
 * Shows one article found by a keyword search, and gates the full text, copy and Word export
 * behind login, VIP status and a per-user usage quota. At creation, searchWrite fetches up to 200
 * rows for the thoughtName extra and shows a truncated preview of the row at index position. The
 * paging buttons move position and re-render a half-length preview through setNextPage. Paid
 * actions pass through getUserFunction, which reads the remaining quota, then setUseData, which
 * performs the action, records the article with setGreendao and reports usage. When the rows run
 * out, setXinDialog offers to generate a new article through ChatGPTUtils or GiisoHtml and opens
 * ArticleDetailsActivity with the returned task id.
 */
package com.mirilin.document.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.SelectDialog;
import com.kongzue.dialog.v2.TipDialog;
import com.umeng.socialize.UMShareAPI;
import com.mirilin.document.App;
import com.mirilin.document.R;
import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.data.InitAdConfig;
import com.mirilin.document.entity.Records;
import com.mirilin.document.entity.WritingDao;
import com.mirilin.document.entity.dao.DaoSession;
import com.mirilin.document.entity.dao.WritingDaoDao;
import com.mirilin.document.gpt.AdjJobBean;
import com.mirilin.document.gpt.ChatGPTUtils;
import com.mirilin.document.gpt.MusicBeanUtils;
import com.mirilin.document.lz.FileUtils;
import com.mirilin.document.lz.HtmlImgUtil;
import com.mirilin.document.reqeust.GiisoHtml;
import com.mirilin.document.ui.bean.GiisoCarjobBean;
import com.mirilin.document.ui.bean.ResultJsonBean;
import com.mirilin.document.ui.bean.RowssBean;
import com.mirilin.document.ui.bean.SearchWriteBean;
import com.mirilin.document.ui.bean.WritingBean;
import com.mirilin.document.ui.bean.resultBean;
import com.mirilin.document.util.DB;
import com.mirilin.document.util.ExportWord;
import com.mirilin.document.util.LoginUtils;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.mirilin.document.util.ToastUtils;
import com.mirilin.document.util.UserFunctionUtil;
import com.mirilin.document.view.BaseActivity;
import com.mirilin.document.view.RichEditor;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.req.ReqUserFuction;
import com.zsxf.framework.bean.resp.RespRechageBean;
import com.zsxf.framework.bean.resp.RespReqUserFuctionBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetProductInfo;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestUserFuction;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.greendao.query.Query;

/**
 * Every network call here is asynchronous, so fields such as position, rowsList and resultList are
 * read later inside callbacks and may have changed since the request was made.
 */
public class WritingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.topBar)
    View topBar;
    /**
     * Set by initDiaBao when the current row's task id matches a saved viewed record; it decides
     * whether an action runs without querying the quota.
     */
    private boolean isExist = false;
    private int currentTabIndex = 0;
    @BindView(R.id.linNextPage)
    LinearLayout linNextPage;
    @BindView(R.id.linExportFile)
    LinearLayout linExportFile;
    @BindView(R.id.linCopyTxt)
    LinearLayout linCopyTxt;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtNumber)
    TextView txtNumber;
    /**
     * Both come from the launching Intent; thoughtName is the search keyword and the dialog
     * subject, and thoughtId is passed to setUseData and to the thought-job request.
     */
    private String thoughtId;
    private String thoughtName;
    private static final String TAG = "WritingActivity";
    /**
     * Search result rows; each row carries a JSON string (resultJson) holding the article list,
     * and a task id used as the key for saved records.
     */
    private List<RowssBean> rowsList = new ArrayList<>();
    private List<RechageBean> rechageList = new ArrayList<>();
    /**
     * Articles parsed from the current row's resultJson; copy, export and full view all read
     * element 0 only.
     */
    private List<resultBean> resultList = new ArrayList<>();
    private int currentPosition = 0;
    /**
     * Index into rowsList of the article on screen; it starts at 0 and is changed only by the two
     * paging buttons.
     */
    private int position = 0;
    /**
     * -1 acts as "no id": setPreservation copies this value into Records only when it differs from
     * -1.
     */
    private Long articlesId = -1L;
    /**
     * Holds the last record that setGreendao found or created.
     */
    private WritingDao record = null;
    @BindView(R.id.linPreviousPage)
    LinearLayout linPreviousPage;
    @BindView(R.id.txtViewAll)
    TextView txtViewAll;
    @BindView(R.id.richEditor)
    RichEditor richEditor;
    PromptDialog promptDialog;
    private int mPaymentmethod;
    private Context context;
    private Activity activity;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImmersionBar is set up before setContentView, and the content view must be in place
        // before ButterKnife.bind, because binding looks up the annotated views in the inflated
        // layout.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .autoDarkModeEnable(true)
                .init();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_writing);
        ButterKnife.bind(this);
        // topBar is bound only after ButterKnife.bind, so the status-bar height can be applied
        // only at this point.
        StatusBarUtil.setMyBarHeight(topBar, this);
        activity = this;
        context = this;
        initView();
    }

    /**
     * 控件赋值
     */
    private void initView() {
        // Either extra may be null when the caller omits it; a null keyword is sent to the search
        // as it is.
        thoughtId = getIntent().getStringExtra("thoughtId");
        thoughtName = getIntent().getStringExtra("thoughtName");
        promptDialog = new PromptDialog(this);
        promptDialog.setViewAnimDuration(1000L);
        // The search callback runs after this method returns, so the loading dialog shown next is
        // the one the callback dismisses on success or error.
        searchWrite(thoughtName);
        promptDialog.showLoading("加载中...");
        initData();
    }

    /**
     * 初始化方法
     */
    private void initData() {
        // Returning false leaves the long click unconsumed, so the view's default long-press
        // handling still runs.
        richEditor.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    /**
     * 按关键字搜索文章，并显示第一篇的开头部分
     *
     * @param id 搜索关键字
     */
    private void searchWrite(String id) {
        // Only page 1 with 200 rows is requested, so paging can reach at most 200 articles; no
        // further pages are fetched.
        try {
            SearchWriteBean searchWriteBean = new SearchWriteBean();
            searchWriteBean.setAppId("document");
            searchWriteBean.setAppCode("1.1.2");
            searchWriteBean.setJobType("-1");
            searchWriteBean.setKeyword(id);
            searchWriteBean.setPage_index(1);
            searchWriteBean.setPage_size(200);
            searchWriteBean.setUserId("-1");
            searchWriteBean.setToken(ResponseUtils.getUserToken());
            GiisoHtml.inSearchWriteDetail(searchWriteBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "onError: " + e.getMessage());
                    promptDialog.dismiss();

                }

                @Override
                public void onResponse(String response, int id) {
                    promptDialog.dismiss();
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "onResponse - 1: " + realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        WritingBean writingBean = new Gson().fromJson(realResponse, WritingBean.class);
                        rowsList = writingBean.getRows();
                        if (rowsList == null || rowsList.isEmpty()) {
                            promptDialog.showError("暂无文章资源！");
                            return;
                        }
                        // resultJson is itself a JSON string, so it is parsed a second time;
                        // position is still 0 at this point unless a paging button was pressed
                        // before the response arrived.
                        ResultJsonBean resultJsonBean = new Gson().fromJson(writingBean.getRows().get(position).getResultJson(), ResultJsonBean.class);
                        if (resultJsonBean.getData().getResult().isEmpty()) {
                            promptDialog.showError("暂无文章资源！");
                            return;
                        }
                        String html = resultJsonBean.getData().getResult().get(0).getContent();
                        resultList = resultJsonBean.getData().getResult();
                        richEditor.setInputEnabled(false);
                        // 初始只显示文章的前449个字符
                        String xsaa;
                        if (html.length()>449){
                            xsaa = html.substring(0, 449);
                        }else {
                            xsaa = html;
                        }
                        txtTitle.setText(resultJsonBean.getData().getResult().get(0).getTitle());
                        richEditor.setHtml(xsaa);
                        // The count shows the plain-text length of the whole article, because
                        // Html.fromHtml drops the tags, so it is not the length of the preview.
                        txtNumber.setText(Html.fromHtml(html).length() + "");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.richEditor, R.id.txtViewAll, R.id.linCopyTxt, R.id.linNextPage, R.id.linPreviousPage, R.id.linExportFile, R.id.imageBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                supportFinishAfterTransition();
                break;
            //查看全文
            case R.id.txtViewAll:
                // Viewing the full text checks login first and VIP status second; a VIP goes
                // straight to setUseData type 0 with funcId 0, without a quota query.
                if (ResponseUtils.isLogin()) {
                    if (ResponseUtils.isVipUser()) {
                        setUseData(0, thoughtId, 0);
                    } else {
                        startActivity(new Intent(this, RechargeActivity.class));
                    }
                } else {
                    new LoginUtils(this).authLogin();
                }
                break;
            //上一篇
            case R.id.linPreviousPage:
                // This button moves position forward; with 3 rows and position 2, position + 1
                // equals the size, so no row is left and the new-article dialog opens with type 5
                // instead.
                if (rowsList == null || position + 1 >= rowsList.size()) {
                    setXinDialog(0, thoughtId, 5);
                    return;
                }
                // The pre-increment updates the field before setNextPage reads it, so the saved
                // record and later actions refer to the same row.
                setNextPage(++position);
                // setNextPage shows only a partial body, so the view-all button is shown again
                // even if an earlier full view hid it.
                txtViewAll.setVisibility(View.VISIBLE);
                break;
            //下一篇
            case R.id.linNextPage:
                // This button moves position back toward 0; at index 0 only a warning appears and
                // position is not changed.
                if (rowsList == null || position == 0) {
                    TipDialog.show(context, "已经是第一页了", TipDialog.SHOW_TIME_SHORT, TipDialog.TYPE_WARNING);
                    return;
                }
                setNextPage(--position);
                txtViewAll.setVisibility(View.VISIBLE);
                break;
            //复制
            case R.id.linCopyTxt:
                if (ResponseUtils.isLogin()) {
                    if (ResponseUtils.isVipUser()) {
                        if (resultList != null) {
                            onCopy(resultList.get(0).getTitle() + resultList.get(0).getContent());
                        }
                    } else {
                        startActivity(new Intent(this, RechargeActivity.class));
                    }
                } else {
                    new LoginUtils(this).authLogin();
                }
                break;
            //导出
            case R.id.linExportFile:
                // The storage permission is checked before login and VIP, and setPreservation
                // checks it again after its delay.
                if (!ExportWord.canWrite(this, "保存文档需要您授权访问文件存储目录权限")) {
                    return;
                }
                if (ResponseUtils.isLogin()) {
                    if (ResponseUtils.isVipUser()) {
                        setPreservation();
                    } else {
                        startActivity(new Intent(this, RechargeActivity.class));
                    }
                } else {
                    new LoginUtils(this).authLogin();
                }
                break;
        }
    }

    /**
     * 加载历史记录
     *
     * @param i 0=查看全文，1=复制，3=导出
     */
    private void initDiaBao(int i) {
        // Reads viewed records (UpVote "1", newest first) to decide whether the current article
        // was unlocked before. With no records at all it always queries the quota with type 0,
        // whatever i is. Otherwise it matches each record's SourceId against the current row's
        // task id. A match performs action i without charging; no match sends i to getUserFunction
        // as the type.
        try {
            Log.d(TAG, "加载历史记录...");
            DaoSession greenDao = App.getDaoSession();
            List<WritingDao> list;
            Query build = greenDao.queryBuilder(WritingDao.class).where(
                    WritingDaoDao.Properties.UpVote.eq("1")
            ).orderDesc(WritingDaoDao.Properties.CreateDate).build();
            if (build == null) {
                return;
            }
            list = build.list();
            if (list.size() == 0) {
                getUserFunction(thoughtId, 0);
            } else {
                for (int j = 0; j < list.size(); j++) {
                    // Every record is compared, so a match anywhere in the list sets the flag; the
                    // loop does not stop early.
                    if (list.get(j).getSourceId().equals(rowsList.get(position).getTaskId())) {
                        isExist = true;
                    }
                }
                if (isExist) {
                    if (i == 0) {
                        if (resultList != null) {
                            //重置状态
                            isExist = false;
                            txtViewAll.setVisibility(View.GONE);
                            richEditor.setHtml(resultList.get(0).getContent());
                        }
                    } else if (i == 1) {
                        if (resultList != null) {
                            onCopy(resultList.get(0).getTitle() + resultList.get(0).getContent());
                        }
                    } else if (i == 3) {
                        setPreservation();
                    }
                } else {
                    if (i == 0) {
                        getUserFunction(thoughtId, 0);
                    } else if (i == 1) {
                        getUserFunction(thoughtId, 1);
                    } else if (i == 3) {
                        getUserFunction(thoughtId, 3);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面加载
     *
     * @param position 当前请求的文章标示
     */
    private void setNextPage(int position) {
        // Parses the row at the given index the same way as the search callback. It replaces
        // resultList, so copy and export then act on this article. Any parse or index failure is
        // only printed, and the previous article stays on screen.
        try {
            ResultJsonBean resultJsonBean = new Gson().fromJson(rowsList.get(position).getResultJson(), ResultJsonBean.class);
            String html = resultJsonBean.getData().getResult().get(0).getContent();
            resultList = resultJsonBean.getData().getResult();
            richEditor.setInputEnabled(false);
            // 只显示前半篇
            String result = html.substring(0, html.length() / 2);
            txtTitle.setText(resultJsonBean.getData().getResult().get(0).getTitle());
            richEditor.setHtml(result);
            txtNumber.setText(Html.fromHtml(html).length() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制
     *
     * @param result 文案
     */
    private void onCopy(String result) {
        // VIP status is checked again here because initDiaBao and setUseData call this method
        // directly, not only the click handler.
        if (!ResponseUtils.isVipUser()) {
            //非vip跳转到支付页面
            Intent intent = new Intent(this, RechargeActivity.class);
            startActivity(intent);
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies title and body joined with no separator, with the HTML tags still in the text.
        cmb.setText(result);
        TipDialog.show(context, "复制成功", TipDialog.SHOW_TIME_SHORT, TipDialog.TYPE_FINISH);
    }

    /**
     * 延迟后将文章导出为word文档
     */
    private void setPreservation() {
        try {
            // The Handler is created on the calling thread's looper (the main thread from clicks),
            // so the export starts 1500 ms later on that thread; resultList and the permission are
            // read at that time, not at the click.
            new Handler().postDelayed(() -> {
                if (resultList == null) {
                    return;
                }
                if (!ExportWord.canWrite(this, "保存文档需要您授权访问文件存储目录权限")) {
                    return;
                }
                promptDialog.showLoading("正在保存...");
                Records records = new Records();
                if (articlesId != -1L) {
                    records.setId(articlesId);
                }
                records.setContent(resultList.get(0).getContent());
                // The record's title is the search keyword, while the article's own title goes
                // into key, and the row's task id goes into videoId.
                records.setTitle(thoughtName);
                records.setModify(new Date());
                records.setVideoId(rowsList.get(position).getTaskId());
                records.setKey(resultList.get(0).getTitle());
                records.setArtifactType("0");
                // Both callbacks dismiss the loading dialog shown just above, so it never stays
                // open after the export ends.
                ExportWord.exportWord(records.getContent(), records, new CommonCallBack() {
                    @Override
                    public void onErrors(Call call, Exception e, int id) {
                        promptDialog.dismiss();
                        ToastUtils.show("保存失败");
                    }


                    @Override
                    public void onSuccess(String content) {
                        promptDialog.dismiss();
                        ToastUtils.show("保存成功");
                    }
                });
            }, 1500L);
        } catch (Exception e) {
            Toast.makeText(this, "导出失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts HTML to a .doc through an upload. The body is wrapped with HtmlImgUtil's top and
     * bottom strings, and image references are replaced. A fixed h2 title is then prefixed, and
     * the result is written as a temp .html file in the "share" cache folder. The conversion
     * service returns a file, which is saved under the same millisecond-based name with ".doc".
     * The temp .html is deleted on both success and error.
     */
    private void export(final String html, final Records records) {
        promptDialog.showLoading("");
        final String content = HtmlImgUtil.replaceImg(
                HtmlImgUtil.topString() +
                        html +
                        HtmlImgUtil.botString()
        );
        final String title = "<h2>" + records.getTitle() + "</h2><br/><br/>";
        final String htmlContent = title + content;
        //转化接口需要上传文件，先写入临时html文件
        final String fileName = System.currentTimeMillis() + "";
        String converFile = FileUtils.createCacheFile("share", fileName + ".html", htmlContent);

        final File targetFile = new File(converFile);
        String path = FileUtils.createCachePath("share");
        String targetFileName = fileName + ".doc";
        try {
            Log.e(TAG, "export");
            OkHttpUtils.post()
                    .url("https://convert.example:8889/release/v1/convert")
                    .addParams("token", ResponseUtils.getUserToken())
                    .addParams("taskname", "html-to-doc")
                    .addFile("file", URLEncoder.encode(targetFile.getName(), "utf-8"), targetFile)
                    .build()
                    .connTimeOut(180000L)
                    .readTimeOut(180000L)
                    .writeTimeOut(180000L)
                    .execute(new FileCallBack(path, targetFileName) {
                        @Override
                        public boolean validateReponse(Response response, int id) {
                            if (response.isSuccessful()) {
                                // Only a successful status with a Content-Type exactly equal to
                                // "application/msword" counts as valid; anything else, even with
                                // extra parameters, is sent to onError.
                                return "application/msword".equals(response.header("Content-Type"));
                            }
                            return false;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            promptDialog.dismiss();
                            targetFile.delete();
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            promptDialog.dismiss();
                            targetFile.delete();
                            // The downloaded file's absolute path is stored on the record before
                            // it is saved, so the saved record points at the .doc in the cache
                            // folder.
                            records.setLocalPath(response.getAbsolutePath());
                            DB.saveOrUpdate(records);
                            toIntent();
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            promptDialog.dismiss();
            Log.e(TAG, "export: " + e);
        }
    }

    /**
     * 导出成功之后,发放跳转到success页面
     */
    private void toIntent() {
        // finish() removes this screen, so Back from the success screen does not return here.
        startActivity(new Intent(this, SuccessActivity.class));
        finish();
    }

    /**
     * 5.查询用户功能
     *
     * @param type 使用功能的类型
     */
    private void getUserFunction(String thoughtId, int type) {
        // Asks the server for the "article" product quota: remaining = maxNum - useNum. With max
        // 10 and use 3 the remaining 7 leads to setUseData; with max 10 and use 10 it leads to the
        // recharge screen. The function id is stored in MusicBeanUtils, because setUseData later
        // reports usage with that stored id. A network error is only logged. A successful reply
        // whose code is not "0" does nothing.
        try {
            ReqUserFuction reqUserFuction = new ReqUserFuction();
            reqUserFuction.setAppId("document");
            reqUserFuction.setToken(ResponseUtils.getUserToken());
            reqUserFuction.setProductCode("article");
            RequestUserFuction.getUserFunction(reqUserFuction, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        RespCommon respCommon = new Gson().fromJson(realResponse, RespCommon.class);
                        if ("0".equals(respCommon.getCode())) {
                            Log.d(TAG, "onResponse: " + realResponse);
                            RespReqUserFuctionBean respReqUserFuctionBean = new Gson().fromJson(realResponse, RespReqUserFuctionBean.class);
                            Log.e(TAG, "MaxNum: " + respReqUserFuctionBean.getData().getMaxNum() + "UseNum" + respReqUserFuctionBean.getData().getUseNum());
                            long syc = respReqUserFuctionBean.getData().getMaxNum() - respReqUserFuctionBean.getData().getUseNum();
                            long funId = respReqUserFuctionBean.getData().getId();
                            long Num = respReqUserFuctionBean.getData().getUseNum();
                            MusicBeanUtils.setFuncId(funId);
                            Log.e(TAG, "标识: article" + "次数" + syc);
                            // Any nonzero difference proceeds, so a negative remaining count (use
                            // above max) also reaches setUseData.
                            if (syc != 0) {
                                setUseData(funId, thoughtId, type);
                            } else {
                                setDialog();
                            }
                        }
                    } else {
                        setDialog();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 6 . 按类型使用功能
     *
     * @param funcId  功能id
     * @param thoughId 主题id
     * @param type     0=查看全文，1=复制，3=导出，其它生成新文章
     */
    private void setUseData(long funcId, String thoughId, int type) {
        // Types 0, 1 and 3 view, copy or export the current article, then save it as viewed and
        // report one use with the id stored by getUserFunction, not the funcId argument; the click
        // path passes 0 here. Type 5 and any other type both start article generation, choosing
        // the generator by the "app.chat.cpt" preference.
        try {
            if (type == 0) {
                //存储数据并上传数据  查看全文
                if (resultList != null) {
                    txtViewAll.setVisibility(View.GONE);
                    richEditor.setHtml(resultList.get(0).getContent());
                    setGreendao(position);
                    UserFunctionUtil.editUseNum(MusicBeanUtils.getFuncId());
                }
            } else if (type == 1) {
                // Unlike type 0, this branch has no null check on resultList before reading
                // element 0.
                onCopy(resultList.get(0).getTitle() + resultList.get(0).getContent());
                setGreendao(position);
                UserFunctionUtil.editUseNum(MusicBeanUtils.getFuncId());
            } else if (type == 3) {
                // setPreservation only schedules the export, so the record is saved and usage is
                // reported before the document is written or fails.
                setPreservation();
                setGreendao(position);
                UserFunctionUtil.editUseNum(MusicBeanUtils.getFuncId());
            } else if (type == 5) {
                // A missing preference counts as "0" because of the default, so ChatGPTUtils is
                // used unless a different value was stored.
                if ("0".equals(SPUtils.getInstance().getString("app.chat.cpt", "0"))) {
                    initChatGPT(funcId);
                } else {
                    setThought(funcId, thoughId);
                }
            } else {
                if ("0".equals(SPUtils.getInstance().getString("app.chat.cpt", "0"))) {
                    initChatGPT(funcId);
                } else {
                    setThought(funcId, thoughId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转充值页面
     */
    private void setDialog() {
        // Runs whenever the quota is used up or the quota reply is not a success.
        startActivity(new Intent(this, RechargeActivity.class));
    }

    /**
     * 弹出dialog
     */
    private void setXinDialog(long funcId, String thoughId, int type) {
        // A guest is sent to LoginBaseActivity for a result with request code 2457 and result key
        // "resultKey", which onActivityResult reads back. A logged-in user goes through the quota
        // query when the pay flag is on. When it is off, generation starts at once with no quota
        // check. The cancel button does nothing.
        SelectDialog.show(context, "生成一篇新文章", "限时体验价(9.9元)\n主题：" + thoughtName, "确定", (dialog, which) -> {
            if (!ResponseUtils.isLogin()) {
                Intent intent = new Intent(this, LoginBaseActivity.class);
                intent.putExtra("myAppId", "document");
                intent.putExtra("requestCode", 2457);
                intent.putExtra("resultKey", "resultKey");
                intent.putExtra("appVersion", "1.1.2");
                // The channel number falls back to "umeng" when none is stored.
                intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "umeng"));
                intent.putExtra("platform", "android");
                startActivityForResult(intent, 2457);
            } else {
                if (InitAdConfig.isOpenPayFlag()) {
                    getUserFunction(thoughId, type);
                } else {
                    if ("0".equals(SPUtils.getInstance().getString("app.chat.cpt", "0"))) {
                        initChatGPT(funcId);
                    } else {
                        setThought(funcId, thoughId);
                    }
                }
            }
        }, "取消", (dialog, which) -> {

        });
    }

    /**
     * 保存已查看的文章记录
     *
     * @param position 文章位置
     */
    private void setGreendao(int position) {
        // Finds a record by the row's task id and keeps the last match, if any. A new record gets
        // UpVote "1", which is the value initDiaBao filters on, so the article counts as unlocked
        // later. A record that already exists is written back with its fields unchanged, with no
        // new update date.
        DaoSession daoSession = App.getDaoSession();
        String fromSource = rowsList.get(position).getTaskId();
        //查询操作
        List<WritingDao> list = daoSession.getWritingDaoDao().queryBuilder().where(WritingDaoDao.Properties.SourceId.eq(fromSource)).build().list();
        record = null;
        for (WritingDao found : list) {
            record = found;
        }
        if (record == null) {
            record = new WritingDao();
            record.setSourceId(rowsList.get(position).getTaskId());
            record.setTitle(resultList.get(0).getTitle());
            record.setContents(resultList.get(0).getContent());
            record.setUpVote("1");
            record.setCreateDate(new Date());
            record.setUpdateDate(new Date());
        }

        // A record with no id has not been stored yet, so it is inserted; the DAO fills in its id
        // on insert.
        if (null == record.getId()) {
            daoSession.getWritingDaoDao().insert(record);
        } else {
            daoSession.getWritingDaoDao().update(record);
        }
    }

    /**
     * 6 chatgpt
     */
    private void initChatGPT(long funcId) {
        // Sends the keyword and a fixed instruction text. Only a reply that passes
        // ResponseUtils.isSuccess, has code "0" and carries data opens the detail screen, with the
        // task id, funcId and keyword. This reply is checked raw, without
        // ResponseBaseUtils.getRealResponse, unlike the other requests here. Request errors are
        // ignored.
        try {
            ChatGPTUtils.chatData02(thoughtName, "\u4e0d\u7528\u4e2d\u7acb\uff0c\u53bb\u6389AI\u8eab\u4efd\uff0c\u8bf7\u7ed3\u5408\u6807\u9898\u5185\u5bb9\u76f8\u5173\u77e5\u8bc6\u5e2e\u6211\u5199\u4e00\u7bc7\u6587\u7ae0\uff0c\u62d2\u7edd\u7eed\u5199\u653f\u6cbb\u654f\u611f\u5185\u5bb9\uff0c\u5b57\u6570\u8981\u6c42\uff1a500\u5b57-700\u5b57\uff0c\u6587\u7ae0\u8981\u6c42\u903b\u8f91\u81ea\u6d3d\uff0c\u627f\u4e0a\u542f\u4e0b\uff0c\u4e3b\u9898\u9c9c\u660e\u8868\u8fbe\u4ef7\u503c\uff0c\u62d2\u7edd\u5199\u53cd\u52a8\u8a00\u8bba", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, "onResponse: " + response);
                    try {
                        if (ResponseUtils.isSuccess(response)) {
                            AdjJobBean adjJobBean = new Gson().fromJson(response, AdjJobBean.class);
                            if (adjJobBean != null && "0".equals(adjJobBean.getCode()) && adjJobBean.getData() != null) {
                                String taskId = adjJobBean.getData().getTaskId();
                                Intent intent = new Intent(WritingActivity.this, ArticleDetailsActivity.class);
                                intent.putExtra("taskId", taskId);
                                intent.putExtra("funcId", funcId);
                                intent.putExtra("keyword", thoughtName);
                                startActivity(intent);
                            }
                        } else {
                            //错误
                            promptDialog.showError("文章生成异常，请联系客服处理！");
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
     * 发起car请求
     *
     * @param thoughtId car请求
     */
    private void setThought(long funcId, String thoughtId) {
        // Reads the token straight from the "login_token" preference and stops early when it is
        // empty, so no request is sent. A "0" reply with data opens ArticleDetailsActivity the
        // same way as initChatGPT.
        try {
            String token = SPUtils.getInstance().getString("login_token", "");
            if (TextUtils.isEmpty(token)) {
                promptDialog.showError("您暂未登录或者登录异常，请重新登录！");
                return;
            }
            GiisoHtml.inGiisoThoughtJob(thoughtId, token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "onError: " + e.getMessage());
                    promptDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        promptDialog.dismiss();
                        String realResponse = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(realResponse)) {
                            Log.d(TAG, "onResponse car : " + realResponse);
                            GiisoCarjobBean giisoCarjobBean = new Gson().fromJson(realResponse, GiisoCarjobBean.class);
                            if (giisoCarjobBean != null && "0".equals(giisoCarjobBean.getCode()) && giisoCarjobBean.getData() != null) {
                                String taskId = giisoCarjobBean.getData().getTaskId();
                                Intent intent = new Intent(WritingActivity.this, ArticleDetailsActivity.class);
                                intent.putExtra("taskId", taskId);
                                intent.putExtra("funcId", funcId);
                                intent.putExtra("keyword", thoughtName);
                                startActivity(intent);
                            }
                        } else {
                            //错误
                            RespCommon respCommon = new Gson().fromJson(realResponse, RespCommon.class);
                            // Code "9999" with a non-empty message shows the server's message; any
                            // other failure, including "9999" with an empty message, shows the
                            // fixed error text.
                            if (StringUtils.equals(respCommon.getCode(), "9999") && !StringUtils.isEmpty(respCommon.getMsg())) {
                                promptDialog.showError(respCommon.getMsg());
                            } else {
                                promptDialog.showError("文章生成异常，请联系客服处理！");
                            }
                        }

                    } catch (Exception e) {
                        promptDialog.showError("文章生成异常，请联系客服处理！");
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 5.查询类型下的产品列表，来获取到价格
     */
    public void getProductDataList() {
        // Requests the "article" products with use type "3" and keeps them in rechageList only for
        // a "0" reply with data; on any other reply or error the previous list is kept.
        try {
            ReqRechageBean reqRechageBean = new ReqRechageBean();
            reqRechageBean.setUseType("3");
            reqRechageBean.setAppId("document");
            reqRechageBean.setProductCode("article");
            reqRechageBean.setToken(ResponseUtils.getUserToken());
            RequestGetProductInfo.getData(reqRechageBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "h返回:" + realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        RespRechageBean respRechageBean = new Gson().fromJson(realResponse, RespRechageBean.class);
                        if (respRechageBean != null && "0".equals(respRechageBean.getCode()) && respRechageBean.getData() != null) {
                            rechageList = respRechageBean.getData();
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "h返回:" + e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets every result first, so its own request codes are handled before the
        // login check below.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        // 2457 is the request code setXinDialog uses to start login; the token comes back under
        // "resultKey" and is stored before the user info is fetched.
        if (requestCode == 2457 && null != data) {
            try {
                String result = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(result)) {
                    ResponseUtils.setUserToken(result);
                    getUserInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取当前用户信息
     */
    private void getUserInfo() {
        // Runs only while ResponseUtils reports a login. It sends the token from the "login_token"
        // preference. On success it stores the user type and end date through ResponseUtils; a
        // reply with no data object throws, and the outer catch does not cover the callback.
        try {
            if (ResponseUtils.isLogin()) {
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("document");
                reqUser.setToken(SPUtils.getInstance().getString("login_token", ""));
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request says nothing of the token, so the stored login stays.
                        Log.e(TAG, "getUserInfo: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String realResponse = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG, "getUserInfo resp:" + realResponse);
                        if (ResponseUtils.isSuccess(realResponse)) {
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(realResponse, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo data = respUserInfoBean.getData();
                            //设置用户信息
                            ResponseUtils.setUserType(data.getUserType());
                            ResponseUtils.setExpiresDate(data.getEndDate());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
