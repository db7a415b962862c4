/*
 * Wraps each call to one HTTPS service as a static method. Each method builds a form-encoded POST
 * with OkHttpUtils, runs it asynchronously and hands the response text to the caller's
 * StringCallback. Every request carries an appId, which is fixed to "document" in all methods
 * except inSearchWriteDetail, where it and all other values come from a SearchWriteBean. The
 * methods share no state and can be called in any order. Reading the responses, including any
 * taskId later passed to inGiisoJobDetail, is left to the callbacks.
 */
package com.mirilin.document.reqeust;

import android.util.Log;

import com.mirilin.document.ui.bean.SearchWriteBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * No instance is ever needed; all methods are static and keep nothing between calls.
 */
public class GiisoHtml {

    // 智搜灵思-提交热点任务
    public static void inGiisoSubmit(String keyword, StringCallback callback) {
        // Submits a job for the given keyword with size fixed at "1". The outcome reaches the
        // caller only through the callback.
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/hotspotjob")
                .addParams("appId", "document")
                .addParams("keyword", keyword)
                .addParams("size", "1")
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-热点列表
     */
    public static void inGiisoHotspotList(StringCallback callback) {
        // Sends only the appId; no keyword or size narrows the request.
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/hotspotlist")
                .addParams("appId", "document")
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-车系查询
     */
    public static void inGiisoCarsearch(String keyword, StringCallback callback) {
        Log.d("TAG", "-url-" + "https://app.service.example/" + "/api/giiso/carsearch");
        // Sends the caller's keyword with size "50", unlike the job calls, which send "1".
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/carsearch")
                .addParams("appId", "document")
                .addParams("keyword", keyword)
                .addParams("size", "50")
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-车系任务
     */
    public static void inGiisoCarjob(String seriesId, String seriesName, String templateId, StringCallback callback) {
        Log.d("TAG", "-url-" + "https://app.service.example/" + "/api/giiso/carjob");
        // Forwards seriesId, seriesName and templateId exactly as given, plus size "1".
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/carjob")
                .addParams("appId", "document")
                .addParams("seriesId", seriesId)
                .addParams("seriesName", seriesName)
                .addParams("size", "1")
                .addParams("templateId", templateId)
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-查询任务状态并返回任务详情
     */
    public static void inGiisoJobDetail(String taskId, StringCallback callback) {
        Log.d("TAG", "taskId-1: " + taskId);
        // Makes exactly one request per call. Any repeated checking until a task finishes has to
        // be driven by the caller, each time with the same taskId.
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/jobdetail")
                .addParams("appId", "document")
                .addParams("taskId", taskId)
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-提纲任务
     */
    public static void inGiisoOutlineJob(String templateId, String topic, String topicKeywords, StringCallback callback) {
        Log.d("TAG", "-url-" + "https://app.service.example/" + "/api/giiso/outlinejob");
        // templateId, topic and topicKeywords are passed through unchanged, with size "1".
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/outlinejob")
                .addParams("appId", "document")
                .addParams("size", "1")
                .addParams("templateId", templateId)
                .addParams("topic", topic)
                .addParams("topicKeywords", topicKeywords)
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-聚思任务
     */
    public static void inGiisoThoughtJob(String templateId, String token, StringCallback callback) {
        // The only job call that sends the caller's token as a header. It also adds a fixed
        // appCode form field and sends no size.
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/thoughtjob")
                .addParams("appId", "document")
                .addParams("templateId", templateId)
                .addParams("appCode", "1.1.2")
                .addHeader("token", token)
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-天气温度提交任务
     */
    public static void inGiisoWeatherJob(String cityId, String templateId, StringCallback callback) {
        Log.d("TAG", "-url-" + "https://app.service.example/" + "/api/giiso/weatherjob");
        // Forwards cityId and templateId as given; no size parameter is sent.
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/weatherjob")
                .addParams("appId", "document")
                .addParams("cityId", cityId)
                .addParams("templateId", templateId)
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-天气城市检索
     */
    public static void inGiisoCitysearch(String keyword, StringCallback callback) {
        Log.d("TAG", "-url-" + "https://app.service.example/" + "/api/giiso/citysearch");
        // Searches cities by keyword without a size parameter, so the service alone decides how
        // many results come back.
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/citysearch")
                .addParams("appId", "document")
                .addParams("keyword", keyword)
                .build()
                .execute(callback);
    }

    /**
     * 智搜灵思-裂变助手任务
     */
    public static void inGiisoFissionJob(String content, String size, String title, StringCallback callback) {
        Log.d("TAG", "-url-" + "https://app.service.example/" + "/api/giiso/fissionJob");
        // Unlike the other job calls, size comes from the caller as a string instead of a fixed
        // value.
        OkHttpUtils
                .post()
                .url("https://app.service.example/" + "/api/giiso/fissionJob")
                .addParams("appId", "document")
                .addParams("content", content)
                .addParams("size", size)
                .addParams("title", title)
                .build()
                .execute(callback);
    }

    /**
     * 搜索帮写详情
     */
    public static void inSearchWriteDetail(SearchWriteBean searchWriteBean, StringCallback callback) {
        // Every form field and the token header are read from the bean. page_index and page_size
        // are numbers converted with String.valueOf, so 2 is sent as "2".
        OkHttpUtils
                .post()
                .url("https://" + "app.service.example/"  + "/api/giiso/searchwritedetail")
                .addParams("appId", searchWriteBean.getAppId())
                .addParams("appCode", searchWriteBean.getAppCode())
                .addParams("jobType", searchWriteBean.getJobType())
                .addParams("keyword", searchWriteBean.getKeyword())
                .addParams("page_index", String.valueOf(searchWriteBean.getPage_index()))
                .addParams("page_size", String.valueOf(searchWriteBean.getPage_size()))
                .addParams("userId", searchWriteBean.getUserId())
                .addHeader("token",searchWriteBean.getToken())
                .build()
                .execute(callback);
    }
}
