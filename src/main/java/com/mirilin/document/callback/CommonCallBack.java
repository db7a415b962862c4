/*
 * Delivers a request's result as a string to onSuccess, and its call, exception and id to
 * onErrors.
 */
package com.mirilin.document.callback;

import okhttp3.Call;

/**
 * 通用回调: 只有 onSuccess 必须实现, 可以写成 lambda
 */
public interface CommonCallBack {

    void onSuccess(String data);

    default void onErrors(Call call, Exception e, int id) {
    }
}
