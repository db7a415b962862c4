// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: asks the server for the playable address of a bilibili link.
package com.zsxf.framework.request.bilibili;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.request.FrameworkApi;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class RequestBilibili {

    public static void getPlayUrl(String sourceLink, BilibiliCallBackListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("sourceLink", sourceLink);
        FrameworkApi.post(FrameworkApi.BILIBILI_PLAY_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.fail(String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(String response, int id) {
                listener.success(response);
            }
        });
    }
}
