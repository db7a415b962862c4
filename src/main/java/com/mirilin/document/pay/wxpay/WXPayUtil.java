/*
 * Builds and sends WeChat SDK requests for payment and for login authorization. registerApp must
 * run first, because it stores the shared static api that startPay and sendAuthRequest both use.
 * startPay takes a server order response and fills a PayReq, falling back to WXConfig values where
 * needed. It then signs the request through getPaySign, which puts the signed fields into a sorted
 * map for createSign; createSign joins them and hashes the result with MD5Util. The remaining
 * helpers produce a nonce, a random order number and the device's Wi-Fi IPv4 address.
 */
package com.mirilin.document.pay.wxpay;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mirilin.document.config.WXConfig;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

public class WXPayUtil {
    private static String TAG = "PayUtils";
    /**
     * Shared SDK handle set by registerApp. It stays null until registerApp succeeds, and startPay
     * and sendAuthRequest call it directly.
     */
    public static IWXAPI api;


    public static void registerApp(Context context) {
        try {
            // A failure here is only logged, so api keeps its previous value, which is null on the
            // first call.
            api = WXAPIFactory.createWXAPI(context, WXConfig.WECHAT_APP_ID, false);
            api.registerApp(WXConfig.WECHAT_APP_ID);
        } catch (Exception e) {
            Log.e(TAG, "注册到微信失败....");
        }
    }


    public static String getPaySign(PayReq req, String key) {
        // The TreeMap orders keys alphabetically, so the signed string always runs appid,
        // noncestr, package, partnerid, prepayid, timestamp, whatever order the puts below use.
        SortedMap<Object, Object> mapParams = new TreeMap<Object, Object>();
        mapParams.put("appid", req.appId);
        mapParams.put("partnerid", req.partnerId);
        mapParams.put("prepayid", req.prepayId);
        mapParams.put("noncestr", req.nonceStr);
        mapParams.put("timestamp", req.timeStamp);
        mapParams.put("package", req.packageValue);
        String sign = createSign("UTF-8", mapParams, key);
        Log.d(TAG, "我的签名是：" + sign);
        return sign;
    }

