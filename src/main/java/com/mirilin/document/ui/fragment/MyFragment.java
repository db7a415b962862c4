/*
 * Profile screen fragment. The binding gets this instance, reads vipEnd and nickName for its texts
 * and calls the other IMyFragmentDataBind actions. onResume refreshes the user name via
 * ResponseUtils.updateLogin when logged in, clears it otherwise, and invalidates the binding so
 * the getters are read again. Settings, VIP customer service and VIP purchase need login and fall
 * back to toLogin. The QQ-group, VIP-service and questions actions each fetch a remote config
 * entry by keyword through RequestConfig.getData and act on the first item of the returned data
 * list.
 */
package com.mirilin.document.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.mirilin.document.databinding.FragmentMyBinding;
import com.mirilin.document.ui.activity.FeedBackActivity;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.mirilin.document.ui.activity.SetupActivity;
import com.mirilin.document.ui.activity.WebViewActivity;
import com.mirilin.document.ui.adapter.method.IMyFragmentDataBind;
import com.mirilin.document.util.JumpUtils;
import com.mirilin.document.util.LoginUtils;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.request.RequestConfig;

import okhttp3.Call;

public class MyFragment extends Fragment implements IMyFragmentDataBind {
    FragmentMyBinding bind;
    private String TAG = "MyFragment";
    /**
     * Shown by vipEnd for a logged-in user who is not VIP.
     */
    private String vipDescString ="暂未开通会员";
    /**
     * Format template for vipEnd: if ResponseUtils.getExpiresDateDays returns "30", the text
     * becomes "会员时间还剩30天".
     */
    private String vipDaysString ="会员时间还剩%s天";



