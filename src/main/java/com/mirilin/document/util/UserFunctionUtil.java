/*
 * Reads and updates a user's usage quota on the server for app "document" and product "article",
 * sending the stored user token. getUserFunction reports the remaining count through a FunListener
 * and caches it, together with the function id, in MusicBeanUtils. editUseNum records one use
 * against such an id. Results arrive only through the request callbacks, and getUserFunction's
 * listener is not called when the request itself errors.
 */
package com.mirilin.document.util;

import android.util.Log;

import com.google.gson.Gson;
import com.mirilin.document.gpt.MusicBeanUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUserFuction;
import com.zsxf.framework.bean.resp.RespReqUserFuctionBean;
import com.zsxf.framework.request.RequestUserFuction;
import com.zsxf.framework.util.EmptyUtils;

import okhttp3.Call;

public class UserFunctionUtil {
    private static final String TAG = "UserFunctionUtil";

    public static void getUserFunction(FunListener funListener) {
        try {
            Log.d(TAG, "token-to: ***");
            ReqUserFuction req = new ReqUserFuction();
            req.setAppId("document");
            req.setToken(ResponseUtils.getUserToken());
            req.setProductCode("article");
            RequestUserFuction.getUserFunction(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResponse = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResponse)) {
                        Log.d(TAG, "onResponse: " + realResponse);
                        RespReqUserFuctionBean fuctionBean = new Gson().fromJson(realResponse, RespReqUserFuctionBean.class);
                        // Remaining uses = maxNum - useNum, e.g. 10 - 3 = 7; a negative result is
                        // passed on unchanged.
                        long remaining = fuctionBean.getData().getMaxNum() - fuctionBean.getData().getUseNum();
                        long funcId = fuctionBean.getData().getId();
                        // The listener runs before MusicBeanUtils is updated, so any read of the
                        // cache inside it still sees the previous values.
                        funListener.success(remaining);
                        // Math.toIntExact throws ArithmeticException when remaining is outside the
                        // int range, after the listener has already been told.
                        MusicBeanUtils.setUserFunction(Math.toIntExact(remaining));
                        MusicBeanUtils.setFuncId(funcId);
                    }else {
                        // Only a non-empty response whose code is "1" counts as failed; any other
                        // unsuccessful response calls neither listener method.
                        boolean failed = !EmptyUtils.isEmpty(realResponse) && "1".equals(new Gson().fromJson(realResponse, RespCommon.class).getCode());
                        if(failed){
                            MusicBeanUtils.setUserFunction(0);
                            funListener.error(0L);
                        }
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 使用一次
     */
    public static void editUseNum(long funcId) {
        try {
            ReqUserFuction req = new ReqUserFuction();
            req.setAppId("document");
            req.setToken(ResponseUtils.getUserToken());
            // Each call reports exactly one use; the server's reply is only logged.
            req.setUseNum(1);
            req.setFuncId(funcId);
            req.setProductCode("article");
            RequestUserFuction.editUseNum(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: " + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e(TAG, "使用次数: "+ResponseBaseUtils.getRealResponse(response));
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * success receives the remaining count; error is only ever called here with 0.
     */
    public interface FunListener{
        void success(Long num);
        void error(Long num);
    }

}
