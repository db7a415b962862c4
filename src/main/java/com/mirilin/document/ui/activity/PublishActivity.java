/*
 * Hosts a rich-text editor where the user writes a titled document, either new or loaded from the
 * intent for editing, and then publishes it. Publishing uploads every embedded local image,
 * replaces its path with the returned URL and stores the result as a Records row. It then asks a
 * remote service to convert the HTML into a .doc file, whose local path is saved back onto that
 * record. Every body edit also writes a draft to temp_data.txt and to a "temp" record, and
 * initView can restore that draft. Fields such as isChange, fontFlag, selectTextSize and
 * selectTextColor carry toolbar and exit-prompt state between the callbacks.
 */
package com.mirilin.document.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.kongzue.dialog.v2.SelectDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.mirilin.document.R;
import com.mirilin.document.data.InitAdConfig;
import com.mirilin.document.entity.Records;
import com.mirilin.document.lz.HtmlImgUtil;
import com.mirilin.document.system.GlideEngine;
import com.mirilin.document.ui.adapter.FontColorAdapter;
import com.mirilin.document.ui.bean.FontColorBean;
import com.mirilin.document.util.DB;
import com.mirilin.document.util.FontUtils;
import com.mirilin.document.util.KeyBoardUtils;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.RichUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.mirilin.document.util.TxtUtil;
import com.mirilin.document.util.UploadHelper;
import com.mirilin.document.util.Utils;
import com.mirilin.document.view.HttpUrlEvent;
import com.mirilin.document.view.RichEditor;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqCheckQrcodeLimit;
import com.zsxf.framework.bean.req.ReqUploadLogBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUploadBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestUpload;
import com.zsxf.framework.ui.LoginBaseActivity;
import com.zsxf.framework.util.EmptyUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class PublishActivity extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = "PublishActivity";
    @BindView(R.id.rich_Editor)
    RichEditor richEditor;
    @BindView(R.id.button_image)
    ImageView button_image;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.txt_publish)
    TextView txtPublish;
    @BindView(R.id.button_bold)
    ImageView buttonBold;
    @BindView(R.id.button_italic)
    ImageView buttonItalic;
    @BindView(R.id.button_underline)
    ImageView buttonUnderline;
    @BindView(R.id.button_list_ul)
    ImageView buttonListUl;
    @BindView(R.id.button_list_ol)
    ImageView buttonListOl;
    @BindView(R.id.button_justify_left)
    ImageView buttonJustifyLeft;
    @BindView(R.id.button_justify_center)
    ImageView buttonJustifyCenter;
    @BindView(R.id.button_justify_right)
    ImageView buttonJustifyRight;
    @BindView(R.id.sub_button_item)
    LinearLayout sub_button_item;
    @BindView(R.id.button_font_size)
    ImageView buttonFontSize;
    @BindView(R.id.edit_title)
    TextView edit_title;
    @BindView(R.id.loading_item)
    RelativeLayout loading_item;
    @BindView(R.id.topBar)
    View topBar;
    /**
     * Read once in onCreate. toPublish attaches the "id" extra to the saved record only when this
     * is not 0.
     */
    private int isFrom;
    private Activity activity;
    private RxPermissions rxPermissions;
    private PromptDialog promptDialog;
    private String tempHtmlContent = "";
    /**
     * Starts at 16, the same value initEditor gives the editor. The seek bar overwrites it, and
     * color_button_confirm applies it again.
     */
    private int selectTextSize = 16;
    /**
     * Ends up true only when the title and the body both hold text, with the body judged by what
     * Html.fromHtml renders. Both the body listener and the title watcher recompute it.
     */
    private boolean flag = false;
    /**
     * 0 while the size and color panel (sub_button_item) is hidden and 1 while it is shown.
     * button_font_size toggles it and color_button_confirm resets it to 0.
     */
    private int fontFlag = 0;
    /**
     * Set by any body change and by any title change after the first. comfiredExit offers to save
     * only when this is true.
     */
    private boolean isChange = false;
    private List<FontColorBean> mList = new ArrayList<>();
    private FontColorAdapter adapter;
    /**
     * Stays 0 until a swatch is tapped, yet color_button_confirm passes it to setTextColor either
     * way.
     */
    private int selectTextColor = 0;
    private RecyclerView font_color_rec;
    private RangeSeekBar text_size_bar;
    /**
     * Holds the dot-prefixed extension of the image currently being logged in saveAndUpdate,
     * recomputed for each image.
     */
    private String suffix;
    /**
     * The src of an image to be swapped in place by imageHandler's code 11 branch. While it is
     * empty, a picked image is inserted at the cursor instead, and the swap clears it afterwards.
     */
    private String currentUrl = "";
    /**
     * Set only from the intent in edit mode, so it stays null for new documents. checkLimit skips
     * the server check only when it equals "0".
     */
    private String artifactType;
    /**
     * Lets the title watcher skip its first afterTextChanged call. In edit mode, onCreate's
     * editName.setText(title) runs after initEditor has registered the watcher, so loading the
     * title is not counted as a change or written to the temp record.
     */
    private int num = 1;

    /**
     * Request code and permission list passed to ActivityCompat.requestPermissions from the
     * explanation dialog.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Order matters here: setContentView must run before ButterKnife.bind so the annotated views
     * exist, and initEditor must run before the edit-mode setText and setHtml so its listeners are
     * already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).navigationBarColor(R.color.color_00000000).autoDarkModeEnable(true).init();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_publish);
        ButterKnife.bind(this);
        StatusBarUtil.setMyBarHeight(topBar, this);
        isFrom = getIntent().getIntExtra("isFrom", 0);
        activity = this;
        //isFrom=0时是新建，isFrom=1时是编辑
        initEditor();// 初始化编辑器组件
        if (isFrom == 1) {
            String title = getIntent().getStringExtra("title");
            String content = getIntent().getStringExtra("content");
            artifactType = getIntent().getStringExtra("artifactType");
            //更换标题
            edit_title.setText("编辑");
            editName.setText(title);
            richEditor.setHtml(content);
        }
        promptDialog = new PromptDialog(this);
        //权限动态请求
        rxPermissions = new RxPermissions(this);
        // Runs last, so a restored draft replaces any title or body that edit mode has just
        // loaded.
        initView();
    }

    private void initView() {
        //判断是否已经保存了.
        boolean temp = getIntent().getBooleanExtra("temp", false);
        if (temp) {
            String fileContent = TxtUtil.getFileContent(new File(Utils.getRootDirPath(this) + "temp_data.txt"));
            String tempTitle = getIntent().getStringExtra("temp_title");
            richEditor.setHtml(fileContent);
            editName.setText(StringUtils.isEmpty(tempTitle) ? "" : tempTitle);
        }
        sub_button_item.setVisibility(View.GONE);

        // Each FontColorBean holds a color resource id. The click handler turns it into an ARGB
        // value with ContextCompat.getColor and applies it at once. The bounds check drops
        // positions outside the current list.
        mList = FontUtils.getFontColorList();
        font_color_rec = findViewById(R.id.font_color_rec);
        // A staggered grid with one span and horizontal orientation gives a single scrolling row
        // of swatches.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        adapter = new FontColorAdapter(PublishActivity.this, mList);
        font_color_rec.setLayoutManager(manager);
        font_color_rec.setAdapter(adapter);
        font_color_rec.setFocusable(false);
        font_color_rec.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(position -> {
            try {
                if (position >= 0 && position < mList.size()) {
                    selectTextColor = ContextCompat.getColor(PublishActivity.this, mList.get(position).getFontColor());
                    richEditor.setTextColor(selectTextColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //字号调节
        text_size_bar = findViewById(R.id.text_size_bar);
        // Pattern "0" shows whole-number labels. setProgress(4f) only places the thumb, and
        // selectTextSize keeps 16 until the user drags.
        text_size_bar.setIndicatorTextDecimalFormat("0");
        text_size_bar.setProgress(4f);
        text_size_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // BigDecimal.intValue truncates, so a thumb value of 5.8 becomes size 5. The size
                // is applied to the editor on every movement, not only when the drag ends.
                BigDecimal bigDecimal = new BigDecimal(leftValue);
                selectTextSize = bigDecimal.intValue();
                richEditor.setFontSize(selectTextSize);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * 初始化编辑器
     */
    private void initEditor() {
        //设置编辑区域的字体大小、颜色
        richEditor.setEditorFontSize(16);
        // The placeholder and the base text color are set here, before any content is loaded.
        richEditor.setEditorFontColor(getResources().getColor(R.color.color_b1b1b1));
        //设置背景色
        richEditor.setEditorBackgroundColor(Color.WHITE);
        //设置输入框内边距
        richEditor.setPadding(10, 10, 10, 10);
        //设置编辑区域提示信息
        richEditor.setPlaceholder("请开始你的创作！~");
        //监听编辑区域的输入事件
        richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            // The draft is saved first, then the change is marked, then flag is recomputed: it
            // needs a title that is not blank after trimming and a body whose rendered text from
            // Html.fromHtml is not empty.
            @Override
            public void onTextChange(String text) {
                changeSaveData();
                isChange = true;
                if (TextUtils.isEmpty(editName.getText().toString().trim())) {
                    flag = false;
                } else {
                    if (TextUtils.isEmpty(text)) {
                        flag = false;
                    } else {
                        Spanned spanned = Html.fromHtml(text);
                        if (TextUtils.isEmpty(spanned)) {
                            flag = false;
                        } else {
                            flag = true;
                        }

                    }
                }
            }
        });
        //标题编辑
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // First call only: num goes from 1 to 2 and the change is ignored. Every later
                // call falls through.
                if (num == 1) {
                    num = num + 1;
                    return;
                }
                // changeTitle only updates a temp record that already exists, so the title reaches
                // the draft record only after the body has produced one.
                isChange = true;
                changeTitle(s.toString());
                // The body is read back from the editor because this watcher gets only the title.
                // flag ends up true only when the rendered body and the title are both non-empty.
                String html = richEditor.getHtml();
                if (TextUtils.isEmpty(html)) {
                    flag = false;
                } else {
                    Spanned spanned = Html.fromHtml(html);
                    if (TextUtils.isEmpty(spanned)) {
                        flag = false;
                    } else {
                        flag = true;
                        if (TextUtils.isEmpty(s.toString())) {
                            flag = false;
                        } else {
                            flag = true;
                        }
                    }

                }
            }
        });
        //编辑区域编辑状态监听
        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // Converts the reported enum values to names so each button's icon can be chosen
                // with a contains check. A state that is not reported puts its icon back to the
                // plain version.
                List<String> allTypes = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    allTypes.add(types.get(i).name());
                }
                //加粗
                if (allTypes.contains("BOLD")) {
                    buttonBold.setImageResource(R.mipmap.bold_s);
                } else {
                    buttonBold.setImageResource(R.mipmap.bold);
                }
                //下划线
                if (allTypes.contains("UNDERLINE")) {
                    buttonUnderline.setImageResource(R.mipmap.underline_s);
                } else {
                    buttonUnderline.setImageResource(R.mipmap.underline);
                }
                //有序列表
                if (allTypes.contains("ORDEREDLIST")) {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                    buttonListOl.setImageResource(R.mipmap.list_ol_);
                } else {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                }
                //符号列表
                if (allTypes.contains("UNORDEREDLIST")) {
                    buttonListOl.setImageResource(R.mipmap.list_ol);
                    buttonListUl.setImageResource(R.mipmap.list_ul_);
                } else {
                    buttonListUl.setImageResource(R.mipmap.list_ul);
                }
                //斜体
                if (allTypes.contains("ITALIC")) {
                    buttonItalic.setImageResource(R.mipmap.italic_);
                } else {
                    buttonItalic.setImageResource(R.mipmap.italic);
                }
                //靠左对齐
                if (allTypes.contains("JUSTIFYLEFT")) {
                    buttonJustifyRight.setImageResource(R.mipmap.justify_right);
                    buttonJustifyCenter.setImageResource(R.mipmap.justify_center);
                    buttonJustifyLeft.setImageResource(R.mipmap.justify_left_);
                } else {
                    buttonJustifyLeft.setImageResource(R.mipmap.justify_left);
                }
                //靠左
                if (allTypes.contains("JUSTIFYLEFT")) {
                    buttonJustifyLeft.setImageResource(R.mipmap.justify_left_);
                    buttonJustifyCenter.setImageResource(R.mipmap.justify_center);
                    buttonJustifyRight.setImageResource(R.mipmap.justify_right);
                } else {
                    buttonJustifyLeft.setImageResource(R.mipmap.justify_left);
                }
                //居中
                if (allTypes.contains("JUSTIFYCENTER")) {
                    buttonJustifyLeft.setImageResource(R.mipmap.justify_left);
                    buttonJustifyCenter.setImageResource(R.mipmap.justify_center_);
                    buttonJustifyRight.setImageResource(R.mipmap.justify_right);
                } else {
                    buttonJustifyCenter.setImageResource(R.mipmap.justify_center);
                }
                //靠右
                if (allTypes.contains("JUSTIFYRIGHT")) {
                    buttonJustifyLeft.setImageResource(R.mipmap.justify_left);
                    buttonJustifyCenter.setImageResource(R.mipmap.justify_center);
                    buttonJustifyRight.setImageResource(R.mipmap.justify_right_);
                } else {
                    buttonJustifyRight.setImageResource(R.mipmap.justify_right);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.txt_publish, R.id.iv_back, R.id.button_image, R.id.button_bold, R.id.button_italic, R.id.button_underline,
            R.id.button_list_ul, R.id.button_list_ol, R.id.button_justify_left, R.id.button_justify_center, R.id.button_justify_right,
            R.id.button_font_size, R.id.color_button_confirm, R.id.button_rich_undo, R.id.button_rich_do})
    public void onClick(View v) {
        // Bold, italic, underline and the size panel call againEdit first so the editor has focus
        // and the keyboard is up. Lists, alignment, undo and redo go straight to RichEditor.
        switch (v.getId()) {
            case R.id.button_image://插入图片
                verifyStoragePermissions();
                break;
            case R.id.txt_publish://发布
                // A user who is not logged in gets a dialog that opens LoginBaseActivity with
                // request code 2457 and result key "resultKey", the same pair that
                // onActivityResult checks. Publishing does not resume after login, so the user has
                // to tap publish again.
                if (!ResponseUtils.isLogin()) {
                    SelectDialog.show(this, "温馨提示", "请先登陆后使用", "确定", (dialog, which) -> {
                                Intent intent = new Intent(PublishActivity.this, LoginBaseActivity.class);
                                intent.putExtra("myAppId", "document");
                                intent.putExtra("requestCode", 2457);
                                intent.putExtra("resultKey", "resultKey");
                                intent.putExtra("appVersion", "1.1.2");
                                intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "umeng"));
                                intent.putExtra("platform", "android");
                                PublishActivity.this.startActivityForResult(intent, 2457);
                            }, "取消"
                            , (dialog, which) -> {
                            }).setCanCancel(true);
                } else {
                    // A logged-in user goes through checkLimit, which either calls toPublish or
                    // shows a message instead.
                    checkLimit();

                }
                break;
            case R.id.iv_back://返回
                comfiredExit();
                break;
            case R.id.button_bold://加粗
                againEdit();
                richEditor.setBold();
                break;
            case R.id.button_italic://斜体
                againEdit();
                richEditor.setItalic();
                break;
            case R.id.button_underline://下划线
                againEdit();
                richEditor.setUnderline();
                break;
            case R.id.button_list_ul://无序列表
                richEditor.setBullets();
                break;
            case R.id.button_list_ol://有序列表
                richEditor.setNumbers();
                break;
            case R.id.button_justify_left://左对齐
                richEditor.setAlignLeft();
                break;
            case R.id.button_justify_center://居中
                richEditor.setAlignCenter();
                break;
            case R.id.button_justify_right://右对齐
                richEditor.setAlignRight();
                break;
            case R.id.button_font_size:
                againEdit();
                // The same button opens and closes sub_button_item. fontFlag records which state
                // it is in, and the icon shows the active version while the panel is open.
                if (fontFlag == 0) {
                    buttonFontSize.setImageResource(R.mipmap.font_size_);
                    //设置为可见
                    sub_button_item.setVisibility(View.VISIBLE);
                    fontFlag = 1;
                } else {
                    buttonFontSize.setImageResource(R.mipmap.font_size);
                    fontFlag = 0;
                    sub_button_item.setVisibility(View.GONE);
                }
                break;
            // Closes the panel, applies the current size and color again and resets fontFlag, so
            // the next tap on the font button opens the panel.
            case R.id.color_button_confirm:
                againEdit();
                sub_button_item.setVisibility(View.GONE);
                buttonFontSize.setImageResource(R.mipmap.font_size);
                richEditor.setFontSize(selectTextSize);
                richEditor.setTextColor(selectTextColor);
                fontFlag = 0;
                break;
            case R.id.button_rich_undo:
                richEditor.undo();
                break;
            case R.id.button_rich_do:
                richEditor.redo();
                break;
        }
    }

    /**
     * 验证存储卡读写权限
     */
    private void verifyStoragePermissions() {
        try {
            // Only the write permission is checked. If it is granted, the picker opens at once;
            // otherwise the explanation dialog is shown first.
            int permission = ActivityCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，弹框说明后去申请
                setPermissionsDialog();
            } else {
                insertImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹框说明
     */
    private void setPermissionsDialog() {
        try {
            // Tapping "去申请" only sends the system permission request. Cancelling does nothing.
            SelectDialog.show(this, "提示", "添加图片需要您同意读取相册权限", "去申请", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(PublishActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发布文章
     */
    private void toPublish() {
        // saveAndUpdate uploads the images and returns the body with remote URLs, or "" after an
        // exception. An empty result stops here with the save-failure toast, before the title and
        // content checks run.
        String s = saveAndUpdate();
        Log.d(TAG, "toPublish: " + s);
        if (StringUtils.isEmpty(s)) {
            Toast.makeText(this, "保存失败，请重试...", Toast.LENGTH_LONG).show();
            return;
        }
        // The title is not trimmed here, so a title made only of spaces passes this check.
        String title = editName.getText().toString();
        if (StringUtils.isEmpty(title)) {
            Toast.makeText(this, "标题不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isEmpty(richEditor.getHtml())) {
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        // Both branches build the same record, with content wrapped in a div and empty videoId and
        // key. For an edit, the "id" extra is attached when present (-1 means absent), so
        // DB.saveOrUpdate targets the existing row instead of adding a new one.
        if (isFrom == 0) {
            //保存到数据库---用于列表展示
            Records records = new Records();
            records.setContent("<div>" + s + "</div>");
            records.setTitle(title);
            records.setModify(new Date());
            records.setVideoId("");
            records.setKey("");
            records.setArtifactType(artifactType);
            DB.saveOrUpdate(records);
            // SuccessActivity is started and this activity finishes before export runs.
            // runOnUiThread runs the action at once when called on the main thread and posts it
            // otherwise. The export callbacks then use this activity's promptDialog and Toast
            // context.
            toIntent();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    export(s, records);
                }
            });
        } else {
            //保存到数据库---用于列表展示
            Records records = new Records();
            records.setContent("<div>" + s + "</div>");
            records.setTitle(title);
            records.setModify(new Date());
            records.setVideoId("");
            records.setKey("");
            records.setArtifactType(artifactType);
            long id = getIntent().getLongExtra("id", -1);
            if (id != -1) records.setId(id);
            DB.saveOrUpdate(records);
            toIntent();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    export(s, records);
                }
            });

        }
    }

    /**
     * 插入图片
     */
    public void insertImage() {
        // Existing images are counted from the editor HTML. At 9 or more the picker is refused,
        // and at 8 it opens with maxSelectNum 1, so one pick brings the count to exactly 9.
        Log.d(TAG, "内容=" + richEditor.getHtml());
        if (!TextUtils.isEmpty(richEditor.getHtml())) {
            //现有内容中已存在的图片数量超限
            ArrayList<String> imgsRaw = RichUtils.returnImageUrlsFromHtml(richEditor.getHtml());
            if (imgsRaw != null && imgsRaw.size() >= 9) {
                Toast.makeText(this, "最多添加9张照片~", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        againEdit();
        // Request code 104 sends the picked image down imageHandler's insert-at-cursor branch.
        imageHandler(PictureMimeType.ofImage(), 104);
    }

    private void toIntent() {
        // The "new" extra is "y". supportFinishAfterTransition then closes this screen.
        Intent intent = new Intent(this, SuccessActivity.class);
        intent.putExtra("new", "y");
        startActivity(intent);
        supportFinishAfterTransition();
    }

    /**
     * 图片处理
     *
     * @param chooseMode
     * @param code
     */
    private void imageHandler(final int chooseMode, int code) {
        try {
            // Opens the gallery for chooseMode with preview, no cropping, three columns and a
            // single selection.
            PictureSelector.create(PublishActivity.this)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isEnablePreviewAudio(true)
                    .isEnableCrop(false)
                    .isZoomAnim(true)
                    .maxSelectNum(1)
                    .imageSpanCount(3)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Only the first result's getPath() goes into the HTML. saveAndUpdate
                            // later turns such paths into file paths and uploads them.
                            if (result != null && result.size() > 0) {
                                String basePath = result.get(0).getPath();
                                String realPath = result.get(0).getRealPath();
                                String compressPath = result.get(0).getCompressPath();
                                String androidQToPath = result.get(0).getAndroidQToPath();
                                String suffix = FileUtils.getFileExtension(realPath);
                                //若为单图
                                if (PictureMimeType.ofImage() == chooseMode) {
                                    // Taken when code is 104 or no image is marked for
                                    // replacement. The image goes in with alt "dachshund". The 200
                                    // ms postDelayed lets the insertion settle before scrolling to
                                    // the bottom, and the null check covers a view that is gone by
                                    // then.
                                    if (code == 104 || EmptyUtils.isEmpty(currentUrl)) {//图库插入 在文末自动插图
                                        againEdit();
                                        richEditor.insertImage(basePath, "dachshund");
                                        KeyBoardUtils.openKeybord(editName, PublishActivity.this);
                                        richEditor.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (richEditor != null) {
                                                    //滚动视图到末尾
                                                    richEditor.scrollToBottom();
                                                }
                                            }
                                        }, 200);

                                    } else if (code == 11) {//光标聚焦图片处插入
                                        String insertImage = richEditor.getInsertImage(basePath, "dachshund");
                                        String replaceStr = "<img src=\"" + currentUrl + "\" alt=\"dachshund\" width=\"100%\">";
                                        String html = richEditor.getHtml();
                                        html = html.replace(replaceStr, insertImage);
                                        richEditor.setHtml(html);
                                        currentUrl = "";
                                        //插入后让其弹出键盘
                                        KeyBoardUtils.openKeybord(editName, PublishActivity.this);
                                        //滚动到最底部
                                        richEditor.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (richEditor != null) {
                                                    //滚动视图到末尾
                                                    richEditor.scrollToBottom();
                                                }
                                            }
                                        }, 200);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onCancel() {
                            // 取消
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存内容 并 更新图片地址
     */
    private String saveAndUpdate() {
        // For each src or href in the body, the path is resolved to a file, uploaded
        // synchronously, replaced by its URL and reported through saveLog. For 3 images the hints
        // read "共有3文件要处理..." and then "文件已处理1/3" through "3/3". A failed upload leaves that raw
        // path in the HTML, and the loop carries on.
        String html = richEditor.getHtml();
        Log.d(TAG, "toPublish 1 : " + html);
        try {
            //搜索内部存在的图片，若存在则上传
            List<String> imgsRaw = RichUtils.getHtmlSrcOrHrefList(html);
            if (imgsRaw != null && imgsRaw.size() > 0) {
                String hint = String.format("共有%s文件要处理...", imgsRaw.size());
                showLoading(hint);
                int index = 1;
                for (String imgRaw : imgsRaw) {
                    File f = new File(imgRaw);
                    //进行图片上传
                    String newPath = getRealPathFromUri(this, imgRaw);
                    final String realPath = EmptyUtils.isNotEmpty(newPath) ? newPath : imgRaw;
                    String url = UploadHelper.uploadFile(realPath);
                    hint = String.format("文件已处理%s/%s", index, imgsRaw.size());
                    showLoading(hint);
                    if (EmptyUtils.isNotEmpty(url)) {
                        // The raw string is replaced everywhere, so the same image used twice is
                        // uploaded once per list entry but both copies get a URL.
                        html = html.replace(imgRaw, url);
                        // The extension is taken from the raw string, for example "/sdcard/a.png"
                        // gives ".png". A name without an extension is logged with ".jpg".
                        suffix = FileUtils.getFileExtension(f.getAbsolutePath());
                        if (EmptyUtils.isNotEmpty(suffix)) {
                            suffix = "." + suffix;
                        }
                        //异步调用服务器，记录文件
                        String fileName = f.getName();
                        saveLog(url, fileName, StringUtils.isEmpty(suffix) ? ".jpg" : suffix);
                        Log.e(TAG, "saveAndUpdate: " + html);
                    }
                    index++;
                }
                closeLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
            closeLoading();
            SelectDialog.show(this, "温馨提示", "处理异常请稍后重试！", "确定", (dialog, which) -> {
            }, "取消", (dialog, which) -> {
            }).setCanCancel(true);
            return "";
        }
        return html;
    }

    /**
     * 显示loading
     *
     * @param hint
     */
    private void showLoading(String hint) {
        // Only makes loading_item visible and logs the hint. Calling it again for each file leaves
        // the view shown.
        Log.d(TAG, "showLoading = " + hint);
        loading_item.setVisibility(View.VISIBLE);
        Message message = new Message();
        message.what = 0;
        Bundle bundle = new Bundle();
        bundle.putString("msg", hint); //往Bundle中存放数据
        message.setData(bundle);//mes利用Bundle传递数据
    }

    /**
     * Strings starting with "/" are treated as file paths and returned as they are. Anything else
     * is parsed as a URI and queried for the MediaStore DATA column, with "" returned when no
     * cursor comes back. getColumnIndexOrThrow throws IllegalArgumentException when that column is
     * missing, and the finally block closes the cursor on every path.
     */
    public static String getRealPathFromUri(Context context, String contentUri) {
        Cursor cursor = null;
        try {
            if (contentUri.startsWith("/")){
                return contentUri;
            }
            Uri imageUri = Uri.parse(contentUri);
            if (imageUri == null) {
                return "";
            }
            String[] imageInfo = new String[]{MediaStore.Images.ImageColumns.DATA};
            cursor = context.getContentResolver().query(imageUri,
                    imageInfo, null, null,
                    null);
            if (cursor == null) {
                return "";
            }
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 关闭loading
     */
    private void closeLoading() {
        //关闭loading
        loading_item.setVisibility(View.GONE);
    }

    /**
     * 图库加入图片后重新唤起键盘
     */
    private void againEdit() {
        // The editor gets focus first, and the keyboard is then requested through editName.
        richEditor.focusEditor();
        KeyBoardUtils.openKeybord(editName, PublishActivity.this);
    }

    /**
     * 导出为doc文档
     */
    private void export(String html, Records records) {

        // Builds a full HTML page: the HtmlImgUtil header and footer wrap the body, replaceImg
        // processes its images, and the title is prepended as an h2 followed by two breaks. One
        // timestamp names both the cached .html upload and the .doc download in the "share" cache
        // folder.
        promptDialog.showLoading("");
        //转换拼装完整文本
        String content = HtmlImgUtil.replaceImg(HtmlImgUtil.topString() + html + HtmlImgUtil.botString());
        content = "<h2>" + records.getTitle() + "</h2>" + "<br/>" + "<br/>" + content;
        String timestamp = "" + System.currentTimeMillis();
        String htmlName = timestamp + ".html";
        String path = com.mirilin.document.lz.FileUtils.createCacheFile("share", htmlName, content);

        final File htmlFile = new File(path);
        String docPath = com.mirilin.document.lz.FileUtils.createCachePath("share");
        String docName = timestamp + ".doc";
        try {
            // Sends the HTML as a multipart "file" with the user token and taskname "html-to-doc".
            // Connect, read and write timeouts are each 180 000 ms.
            OkHttpUtils.post()
                    .url("https://convert.example:8889/release/v1/convert")
                    .addParams("token", ResponseUtils.getUserToken())
                    .addParams("taskname", "html-to-doc")
                    .addFile("file", URLEncoder.encode(htmlFile.getName(), "utf-8"), htmlFile)
                    .build()
                    .connTimeOut(180 * 1000)
                    .readTimeOut(180 * 1000)
                    .writeTimeOut(180 * 1000)
                    .execute(new FileCallBack(docPath, docName) {
                        // A response counts as valid only when it succeeds and its Content-Type
                        // header is exactly "application/msword". A header with any extra
                        // parameter is rejected and goes to onError.
                        @Override
                        public boolean validateReponse(Response response, int id) {
                            String contentType = "application/msword";
                            if (response.isSuccessful()) {
                                String cType = response.header("Content-Type");
                                return contentType.equals(cType);
                            }
                            return false;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            promptDialog.dismiss();
                            htmlFile.delete();
                            Toast.makeText(PublishActivity.this, "导出失败", Toast.LENGTH_SHORT).show();
                        }

                        // The temporary HTML is deleted on both outcomes. On success the .doc path
                        // is stored on the record, HttpUrlEvent("2") is posted on EventBus and the
                        // record is saved again.
                        @Override
                        public void onResponse(File response, int id) {
                            promptDialog.dismiss();
                            htmlFile.delete();
                            records.setLocalPath(response.getAbsolutePath());
                            if (!StringUtils.isEmpty(response.getAbsolutePath())) {
                                EventBus.getDefault().post(new HttpUrlEvent("2"));
                                Log.d(TAG, "response: " + response.getAbsolutePath());
                                DB.saveOrUpdate(records);
                            }
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            promptDialog.dismiss();
            Log.e(TAG, "export: " + e);
        }
    }

    /**
     * 用于暂存文件 防止丢失
     */
    private void changeSaveData() {
        // Every body change rewrites temp_data.txt from the current HTML, and an empty body is
        // skipped. The "temp" record, found by DB.findOne("temp") and marked by videoId "temp", is
        // created only when none exists. After that only the file follows body changes, while
        // changeTitle keeps the title current.
        String html = richEditor.getHtml();
        if (StringUtils.isEmpty(html)) {
            return;
        }

        TxtUtil.writeTxtToFile(html, Utils.getRootDirPath(this), "temp_data.txt");
        String title = editName.getText().toString();
        Records records = DB.findOne("temp");
        if (records != null) {
            return;
        }
        records = new Records();
        records.setContent("<div>" + html + "</div>");
        records.setTitle(title);
        records.setModify(new Date());
        records.setVideoId("temp");
        records.setKey("");
        records.setArtifactType(artifactType);
        DB.saveOrUpdate(records);
    }

    /**
     * 用于暂存标题
     */
    private void changeTitle(String title) {
        // Does nothing until changeSaveData has created the "temp" record.
        Records records = DB.findOne("temp");
        if (records == null) return;
        records.setTitle(title);
        DB.saveOrUpdate(records);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on to UMShareAPI first. Then, for login request 2457, a non-empty
        // token under "resultKey" is stored through ResponseUtils.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2457 && null != data) {
            try {
                //查看h5是否返回token，有的话则保存至SP中.
                String token = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(token)) {
                    ResponseUtils.setUserToken(token);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存访问日志调用服务器
     *
     * @param url
     * @param fileName
     * @param extension
     */
    private void saveLog(String url, String fileName, String extension) {
        // Reports one uploaded file to the server with its URL, name, suffix, token and appId
        // "document", and an empty request number. Both callbacks close promptDialog and the
        // loading view. The parsed reply does not change the published HTML.
        try {
            ReqUploadLogBean reqUploadLogBean = new ReqUploadLogBean();
            //资源地址
            reqUploadLogBean.setUrl(url);
            reqUploadLogBean.setRequestNo("");
            //后缀 jpg,png,gif....
            reqUploadLogBean.setSuffix(extension);
            reqUploadLogBean.setFileName(fileName);
            reqUploadLogBean.setToken(ResponseUtils.getUserToken());
            reqUploadLogBean.setAppId("document");
            RequestUpload.saveLog(reqUploadLogBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "resp : " + e.getMessage());
                    promptDialog.dismiss();
                    closeLoading();
                }

                @Override
                public void onResponse(String response, int id) {
                    promptDialog.dismiss();
                    String resp = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(resp)) {
                        //关闭加载框
                        closeLoading();
                        Log.e(TAG, "resp : " + resp);
                        RespCommon common = new Gson().fromJson(resp, RespCommon.class);
                        if ("0".equals(common.getCode())) {
                            RespUploadBean uploadBean = new Gson().fromJson(resp, RespUploadBean.class);
                            String fileUrl = uploadBean.getData().getUrl();
                            if (EmptyUtils.isNotEmpty(uploadBean.getData().getRequestNo())) {
                                //上传成功
                            }
                        } else {
                            String msg = common.getMsg();
                            if (EmptyUtils.isEmpty(msg)) {
                                msg = "上传异常，请稍后重试";
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "saveLog: " + e);
            promptDialog.showError("处理异常");
        }
    }

    /**
     * 检查访问次数
     */
    private void checkLimit() {
        // artifactType "0" publishes at once. Any other value, including null for a new document,
        // first asks the server. Code "0" publishes. Code "9999" shows either a recharge dialog,
        // whose "不用了" choice closes the activity, or an error, depending on
        // InitAdConfig.isOpenPayFlag(). Other codes show the server message or a fallback. When
        // ResponseUtils.isSuccess fails, nothing is shown.
        try {
            if (!TextUtils.isEmpty(artifactType) && "0".equals(artifactType)) {
                toPublish();
            } else {
                ReqCheckQrcodeLimit reqCheckQrcodeLimit = new ReqCheckQrcodeLimit();
                reqCheckQrcodeLimit.setAppId("document");
                reqCheckQrcodeLimit.setToken(ResponseUtils.getUserToken());
                RequestUpload.checkLimit(reqCheckQrcodeLimit, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        closeLoading();
                        SelectDialog.show(PublishActivity.this, "温馨提示", "处理异常请稍后重试！", "确定", (dialog, which) -> {
                        }, "取消", (dialog, which) -> {
                        }).setCanCancel(true);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String resp = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(resp)) {
                            RespCommon common = new Gson().fromJson(resp, RespCommon.class);
                            if ("0".equals(common.getCode())) {
                                //次数充足，发布
                                toPublish();
                            } else if ("9999".equals(common.getCode())) {
                                if (InitAdConfig.isOpenPayFlag()) {
                                    closeLoading();
                                    SelectDialog.show(PublishActivity.this, "温馨提示", "使用次数不足,成为会员解锁此功能！", "立即充值", (dialog, which) -> {
                                                startActivity(new Intent(PublishActivity.this, RechargeActivity.class));
                                            }, "不用了"
                                            , (dialog, which) -> {
                                                supportFinishAfterTransition();
                                            }).setCanCancel(true);
                                } else {
                                    closeLoading();
                                    promptDialog.showError("使用次数不足");
                                }
                            } else {
                                closeLoading();
                                String msg = common.getMsg();
                                if (EmptyUtils.isEmpty(msg)) {
                                    msg = "上传异常，请稍后重试";
                                }
                                SelectDialog.show(PublishActivity.this, "温馨提示", msg, "确定", (dialog, which) -> {
                                }, "取消", (dialog, which) -> {
                                }).setCanCancel(true);
                                promptDialog.dismiss();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "checkLimit: " + e);
        }

    }

    /**
     * 是否保存此次编辑
     */
    private void comfiredExit() {
        // The prompt appears only after an edit and only when the editor still holds HTML.
        // Otherwise the activity closes at once. "保存" runs the same checkLimit path as publish,
        // and "退出" closes without publishing while the draft file and temp record stay.
        boolean isExit = false;
        if (isChange && richEditor != null && !StringUtils.isEmpty(richEditor.getHtml())) {
            isExit = true;
        }
        if (isExit) {
            SelectDialog.show(this, "温馨提示", "是否保存当前内容？", "保存", (dialog, which) -> {
                checkLimit();
            }, "退出", (dialog, which) -> {
                supportFinishAfterTransition();
            }).setCanCancel(true);
        } else {
            supportFinishAfterTransition();
        }
    }

    /**
     * super.onBackPressed is not called, so back always goes through comfiredExit rather than
     * closing directly.
     */
    @Override
    public void onBackPressed() {
        //返回键走退出确认
        comfiredExit();
    }

    /**
     * Reads the token from the "login_token" preference, not from ResponseUtils.getUserToken. A
     * successful reply stores the user type and end date through ResponseUtils.
     */
    private void getUserInfo() {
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
                        String data = ResponseBaseUtils.getRealResponse(response);
                        Log.d(TAG, "getUserInfo resp:" + data);
                        if (ResponseUtils.isSuccess(data)) {
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(data, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo userInfo = respUserInfoBean.getData();
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
