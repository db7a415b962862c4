// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: a plain sign-in screen that logs in by user name and returns the token.
package com.zsxf.framework.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.request.RequestLogin;

import okhttp3.Call;

/**
 * Extras: myAppId, resultKey, channelNo, appVersion, platform. On success the result is RESULT_OK
 * with the token under the extra named by resultKey; Back finishes with no data.
 */
public class LoginBaseActivity extends Activity {

    private EditText userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        userName = new EditText(this);
        userName.setHint("用户名");
        userName.setSingleLine(true);
        layout.addView(userName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button login = new Button(this);
        login.setText("登录");
        login.setOnClickListener(v -> login());
        layout.addView(login, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    private void login() {
        String name = userName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入用户名", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent extras = getIntent();
        ReqLoginBean req = new ReqLoginBean();
        req.setAppId(extras.getStringExtra("myAppId"));
        req.setUserName(name);
        req.setChannelNo(extras.getStringExtra("channelNo"));
        req.setAppVersion(extras.getStringExtra("appVersion"));
        req.setPlatform(extras.getStringExtra("platform"));
        RequestLogin.login(req, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(LoginBaseActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                String body = ResponseBaseUtils.getRealResponse(response);
                RespLoginBean resp;
                try {
                    resp = new Gson().fromJson(body, RespLoginBean.class);
                } catch (JsonParseException e) {
                    resp = null;
                }
                if (resp != null && "0".equals(resp.getCode())) {
                    String token = resp.getData();
                    // Callers without onActivityResult read the token from here.
                    SPUtils.getInstance().put("login_token", token);
                    setResult(RESULT_OK, new Intent().putExtra(getIntent().getStringExtra("resultKey"), token));
                    finish();
                } else {
                    String msg = resp == null || resp.getMsg() == null ? "登录失败" : resp.getMsg();
                    Toast.makeText(LoginBaseActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
