/*
 * Handles user login in two ways. authLogin launches LoginBaseActivity for a result with fixed
 * extras. umAuthListener receives third-party auth results, maps the platform to a login flag and
 * posts the login to the server. On success the returned token is stored, the user-data update
 * flag is set, and getUserInfo refreshes the user type and expiry date. A PromptDialog bound to
 * the constructing Activity shows the outcome; the listener dismisses it on completion, error and
 * cancel.
 */
package com.mirilin.document.util;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestLogin;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class LoginUtils {

    /**
     * Held for this object's whole life; used for dialogs and for starting activities.
     */
    private Activity activity;
    private PromptDialog promptDialog;

    public LoginUtils(Activity activity) {
        this.activity = activity;
        promptDialog = new PromptDialog(activity);
    }

    public void authLogin(){
        Intent intent = new Intent(activity, LoginBaseActivity.class);
        intent.putExtra("myAppId","document");
        // The same code is passed to startActivityForResult, so the caller's onActivityResult must
        // match 2457.
        intent.putExtra("requestCode",2457);
        intent.putExtra("resultKey","resultKey");
        intent.putExtra("channelNo",SPUtils.getInstance().getString("app_channel_no","Umeng"));
        intent.putExtra("appVersion", "1.1.2");
        intent.putExtra("platform","android");
        activity.startActivityForResult(intent,2457);
    }

    /**
     * Package-private and never invoked within this class; whoever starts the third-party auth
     * passes it in to receive results.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            promptDialog.dismiss();
            String loginFlag;
            // The platform is compared by its toString name: "QQ" gives flag "3", and anything
            // else, WeChat included, gives "2".
            if ("QQ".equals(platform.toString())) {
                loginFlag = "3";
            } else {
                //微信及其他平台
                loginFlag = "2";
            }
            // ResponseUtils turns the platform's key/value data and the flag into the login
            // request.
            ReqLoginBean reqLoginBean = ResponseUtils.getUserInfo(data, loginFlag);
            //先请求服务器登录
            sendLogin(reqLoginBean);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            promptDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            promptDialog.dismiss();
        }
    };

    private void sendLogin(ReqLoginBean reqLoginBean){
        try {
            // appId is set here for every login, whatever the request already held.
            reqLoginBean.setAppId("document");
            RequestLogin.login(reqLoginBean,new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    promptDialog.showError("登录失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    // Success is judged on the unwrapped body, and the token is parsed from that
                    // same body.
                    if(ResponseUtils.isSuccess(data)){
                        promptDialog.showSuccess("登录成功");
                        //保存用户登录Token
                        ResponseUtils.setUserToken(new Gson().fromJson(data,RespLoginBean.class).getData());
                        //登录更新状态，需要更新个人中心获取用户数据及会员数据
                        ResponseUtils.setUserDataUpdate("1");
                        //获取用户个人信息
                        getUserInfo();
                    }else {
                        // A failure with an empty message shows the generic error; otherwise the
                        // prompt is dismissed and the server message appears in a confirm dialog
                        // whose actions do nothing.
                        RespCommon respCommon = new Gson().fromJson(data,RespCommon.class);
                        if(StringUtils.isEmpty(respCommon.getMsg())){
                            promptDialog.showError("登录失败");
                        }else {
                            promptDialog.dismiss();
                            new XPopup.Builder(activity).asConfirm(
                                    "提示",
                                    respCommon.getMsg(),
                                    "",
                                    "确定",
                                    ()->{},
                                    ()->{},
                                    false
                            ).show();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while sending land here; they are printed, and the user sees
            // nothing, because the prompt was already dismissed.
            e.printStackTrace();
        }
    }

    public static void getUserInfo(){
        try {
            // No request is made unless ResponseUtils reports a stored login.
            if(ResponseUtils.isLogin()){
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("document");
                reqUser.setToken(ResponseUtils.getUserToken());
                //请求服务器，获取用户会员信息
                RequestGetUserInfo.getUserInfo(reqUser,new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request says nothing of the token, so the stored login stays.
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String data = ResponseBaseUtils.getRealResponse(response);
                        if(ResponseUtils.isSuccess(data)){
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(data,RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo userInfo = respUserInfoBean.getData();
                            //更新本地的用户信息
                            ResponseUtils.setUserType(userInfo.getUserType());
                            // The server's end date is stored as the membership expiry date.
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                        }
                    }
                });
            }
        } catch (Exception e) {
            // This catch covers only sending the request; exceptions thrown later inside the
            // callbacks are not caught here.
            e.printStackTrace();
        }
    }
}
