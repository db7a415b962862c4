// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: there is no Alipay SDK here, so a payment always fails; notifyOrder reports an order to the server.
package com.zsxf.framework.pay.alipay;

import android.app.Activity;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;
import com.zsxf.framework.request.FrameworkApi;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AlipayUtils {

    private static final String TAG = "AlipayUtils";

    private final Activity activity;
    private final NotifyListener listener;

    public AlipayUtils(Activity activity, NotifyListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Nothing can take the payment, so the listener hears a failure on the main thread. */
    public void startPay(RespOrderBean order, RechageBean product) {
        activity.runOnUiThread(() -> listener.error("支付失败"));
    }

    /** Tells the server that the order with this prepay id was paid; the reply is only logged. */
    public static void notifyOrder(String prepayid) {
        Map<String, String> params = new HashMap<>();
        params.put("prepayid", prepayid);
        FrameworkApi.post(FrameworkApi.ALIPAY_NOTIFY, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "notifyOrder: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "notifyOrder: " + response);
            }
        });
    }
}
