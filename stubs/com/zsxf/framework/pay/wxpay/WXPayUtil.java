// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: hands an order to WeChat Pay through the WeChat open SDK.
package com.zsxf.framework.pay.wxpay;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class WXPayUtil {

    private static final String TAG = "WXPayUtil";

    private static IWXAPI api;

    /** Connects to WeChat; the app id is registered with each order, which carries it. */
    public static void registerApp(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null, false);
    }

    /** Sends the order to WeChat; WeChat reports the outcome to the app's WXPayEntryActivity. */
    public static void startPay(RespOrderBean order, RechageBean product) {
        if (api == null) {
            Log.e(TAG, "startPay: registerApp was not called");
            return;
        }
        RespOrderBean.OrderData data = order.getData();
        PayReq req = new PayReq();
        req.appId = data.getAppid();
        req.partnerId = data.getPartnerid();
        req.prepayId = data.getPrepayid();
        req.nonceStr = UUID.randomUUID().toString().replace("-", "");
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.packageValue = "Sign=WXPay";
        req.sign = sign(req, data.getPaykey());
        api.registerApp(req.appId);
        boolean sent = api.sendReq(req);
        Log.d(TAG, "startPay: sendReq " + sent);
    }

    /** Upper-case MD5 of the non-empty fields in key order, followed by "key=" and the pay key. */
    private static String sign(PayReq req, String payKey) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", req.appId);
        fields.put("noncestr", req.nonceStr);
        fields.put("package", req.packageValue);
        fields.put("partnerid", req.partnerId);
        fields.put("prepayid", req.prepayId);
        fields.put("timestamp", req.timeStamp);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue() != null && !field.getValue().isEmpty()) {
                text.append(field.getKey()).append('=').append(field.getValue()).append('&');
            }
        }
        text.append("key=").append(payKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