    public MyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        bind = FragmentMyBinding.inflate(inflater, container, false);
        // The binding must have this instance before initView and before the layout evaluates
        // vipEnd and nickName.
        bind.setView(this);
        View root = bind.getRoot();
        // 关于我们：
        initView();
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        // An empty string is shown when no contact value is stored.
        String contactEmail = SPUtils.getInstance().getString("app.contact.url", "");
        bind.aboutContactEmail.setText(contactEmail);
        // The whole row triggers the QQ-group lookup, not just its text.
        bind.llLineQqgroup.setOnClickListener(v -> toQQGroup());
        //群号
        bind.tvQqVal.setText(SPUtils.getInstance().getString("app.contact.qq.url", "12345678"));
    }




    @Override
    public void toLogin() {
        // Does nothing when already logged in, so other actions can call it just to prompt a
        // logged-out user.
        if (!ResponseUtils.isLogin()){
        LoginUtils loginUtils = new LoginUtils(requireActivity());
            loginUtils.authLogin();
        }
    }

    @Override
    public String vipEnd() {
        // Login is checked first, so a logged-out user sees the login hint rather than any VIP
        // status.
        if (!ResponseUtils.isLogin()) {
            return "点击图像登录查看更多内容";
        }else if (ResponseUtils.isVipUser()) {
            // The days string is inserted as-is into vipDaysString's %s.
            String expiresDateDays = ResponseUtils.getExpiresDateDays();
            return String.format(vipDaysString,expiresDateDays);
        } else {
            return vipDescString;
        }
    }

    @Override
    public String nickName() {
        return ResponseUtils.getUserName();
    }

    @Override
    public void toQQGroup() {

        // Builds the config query; the keyword picks which remote setting is fetched.
        ReqConfig configBean  = new ReqConfig();
        configBean.setAppId("document");
        configBean.setKeyword("app.qq.group.switch");
        // The channel number comes from the stored app_channel_no value, with a default used only
        // when that key is absent.
        configBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        configBean.setAppCode("1.1.2");

        try {
            // The request is asynchronous; the callbacks run later, after this method has
            // returned.
            RequestConfig.getData(configBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.show("获取信息失败");
                }

                @Override
                public void onResponse(String resp, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(resp);
                    // Responses that are not successful are ignored without any message.
                    if (ResponseBaseUtils.isSuccess(realResponse)) {
                        ConfigBean configBean = new Gson().fromJson(realResponse, ConfigBean.class);

                        // Missing or empty data also ends silently, with no toast.
                        if (configBean == null || configBean.getData() == null || configBean.getData().size() <= 0) {
                            return;
                        }

                        // The screen may have been left before the response arrived.
                        if (!isAdded()) {
                            return;
                        }
                        // Only the first entry's config value is passed on, and only while the
                        // fragment is still attached.
                        JumpUtils.joinQQGroup(MyFragment.this.requireContext(), configBean.getData().get(0).getConfigValue());
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toSetting() {
        // Logged-out users are sent to login and the settings screen is not opened.
        if (!ResponseUtils.isLogin()) {
            toLogin();
            return;
        }
        Intent intent = new Intent(getActivity(), SetupActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The updateLogin callback receives the name text; invalidateAll then makes the binding
        // re-read vipEnd and nickName too.
        if (ResponseUtils.isLogin()){
            ResponseUtils.updateLogin((info)->{
                bind.myUserName.setText(info);
                bind.invalidateAll();
            });
        }else {
        bind.myUserName.setText("");
        bind.invalidateAll();
        }
    }

    @Override
    public void toVipCustomer() {
        if (!ResponseUtils.isLogin()){
            toLogin();
            return;
        }
        // VIP users are connected to customer service; everyone else is sent to the recharge
        // screen.
        if (ResponseUtils.isVipUser()){
            toVipService();
        }else{
        Intent intent = new Intent(getContext(), RechargeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 联系vip客服
     */
    private void toVipService() {
        // Fetches the "app.wx.group.switch" config and opens its first value as a URI with
        // ACTION_VIEW.
        try {
            ReqConfig configBean  = new ReqConfig();
            configBean.setAppId("document");
            configBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            configBean.setAppCode("1.1.2");
            configBean.setKeyword("app.wx.group.switch");
            try {
                RequestConfig.getData(configBean,new StringCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "error:" + e.getMessage());
                    }
                    @Override
                    public void onResponse(String resp, int id) {
                        String realResponse = ResponseBaseUtils.getRealResponse(resp);
                        Log.e(TAG, "resp:" + realResponse);
                        ConfigBean configBean = new Gson().fromJson(realResponse, ConfigBean.class);
                        // This branch parses the response without a success check; missing or
                        // empty data shows an error tip instead of opening anything.
                        if (configBean == null || configBean.getData() == null || configBean.getData().size() <= 0) {
                            TipDialog.show(requireActivity(), "未查询到VIP客服相关配置", TipDialog.SHOW_TIME_LONG, TipDialog.TYPE_ERROR);
                        }else{
                                Uri uri = Uri.parse(configBean.getData().get(0).getConfigValue());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // startActivity throws when no installed app can handle the URI;
                                // that case is caught and shown as the same tip as below.
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    TipDialog.show(requireActivity(), "检查到您手机没有安装微信，请安装后使用该功能", TipDialog.SHOW_TIME_LONG, TipDialog.TYPE_ERROR);
                                }
                            }
                    }
                });
            } catch (Exception e) {
                // Errors raised while sending the request are wrapped and caught by the outer
                // catch, which shows the tip.
                throw new RuntimeException(e);
            }
        } catch (Exception e) {
            // Reached only when building or sending the request fails, not for failures inside the
            // callbacks.
            TipDialog.show(requireActivity(), "检查到您手机没有安装微信，请安装后使用该功能", TipDialog.SHOW_TIME_LONG, TipDialog.TYPE_ERROR);

        }
    }

    @Override
    public void toQustions() {

        // The intent is built up front and captured by the callback; its url extra is added only
        // once the config arrives.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("title","常见问题");
        ReqConfig configBean  = new ReqConfig();
        configBean.setAppId("document");
        configBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
        configBean.setAppCode("1.1.2");
        configBean.setKeyword("app.frequently.switch");
        try {
            RequestConfig.getData(configBean,new StringCallback(){
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "error:" + e.getMessage());
                }
                @Override
                public void onResponse(String resp, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(resp);
                    Log.e(TAG, "resp:" + realResponse);
                    ConfigBean configBean = new Gson().fromJson(realResponse, ConfigBean.class);
                    // On a request error or empty data nothing opens, and the user sees no
                    // message.
                    if (configBean != null && configBean.getData() != null && configBean.getData().size() > 0) {
                        // Uses the entry's remark as the page address, not its config value as the
                        // other lookups do.
                        intent.putExtra("url", configBean.getData().get(0).getRemark());
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            // Unlike toVipService, there is no outer catch here, so a failure to send the request
            // reaches the caller.
            throw new RuntimeException(e);
        }

    }

    @Override
    public void toFeedBack() {
        // Opens without a login check.
        Intent intent = new Intent(getActivity(), FeedBackActivity.class);
        startActivity(intent);
    }

    @Override
    public void toVip() {
        // Logged-out users are sent to login instead of the recharge screen.
        if (!ResponseUtils.isLogin()){
            toLogin();
            return;
        }
        Intent intent = new Intent(requireActivity(), RechargeActivity.class);
        requireActivity().startActivity(intent);
    }
}
