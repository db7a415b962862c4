/*
 * Hosts the app's four main sections as ViewPager pages switched by a bottom TabLayout, and runs
 * the startup work. onCreate builds the tabs, then runs a startup block in order: dialog setup,
 * OSS configuration, WeChat Pay registration, login refresh, device registration, navigation bar
 * colour and a one-time usage tip. For non-VIP users with ads switched on, getPlatformAd asks the
 * server which ad platform to use and either loads a TopOn interstitial or passes the returned
 * settings to AdCommonUtils. onActivityResult passes results to UMShareAPI, and for request code
 * 2457 it stores the returned token and calls getUserInfo to cache profile fields. Back presses
 * ask for confirmation before ending the process.
 */
package com.mirilin.document.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.SelectDialog;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.mirilin.document.App;
import com.mirilin.document.R;
import com.mirilin.document.data.InitAdConfig;
import com.mirilin.document.ui.fragment.IndexFragment;
import com.mirilin.document.ui.fragment.MyFragment;
import com.mirilin.document.ui.fragment.TemplateFragment;
import com.mirilin.document.ui.fragment.ToolsFragment;
import com.mirilin.document.util.DeviceUtils;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.ToastUtils;
import com.mirilin.document.widget.DeviceUuidFactory;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.ad.AdCommonUtils;
import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqPlatAdBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.bean.resp.RespPlatAdBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.mirilin.document.pay.wxpay.WXPayUtil;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestPlatAd;
import com.zsxf.framework.util.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainActivity extends BaseActivity {
    private static String TAG=MainActivity.class.getSimpleName();
    private TabLayout bottomTabView;
    private ViewPager viewPager;
    FragmentPagerAdapter adapter;
    List<Fragment> fragments;
    private int position = 0;
    private ATInterstitial mInterstitialAd;
    /**
     * Shows the compliance notice at most once per install, keyed on the stored preference
     * "app.is.show.tips".
     */
    private void showTips() {
        if (!SPUtils.getInstance().getBoolean("app.is.show.tips", false)) {
            new XPopup.Builder(this)
                    .asConfirm("温馨提示", "请您务必遵守相关法律法规，不得利用应用功能从事违法活动!",
                            "", "我知道了"
                            , () -> {
                                SPUtils.getInstance().put("app.is.show.tips", true);//展示过
                            }, () -> {

                            }, true)
                    .show();
            // The flag is saved right after show(), so the notice is marked as seen however it is
            // closed, not only on confirm.
            SPUtils.getInstance().put("app.is.show.tips", true);//展示过
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 设置导航栏颜色 */
        ImmersionBar.with(this).navigationBarColor(R.color.transparent).init();
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewPager);
        bottomTabView = findViewById(R.id.bottomTabView);
        // Stores this activity in ToastUtils' static context so later toasts have a context to
        // use.
        ToastUtils.context=MainActivity.this;
        initTab();
        // onCreate already runs on the main thread, so runOnUiThread runs this block at once; the
        // try keeps a failing step from aborting onCreate, though the steps after it are skipped.
        runOnUiThread(()->{
            try{
                App.initKZDialog();
                DeviceUtils.initOssConfig();
                //微信支付初始化
                WXPayUtil.registerApp(this);
                ResponseUtils.updateLogin();
                DeviceUtils.addDevice(this);
                // The interstitial is requested only when the ad config is switched on and the
                // user is not a VIP.
                if(InitAdConfig.isOpenFlag()&& !ResponseUtils.isVipUser()){
                    getPlatformAd();
                }
                // setNavigationBarColor exists from API 21, and this dark colour replaces the
                // transparent one set through ImmersionBar earlier in onCreate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = getWindow();
                    window.setNavigationBarColor(ContextCompat.getColor(this,R.color.color_333333));
                }
                //显示使用提示
                showTips();
            }catch (Exception e){e.printStackTrace();}
        });

    }
    //最底部tab栏
    private void initTab() {

        // List order must match the tab order in the layout, because tab position is used directly
        // as the pager index.
        fragments = new ArrayList<>();

        fragments.add(new IndexFragment());
        fragments.add(new TemplateFragment());
        fragments.add(new ToolsFragment());
        fragments.add(new MyFragment());

        // getItem returns the same fragment instances each time, so each tab keeps one fragment
        // for the activity's lifetime.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(adapter);
        // Pager and tab bar both start at position 0 so the highlighted tab matches the page
        // shown.
        viewPager.setCurrentItem(position);
        bottomTabView.getTabAt(position).select();
        // Tab selection moves the pager and records the chosen index in position.
        bottomTabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                position = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void getPlatformAd(){
        try {
            // 调用广告请求
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            reqPlatAdBean.setAdType("inscreen");
            reqPlatAdBean.setAppId("document");
            reqPlatAdBean.setAdPosition("index");
            // The stored channel number is sent, with "huawei" when none is stored.
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no","huawei"));
            reqPlatAdBean.setAppCode("");
            reqPlatAdBean.setAdsenseCode("1101436510940430336");
            String deviceNo = String.valueOf(DeviceUuidFactory.getInstance(getApplicationContext()).getDeviceUuid());
            String aoid= SPUtils.getInstance().getString("app_aoid");
            // A stored aoid is preferred as the device number; the device UUID is used only when
            // aoid is empty.
            reqPlatAdBean.setDeviceNo(StringUtils.isEmpty(aoid)?deviceNo:aoid);
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG,"ERROR:"+e.getMessage());
                }


                @Override
                public void onResponse(String response, int id) {
                    String result_data = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回"+ result_data);

                    boolean res = ResponseUtils.isSuccess(result_data);
                    if(res) {
                        RespPlatAdBean data = new Gson().fromJson(result_data, RespPlatAdBean.class);
                        if (data != null && data.getData() != null) {
                            if(data != null && data.getData() != null) {
                                // A platform named "toponad" in any letter case uses the TopOn SDK
                                // directly; any other platform goes to AdCommonUtils.
                                if(StringUtils.equalsIgnoreCase(data.getData().getAdPlatform(),"toponad")) {
                                    /**
                                     * TopOn SDK初始化
                                     */
                                    ATSDK.init(getApplicationContext(), data.getData().getAdAppId(), data.getData().getRemark());
                                    // The ad is built on the application context, while show()
                                    // receives MainActivity because displaying it needs an
                                    // activity.
                                    mInterstitialAd = new ATInterstitial(getApplicationContext(), data.getData().getAdCodeId());
                                    // The listener is set before load() so the load result is not
                                    // missed; only the loaded callback acts, and the rest just
                                    // log.
                                    mInterstitialAd.setAdListener(new ATInterstitialListener() {
                                        @Override
                                        public void onInterstitialAdLoaded() {//插屏广告加载成功回调
                                            Log.d(TAG, " TopOn SDK onInterstitialAdLoaded");
                                            //开始展示广告
                                            if (mInterstitialAd.isAdReady()) {
                                                mInterstitialAd.show(MainActivity.this);
                                            }
                                        }

                                        @Override
                                        public void onInterstitialAdLoadFail(AdError adError) {//插屏广告加载失败回调
                                            Log.d(TAG, " TopOn SDK onInterstitialAdLoadFail");

                                        }

                                        @Override
                                        public void onInterstitialAdClicked(ATAdInfo entity) {//插屏广告点击回调
                                            Log.d(TAG, " TopOn SDK onInterstitialAdClicked");

                                        }

                                        @Override
                                        public void onInterstitialAdShow(ATAdInfo entity) {//插屏广告展示成功回调
                                            Log.d(TAG, " TopOn SDK onInterstitialAdShow");

                                        }

                                        @Override
                                        public void onInterstitialAdClose(ATAdInfo entity) {//插屏广告关闭回调
                                            Log.d(TAG, " TopOn SDK onInterstitialAdClose");

                                        }

                                        @Override
                                        public void onInterstitialAdVideoStart(ATAdInfo entity) {//插屏广告视频开始播放回调
                                            Log.d(TAG, " TopOn SDK onInterstitialAdVideoStart");
                                        }

                                        @Override
                                        public void onInterstitialAdVideoEnd(ATAdInfo entity) {//插屏广告视频结束播放回调
                                            Log.d(TAG, " TopOn SDK onInterstitialAdVideoEnd");
                                        }

                                        @Override
                                        public void onInterstitialAdVideoError(AdError adError) {//插屏广告视频播放失败回调
                                            Log.d(TAG, " TopOn SDK onInterstitialAdVideoError");
                                        }
                                    });
                                    // Loading is asynchronous; the result arrives in
                                    // onInterstitialAdLoaded or onInterstitialAdLoadFail.
                                    mInterstitialAd.load();
                                }else{
                                    // The server's ad settings are reused as the request, with the
                                    // permission and download prompts turned off before sending.
                                    ReqAdParamBean reqAdParamBean = data.getData();
                                    reqAdParamBean.setReqPermission(false);
                                    reqAdParamBean.setDownloadPopup(false);
                                    AdCommonUtils.sendAdRequest(reqAdParamBean, getApplicationContext(), MainActivity.this, null, null, false);
                                }
                            }
                        }
                    }else {
                        // A non-success reply is parsed only for its code, to see whether a custom
                        // ad slot should be shown.
                        Gson gson = new Gson();
                        RespCommon commonRspBean = gson.fromJson(result_data,RespCommon.class);
                        String rtnCode = commonRspBean.getCode();
                        //code = 66 时，自定义广告位
                        if("66".equals(rtnCode)){
                            ReqAdParamBean reqAdParamBean = new ReqAdParamBean();
                            reqAdParamBean.setDownloadPopup(false);//不显示下载应用提示
                            reqAdParamBean.setReqPermission(false);//不展示请求权限提示
                            reqAdParamBean.setAdType("inscreen");//广告类型:inscreen（插屏）
                            reqAdParamBean.setAdPlatform("customad"); //广告平台:customad（自定义广告）
                            AdCommonUtils.sendAdRequest(reqAdParamBean,getApplicationContext(),MainActivity.this,null,null,false);
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "getPlatformAd"+e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }


    private void checkUpdate() {
        ReqVersion request = new ReqVersion();
        request.setAppId("document");
        request.setChannelNumber(SPUtils.getInstance().getString("app_channel_no","Umeng"));
        request.setAppCode("");
        request.setPackageName("com.gyf.immersionbar");
        UpdateChecker.getInstance(MainActivity.this,request).checkForUpdates();
    }

    //第三方登录授权后回调接口
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI must receive the result so third-party login and share callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //接受登录结果
        if(requestCode==2457 && data !=null)
        {
            try {
                String js_code=data.getStringExtra("resultKey");
                if(!StringUtils.isEmpty(js_code)) {
                    // The token is stored before getUserInfo runs, because that method reads it
                    // back through isLogin and getUserToken.
                    ResponseUtils.setUserToken(js_code);
                    //请求用户信息
                    getUserInfo();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        try{
            // With no login, no request is sent and the cached profile fields stay as they are.
            if(ResponseUtils.isLogin()) {
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("document");
                reqUser.setToken(ResponseUtils.getUserToken());
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request says nothing of the token, so the stored login stays.
                        Log.e(TAG, "getUserInfo: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "getUserInfo resp:" + response);
                        String result_data = ResponseBaseUtils.getRealResponse(response);
                        boolean res = ResponseUtils.isSuccess(result_data);
                        if (res) {
                            // On success, name, avatar, user type and expiry date are copied into
                            // the ResponseUtils store for other screens to read.
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(result_data, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo userInfo = respUserInfoBean.getData();
                            ResponseUtils.setUserName(userInfo.getUserName());
                            ResponseUtils.setUserAvatar(userInfo.getAvatar());
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                        }
                    }
                });
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens a confirmation dialog instead of leaving at once.
        SelectDialog.show(this, "温馨提示", "您确定退出应用吗？",
                "确定", (dialog, which) -> {
                    // On confirm, the default back handling runs, the "bgImg" preference is
                    // removed, and System.exit(0) ends the whole process.
                    super.onBackPressed();
                    SPUtils.getInstance().remove("bgImg");
                    System.exit(0);
                }, "取消", (dialog, which) -> {
                })
                .setCanCancel(true);
    }
}
