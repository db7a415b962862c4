// Stand-in for okhttputils 2.x (com.zhy.http.okhttp), not served by any registry: posts through okhttp 3.14.9.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final OkHttpClient client;

    private OkHttpUtils(OkHttpClient client) {
        this.client = client == null ? new OkHttpClient() : client;
    }

    /** Gives every later request this client (null: a plain one). */
    public static OkHttpUtils initClient(OkHttpClient client) {
        instance = new OkHttpUtils(client);
        return instance;
    }

    public static OkHttpUtils getInstance() {
        OkHttpUtils current = instance;
        return current != null ? current : initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
