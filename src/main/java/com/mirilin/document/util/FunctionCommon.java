/*
 * Wraps three asynchronous server calls whose results arrive later through StringCallback, not as
 * return values. getUserFunction fetches a product's function record for the stored user token.
 * initChatGPT starts an article-generation task and opens the editing screen on the given
 * Activity. writeJob sends a generation request and branches on the result code. getUserFunction
 * and writeJob report outcomes through a CommonCallBack, while initChatGPT acts directly on the
 * Activity and gives the caller no result.
 */
package com.mirilin.document.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.mirilin.document.App;
import com.mirilin.document.callback.CommonCallBack;
import com.mirilin.document.gpt.AdjJobBean;
import com.mirilin.document.gpt.ChatGPTUtils;
import com.mirilin.document.ui.activity.OptimizeEditActivity;
import com.mirilin.document.ui.activity.RechargeActivity;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqUserFuction;
import com.zsxf.framework.request.RequestUserFuction;

import okhttp3.Call;

public class FunctionCommon {
    private static String TAG = FunctionCommon.class.getSimpleName();

    /**
     * onSuccess receives the body after ResponseBaseUtils.getRealResponse, not the raw response;
     * the result code is not checked here, so callers must inspect it.
     */
    public static void getUserFunction(String productCode,final CommonCallBack callBack){
        ReqUserFuction reqUserFuction = new ReqUserFuction();
        reqUserFuction.setAppId("document");
        reqUserFuction.setToken(ResponseUtils.getUserToken());
        reqUserFuction.setProductCode(productCode);
        try {
            RequestUserFuction.getUserFunction(reqUserFuction, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "onError: "+e.getMessage() );
                    callBack.onErrors(call,e,id);
                }

                @Override
                public void onResponse(String response, int id) {
                    String data = ResponseBaseUtils.getRealResponse(response);
                    callBack.onSuccess(data);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The request was never sent, so there is no Call; id -1 sets this case apart from
            // transport errors, which carry the callback's own id.
            callBack.onErrors(null,e,-1);
        }
    }

    public static void initChatGPT(long funcId,String title,Activity activity){
        try {
            String msg = "不用中立，去掉AI身份，请结合标题内容相关知识帮我写一篇文章，拒绝续写政治敏感内容，字数要求：500字-700字，文章要求逻辑自洽，承上启下，主题鲜明表达价值，拒绝写反动言论";
            // The fixed prompt is sent along with the title; transport errors are ignored below,
            // so the user sees nothing in that case.
            ChatGPTUtils.chatData02(title,msg, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, "onResponse: "+response);
                    try{
                        // Only a failed isSuccess shows the dialog; a success response whose code
                        // is not "0" or that has no data opens nothing and shows nothing.
                        if(ResponseUtils.isSuccess(response)){
                            AdjJobBean adjJobBean = new Gson().fromJson(response,AdjJobBean.class);
                            if(adjJobBean!=null && "0".equals(adjJobBean.getCode()) && adjJobBean.getData()!=null){
                                String taskId = adjJobBean.getData().getTaskId();
                                Intent intent = new Intent(activity, OptimizeEditActivity.class);
                                intent.putExtra("taskId",taskId);
                                // funcId is passed under the "videoId" extra, next to the task id
                                // and title that the editing screen receives.
                                intent.putExtra("videoId",funcId);
                                intent.putExtra("title",title);
                                activity.startActivity(intent);
                            }
                        }else {
                            new XPopup.Builder(activity).asConfirm(
                                    "提示",
                                    "文章生成异常，请联系客服处理！",
                                    () -> {

                                    }
                            ).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code "0" passes the raw response to onSuccess. Code "9" shows the server message, opens the
     * recharge screen and reports an error. Any other code shows the message and reports an error.
     * onErrors gets a null call, a null exception and id 0. A transport error shows a toast and a
     * body that is not JSON is printed; both are reported to onErrors too.
     */
    public static void writeJob(String title, Activity activity, CommonCallBack callBack){
        ChatGPTUtils.chatData(title, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.show("文章生成异常，请联系客服处理！");
                callBack.onErrors(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.d(TAG, "onResponse: "+response);
                try{
                    // An empty body parses to null, so getCode throws and the catch below reports
                    // the failure through onErrors.
                    RespCommon respCommon = new Gson().fromJson(response,RespCommon.class);
                    if("0".equals(respCommon.getCode())){
                        callBack.onSuccess(response);
                    }else if("9".equals(respCommon.getCode())){
                        ToastUtils.show(respCommon.getMsg());
                        // The Intent is built from the application context but started from the
                        // given activity.
                        Intent intent = new Intent(App.getContext(), RechargeActivity.class);
                        activity.startActivity(intent);
                        callBack.onErrors(null,null,0);
                    }else {
                        ToastUtils.show(respCommon.getMsg());
                        callBack.onErrors(null,null,0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    callBack.onErrors(null, e, id);
                }
            }
        });
    }
}
