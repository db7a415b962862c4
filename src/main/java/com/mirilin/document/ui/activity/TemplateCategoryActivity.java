/*
 * Lists writing templates in a two-column grid, loaded from one of four bundled JSON assets chosen
 * by the "type" extra, and starts a generation job for the template the user confirms.
 * TemplateMoreDataAdapter receives this activity, and updateVideoInfo takes a tapped ThoughtBean.
 * It asks for confirmation and sends logged-out users to LoginBaseActivity. Otherwise it checks
 * remaining uses through getUserFunction when InitAdConfig.isOpenPayFlag is true, or starts the
 * job directly. The "app.chat.cpt" preference chooses between two job paths: "0" uses initChatGPT
 * with FunctionCommon.writeJob, and any other value uses setThought with the template's audio id.
 * Both paths open OptimizeEditActivity with the returned task id.
 */
package com.mirilin.document.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.SelectDialog;
import com.mirilin.document.R;
import com.mirilin.document.data.InitAdConfig;
import com.mirilin.document.databinding.ActivityTemplateCategoryBinding;
import com.mirilin.document.gpt.AdjJobBean;
import com.mirilin.document.gpt.MusicBeanUtils;
import com.mirilin.document.reqeust.GiisoHtml;
import com.mirilin.document.ui.adapter.TemplateMoreDataAdapter;
import com.mirilin.document.ui.bean.GiisoCarjobBean;
import com.mirilin.document.ui.bean.ThoughtBean;
import com.mirilin.document.util.FunctionCommon;
import com.mirilin.document.util.GetJsonDataUitls;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.StatusBarUtil;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.resp.RespReqUserFuctionBean;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class TemplateCategoryActivity extends AppCompatActivity {
    ActivityTemplateCategoryBinding binding;
    private String titleStr;
    /**
     * Taken from the "type" extra with a default of 1; it picks the asset file and is handed to
     * the adapter.
     */
    private Integer dataType = 1;
    private String TAG="TemplateCategoryActivity";

    public String getTitleStr() {
        return titleStr;
    }

    public Integer getDataType() {
        return dataType;
    }
    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_template_category);
        titleStr = getIntent().getStringExtra("title");
        // The type must be read before initData, which uses it to choose the asset.
        dataType = getIntent().getIntExtra("type", 1);
        binding.setView(this);
        promptDialog = new PromptDialog(this);
        promptDialog.setViewAnimDuration(1000);

        binding.imageBack.setOnClickListener(view -> {
            onBackPressed();
        });
        initData();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.transparent).autoDarkModeEnable(true).init();
        StatusBarUtil.setMyBarHeight(binding.topBar, this);

    }

    public void initData(){
        // Two columns per row.
        GridLayoutManager gm = new GridLayoutManager(this, 2);
        String fileName="thoughta.json";
        // Types 1, 2 and 3 map to thoughta, thoughtb and thoughtc; every other value, including 0
        // or a negative one, falls back to thoughtd.json.
        if(dataType==1){
            fileName="thoughta.json";
        }else if(dataType==2){
            fileName="thoughtb.json";
        }else if(dataType==3){
            fileName="thoughtc.json";
        }else {
            fileName="thoughtd.json";
        }
        String value = GetJsonDataUitls.getJson(this, fileName);
        Gson gson=new Gson();
        // The asset must hold a JSON array of ThoughtBean objects; the TypeToken is what lets Gson
        // build a typed List instead of raw maps.
        List<ThoughtBean> list = gson.fromJson(value, new TypeToken<List<ThoughtBean>>(){}.getType());
        TemplateMoreDataAdapter adapter=new TemplateMoreDataAdapter(list,dataType,this);
        binding.moreTemplatesView.setLayoutManager(gm);
        binding.moreTemplatesView.setAdapter(adapter);
    }
    /**
     * 获取用户的使用量函数
     * @param param
     */
    private void getUserFunction(String operateType,String param) {
        // operateType is the template's audio id and param is its name; both are passed unchanged
        // to setThought or initChatGPT.
        FunctionCommon.getUserFunction("article", (String response) ->{
            String realResponse = ResponseBaseUtils.getRealResponse(response);
            // A failed status or code "1" opens RechargeActivity, while any other code besides "0"
            // does nothing.
            if (ResponseUtils.isSuccess(realResponse)) {
                RespCommon respBean = new Gson().fromJson(realResponse, RespCommon.class);

                if ("0".equals(respBean.getCode())) {
                    Log.d(TAG, "onResponse: " + realResponse);
                    RespReqUserFuctionBean bean = new Gson().fromJson(realResponse, RespReqUserFuctionBean.class);
                    Log.e(TAG,"MaxNum: "+bean.getData().getMaxNum()+"UseNum"+bean.getData().getUseNum());

                    //最大可用量-目前已使用的数量
                    long shenyuxinCi = (bean.getData().getMaxNum() - bean.getData().getUseNum());
                    long funcId = bean.getData().getId();
                    long useNum = bean.getData().getUseNum();
                    // The function id is stored before either job path runs and is also passed on
                    // to that path.
                    MusicBeanUtils.setFuncId(funcId);
                    Log.e(TAG, "标识: article次数" +shenyuxinCi);
                    // Any non-zero remainder starts a job: for example max 10 and used 3 leaves 7
                    // and continues, while max 5 and used 5 leaves 0 and opens RechargeActivity
                    // instead.
                    if (shenyuxinCi != 0) {
                        // "0", which is also the default when the preference is unset, selects the
                        // writeJob path; any other stored value selects setThought.
                        String chatMode = SPUtils.getInstance().getString("app.chat.cpt", "0");
                        if ("0".equals(chatMode)) {
                            initChatGPT(funcId,param);
                        } else {
                            setThought(funcId,operateType,param);
                        }
                    } else {
                        startActivity(new Intent(this, RechargeActivity.class));
                    }

                }else if("1".equals(respBean.getCode())){
                    startActivity(new Intent(this, RechargeActivity.class));
                }
            } else {
                startActivity(new Intent(this, RechargeActivity.class));
            }

        });
    }



    /**
     * id is the template's audio id sent to the server; title and funcId are only forwarded as
     * extras to the next screen.
     */
    private void setThought(long funcId,String id,String title) {
        try {

            // Sends the stored login token, or an empty string when none is saved.
            GiisoHtml.inGiisoThoughtJob(id, SPUtils.getInstance().getString("login_token",""), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // Network errors are only logged, and no dialog is shown to the user.
                    Log.d(TAG, "onError: " + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        String s = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(s)) {
                            Log.d(TAG, "onResponse car : " + s);
                            GiisoCarjobBean bean = new Gson().fromJson(s, GiisoCarjobBean.class);
                            if (bean != null && "0".equals(bean.getCode())) {
                                if (bean.getData() != null) {
                                    String taskId = bean.getData().getTaskId();
                                    Intent intent = new Intent(TemplateCategoryActivity.this, OptimizeEditActivity.class);
                                    intent.putExtra("taskId", taskId);
                                    intent.putExtra("funcId", funcId);
                                    intent.putExtra("title", title);
                                    intent.putExtra("typeTitle", "模板撰写");
                                    startActivity(intent);
                                }
                            }
                        } else {

                            RespCommon respBean = new Gson().fromJson(s, RespCommon.class);
                            // Code "9999" with a non-empty message shows the server's own message;
                            // every other failure shows the generic error text.
                            if (StringUtils.equals(respBean.getCode(), "9999") && !StringUtils.isEmpty(respBean.getMsg())) {
                                promptDialog.showError(respBean.getMsg());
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

    public void updateVideoInfo(ThoughtBean thought){
        // Confirmation dialog showing the template name; the cancel button does nothing.
        SelectDialog.show(this, "主题", thought.getName(), "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String id=thought.getAudio_id();
                String title=thought.getName();
                // Logged-out users are sent to the login screen with request code 2457 and the
                // app, version, channel and platform extras it reads.
                if(!ResponseUtils.isLogin()){
                    Intent intent=new Intent(TemplateCategoryActivity.this, LoginBaseActivity.class);
                    intent.putExtra("myAppId","document");
                    intent.putExtra("requestCode", 2457);
                    intent.putExtra("resultKey","resultKey");
                    intent.putExtra("appVersion","1.1.2");
                    intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "umeng"));
                    intent.putExtra("platform","android");
                    startActivityForResult(intent,2457);
                }else{
                    /**
                     * 是否开通支付
                     */
                    if(InitAdConfig.isOpenPayFlag()){
                        getUserFunction(id,thought.getName());
                    }else{
                        // With payment turned off, no usage record is fetched, so funcId 0 is
                        // passed to either path.
                        String chatMode = SPUtils.getInstance().getString("app.chat.cpt", "0");
                        if ("0".equals(chatMode)) {
                            initChatGPT(0,title);
                        } else {
                            setThought(0,id,title);
                        }
                    }

                }

            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setCanCancel(true);

    }

    private void initChatGPT(long funcID, String keyItem) {
        try {
            // The template name itself is the prompt text; only code "0" with data opens
            // OptimizeEditActivity, and the name is passed as its "title" extra.
            FunctionCommon.writeJob(keyItem, TemplateCategoryActivity.this, response -> {
                AdjJobBean bean = new Gson().fromJson(response, AdjJobBean.class);
                if (bean != null && "0".equals(bean.getCode())) {
                    if (bean.getData() != null) {
                        String id = bean.getData().getTaskId();
                        Intent intent = new Intent(TemplateCategoryActivity.this, OptimizeEditActivity.class);
                        intent.putExtra("taskId", id);
                        intent.putExtra("title", keyItem);
                        intent.putExtra("typeTitle", "模版撰写");
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
