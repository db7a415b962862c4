/*
 * Shared JUnit base. Before each test it wipes static state that outlives a Robolectric app (the
 * SPUtils cache, DB rows, the request log), starts BackendServer, points OkHttpUtils at it and
 * loads the app settings; after each test it stops the server. Tests switch the network with
 * offline and online, and sign users in through the app's own login flow by driving
 * LoginBaseActivity and feeding its result back to the screen that asked.
 */
package com.mirilin.document;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.mirilin.document.entity.Records;
import com.mirilin.document.ui.activity.WriteJobActivity;
import com.mirilin.document.util.DB;
import com.mirilin.document.util.DeviceUtils;
import com.mirilin.document.util.LoginUtils;
import com.mirilin.document.util.ResponseUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zsxf.framework.ui.LoginBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.BackendServer;

/**
 * Base of the tests that talk to the stand-in backend: starts it on loopback and gives
 * OkHttpUtils a client that sends the app's https requests for app.service.example and
 * convert.example there (plain http ones go nowhere), then loads the settings as the start does.
 */
public abstract class Backend {
    /** The paths of the requests sent to the stand-in backend, in order. */
    static final List<String> asked = new CopyOnWriteArrayList<>();

    /**
     * A new server per test. Subclasses use it to grant uses, make users VIP, add feedback replies
     * and check registered devices.
     */
    protected BackendServer server;

    @Before
    public void startBackend() {
        // blankj's SPUtils keeps its preferences in a static cache that outlives each test's app
        SPUtils.getInstance().clear();
        // util.DB keeps the greenDAO session of the first app it met, and with it that app's rows
        for (Records records : DB.findAll()) {
            DB.deleteById(records.getId());
        }
        // asked is static and copy-on-write because the interceptor adds to it from OkHttp threads
        // while tests read it. It is cleared first so paths from an earlier test never count.
        asked.clear();
        server = BackendServer.start();
        // Must follow start, because the client needs the port of the server just started.
        online();
        // the settings that the start loads: contact address, QQ number, ad and pay switches (both on), ICP number
        DeviceUtils.initAppConfig();
        // Waits until the settings replies have been handled, so every test begins with the
        // configuration loaded.
        Ui.waitForRequests();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** From now on every request of the app fails as with no network. */
    static void offline() {
        // The interceptor throws before any connection is made, so every call fails the same way.
        // The method is static because it needs no server.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            throw new IOException("offline");
        }).build());
    }

    void online() {
        OkHttpUtils.initClient(client(server.port()));
    }

    static OkHttpClient client(int port) {
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            String host = request.url().host();
            // Only https requests to the two backend hosts are logged and rewritten; every other
            // request proceeds unchanged. The scheme becomes http and the host becomes the
            // loopback address at the server's port, while path and query stay as they were.
            if (request.isHttps() && (host.equals("app.service.example") || host.equals("convert.example"))) {
                // Logged before the rewrite; only the encoded path is kept, which tests match with
                // endsWith.
                asked.add(request.url().encodedPath());
                HttpUrl url = request.url().newBuilder().scheme("http")
                        .host(InetAddress.getLoopbackAddress().getHostAddress()).port(port).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }).build();
    }

    /** Signs name in from a plain screen and loads the user's info, as the app does after sign-in. */
    static void signedIn(String name) {
        signIn(Robolectric.buildActivity(WriteJobActivity.class).setup().get(), name);
        // The profile reply arrives asynchronously, so the wait ends only when the stored user
        // name equals name.
        ResponseUtils.updateLogin();
        Ui.waitFor(() -> name.equals(ResponseUtils.getUserName()));
    }

    /** Signs in through the app's LoginUtils and the sign-in screen; the result goes back to host. */
    static void signIn(Activity host, String name) {
        new LoginUtils(host).authLogin();
        finishSignIn(host, name);
    }

    /** Fills in the sign-in screen that host has just started and hands its result back to host. */
    static void finishSignIn(Activity host, String name) {
        // authLogin must already have started the sign-in screen for a result. Both the for-result
        // record and the plain started record are consumed, so a test's later nextStarted does not
        // return the login intent.
        Intent login = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).getNextStartedActivity();
        LoginBaseActivity screen = Robolectric.buildActivity(LoginBaseActivity.class, login).setup().get();
        View form = screen.findViewById(android.R.id.content);
        // The name goes into the first EditText found on the sign-in form.
        Ui.first(form, EditText.class).setText(name);
        Ui.tap(form, "登录");
        // The screen finishes only after its sign-in request has been handled, so its result code
        // and intent are set by then.
        Ui.waitFor(screen::isFinishing);
        // receiveResult hands the screen's result to host's onActivityResult, as returning from
        // the screen would.
        shadowOf(host).receiveResult(login, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