    /**
     * 根据服务端返回的订单信息发起微信支付
     */
    public static void startPay(final RespOrderBean respOrderBean, final RechageBean rechageBean) {
        try {
            // Returns silently, with no callback or error, when the response or its data is
            // missing or when the code is anything but "0".
            if (respOrderBean == null || respOrderBean.getData() == null) {
                return;
            }
            if (!respOrderBean.getCode().equals("0")) {
                return;
            }
            if (respOrderBean == null || respOrderBean.getData() == null || respOrderBean.getData().equals("")||respOrderBean.getData()==null) {
                return;
            }
            PayReq payReq = new PayReq();
            String appId = WXConfig.WECHAT_APP_ID;
            // Each null server field falls back to a local value: the app id and key come from
            // WXConfig, and the partner id uses a fixed string.
            payReq.appId = respOrderBean.getData().getAppid() == null ? appId : respOrderBean.getData().getAppid();

            String partnerid = "YOUR_PARTNER_ID";
            payReq.partnerId = respOrderBean.getData().getPartnerid() == null ? partnerid : respOrderBean.getData().getPartnerid();
            if (respOrderBean.getData().getPrepayid() != null) {
                payReq.prepayId = respOrderBean.getData().getPrepayid();
            }
            if (getNonceStr() != null) {
                payReq.nonceStr = getNonceStr();
            }
            payReq.packageValue = "Sign=WXPay";
            // The timestamp is in whole seconds; for example, 12345678 ms becomes "12345".
            payReq.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            String key = WXConfig.WECHAT_SECRET_KEY;
            // The signature must be computed after every other field is set, because getPaySign
            // reads them from payReq. The signing key is the server's paykey when present,
            // otherwise WECHAT_SECRET_KEY.
            payReq.sign = WXPayUtil.getPaySign(payReq, respOrderBean.getData().getPaykey() == null ? key : respOrderBean.getData().getPaykey());
            Log.d(TAG, "============wxOrderInfo=============");
            Log.d(TAG, "Appid:" + payReq.appId);
            Log.d(TAG, "Partnerid:" + payReq.partnerId);
            Log.d(TAG, "Prepayid:" + payReq.prepayId);
            Log.d(TAG, "Noncestr:" + payReq.nonceStr);
            Log.d(TAG, "Wxpackage:" + payReq.packageValue);
            Log.d(TAG, "Sign:" + payReq.sign);
            Log.d(TAG, "============wxOrderInfo=============");
            Log.d(TAG, api + "");

            // If registerApp has not run, api is null here, and the resulting NullPointerException
            // is caught below and only printed.
            int wxSdkVersion = api.getWXAppSupportAPI();
            Log.d(TAG, "wxSdkVersion= " + wxSdkVersion);
            Log.d(TAG, "req= " + payReq.checkArgs());

            api.registerApp(WXConfig.WECHAT_APP_ID);
            // The result of sendReq is only logged, so callers of startPay get no indication of
            // the outcome.
            boolean sendFlag = api.sendReq(payReq);
            Log.d(TAG, "sendReq sendFlag= " + sendFlag);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 通过签名算法计算得出的签名值
     *
     * @param characterEncoding 编码格式
     * @param packageParams     参数
     * @param API_KEY           APi秘钥值
     * @return 大写的MD5签名
     */
    public static String createSign(String characterEncoding, SortedMap<Object, Object> packageParams, String API_KEY) {
        StringBuffer sb = new StringBuffer();
        Set es = packageParams.entrySet();
        Iterator it = es.iterator();
        // Entries come out in key order. Null or empty values and any "sign" or "key" entry are
        // skipped, so {appid=A, noncestr=, partnerid=P} yields "appid=A&partnerid=P&".
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String k = (String) entry.getKey();
            Object v = entry.getValue();
            if (null != v && !"".equals(v)
                    && !"sign".equals(k) && !"key".equals(k)) {
                sb.append(k + "=" + v + "&");
            }
        }
        // 只记录不含秘钥的部分
        Logger.e("字符串:" + sb.toString());

        // The key is appended last with no trailing "&", giving for example
        // "appid=A&partnerid=P&key=K" before hashing.
        sb.append("key=" + API_KEY);

        // MD5Util returns lowercase hex, so the digest is uppercased here.
        String sign = MD5Util.MD5Encode(sb.toString(), characterEncoding).toUpperCase();
        return sign;
    }

    /**
     * 获取随机字符串 Nonce Str
     *
     * @return String 随机字符串
     */
    public static String getNonceStr() {
        Log.d(TAG, "getNonceStr====" + UUID.randomUUID().toString().replace("-", ""));
        // A random UUID with its hyphens removed has 32 hex characters, and the first 25 are
        // returned.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 25);
    }

    /**
     * 生成订单号 Out Trade No
     *
     * @return 订单号String
     */
    public static String getOutTradeNo() {
        Random r = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 1; i <= 32; i++) {
            // nextInt(9) + 1 yields a digit from 1 to 9, so the 32-digit result never contains 0.
            sb.append("" + (r.nextInt(9) + 1));
        }
        return String.valueOf(sb);
    }

    /**
     * 获取本机IP
     *
     * @param context context
     * @return IP String
     */
    @SuppressWarnings("deprecation")
    public static String getSpbillCreateIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is switched on if it is disabled before the connection info is read.
        if(!wifiManager.isWifiEnabled())
            wifiManager.setWifiEnabled(true);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int i = wifiInfo.getIpAddress();
        String ipStr = (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF) ;
        return ipStr;
    }

    /**
     * 发送授权请求
     * */
    public static void sendAuthRequest() {
        // Relies on registerApp having set api. Unlike startPay there is no try here, so a null
        // api throws to the caller.
        api.registerApp(WXConfig.WECHAT_APP_ID);
        SendAuth.Req request = new SendAuth.Req();
        // Requests the user-info scope with a fixed state string.
        request.scope = "snsapi_userinfo";
        request.state = "wechat_sdk_userinfo";
        boolean sendFlag = api.sendReq(request);
        Log.d(TAG, "sendAuthRequest sendReq" + sendFlag);
    }

}
