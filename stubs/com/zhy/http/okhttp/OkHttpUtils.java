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

    /** The first call wins; later calls return the existing instance. */
    public static OkHttpUtils initClient(OkHttpClient client) {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils(client);
                }
            }
        }
        return instance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
