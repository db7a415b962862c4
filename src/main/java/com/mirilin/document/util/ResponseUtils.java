/*
 * Keeps the signed-in user's state in SPUtils under fixed keys and answers questions about it.
 * Being logged in just means holding a non-empty token; VIP status also needs userType "1" and an
 * end date that parses and lies in the future. updateLogin refreshes name, avatar, type and end
 * date from the server using the stored token, and loginOut removes those keys. Every success
 * check goes through the framework's ResponseBaseUtils.
 */
package com.mirilin.document.util;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.mirilin.document.callback.CommonCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 * 登录状态与用户信息(保存在 SPUtils), 以及返回结果判断
 */
public class ResponseUtils {

    private static final String TAG = "ResponseUtils";

    /**
     * Setters, getters and loginOut all share these keys; renaming one leaves values already
     * stored under the old name unread.
     */
    private static final String KEY_TOKEN = "login_token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_AVATAR = "user_avatar";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_END_DATE = "user_end_date";
    /**
     * This key is not among those loginOut removes, so its value survives sign-out.
     */
    private static final String KEY_DATA_UPDATE = "user_data_update";

    /**
     * Must match the server's end-date text exactly; any other format fails to parse and counts as
     * no membership.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 返回内容能解析且 code 为 "0"
     */
    public static boolean isSuccess(String json) {
        return ResponseBaseUtils.isSuccess(json);
    }

    public static boolean isLogin() {
        // Without a stored token the default is the empty string, so a missing token reads as
        // logged out.
        return !getUserToken().isEmpty();
    }

    /**
     * userType 为 "1" 且会员到期时间未过
     */
    public static boolean isVipUser() {
        // Any other userType, including a missing one, means not VIP whatever the date.
        if (!"1".equals(SPUtils.getInstance().getString(KEY_USER_TYPE))) {
            return false;
        }
        Date end = getExpiresDate();
        // An unparsable date gives null and so false; an end time equal to now is not after it and
        // also gives false.
        return end != null && end.after(new Date());
    }

    public static String getUserToken() {
        return SPUtils.getInstance().getString(KEY_TOKEN, "");
    }

    public static void setUserToken(String token) {
        SPUtils.getInstance().put(KEY_TOKEN, token);
    }

    public static void setUserName(String name) {
        SPUtils.getInstance().put(KEY_USER_NAME, name);
    }

    public static String getUserName() {
        return SPUtils.getInstance().getString(KEY_USER_NAME, "");
    }

    public static void setUserAvatar(String avatar) {
        SPUtils.getInstance().put(KEY_USER_AVATAR, avatar);
    }

    public static void setUserType(String userType) {
        SPUtils.getInstance().put(KEY_USER_TYPE, userType);
    }

    /**
     * 会员到期时间, 格式 yyyy-MM-dd HH:mm:ss
     */
    public static void setExpiresDate(String endDate) {
        SPUtils.getInstance().put(KEY_END_DATE, endDate);
    }

    /**
     * 会员剩余天数, 不足一天按一天算
     */
    public static String getExpiresDateDays() {
        Date end = getExpiresDate();
        long day = 24L * 60 * 60 * 1000;
        // Adding day minus 1 before dividing rounds up. Example: 1.5 days left is 129600000 ms,
        // and (129600000 + 86399999) / 86400000 = 2. A past date gives 0 or a negative number, and
        // the max below turns that into "0".
        long days = end == null ? 0 : (end.getTime() - System.currentTimeMillis() + day - 1) / day;
        return String.valueOf(Math.max(days, 0));
    }

    private static Date getExpiresDate() {
        String endDate = SPUtils.getInstance().getString(KEY_END_DATE, "");
        try {
            // A new formatter on each call, because SimpleDateFormat instances are not
            // thread-safe. An empty or malformed string throws ParseException and yields null.
            return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(endDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static void setUserDataUpdate(String flag) {
        SPUtils.getInstance().put(KEY_DATA_UPDATE, flag);
    }

    /**
     * 退出登录: 清除 token 与用户信息
     */
    public static void loginOut() {
        // Removes the token and profile keys; KEY_DATA_UPDATE stays.
        SPUtils sp = SPUtils.getInstance();
        sp.remove(KEY_TOKEN);
        sp.remove(KEY_USER_NAME);
        sp.remove(KEY_USER_AVATAR);
        sp.remove(KEY_USER_TYPE);
        sp.remove(KEY_END_DATE);
    }

    /**
     * 第三方授权数据转成登录请求, loginFlag: "2" 微信及其他, "3" QQ
     */
    public static ReqLoginBean getUserInfo(Map<String, String> data, String loginFlag) {
        // Reads openid, unionid, name and iconurl from the map; a missing entry leaves that field
        // null.
        ReqLoginBean bean = new ReqLoginBean();
        bean.setAppId("document");
        bean.setLoginFlag(loginFlag);
        bean.setOpenId(data.get("openid"));
        bean.setUnionId(data.get("unionid"));
        bean.setNickName(data.get("name"));
        bean.setAvatar(data.get("iconurl"));
        return bean;
    }

    public static void updateLogin() {
        updateLogin(null);
    }

    /**
     * 从服务器刷新用户信息并保存, 成功后把用户名交给 callBack
     */
    public static void updateLogin(CommonCallBack callBack) {
        // Without a token no request is made and callBack is never called.
        if (!isLogin()) {
            return;
        }
        ReqUser reqUser = new ReqUser();
        reqUser.setAppId("document");
        reqUser.setToken(getUserToken());
        try {
            RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "updateLogin: " + e.getMessage());
                    if (callBack != null) {
                        callBack.onErrors(call, e, id);
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    // A non-success body is dropped without calling callBack, so a listener may
                    // get neither onSuccess nor onErrors.
                    if (isSuccess(data)) {
                        RespUserInfoBean.UserInfo userInfo = new Gson().fromJson(data, RespUserInfoBean.class).getData();
                        // All four values are stored before callBack runs, so the listener already
                        // reads the refreshed values from SP.
                        setUserName(userInfo.getUserName());
                        setUserAvatar(userInfo.getAvatar());
                        setUserType(userInfo.getUserType());
                        setExpiresDate(userInfo.getEndDate());
                        if (callBack != null) {
                            callBack.onSuccess(userInfo.getUserName());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while sending the request; network failures reach onError
            // instead.
            e.printStackTrace();
        }
    }
}
