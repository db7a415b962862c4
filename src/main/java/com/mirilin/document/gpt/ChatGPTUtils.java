/*
 * Sends article-generation jobs as form POSTs, each carrying the fixed appId and the current user
 * token as a header. The reply reaches the caller's StringCallback later, and its task id is what
 * later polling uses.
 */
package com.mirilin.document.gpt;

import com.mirilin.document.util.ResponseUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

/**
 * AI 写作任务提交, 返回 AdjJobBean, 之后按 taskId 轮询 GiisoHtml.inGiisoJobDetail
 */
public class ChatGPTUtils {

    /**
     * Both endpoint paths are appended directly to this base, so it must keep its trailing slash.
     */
    private static final String BASE_URL = "https://app.service.example/";

    /**
     * 按提示内容生成文章
     */
    public static void chatData(String content, StringCallback callback) {
        OkHttpUtils
                .post()
                .url(BASE_URL + "api/chat/job")
                .addParams("appId", "document")
                .addParams("content", content)
                .addHeader("token", ResponseUtils.getUserToken())
                .build()
                .execute(callback);
    }

    /**
     * 按标题和写作要求生成文章
     */
    public static void chatData02(String title, String prompt, StringCallback callback) {
        // Differs from chatData only in the endpoint and in sending title and prompt as two
        // separate fields instead of one content field.
        OkHttpUtils
                .post()
                .url(BASE_URL + "api/chat/job02")
                .addParams("appId", "document")
                .addParams("title", title)
                .addParams("prompt", prompt)
                .addHeader("token", ResponseUtils.getUserToken())
                .build()
                .execute(callback);
    }
}
