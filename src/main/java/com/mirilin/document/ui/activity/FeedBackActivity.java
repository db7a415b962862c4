/*
 * Collects feedback text and a phone number, then posts them with the device id and user token. On
 * a success reply it opens FeedBackResultActivity and closes itself. Validation runs on the click,
 * and the network result arrives later in the StringCallback.
 */
package com.mirilin.document.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.Gson;
import com.mirilin.document.R;
import com.mirilin.document.util.ResponseUtils;
import com.mirilin.document.util.ToastUtils;
import com.mirilin.document.widget.DeviceUuidFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;

import org.apache.commons.lang3.StringUtils;

import okhttp3.Call;

/**
 * 意见反馈页: 提交反馈内容与联系电话, 成功后打开本机的反馈记录
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText content = findViewById(R.id.ev_feedback_content);
        EditText phone = findViewById(R.id.ev_feedback_phone);
        // Only the content is required. The phone is sent even when it is empty.
        findViewById(R.id.tv_feedback_submit).setOnClickListener(v -> {
            // isBlank treats whitespace-only text as empty, so input such as three spaces is
            // rejected with a toast.
            if (StringUtils.isBlank(content.getText())) {
                ToastUtils.show("请输入反馈内容");
                return;
            }
            submit(content.getText().toString(), phone.getText().toString());
        });
    }

    private void submit(String content, String phone) {
        OkHttpUtils.post()
                .url("https://app.service.example/api/feedback/add")
                .addParams("appId", "document")
                .addParams("imei", String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid()))
                .addParams("content", content)
                .addParams("phone", phone)
                .addHeader("token", ResponseUtils.getUserToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the entered text stays in place so
                        // the user can send it again.
                        ToastUtils.show("提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // ResponseUtils.isSuccess decides from the raw body, and the result screen
                        // opens only in that case.
                        if (ResponseUtils.isSuccess(response)) {
                            ToastUtils.show("提交成功");
                            startActivity(new Intent(FeedBackActivity.this, FeedBackResultActivity.class));
                            // finish removes this screen, so Back from the result page does not
                            // return to the filled form.
                            finish();
                        } else {
                            // Any other reply is parsed as RespCommon only to show its msg in a
                            // toast.
                            ToastUtils.show(new Gson().fromJson(response, RespCommon.class).getMsg());
                        }
                    }
                });
    }
}
