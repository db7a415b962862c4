// Stand-in for okhttputils 2.x's Callback (com.zhy.http.okhttp), not served by any registry: the result hooks of one request.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Called on okhttp's thread; a false result sends the call to onError. */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    /** Called on okhttp's thread; an exception sends the call to onError. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
