/*
 * Shows the recharge products, lets the user pick one, choose WeChat or Alipay and accept the
 * agreements, then places an order and starts the matching payment. onCreate binds the layout and
 * calls init, which builds a horizontal product list, sets the payment radio listeners, requests
 * the products asynchronously and wires the agreement links. selectPro reacts to a product choice
 * by updating the description and which payment and agreement views show. toPay checks login, the
 * loaded list, the agreement tick and the payment type, then orders the product the adapter
 * reports as selected and branches on the payment type captured when the order was sent. After a
 * payment starts or succeeds, getUserInfo refreshes the stored user details; rechageList, payType
 * and currentPosition are the state these methods share.
 */
package com.mirilin.document.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mirilin.document.R;
import com.mirilin.document.databinding.ActivityRechargeBinding;
import com.mirilin.document.ui.adapter.RechageProAdapter;
import com.mirilin.document.util.EmptyUtils;
import com.mirilin.document.util.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqOrderBean;
import com.zsxf.framework.bean.req.ReqRechageBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.bean.resp.RespRechageBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.pay.alipay.AlipayUtils;
import com.zsxf.framework.pay.alipay.NotifyListener;
import com.mirilin.document.pay.wxpay.WXPayUtil;
import com.zsxf.framework.request.RequestGetOrderInfo;
import com.zsxf.framework.request.RequestGetProductInfo;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.ui.LoginBaseActivity;
import com.zsxf.framework.ui.PayWebBaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class RechargeActivity extends AppCompatActivity {
    private static final String TAG = "RechangeActivity";

    /**
     * Index of the chosen product in rechageList; starts at 0 and is overwritten by selectPro and,
     * in toPay, by the adapter's own position just before ordering.
     */
    private Integer currentPosition = 0;
    private PromptDialog promptDialog;

    ActivityRechargeBinding binding;

    private RechageProAdapter rechageAapter;
    /**
     * Starts empty so the adapter and the size check in toPay have a list before the product
     * request answers; getProductDataList later points it at the server's list.
     */
    private List<RechageBean> rechageList = new ArrayList<>();
    /**
     * Payment method code sent with the order, 1 for WeChat and 2 for Alipay; it starts at 1 and
     * is changed only by the two radio listeners.
     */
    private Integer payType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend past the screen bounds, so the layout can draw under the system
        // bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_recharge);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        // Hands this activity to the layout's binding variable, so binding expressions in the
        // layout can reach the public methods here.
        binding.setView(this);
        promptDialog = new PromptDialog(this);
        // Animation length of the prompt dialogs, in milliseconds.
        promptDialog.setViewAnimDuration(1000L);
        init();
    }


    /**
     * 初始化充值界面中的套餐列表
     * <p>
     * RecyclerView+适配器
     */
    private void init() {
        // The adapter starts with the empty list; its getPosition is what toPay later reads as the
        // selected product.
        rechageAapter = new RechageProAdapter(rechageList, this);
        // A single row laid out horizontally, so the products scroll sideways.
        StaggeredGridLayoutManager taggered = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        binding.rechageRecView.setLayoutManager(taggered);
        binding.rechageRecView.setAdapter(rechageAapter);
        initPayTypeEvent();
        // The product request runs asynchronously; until it answers, the list stays empty and
        // toPay reports that no product is available.
        getProductDataList();
        initLink();
    }

    /**
     * 各协议链接点击后通过WebViewActivity展示对应网页
     */
    private void initLink() {
        // Each link passes a configuration key rather than a URL; WebViewActivity receives it as
        // the configKey extra together with the page title.
        findViewById(R.id.yinsi).setOnClickListener(v -> toWebActivity("app.privacy.url", "隐私政策"));
        findViewById(R.id.xieyi).setOnClickListener(v -> toWebActivity("app.protocol.url", "用户协议"));
        findViewById(R.id.zidong).setOnClickListener(v -> toWebActivity("app.renewal.agreement", "自动续订协议"));
        findViewById(R.id.huiyuan).setOnClickListener(v -> toWebActivity("app.vip.service.protocol", "会员服务协议"));
    }

    //页面跳转
    private void toWebActivity(String tag, String title) {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("configKey", tag);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 选择支付方式
     * <p>
     * 只容许选择一种支付方式
     * <p>
     * 支付方式两者选其一
     * 微信支付方式用1表示，支付宝支付用2表示
     * 定义了一个payType用来传递选择的支付方式是哪一种
     */
    public void initPayTypeEvent() {
        RadioButton readTip = binding.readTip;
        RadioButton paybtnWechat = binding.paybtnWechat;
        RadioButton paybtnAlipay = binding.paybtnAlipay;
        // Only a change to checked does anything. Picking one method unchecks the other and also
        // clears the agreement box, so after any method change the user must tick the agreement
        // again before toPay proceeds.
        paybtnWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                paybtnAlipay.setChecked(false);
                payType = 1;
                readTip.setChecked(false);
            }
        });

        paybtnAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                paybtnWechat.setChecked(false);
                payType = 2;
                readTip.setChecked(false);
            }
        });
    }

    /**
     * 点击充值按钮事件：未登录则跳转登录，已登录则根据选择的支付方式下单并支付
     */
    public void toPay() {
        try {
            // A logged-out user is sent to the login screen in the else branch and nothing is
            // ordered.
            if (ResponseUtils.isLogin()) {
                // An empty list means the product request failed, returned no data, or has not
                // answered yet.
                if (rechageList == null || rechageList.size() == 0) {
                    promptDialog.showError("获取不到支付产品");
                    return;
                }
                // 如果阅读提示（用户协议）没有选
                if (!((RadioButton) findViewById(R.id.read_tip)).isChecked()) {
                    promptDialog.showError("请勾选阅读协议");
                    return;
                }
                // 如果支付方式没有选
                if (payType == -1) {
                    promptDialog.showError("请选择支付方式");
                    return;
                }
                // The index comes from the adapter and replaces any value set by selectPro; an
                // index outside the list skips ordering without any message, e.g. with 3 products,
                // 0 to 2 place an order while 3 or -1 do nothing.
                this.currentPosition = rechageAapter.getPosition();
                if (currentPosition >= 0 && currentPosition < rechageList.size()) {
                    // 根据选择的充值类型获取充值信息
                    RechageBean rechageBean = rechageList.get(currentPosition);
                    // 封装充值请求
                    ReqOrderBean orderReq = new ReqOrderBean();
                    orderReq.setPayType(payType);
                    orderReq.setProductId(rechageBean.getProductId());
                    orderReq.setAppId("document");
                    orderReq.setToken(ResponseUtils.getUserToken());
                    // The channel number is read from shared preferences, with a fixed fallback
                    // when none is stored.
                    orderReq.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
                    // The reply goes to the method the order was made with.
                    final int orderPayType = payType;
                    // The order request is asynchronous: the callback runs after toPay has
                    // returned, so an exception inside it is not handled by the catch at the end
                    // of toPay.
                    RequestGetOrderInfo.getData(orderReq, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e(TAG, "getPrepayId error=====" + e.getMessage());
                            promptDialog.showError("支付失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(String response, int id) {// 返回了充值信息
                            Log.d(TAG, "getPrepayId success=====" + response);

                            // The raw body is unwrapped before parsing; an empty unwrapped result
                            // leads to the generic failure dialog further down.
                            String realResp = ResponseBaseUtils.getRealResponse(response);
                            if (EmptyUtils.isNotEmpty(realResp)) {
                                // 判断返回的充值信息是否异常
                                RespCommon resp = new Gson().fromJson(realResp, RespCommon.class);
                                // Only code "0" counts as success; the same JSON is then parsed a
                                // second time as RespOrderBean to reach the order fields.
                                if (resp != null && "0".equals(resp.getCode())) {
                                    // 根据充值信息判断是否哪种充值方式
                                    RespOrderBean orderBean = new Gson().fromJson(realResp, RespOrderBean.class);// 放置充值信息
                                    if (orderPayType == 1) {
                                        // A non-blank web payment URL sends the user to
                                        // PayWebBaseActivity with the trade number and pay domain,
                                        // expecting a result on request code 2184; otherwise
                                        // WXPayUtil starts payment from the order and the chosen
                                        // product.
                                        if (!StringUtils.isTrimEmpty(orderBean.getData().getMwebUrl())) {
                                            Intent intent = new Intent(RechargeActivity.this, PayWebBaseActivity.class);
                                            intent.putExtra("appId", "document");
                                            intent.putExtra("title", "正在支付...");
                                            intent.putExtra("url", orderBean.getData().getMwebUrl());
                                            intent.putExtra("outTradeNo", orderBean.getData().getOutTradeNo());
                                            intent.putExtra("domain", orderBean.getData().getPayDomain());
                                            intent.putExtra("requestCode", 2184);
                                            intent.putExtra("resultKey", "resultKey");
                                            startActivityForResult(intent, 2184);
                                        } else {
                                            WXPayUtil.startPay(orderBean, rechageBean);
                                        }
                                        // User info is refreshed right after the payment is
                                        // launched, before its outcome is known.
                                        getUserInfo();
                                    } else if (orderPayType == 2) {
                                        // Alipay reports its outcome to this listener; success
                                        // tells the server the prepay id, refreshes the login and
                                        // user info and shows a confirmation, while failure only
                                        // shows a dialog.
                                        AlipayUtils alipayUtils = new AlipayUtils(RechargeActivity.this, new NotifyListener() {
                                            @Override
                                            public void success(Object data) {
                                                AlipayUtils.notifyOrder(orderBean.getData().getPrepayid());
                                                ResponseUtils.updateLogin();
                                                new XPopup.Builder(RechargeActivity.this)
                                                        .asConfirm("提示", "支付成功", "", "确定", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                            }
                                                        }, new OnCancelListener() {
                                                            @Override
                                                            public void onCancel() {
                                                            }
                                                        }, false).show();
                                                getUserInfo();
                                            }

                                            @Override
                                            public void error(Object data) {
                                                new XPopup.Builder(RechargeActivity.this)
                                                        .asConfirm("提示", "支付失败", "", "确定", new OnConfirmListener() {
                                                            @Override
                                                            public void onConfirm() {
                                                            }
                                                        }, new OnCancelListener() {
                                                            @Override
                                                            public void onCancel() {
                                                            }
                                                        }, false).show();
                                            }
                                        });
                                        alipayUtils.startPay(orderBean, rechageBean);//支付宝充值
                                    }
                                } else {
                                    // A non-zero code shows the server's message; appending an
                                    // empty string turns a null message into the text "null"
                                    // instead of passing null.
                                    new XPopup.Builder(RechargeActivity.this)
                                            .asConfirm("提示", resp.getMsg() + "", "", "确定", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {

                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {

                                                }
                                            }, false).show();
                                }
                            } else {
                                // An empty unwrapped body gets a fixed retry message.
                                new XPopup.Builder(RechargeActivity.this)
                                        .asConfirm("提示", "支付异常,请稍微重试", "", "确定", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {

                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false).show();
                            }
                        }
                    });
                }
            } else {
                // Opens the login screen with app id, channel, version and platform, awaiting its
                // result on request code 2457.
                Intent intent = new Intent(this, LoginBaseActivity.class);
                intent.putExtra("myAppId", "document");
                intent.putExtra("requestCode", 2457);
                intent.putExtra("resultKey", "resultKey");
                intent.putExtra("channelNo", SPUtils.getInstance().getString("app_channel_no", "Umeng"));
                intent.putExtra("appVersion", "1.1.2");
                intent.putExtra("platform", "android");
                startActivityForResult(intent, 2457);
            }
        } catch (Exception e) {
            // Exceptions raised while checking the state or building the request end in a generic
            // failure prompt.
            e.printStackTrace();
            promptDialog.showError("支付失败，请稍后重试");
        }
    }

    /**
     * 获取用户信息：请求获取用户信息，初始化用户信息(获取了用户名，头像，到期时间和用户类型)
     */
    private void getUserInfo() {
        try {
            // Runs only for a logged-in user, whose token is sent with the request.
            if (ResponseUtils.isLogin()) {
                ReqUser user = new ReqUser();
                user.setAppId("document");
                user.setToken(ResponseUtils.getUserToken());
                RequestGetUserInfo.getUserInfo(user, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request says nothing of the token, so the stored login stays.
                        Log.e(TAG, "getUserInfo: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "getUserInfo resp:" + response);
                        String realResp = ResponseBaseUtils.getRealResponse(response);
                        // On success the name, avatar, user type and end date are written through
                        // ResponseUtils; a failed check leaves the stored values unchanged.
                        if (ResponseUtils.isSuccess(realResp)) {
                            RespUserInfoBean respUserInfoBean = new Gson().fromJson(realResp, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo data = respUserInfoBean.getData();
                            ResponseUtils.setUserName(data.getUserName());
                            ResponseUtils.setUserAvatar(data.getAvatar());
                            ResponseUtils.setUserType(data.getUserType());
                            ResponseUtils.setExpiresDate(data.getEndDate());
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * position must be a valid index into rechageList, since it is passed straight to get; the
     * description text is taken from that product's remark.
     */
    public void selectPro(Integer position) {
        this.currentPosition = position;
        // Changing product makes the user accept the agreement again before toPay will order.
        binding.readTip.setChecked(false);//把用户协议...的复选框置空
        TextView view = binding.proTipTxt;//充值项目下面所对应的文字描述，根据选择的充值产品不同而展示
        RechageBean rechageBean = rechageList.get(position);
        view.setText(rechageList.get(position).getRemark());//设置此充值类型下的描述
        // signType 0 marks a product that does not renew automatically. Any other value hides and
        // unchecks WeChat, checks Alipay (payType 2), and shows the auto-renewal agreement instead
        // of the member service one.
        if (rechageBean.getSignType() == 0) {//不是自动续订的充值类型
            binding.wechatPayView.setVisibility(View.VISIBLE);
            binding.zidong.setVisibility(View.GONE);
            binding.huiyuan.setVisibility(View.VISIBLE);
        } else {//自动续订的充值类型
            binding.wechatPayView.setVisibility(View.GONE);
            binding.paybtnWechat.setChecked(false);
            // Checking Alipay fires its listener, which sets payType to 2 and clears the agreement
            // box; if Alipay was already checked, no change event fires and payType keeps its
            // current value.
            binding.paybtnAlipay.setChecked(true);
            binding.zidong.setVisibility(View.VISIBLE);
            binding.huiyuan.setVisibility(View.GONE);
        }
    }

    /**
     * 获取充值的套餐数据并展示
     * <p>
     * 获得了每种充值类型对应的信息，并填写到界面中
     */
    public void getProductDataList() {
        try {
            // 封装获取充值信息的请求
            ReqRechageBean req = new ReqRechageBean();
            // Asks for products of use type "0" under the "common" filter for this app on the
            // android platform.
            req.setUseType("0");
            req.setAppId("document");
            req.setFilterCode("common");
            req.setPlatform("android");
            RequestGetProductInfo.getData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failures are only logged; the list keeps whatever it held before.
                    Log.d(TAG, "网络错误:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "h返回:" + realResponse);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        RespRechageBean bean = new Gson().fromJson(realResponse, RespRechageBean.class);//将realResponse转为bean
                        // A missing or empty data list leaves the previous list in place, so toPay
                        // still reports no product if nothing was loaded earlier.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            // The field now points at the server's list, and the adapter is given
                            // that same list, so an adapter position indexes the list that toPay
                            // and selectPro read.
                            rechageList = bean.getData();
                            RechageBean rechageBean = rechageList.get(0);
                            rechageAapter.setNewData(rechageList);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "h返回:" + e);
        }
    }
}
