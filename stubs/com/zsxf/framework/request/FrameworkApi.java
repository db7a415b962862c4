// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: the one place that knows the server's address and paths and posts form fields.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every request is an HTTP POST of form fields to BASE_URL + path; a request bean's non-null fields
 * are sent under their field names, and a "token" field is also sent as the header "token".
 * Every reply is JSON {"code": "0" on success, "msg": ..., ...}.
 *
 * Paths (form fields -> reply the app reads):
 *   api/config/list          appId, keyword, channelNumber, appCode -> {code, data:[{configValue, remark}]}
 *   api/user/login           appId, userName, channelNo, appVersion, platform -> {code, msg, data:"<token>"}
 *   api/user/info            appId, token -> {code, data:{userName, avatar, userType, endDate}}
 *   api/user/function        appId, token, productCode -> {code, data:{id, maxNum, useNum}}
 *   api/user/function/use    appId, token, productCode, useNum, funcId -> {code, msg}
 *   api/video/list           appId, videoId, orderBy, pageSize -> {code, rows:[{videoId, title, params1..3, ...}]}
 *   api/product/list         appId, useType, filterCode, platform, productCode, token -> {code, data:[{productId, name, salePrice, ...}]}
 *   api/order/create         appId, token, payType, productId, channelNumber -> {code, msg, data:{prepayid, appid, partnerid, paykey, mwebUrl, outTradeNo, payDomain}}
 *   api/pay/alipay/notify    prepayid -> (not read)
 *   api/ad/adsense           appId, appCode, adType, channelNumber, adsenseCode, adPosition, deviceNo -> {code, msg, data:{adPlatform, adAppId, adCodeId, remark, ...}}
 *   api/feedback/list        appId, token, imei, pageSize, pageIndex -> {code, total, rows:[{phone, createTime, opinion, reply}]}
 *   api/upload/log           appId, token, url, requestNo, suffix, fileName -> {code, msg, data:{url, requestNo}}
 *   api/upload/checkLimit    appId, token -> {code, msg}
 *   api/version/check        appId, channelNumber, appCode, packageName -> {code, data:{versionName, downloadUrl}}
 *   api/bilibili/playurl     sourceLink -> {code, data:"<play url>"}
 */
public class FrameworkApi {

    public static final String BASE_URL = "https://app.service.example/";

    public static final String CONFIG_LIST = "api/config/list";
    public static final String USER_LOGIN = "api/user/login";
    public static final String USER_INFO = "api/user/info";
    public static final String USER_FUNCTION = "api/user/function";
    public static final String USER_FUNCTION_USE = "api/user/function/use";
    public static final String VIDEO_LIST = "api/video/list";
    public static final String PRODUCT_LIST = "api/product/list";
    public static final String ORDER_CREATE = "api/order/create";
    public static final String ALIPAY_NOTIFY = "api/pay/alipay/notify";
    public static final String AD_ADSENSE = "api/ad/adsense";
    public static final String FEEDBACK_LIST = "api/feedback/list";
    public static final String UPLOAD_LOG = "api/upload/log";
    public static final String UPLOAD_CHECK_LIMIT = "api/upload/checkLimit";
    public static final String VERSION_CHECK = "api/version/check";
    public static final String BILIBILI_PLAY_URL = "api/bilibili/playurl";

    /** Posts the bean's non-null instance fields as form fields. */
    public static void post(String path, Object bean, StringCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        for (Field field : bean.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(bean);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (value != null) {
                params.put(field.getName(), String.valueOf(value));
            }
        }
        post(path, params, callback);
    }

    /** Posts the given form fields; the reply body goes to the callback. */
    public static void post(String path, Map<String, String> params, StringCallback callback) {
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(BASE_URL + path);
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addParams(param.getKey(), param.getValue());
        }
        String token = params.get("token");
        if (token != null) {
            builder.addHeader("token", token);
        }
        builder.build().execute(callback);
    }
}
